/*
 * Requests the user's visit plans each time the screen resumes and lists them, opening a detail
 * screen for the tapped plan. onResume checks the network, shows a cancelable progress dialog and
 * starts RequestHttp with the language and user id. The handler passes the JSON array text to
 * bindData, which fills list and calls bindListview to attach a VisitPlanAdapter and the click
 * listener. A click copies the plan's store list into the static list2 and the plan id into the
 * static mapstatic, then starts VisitDetailActivity with the stores and several string extras. A
 * second back press within two seconds ends the whole process.
 */
package com.lorvidex.proj.view.visitplan;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.lorvidex.comm.AdidasApp;
import com.lorvidex.http.RequestHandler;
import com.lorvidex.http.RequestHttp;
import com.lorvidex.main.R;
import com.lorvidex.util.Constant;
import com.lorvidex.util.HttpUtil;
import com.lorvidex.util.PageUtil;
import com.lorvidex.util.TransparentDialog;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VisitPlanActivity extends Activity{
	private VisitPlanAdapter adapter;
	public static final String VISITPLAN = "VisitPlanActivity";
	SimpleAdapter listItemAdapter;
	/**
	 * list holds one map per plan from the last parsed response. bindData reuses list1 as the
	 * store list of the plan it is currently parsing.
	 */
	List<HashMap<String, Object>>  list,list1;
	/**
	 * Both static fields are set on each list click, and a new click replaces the previous plan's
	 * values.
	 */
	public static HashMap<String, Object> mapstatic;
	public static List<HashMap<String, Object>> list2;
	private AdidasApp app = null;
	private TransparentDialog processInfo = null;
	private Context context = null;
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.visit_plan_list);	
		context=this;
		//自定义标题栏
		titleBar();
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
		
		// Without a network the user is told and nothing is requested, so no progress dialog is
		// created and the list keeps its earlier contents.
		if(!HttpUtil.isNetworkAvailable(context)){
    		PageUtil.inform(context, getString(R.string.openNetWork));
    		return;
    	}
		app = (AdidasApp) this.getApplication();
		// 显示进度条
		processInfo = new TransparentDialog(VisitPlanActivity.this);
		processInfo.initProgressDialog();
		processInfo.progressDialog.setCancelable(true);
		processInfo.progressDialog.setOnKeyListener(onKeyListener);
		HashMap<String, Object> params = new HashMap<String, Object>();
		Configuration config = new Configuration();
		config.locale = AdidasApp.getInstance().getLanguage();
		// Only a locale equal to Locale.ENGLISH (language en, no country) sends EN. en_US, any
		// other language, or no stored language all send CN.
		if(config.locale != null){
			if(config.locale.equals(Locale.ENGLISH)){
				params.put("Lang", "EN");	
			}
			else{
				params.put("Lang", "CN");	
			}
		}else
			params.put("Lang", "CN");
		
		// Because this runs in onResume, returning from the detail screen requests and rebinds the
		// plans again.
		params.put("userId",app.getUid() );
		new RequestHttp(handler, params,"s").start();
	}
	RequestHandler handler = new RequestHandler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case Constant.HTTP_RESPONSE_OK:
				Log.d(VISITPLAN, "巡店计划返回的结果:"+returnString);
				
				Log.d(VISITPLAN, "巡店计划["+returnString.startsWith("["));
				// Only text that begins with [ is parsed as a JSON array. Any other reply leaves
				// the list as it was, but the dialog is still dismissed below.
				if(returnString != null & returnString.startsWith("[")) 
				{
					try {
						bindData(returnString);
					} catch (JSONException e) {
						// A plan or store that lacks a required key makes getString throw, so
						// bindData stops before bindListview and nothing from this response is
						// shown.
						e.printStackTrace();
					}
				}

				if (null != processInfo) {
					processInfo.progressDialog.dismiss();
				}
				break;
			default:
				if (null != processInfo) {
					processInfo.progressDialog.dismiss();
				}
				break;
			}

		}

	};
	private DialogInterface.OnKeyListener onKeyListener = new DialogInterface.OnKeyListener() {
		@Override
		public boolean onKey(DialogInterface dialog, int keyCode,
				KeyEvent event) {
			if (keyCode == KeyEvent.KEYCODE_BACK
					&& event.getAction() == KeyEvent.ACTION_DOWN) {

				dismissDialog();

			}
			// Returning false keeps the dialog's own key handling, so the cancelable dialog still
			// closes on back.
			return false;
		}
	};

	void bindData(String requestString ) throws JSONException  
    {   
            JSONArray array = new JSONArray(requestString);   
      	    list = new ArrayList<HashMap<String, Object>>();
            for (int i = 0; i < array.length(); i++)   
            {   
                    JSONObject jsonDate = array.getJSONObject(i);
                    HashMap<String, Object> map = new HashMap<String, Object>();
                    map.put("VisitPlanMainId",jsonDate.getString("VisitPlanMainId"));
                    map.put("TaskType", jsonDate.getString("TaskType"));
                    map.put("TaskName", jsonDate.getString("TaskName"));
                    map.put("VisitDate", jsonDate.getString("VisitDate"));
                    map.put("Remark", jsonDate.getString("Remark"));
                    map.put("LastModifiedBy", jsonDate.getString("LastModifiedBy"));
                    // isNull is true both for a missing key and for a JSON null, and either case
                    // stores a null store list for the plan.
                    if(jsonDate.isNull("lstStoreInfo"))
                    {
                    	list1 = null;
                    	map.put("lstStoreInfo", list1);
                    }
                    else
                    {
                    	JSONArray Date1 = jsonDate.getJSONArray("lstStoreInfo");
                    	list1 = new ArrayList<HashMap<String, Object>>();
                    	for(int j = 0;j<Date1.length();j++)
                    	{
                    		JSONObject jsonDate1 = Date1.getJSONObject(j);
                    		// Every store object must have all five keys. StoreNameCN is stored
                    		// under NameCn, the key VisitDetailTaskAdapter reads for the row text.
                    		String id = jsonDate1.getString("Id");
                    		String StoreCode = jsonDate1.getString("StoreCode");
                    		String StoreNameCN = jsonDate1.getString("StoreNameCN");
                    		String StoreNameEN= jsonDate1.getString("StoreNameEN");
                    		String Address= jsonDate1.getString("Address");
                    		HashMap<String, Object> map1 = new HashMap<String, Object>();
                    		map1.put("Id", id);
                    		map1.put("StoreCode", StoreCode);
                    		map1.put("NameCn", StoreNameCN);
                    		map1.put("StoreNameEN", StoreNameEN);
                    		map1.put("Address", Address);
                    		list1.add(map1);
                    	}
                    	map.put("lstStoreInfo", list1);
                    }
                    list.add(map);
            }
            bindListview();
    }  
	private void bindListview()
	{
		ListView listView = (ListView) this.findViewById(R.id.listview11);
		
		//创建自定义适配器
        if(list != null)
 	    {
        	// A new adapter is built for each response, so the list always shows the latest parse.
        	adapter = new VisitPlanAdapter(this,list);
     	    listView.setAdapter(adapter);
 	    }
       
		 // The listener reads the field list at click time, so it uses the plans from the most
		 // recent response.
		 listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@SuppressWarnings("unchecked")
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				list2 = new ArrayList<HashMap<String, Object>>();
				if(list.get(position).get("lstStoreInfo") == null)
				{
					list2 = null;
				}else
				   list2 = (List<HashMap<String, Object>>) list.get(position).get("lstStoreInfo");
				mapstatic = new HashMap<String, Object>();
			
				mapstatic.put("VisitPlanMainId", list.get(position).get("VisitPlanMainId"));
				String ID=(String)list.get(position).get("ID");
    		    String NameCN=(String)list.get(position).get("TaskName");
    		    String NameEN=(String)list.get(position).get("VisitDate");
    		    String Address = (String)list.get(position).get("StoreCode");
    		    String VisitDateCN = (String)list.get(position).get("NameCN");
    		    String VisitDateEN = (String)list.get(position).get("NameEN");
    		    String Address1 = (String)list.get(position).get("Address");
    		    
    		    Intent intent=new Intent(VisitPlanActivity.this, VisitDetailActivity.class);
    			//把数据封装到bundle
    		    if(list2 != null)
    		    {
    		    	intent.putExtra("list", (Serializable) list2);
				}
    		    else
    		    {
    		    	// 没有门店信息时传一个占位项
    		    	HashMap<String, Object> map = new HashMap<String, Object>();
    		    	// A plan with no stores still sends a one-item list. Its NameCn is empty, the
    		    	// case in which VisitDetailTaskAdapter hides a row's views, and its Address
    		    	// comes from the visitplan_address string.
    		    	map.put("Id", "df");
					map.put("StoreCode", "000");
					map.put("NameCn", "");
					map.put("StoreNameEN", "dfg");
					map.put("Address", getString(R.string.visitplan_address));
					list2 = new ArrayList<HashMap<String, Object>>();
					list2.add(map);
    		    	intent.putExtra("list", (Serializable) list2);
    			}
    		    Bundle datas = new Bundle();
					datas.putString("ID",ID);
					datas.putString("TaskName",NameCN);
					datas.putString("VisitDate",NameEN);
					datas.putString("StoreCode",Address);
					datas.putString("NameCN",VisitDateCN);
					datas.putString("NameEN",VisitDateEN);
					datas.putString("Address", Address1);
					
					intent.putExtras(datas);
    		    
    			startActivity(intent);  
				
			}
		});
	}
	
	
	
	
	public void dismissDialog() {

		 // The dialog key listener calls this, and that listener is only set after onResume has
		 // created processInfo.
		 if (null != processInfo.progressDialog) {
			 processInfo.progressDialog.dismiss();
		 }
	}
	private long exitTime = 0;// 连按两次返回键退出程序
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {  
		
		// Any key press closes the progress dialog, even while the request is still running; the
		// later response then dismisses it again.
		if(processInfo != null){
			
			processInfo.progressDialog.setCancelable(true);
			processInfo.progressDialog.dismiss();
		}

			 
			// A repeat count of 0 skips the auto-repeat events of a held key, so holding back
			// cannot count as the second press.
			if (keyCode == KeyEvent.KEYCODE_BACK
					&& event.getRepeatCount() == 0)
			{
				// Example: a first back press at time t shows the toast and stores t. A press at
				// t+1500 ms falls within 2000 ms and ends the process with System.exit(0), while
				// one at t+2500 ms shows the toast again and restarts the window.
				if ((System.currentTimeMillis() - exitTime) > 2000)
				{
					PageUtil.DisplayToast(this, this
							.getString(R.string.mes_exitonce));
					exitTime = System.currentTimeMillis();
				} else
				{
					finish();
					System.exit(0);// 两次退出
				}
			}

			// Always consumes the back key, so the default back action never runs; other keys go
			// to the default handling.
			return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
		
	}
	/**
	 * 自定义标题控件
	 */
	public void titleBar() {  
		TextView backBtn = (TextView) this.findViewById(R.id.top_title_back);
		backBtn.setVisibility(View.INVISIBLE);
		TextView txtTitle = (TextView) this.findViewById(R.id.top_title_info);
		txtTitle.setText(getString(R.string.visit_store_plan));

		TextView homeTxt = (TextView) this.findViewById(R.id.top_title_right_btn);
		homeTxt.setVisibility(View.INVISIBLE);
	}

}
