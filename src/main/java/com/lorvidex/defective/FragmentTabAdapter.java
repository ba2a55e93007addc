/*
 * Connects a RadioGroup to a list of fragments so that checking the radio child at position i
 * shows fragment i in one container and hides the others. The constructor adds the first fragment
 * and registers this object as the group's listener. onCheckedChanged adds the target fragment the
 * first time it is chosen. showTab then shows or hides each fragment and records currentTab, which
 * getCurrentFragment reads. An optional extra listener hears about every switch.
 */
package com.lorvidex.defective;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.widget.RadioGroup;

import java.util.List;

/**
 * Fragment切换控制类
 */
public class FragmentTabAdapter implements RadioGroup.OnCheckedChangeListener {

	/**
	 * Kept in the same order as the RadioGroup's children, because a child's position selects the
	 * fragment at the same index.
	 */
	private List< BaseDefectiveFragment > fragments; // 一个tab页面对应一个Fragment
	private RadioGroup rgs; // 用于切换tab
	private Activity activity; // Fragment所属的Activity
	private int fragmentContentId; // Activity中所要被替换的区域的id
	/**
	 * Starts at 0, matching the fragment added in the constructor, and only showTab changes it.
	 */
	private int currentTab; // 当前Tab页面索引
	private OnRgsExtraCheckedChangedListener onRgsExtraCheckedChangedListener;

	/**
	 * 初始化方法
	 * 
	 * @param activity
	 * @param fragments
	 *            fragments至少传一个。<br>
	 *            fragments必须是BaseDefectiveFragment的子类
	 * @param fragmentContentId
	 *            Activity中所要被替换的区域的id
	 * @param rgs
	 */
	public FragmentTabAdapter(Activity activity,
			List< BaseDefectiveFragment > fragments, int fragmentContentId,
			RadioGroup rgs) {
		this.fragments = fragments;
		this.rgs = rgs;
		this.activity = activity;
		this.fragmentContentId = fragmentContentId;

		// 默认显示第一页，由于有hide()，所以第一页仍要add()一遍
		FragmentTransaction ft = activity.getFragmentManager()
				.beginTransaction();
		// The list must hold at least one fragment, or get(0) throws here.
		ft.add(fragmentContentId, fragments.get(0));
		ft.commitAllowingStateLoss();

		rgs.setOnCheckedChangeListener(this);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Turns checkedId into a position by scanning the group's direct children. For example,
		// checking the third radio button gives i = 2 and shows fragments.get(2).
		for (int i = 0; i < rgs.getChildCount(); i++) {
			if (rgs.getChildAt(i).getId() == checkedId) {
				Fragment fragment = fragments.get(i);
				FragmentTransaction ft = activity.getFragmentManager()
						.beginTransaction();

				// Runs before showTab changes currentTab, so this pauses the tab being left.
				getCurrentFragment().onPause(); // 暂停当前tab

				// Each fragment is added only once and then only shown or hidden, so its views
				// survive switches.
				if (!fragment.isAdded()) {
					ft.add(fragmentContentId, fragment);
				}
				// showTab commits its own transactions, so ft here carries only the add.
				showTab(i); // 显示目标tab
				ft.commitAllowingStateLoss();

				// 如果设置了切换tab额外功能功能接口
				if (null != onRgsExtraCheckedChangedListener) {
					// By now currentTab already equals index.
					onRgsExtraCheckedChangedListener
							.OnRgsExtraCheckedChanged(group, checkedId, i);
				}
			}
		}
	}

	/**
	 * 切换tab
	 * 
	 * @param idx
	 */
	private void showTab(int idx) {
		// Uses one transaction per fragment: the target is shown and every other fragment is
		// hidden.
		for (int i = 0; i < fragments.size(); i++) {
			Fragment fragment = fragments.get(i);
			FragmentTransaction ft = activity.getFragmentManager()
					.beginTransaction();

			if (idx == i) {
				ft.show(fragment);
			} else {
				ft.hide(fragment);
			}
			ft.commitAllowingStateLoss();
		}
		currentTab = idx; // 更新目标tab为当前tab
	}

	public int getCurrentTab() {
		return currentTab;
	}
	
	public Fragment getCurrentFragment() {
		return fragments.get(currentTab);
	}

	public OnRgsExtraCheckedChangedListener getOnRgsExtraCheckedChangedListener() {
		return onRgsExtraCheckedChangedListener;
	}

	public void setOnRgsExtraCheckedChangedListener(
			OnRgsExtraCheckedChangedListener onRgsExtraCheckedChangedListener) {
		this.onRgsExtraCheckedChangedListener = onRgsExtraCheckedChangedListener;
	}

	/**
	 * 切换tab额外功能功能接口
	 */
	public interface OnRgsExtraCheckedChangedListener {
		/**
		 * index is the child position found in onCheckedChanged, which is also the fragment's list
		 * position.
		 */
		void OnRgsExtraCheckedChanged(RadioGroup radioGroup,
				int checkedId, int index);
	}

}
