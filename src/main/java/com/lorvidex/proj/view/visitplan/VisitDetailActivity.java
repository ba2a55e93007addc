/*
 * Shows one day of a visit plan (the task name, the visit's month and day, and the stores passed
 * in the starting Intent) and lets the user add stores, change the task type and submit. onCreate
 * builds the title bar, reads the extras in init and, when a network is available, requests the
 * visit-type options, which bindDataWindow splits into Chinese and English lists for the task
 * picker. The add and leave buttons start VisitPlanAddActivity (request 1) and
 * VisitDetailTaskActivity (request 2), and onActivityResult merges what they return into listtask
 * and TaskName. The submit button checks the date and the store list before submitData posts the
 * stores, and bindDataSubmit closes the screen on success. Leaving with unsubmitted changes, as
 * booleansubmit judges against VisitPlanActivity.list2, asks for confirmation first.
 */
package com.lorvidex.proj.view.visitplan;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnKeyListener;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvidex.comm.AdidasApp;
import com.lorvidex.http.RequestHandler;
import com.lorvidex.main.R;
import com.lorvidex.proj.netthread.RequestHttpPopUpWindow;
import com.lorvidex.proj.netthread.RequestHttpVisitSubmit;
import com.lorvidex.util.Constant;
import com.lorvidex.util.HttpUtil;
import com.lorvidex.util.PageUtil;
import com.lorvidex.util.TransparentDialog;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VisitDetailActivity extends Activity implements OnClickListener {
	public static final String VISITPLAN = "VisitDetailActivity";
	/**
	 * Stores shown in the list: it starts as the Intent's "list" extra, grows with stores from
	 * VisitPlanAddActivity.list1, and is cleared when a task that is not a store visit is chosen.
	 */
	public List<HashMap<String, Object>> listtask;
	private TextView task;
	private TextView yue;
	private TextView ri;
	private ListView listviewtask;
	private ImageView leave;
	private ImageView add;
	/**
	 * Chinese visit-type options built by bindDataWindow; null until that response has been bound.
	 */
	List<HashMap<String, Object>> list;
	/**
	 * English counterpart of list, sent to the picker when the app language is English.
	 */
	List<HashMap<String, Object>> listEN;
	SimpleAdapter listItemAdapter;
	private VisitDetailTaskAdapter adapter;
	private String VisitDate;
	private List<HashMap<String, Object>> listflag = null;//记录list里的门店
	private String TaskName;
	/**
	 * TaskName as first read in init; once it differs from TaskName, the task type has been
	 * changed on this screen.
	 */
	private String taskflag = "";
	private AdidasApp app = null;
	private TransparentDialog processInfo = null;
	/**
	 * Set to 1 after a successful submit, after which leaving never asks for confirmation.
	 */
	private int Submit = 0;
	private Context ctx = null;// 表明是哪个Activity的
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.visit_detail_activity);
		ctx = VisitDetailActivity.this;
		titleBar();
		// init runs before app is assigned, which is why init reads the language through
		// AdidasApp.getInstance().
		init();
		app = (AdidasApp) this.getApplication();
		//判断当前是否有网络连接
		if (!HttpUtil.isNetworkAvailable(VisitDetailActivity.this)) {
			PageUtil.inform(ctx,getString(R.string.openNetWork));
			// Returning here skips creating processInfo, the options request and the adapter, so
			// no stores are shown and list and listEN stay null.
			return;
		}
		processInfo = new TransparentDialog(this);
		processInfo.initProgressDialog();
		//当按下back按钮的时候，progressdialog也销毁
		processInfo.progressDialog.setOnKeyListener(onKeyListener);
		HashMap<String,Object> datastyletype = new HashMap<String,Object>();
		datastyletype.put("account", app.getAccount());
		// The handler goes with the request so its reply can be bound to list and listEN.
		new RequestHttpPopUpWindow(handler,datastyletype).start();
		Log.i("userId:", "Robin ID: "+app.getUid());
		// An adapter is attached only when stores remain; with an empty list the ListView has
		// none.
		if(listtask.size()!=0){
			adapter = new VisitDetailTaskAdapter(this, listtask);
			listviewtask.setAdapter(adapter);
		}
		
	}

	public void init() {		
		listviewtask = (ListView) findViewById(R.id.listviewtask);
		listviewtask.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
			}
		});		

		task = (TextView) findViewById(R.id.task);
		yue = (TextView) findViewById(R.id.yue);
		ri = (TextView) findViewById(R.id.day);
		leave = (ImageView) findViewById(R.id.leave);
		add = (ImageView) findViewById(R.id.add);
		add.setOnClickListener(this);
		Configuration config1 = new Configuration();
		config1.locale = AdidasApp.getInstance().getLanguage();	
		if (config1.locale != null) {
			if (config1.locale.equals(Locale.ENGLISH)) {
				add.setBackgroundResource(R.drawable.visitplan_add2);
			}else {
				add.setBackgroundResource(R.drawable.visitplan_add);
			}
		}else {
			add.setBackgroundResource(R.drawable.visitplan_add);
		}

		leave.setOnClickListener(this);

		Intent intent = this.getIntent();
		// The extra must hold at least one map, because the next check calls get(0).
		listtask = (List<HashMap<String, Object>>) this.getIntent().getSerializableExtra("list");
		listflag = new ArrayList<HashMap<String, Object>>();		
		// This assigns the shared list2 reference itself, so booleansubmit compares against that
		// shared list and not a copy.
		listflag = VisitPlanActivity.list2;
		//去掉没有门店的数据，所存的标志
		if(listtask.get(0).get("NameCn").toString().equals("")){
			listtask.remove(0);
		}
		System.out.println("list是否传递成功："+listtask.size());
		Bundle b = intent.getExtras();
		TaskName = b.getString("TaskName");
		taskflag = TaskName;
		VisitDate = b.getString("VisitDate");
		String[] dateArray = VisitDate.split("-");
		// The literal string "null" stands for a day with no task; no stores can then be added.
		if (TaskName.equals("null")) {
			task.setText("");
			add.setVisibility(View.GONE);
		} else {
			task.setText(TaskName);
			// The add button shows only for the store-visit tasks: three Chinese literals and
			// three string resources. The last two tests read task's text, which equals TaskName
			// at this point.
			if(TaskName.equals("巡店+报告") || TaskName.equals("巡店") || TaskName.equals(getString(R.string.visitplan_storevisit)) 
					|| TaskName.equals(getString(R.string.visitplan_storevisitreport))
					|| task.getText().toString().equals(getString(R.string.visitplan_storevisittrain)) 
					|| task.getText().toString().equals("巡店+培训")) {
				add.setVisibility(View.VISIBLE);
			} else {
				add.setVisibility(View.GONE);
			}
		}
		// A date such as yyyy-MM-dd splits into three parts: index 1 becomes the month, with the
		// visitplan_month suffix, and index 2 the day.
		if (dateArray.length > 2) {
			yue.setText(dateArray[1].toString()+getString(R.string.visitplan_month));
			ri.setText(dateArray[2].toString());
		}		
	}
	
	@SuppressLint("SimpleDateFormat")
	private int dateIsSame(String date){
		Date date3 = new Date();
		int temp=0;//已到、未到
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA);
		try {
			Date date2=sdf.parse(date);
			if(date2.before(date3)){
				temp = 1;//已到，或者今日未到
				if(temp == 1){
					SimpleDateFormat nyr = new SimpleDateFormat("yyyy-MM-dd");
					String time = nyr.format(new Date());
					if(date.trim().equals(time)){
						temp = 2;//今日未到
					}
				}
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return temp;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request 1 comes from the add button.
		if (requestCode == 1) {
			if (resultCode == RESULT_OK) {
				Toast.makeText(this, "Send SMS RESULT_OK",
						Toast.LENGTH_SHORT).show();
			} else if (resultCode == RESULT_CANCELED) {
				if(VisitPlanAddActivity.list1.size()>0){
					if(listtask.size()>0){
						// Every chosen store is appended, with no check for a StoreCode already in
						// listtask.
						for (int i = 0; i < VisitPlanAddActivity.list1.size(); i++) {
							listtask.add(VisitPlanAddActivity.list1.get(i));
						}
					}else{
						// listtask becomes list1 itself, so later edits to listtask also change
						// list1.
						listtask = VisitPlanAddActivity.list1;
					}
				}
				if(listtask.size()!=0){
					listviewtask.setVisibility(View.VISIBLE);
					adapter = new VisitDetailTaskAdapter(this, listtask);
					listviewtask.setAdapter(adapter);
				}
			}
		}else if (requestCode == 2) {
			if (resultCode == RESULT_CANCELED) {
				// data must be non-null and carry a "name" extra; an empty name keeps the current
				// task.
				Bundle extras = data.getExtras();
				String temp = extras.getString("name");
				if (!temp.equals("")) {
					TaskName = temp;
					task.setText(TaskName);
				}
				if (!task.getText().toString().equals("巡店")&&!task.getText().toString().equals("巡店+报告")
						&&!task.getText().toString().equals(getString(R.string.visitplan_storevisit))
						&&!task.getText().toString().equals(getString(R.string.visitplan_storevisitreport))
						&&!task.getText().toString().equals(getString(R.string.visitplan_storevisittrain))
						&&!task.getText().toString().equals("巡店+培训")) {
					// Switching to a task that is not a store visit drops every store and hides
					// both the list and the add button.
					add.setVisibility(View.GONE);
					listtask.clear();
					listviewtask.setVisibility(View.GONE);
				}else{
					add.setVisibility(View.VISIBLE);
				}
			}
		}
	}	
	
	RequestHandler handler = new RequestHandler() {

		@Override
		public void handleMessage(Message msg) {
			// returnString belongs to RequestHandler. Each branch dismisses the progress dialog,
			// and only a non-empty reply is bound; a JSONException is printed and leaves earlier
			// data unchanged.
			switch (msg.what) {
			case Constant.HTTP_RESPONSE_Window_OK:
				if (returnString != null && !"".equals(returnString)) {
					try {
						bindDataWindow(returnString);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				if (processInfo != null)
					processInfo.progressDialog.dismiss();
				break;
			case Constant.HTTP_RESPONSE_Submit_OK:
				if (returnString != null && !"".equals(returnString)) {
					try {
						bindDataSubmit(returnString);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				if (processInfo != null)
					processInfo.progressDialog.dismiss();
				break;
			default:
				if (processInfo != null)
					processInfo.progressDialog.dismiss();
				break;
			}
		}
	};
	
	/**
	 * Rebuilds both lists from scratch. Entries whose PARAMETER_TYPE is neither type are skipped:
	 * for example, [{"PARAMETER_TYPE":"VisitTypeEN","PARAMETER_NAME":"Visit","PARAMETER_ID":"3"}]
	 * adds one map with text "Visit" to listEN and nothing to list.
	 */
	void bindDataWindow(String str) throws JSONException {
		JSONArray jsonarray = new JSONArray(str);
		listEN = new ArrayList<HashMap<String, Object>>();
		list = new ArrayList<HashMap<String, Object>>();
		for (int i = 0; i < jsonarray.length(); i++) {
			JSONObject jsona = jsonarray.getJSONObject(i);
			if (jsona.getString("PARAMETER_TYPE").equals("VisitType")) {
				HashMap<String, Object> datastyletype = new HashMap<String, Object>();
				datastyletype.put("text", jsona.getString("PARAMETER_NAME"));
				datastyletype.put("PARAMETER_ID", jsona.getString("PARAMETER_ID"));
				datastyletype.put("PARAMETER_TYPE", jsona.getString("PARAMETER_TYPE"));
				list.add(datastyletype);
			}else if (jsona.getString("PARAMETER_TYPE").equals("VisitTypeEN")) {
				HashMap<String, Object> datastyletypeEN = new HashMap<String, Object>();
				datastyletypeEN.put("text", jsona.getString("PARAMETER_NAME"));
				datastyletypeEN.put("PARAMETER_ID", jsona.getString("PARAMETER_ID"));
				datastyletypeEN.put("PARAMETER_TYPE", jsona.getString("PARAMETER_TYPE"));
				listEN.add(datastyletypeEN);
			}
		}
	}
	
	void bindDataSubmit(String str) throws JSONException {
		JSONObject jsona = new JSONObject(str);
		// "0" in CheckError means failure. Any other value counts as success, sets Submit and
		// closes the screen, while a missing key throws a JSONException that the handler catches.
		if (jsona.getString("CheckError").equals("0")) {
			Toast.makeText(this, getString(R.string.visitplan_submitfail), Toast.LENGTH_SHORT).show();
		}else {
			Toast.makeText(this, getString(R.string.visitplan_submitsuccess), Toast.LENGTH_SHORT).show();
			Submit = 1;
			finish();
		}
		if (processInfo != null)
			processInfo.progressDialog.dismiss();
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.add:
			Intent intent = new Intent(this, VisitPlanAddActivity.class);
			// The current stores go along so the add screen can see what is already planned.
			intent.putExtra("list", (Serializable) listtask);
			startActivityForResult(intent, 1);
			break;
		case R.id.leave:
			Intent intent2 = new Intent(this, VisitDetailTaskActivity.class);
			// English sends listEN and every other locale sends list. No extra is attached while
			// list is null, that is, before the options have been bound.
			Configuration config1 = new Configuration();
			config1.locale = AdidasApp.getInstance().getLanguage();	
			if (config1.locale != null) {
				if (config1.locale.equals(Locale.ENGLISH)) {
					if (list != null) {
						intent2.putExtra("list", (Serializable)listEN);
					}
				}else {
					if (list != null) {
						intent2.putExtra("list", (Serializable)list);
					}
				}
			}else {
				if (list != null) {
					intent2.putExtra("list", (Serializable)list);
				}
			}
			startActivityForResult(intent2, 2);
			break;
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch(keyCode){  
        case KeyEvent.KEYCODE_BACK:
        	if (processInfo != null )
				processInfo.progressDialog.dismiss();
        	// Before a submit, an unchanged task asks for confirmation only when booleansubmit
        	// finds store changes, and a changed task always asks. After a submit the screen
        	// closes at once.
        	if (Submit == 0) {
        		if (taskflag.equals(TaskName)) {
            		if (booleansubmit()) {
                		creatDialog();
                	} else {
                		finish();
                	}
            	} else {
                	creatDialog();
            	}
			}else {
				finish();
			}
        	return true;
        }  
        // Only Back is consumed here; other keys get the default handling.
        return super.onKeyDown(keyCode, event);  
	}

	public void titleBar() {
		// 返回
		TextView back = (TextView) findViewById(R.id.top_title_back);
		// Uses the same leave decision as the Back key in onKeyDown.
		back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (Submit == 0) {
					if (taskflag.equals(TaskName)) {
						if (booleansubmit()) {
							creatDialog();
						} else {
							finish();
						}
					} else {
						creatDialog();
					}
				}else {
					finish();
				}
			}
		});

		// 说明应用程序的哪一个功能
		TextView info = (TextView) findViewById(R.id.top_title_info);
		info.setText(getString(R.string.visit_plan_detail1));
		// 右边的按钮
		TextView tv = (TextView) findViewById(R.id.top_title_right_btn);
		tv.setText(getString(R.string.btnSubmitText));
		tv.setVisibility(View.VISIBLE);
		tv.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// A past day (1) cannot be changed and the screen closes; today (2) and later days
				// (0) go on to the checks.
				if (dateIsSame(VisitDate) == 1) {
					Toast.makeText(VisitDetailActivity.this, getString(R.string.visitplan_cannotmodify), Toast.LENGTH_SHORT).show();
					finish();
				} else {
					// A task that is not a store visit is submitted only when changed and with
					// every store removed. A store-visit task needs at least one store and a
					// change.
					if (!task.getText().toString().equals("巡店")&&!task.getText().toString().equals("巡店+报告")
							&&!task.getText().toString().equals(getString(R.string.visitplan_storevisit))
							&&!task.getText().toString().equals(getString(R.string.visitplan_storevisitreport))
							&&!task.getText().toString().equals(getString(R.string.visitplan_storevisittrain))
							&&!task.getText().toString().equals("巡店+培训")) {
						if (booleansubmit()) {
							if(listtask.size()<1){
								submitData();
							} else {
								Toast.makeText(VisitDetailActivity.this, getString(R.string.visitplan_deletestore), Toast.LENGTH_SHORT).show();
							}
						} else {
							Toast.makeText(VisitDetailActivity.this, getString(R.string.visitplan_notmodify), Toast.LENGTH_SHORT).show();
						}
					} else {
						if (listtask.size()>=1) {
							if (booleansubmit()) {
								submitData();
							} else {
								Toast.makeText(VisitDetailActivity.this, getString(R.string.visitplan_notmodify), Toast.LENGTH_SHORT).show();
							}
						} else {
							Toast.makeText(VisitDetailActivity.this, getString(R.string.visitplan_pleaseaddstore), Toast.LENGTH_SHORT).show();
						}
					}
				}
			}
		});
	}
	
	private void submitData(){
		//判断当前是否有网络连接
		if (!HttpUtil.isNetworkAvailable(VisitDetailActivity.this)) {
			PageUtil.inform(ctx,getString(R.string.openNetWork));
			return;
		}
		// Reuses the dialog created in onCreate, or creates it if onCreate returned before that step.
		if (processInfo == null) {
			processInfo = new TransparentDialog(this);
		}
		// initProgressDialog runs on every submit, on a dialog kept from onCreate or created just
		// above.
		processInfo.initProgressDialog();
		HashMap<String,Object> datastyletype = new HashMap<String,Object>();
		List<HashMap<String,Object>> datamStoretype = new ArrayList<HashMap<String,Object>>();
		if (listtask != null) {
			for (int i = 0; i < listtask.size(); i++) {
				HashMap<String, Object> datamStoretypes = new HashMap<String, Object>();
				// Only Id and StoreCode of each store are sent: two stores give two objects in
				// listStoreInfo.
				datamStoretypes.put("Id", listtask.get(i).get("Id"));
				datamStoretypes.put("StoreCode",listtask.get(i).get("StoreCode"));
				datamStoretype.add(datamStoretypes);
			}
		}
		JSONArray jsonarraywhere = new JSONArray();
		for (int i = 0; i < datamStoretype.size(); i++) {
			jsonarraywhere.put(new JSONObject(datamStoretype.get(i)));
		}
		JSONObject jsonobjectwhere = new JSONObject();
		try {
			jsonobjectwhere.put("UserId",app.getUid());
			// VisitPlanMainId comes from VisitPlanActivity.mapstatic, so that map must already
			// hold the plan.
			jsonobjectwhere.put("VisitPlanMainId", VisitPlanActivity.mapstatic.get("VisitPlanMainId"));
			jsonobjectwhere.put("VisitDate", VisitDate);
			jsonobjectwhere.put("TaskName", TaskName);
			jsonobjectwhere.put("listStoreInfo", jsonarraywhere);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The JSONObject itself goes into the request map, not its string form.
		datastyletype.put("dataJson", jsonobjectwhere);
		new RequestHttpVisitSubmit(handler, datastyletype).start();
	}
	
	private void creatDialog() {
		// OK leaves without saving the edits; Cancel only closes the dialog.
		new AlertDialog.Builder(this).setTitle(getString(R.string.InformTitle)).setMessage(getString(R.string.visitplan_exitstore))
				.setPositiveButton(getString(R.string.OK), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				})
				.setNegativeButton(getString(R.string.CANCAL), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).create().show();
	}
	
	/**
	 * Returns true when there are unsaved changes. A changed task is always a change. Fewer stores
	 * count as a change unless the baseline's first entry has an empty NameCn, and more stores
	 * count as a change too. With equal sizes, matching StoreCode pairs are counted, so a baseline
	 * [A,B] with current [B,A] gives 2 = size and false, while [A,C] gives 1 and true. Either list
	 * being null gives false.
	 */
	private boolean booleansubmit(){
		if (taskflag.equals(TaskName)) {
			if (listtask != null && listflag != null) {
				if (listtask.size() < listflag.size()) {
					if(!listflag.get(0).get("NameCn").equals("")){
						return true;
					}else{
						return false;
					}
				} else {
					if (listtask.size() > listflag.size()) {
						return true;
					} else {
						int temp = 0;
						int size = listflag.size();
						for (int i = 0; i < size; i++) {
							for (int j = 0; j < size; j++) {
								if (listtask.get(i).get("StoreCode").equals(listflag.get(j).get("StoreCode"))) {
									temp++;
								}
							}
						}
						if (temp == size) {
							return false;
						} else {
							return true;
						}
					}
				}
			}
		} else {
			return true;
		}
		return false;
	}
	
	public void dismissDialog() {
		// Nothing to dismiss once the activity is finishing; processInfo is non-null here because
		// this runs only from the listener set on its dialog.
		if(VisitDetailActivity.this.isFinishing()){
			return;
		}
		if (processInfo.progressDialog != null && processInfo.progressDialog.isShowing()) {
			processInfo.progressDialog.dismiss();
		}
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
	
	//当progressdialog被销毁时，也执行onkey 的响应
	private OnKeyListener onKeyListener = new OnKeyListener() {
		
		@Override
		public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
			if (keyCode == KeyEvent.KEYCODE_BACK
					&& event.getAction() == KeyEvent.ACTION_DOWN) {
				dismissDialog();
			}
			// Returning false lets the dialog's own Back handling run as well.
			return false;
		}
	};
}
