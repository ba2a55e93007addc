/*
 * First-level picker for the product category and defect type. Categories come from the
 * application's case-title list; tapping one opens the subtype screen with request code 12 and the
 * category as "superkey". When that screen answers with result code 13, the category and subtype
 * are forwarded under result code 11 and this screen closes too, so the caller receives both
 * choices in one result.
 */
package com.lorvidex.defective;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvidex.comm.AdidasApp;
import com.lorvidex.main.R;

import java.util.List;

public class CaseTypeActivity extends BaseDefectiveActivity {
	private ListView lv_casttypelist;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_casetype);
		
		findview();
		initdata();
	}

	private void findview() {
		TextView top_title_back = (TextView) this
				.findViewById(R.id.top_title_back);
		top_title_back.setVisibility(View.VISIBLE);
		top_title_back.setOnClickListener(this);
		TextView top_title_info = (TextView) this
				.findViewById(R.id.top_title_info);
		top_title_info.setText("品类和残次类型");
		TextView top_title_right_btn = (TextView) this
				.findViewById(R.id.top_title_right_btn);
		top_title_right_btn.setVisibility(View.GONE);
		
		lv_casttypelist = (ListView) this.findViewById(R.id.lv_casttypelist);
	}

	private void initdata() {
		// Any exception while building the list is printed and swallowed, leaving an empty screen.
		try {
			
			
			// No category list loaded yet means nothing to show, so no adapter is set.
			if (AdidasApp.getInstance().getListCaseTitle() == null){
				return;
			}
			
			TypeAdapter adapter = new TypeAdapter(
					CaseTypeActivity.this, AdidasApp.getInstance().getListCaseTitle());
			lv_casttypelist.setAdapter(adapter);
		}catch(Exception e) {
			e.printStackTrace();
		}
	
	}

	@Override
	public void onClick(View arg0) {
		super.onClick(arg0);
		switch (arg0.getId()) {
		case R.id.top_title_back://退出
			finish();
			break;
		} 
	}

	/**
	 * Row holder cached as the view tag so recycled rows skip findViewById.
	 */
	public class ViewPager {
		private TextView tv_typetitle;
		private ListView lv_caselist;
	}

	private class TypeAdapter extends BaseAdapter {
		private LayoutInflater inflater;
		private Context context;
		private List<String> typeList;

		public TypeAdapter(Context context, List<String> typeList) {
			this.context = context;
			this.typeList = typeList;
		}

		public int getCount() {
			return typeList.size();
		}

		public Object getItem(int position) {
			return typeList.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			
			inflater = LayoutInflater.from(context);
			ViewPager pager = null;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.item_defective_casetype, null);
				pager = new ViewPager();
				pager.tv_typetitle = (TextView) convertView
						.findViewById(R.id.tv_typetitle);
				pager.lv_caselist = (ListView) convertView
						.findViewById(R.id.lv_caselist);
				convertView.setTag(pager);
			} else {
				pager = (ViewPager) convertView.getTag();
			}
			
			// The nested list in each row is hidden on every bind; subtypes are chosen on the next
			// screen instead.
			pager.lv_caselist.setVisibility(View.GONE);
			pager.tv_typetitle.setText(typeList.get(position));
			
			// Reading the text back gives the same string as typeList.get(position), captured as
			// final for the click listener.
			final String superkey =  pager.tv_typetitle.getText().toString();
			
			pager.tv_typetitle.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent();
					intent.setClass(CaseTypeActivity.this, CaseSecondTypeActivity.class);
					intent.putExtra("superkey", superkey);
					// Request code 12 is what onActivityResult matches before forwarding the
					// result.
					startActivityForResult(intent, 12);
				}
				
			});
			
			return convertView;
		}

		public class ViewDetailPager {
			private TextView tv_typetitle;
		}

		private class DetailAdapter extends BaseAdapter {
			private LayoutInflater inflater;
			private Context context;
			private List<String> typeList;
			private String superkey;

			public DetailAdapter(Context context, List<String> typeList, String superkey) {
				this.context = context;
				this.typeList = typeList;
				this.superkey = superkey;
			}

			public int getCount() {
				return typeList.size();
			}

			public Object getItem(int position) {
				return typeList.get(position);
			}

			public long getItemId(int position) {
				return position;
			}

			public View getView(int position, View convertView,
					ViewGroup parent) {
				inflater = LayoutInflater.from(context);
				final String detail = typeList.get(position);
				ViewDetailPager pager = null;
				if (convertView == null) {
					convertView = inflater.inflate(R.layout.item_defective_detailcase, null);
					pager = new ViewDetailPager();
					pager.tv_typetitle = (TextView) convertView
							.findViewById(R.id.tv_typetitle);
					pager.tv_typetitle.setText(detail);
					convertView.setTag(pager);
				} else {
					pager = (ViewDetailPager) convertView.getTag();
				}
				
				pager.tv_typetitle.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
					}
				});
				
				return convertView;
			}

		}
	}
	
	/**
	 * Sizes a list view to show all rows without scrolling: each row's measured height is summed,
	 * then one divider per gap is added. For example, 3 rows of 40 px with a 2 px divider give 120
	 * + 2 × 2 = 124 px.
	 */
	public void setListViewHeightBasedOnChildren(ListView listView) {
		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter == null) {
			return;
		}

		int totalHeight = 0;
		for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目

			// A fresh row is built for each position with no recycled view, so the measurement
			// reflects that row's own content.
			View listItem = listAdapter.getView(i, null, listView);
			// Both specs are 0, meaning unspecified, so each row reports the height it wants
			// without a limit.
			listItem.measure(0, 0); // 计算子项View 的宽高

			totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度

		}

		ViewGroup.LayoutParams params = listView.getLayoutParams();
		params.height = totalHeight
				+ (listView.getDividerHeight() * (listAdapter.getCount() - 1));
		// listView.getDividerHeight()获取子项间分隔符占用的高度

		// params.height最后得到整个ListView完整显示需要的高度

		listView.setLayoutParams(params);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		// Both codes must match, so a back press from the subtype screen, which gives a different
		// result code, leaves this screen open.
		if(13 == resultCode && requestCode == 12) {
			String firststr = data.getStringExtra("firststr");
			String secondstr = data.getStringExtra("secondstr");
			
			Intent intent = new Intent();
			// The target class launches nothing; setResult only hands the intent's extras back to
			// the activity that started this one.
			intent.setClass(CaseTypeActivity.this, ProductDetailActivity.class);
			intent.putExtra("firststr", firststr);
			intent.putExtra("secondstr", secondstr);
			
			this.setResult(11, intent);
			finish();
		}
		
		// The superclass is called for every result, matched or not.
		super.onActivityResult(requestCode, resultCode, data);
	}
}
