/*
 * Second-level picker: shows the subtypes listed under one category and returns the chosen pair to
 * the caller. The category arrives as the "superkey" extra, titles the screen and selects the list
 * from the application's case-title dictionary. Tapping a row sends result code 13 with "firststr"
 * (the category) and "secondstr" (the subtype), then closes the screen.
 */
package com.lorvidex.defective;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvidex.comm.AdidasApp;
import com.lorvidex.main.R;

import java.util.ArrayList;
import java.util.List;

public class CaseSecondTypeActivity extends BaseDefectiveActivity {
	/**
	 * Category passed in by the caller; null or empty means no subtypes are shown.
	 */
	private String superkey;
	private ListView lv_casttypelist;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_casetype);
		superkey = getIntent().getStringExtra("superkey");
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
		// A missing or empty key falls back to the generic title instead of showing an empty
		// header.
		if (superkey == null || "".equals(superkey)) {
			top_title_info.setText("品类和残次类型");
		} else {
			top_title_info.setText(superkey);
		}
		
		TextView top_title_right_btn = (TextView) this
				.findViewById(R.id.top_title_right_btn);
		top_title_right_btn.setVisibility(View.GONE);
		lv_casttypelist = (ListView) this.findViewById(R.id.lv_casttypelist);
	}

	private void initdata() { 
		
		List<String> listCaseTitle = new ArrayList<String>();
		
		// With no key there is nothing to look up, so an empty list is used and the list view
		// shows no rows.
		if (superkey == null || "".equals(superkey)) {
			listCaseTitle = new ArrayList<String>();
		} else {
			listCaseTitle = AdidasApp.getInstance().getDicCaseTitle().get(superkey);
		}
		
		// A key absent from the dictionary yields null; returning here leaves the list without an
		// adapter, so getCount never runs on a null list.
		if (listCaseTitle == null) {
			return;
		}
		
		DetailAdapter adapter = new DetailAdapter(
				CaseSecondTypeActivity.this, listCaseTitle);
		lv_casttypelist.setAdapter(adapter);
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

	public class ViewDetailPager {
		private TextView tv_typetitle;
	}

	private class DetailAdapter extends BaseAdapter {
		private LayoutInflater inflater;
		private Context context;
		private List<String> typeList;

		public DetailAdapter(Context context, List<String> typeList) {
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

		public View getView(final int position, View convertView,
				ViewGroup parent) {
			
			// The inflater is fetched on every call but only used when a new row must be inflated.
			inflater = LayoutInflater.from(context);
			final String detail = typeList.get(position);
			ViewDetailPager pager = null;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.item_defective_detailcase, null);
				pager = new ViewDetailPager();
				pager.tv_typetitle = (TextView) convertView
						.findViewById(R.id.tv_typetitle);
				convertView.setTag(pager);
			} else {
				pager = (ViewDetailPager) convertView.getTag();
			}
			pager.tv_typetitle.setText(detail);
			
			// The listener is set on every bind, not only on inflate, so a recycled row always
			// returns the subtype it currently shows.
			pager.tv_typetitle.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent();
					intent.setClass(CaseSecondTypeActivity.this, CaseTypeActivity.class);
					intent.putExtra("firststr", CaseSecondTypeActivity.this.superkey);
					intent.putExtra("secondstr", detail);
					// Result code 13 is the value the category screen checks, together with its
					// request code 12, before forwarding the choice.
					CaseSecondTypeActivity.this.setResult(13, intent);
					finish();
				}
			});
			
			return convertView;
		}

	}
	
}
