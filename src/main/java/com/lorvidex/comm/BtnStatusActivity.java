/*
 * Base for list screens whose rows show an icon, a label and, for rows the subclass reports done,
 * a completed-status text. A subclass supplies getImg, getBtnNames and isComplete, then uses the
 * adapter that bindData returns; row clicks go to the subclass's onListItemClick.
 */
package com.lorvidex.comm;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.lorvidex.main.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 功能导航抽象类
 * 
 * <li>
 * 这个类的子类都有右侧完成状态的列表</li> <li>
 * 子类初始化方法请调用 a.初始化获取按钮名称的方法{@link #getBtnNames()}<br>
 * b.初始化数据源列表{@link #bindData(Context)}<br>
 * 
 */
public abstract class BtnStatusActivity extends MenuListActivity {
	SimpleAdapter listItemAdapter;
	List<HashMap<String, Object>> list;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
	}

	/**
	 * 绑定数据到列表
	 */
	public SimpleAdapter bindData(Context context) {
		// One row is made per label, so getImg must return at least as many ids or img[i] throws.
		String[] btnNames = getBtnNames();
		int[] img = getImg();

		// Both fields are replaced on each call, so they hold the latest list and adapter.
		list = new ArrayList<HashMap<String, Object>>();

		for (int i = 0, len = btnNames.length; i < len; i++) {
			HashMap<String, Object> map = new HashMap<String, Object>();

			map.put("img", img[i]);
			map.put("TV", btnNames[i]);

			// Rows not complete get no STATUS key, and SimpleAdapter then puts an empty string in
			// that text view.
			if (isComplete(i)) {				
				map.put("STATUS", getString(R.string.info_completed));
			}

			list.add(map);
		}

		listItemAdapter = new SimpleAdapter(this, list, R.layout.image_text_list_items, new String[] { "img", "TV", "STATUS" }, new int[] { R.id.img, R.id.TV, R.id.STATUS });

		return listItemAdapter;
	}

	/**
	 * 获取图片ID数组
	 */
	public abstract int[] getImg();

	/**
	 * 获取按钮名称
	 */
	public abstract String[] getBtnNames();

	/**
	 * Receives the row index, not a resource id; true adds the completed text to that row.
	 */
	public abstract boolean isComplete(int id);

	@Override
	public abstract void onListItemClick(ListView l, View v, int position, long id);
}
