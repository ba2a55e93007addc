package com.lorvidex.defective;

import android.app.Fragment;

/**
 * Common base of the defective-case tab pages (home, news, list, person); FragmentTabAdapter
 * shows and hides them through the activity's framework FragmentManager.
 */
public abstract class BaseDefectiveFragment extends Fragment {
}
