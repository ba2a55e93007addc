/*
 * Shows the list passed in the "list" extra as a popup of single text rows and hands the chosen
 * row's text back to the caller. onCreate builds the title bar, then binds each map's "text" value
 * to a row. A row click, the title's back view or any key press each put a "name" extra on the
 * launching intent, set it as the result with code 0 and finish. The name field holds the last
 * clicked text, so the key and back paths return an empty string unless a row was chosen.
 */
package com.lorvidex.proj.view.visitplan;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.lorvidex.main.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VisitDetailTaskActivity extends ListActivity 
{
	private SimpleAdapter listItemAdapter;	
	private List<HashMap<String, Object>> listtask;
    private String name = "";
	@Override
		public void onCreate(Bundle savedInstanceState)
		{
			super.onCreate(savedInstanceState);	
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.popup);
			
			//自定义标题栏
			titleBar();
			
			// This empty list is replaced by the extra just below. If the extra is absent,
			// listtask is null and no adapter is set, so the screen stays empty and
			// onListItemClick is never reached.
			listtask = new ArrayList<HashMap<String, Object>>();
			@SuppressWarnings("unchecked")
			List<HashMap<String, Object>> list =(List<HashMap<String, Object>>) this.getIntent().getSerializableExtra("list");
			listtask = list;
			if(listtask != null)
			{
				listItemAdapter = new SimpleAdapter(this,listtask,    
			      		R.layout.popupitem,                    
			      		new String[] {"text"},               
			      		new int[] {R.id.item}      
			      	);
				setListAdapter(listItemAdapter);
				
				setListAdapter(listItemAdapter);
			}
		}
	/**
	* 点击列表项后返回所选项的名称
	*/
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id)   
	  {   
				name = listtask.get(position).get("text").toString();
				Bundle bundle = new Bundle();
				bundle.putString("name", listtask.get(position).get("text").toString());
				// Result code 0 has the value of Activity.RESULT_CANCELED, so the caller has to
				// read the "name" extra rather than test for RESULT_OK.
				setResult(0,getIntent().putExtras(bundle));
				finish();
	  }   
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// This runs for every key code, not only back, and the screen is finished before the
		// default handling gets the event.
		Bundle bundle = new Bundle();
		bundle.putString("name", name);
		setResult(0,getIntent().putExtras(bundle));
		finish();
		return super.onKeyDown(keyCode, event);
	}
	 /**
	 * 自定义标题控件
	 */
	public void titleBar() {  
		TextView backBtn = (TextView) this.findViewById(R.id.top_title_back);
		backBtn.setVisibility(View.VISIBLE);
		backBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				bundle.putString("name", name);
				setResult(0,getIntent().putExtras(bundle));
				VisitDetailTaskActivity.this.finish();
				
			}
		});

		TextView txtTitle = (TextView) this.findViewById(R.id.top_title_info);
		txtTitle.setText("");
		TextView homeTxt = (TextView) this.findViewById(R.id.top_title_right_btn);
		homeTxt.setVisibility(View.INVISIBLE);
	}
	@Override
    protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);

	}
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

}
