/*
 * Describes one tab: its id, label and fragment. getTab inflates the tab view, sets its label and
 * view id, and keeps the red-dot view so showRedDot and hideRedDot can toggle it; those two need
 * getTab called first.
 */
package com.lorvidex.indicator;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvidex.main.R;

public class TabInfo {
    private Fragment fragment;
    private String name;
    private int id;
	private TextView tv;
	private View tab;
	private View redDot;

    public TabInfo(int id, String name, Fragment fragment) {
        this.name = name;
        this.id = id;
        this.fragment = fragment;
    }

	public int getId() {
		return this.id;
	}

    public Fragment getFragment() {
        return this.fragment;
    }

	/**
	 * Each call inflates a new view and replaces the stored references, so the red-dot methods
	 * only affect the most recent tab.
	 */
	public View getTab(LayoutInflater inflater, ViewGroup container) {
		tab = inflater.inflate(R.layout.tab_item, container, false);
		tv = (TextView) tab.findViewById(R.id.tab_name);
		redDot = tab.findViewById(R.id.red_dot);
		tv.setText(this.name);
		tab.setId(this.id);
		return tab;
	}

	public void showRedDot() {
		this.redDot.setVisibility(View.VISIBLE);
	}

	public void hideRedDot() {
		this.redDot.setVisibility(View.GONE);
	}
}
