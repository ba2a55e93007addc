/*
 * Feeds a FragmentPagerAdapter with one page per TabInfo in list order; each page is the fragment
 * that its TabInfo returns.
 */
package com.lorvidex.indicator;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pager adapter with one page per TabInfo, showing that tab's fragment.
 */
public class FragmentsAdapter extends FragmentPagerAdapter {

    private final ArrayList<TabInfo> tabs;

    /**
     * The activity is the one hosting the pager; the pages only need the fragment manager.
     */
    public FragmentsAdapter(Activity activity, FragmentManager fm, ArrayList<TabInfo> tabs) {
        super(fm);
        this.tabs = tabs;
    }

    @Override
    public Fragment getItem(int position) {
        // The list is held as given, not copied, so changes to it reach the pager only once the
        // adapter is told of them.
        return tabs.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return tabs.size();
    }
}
