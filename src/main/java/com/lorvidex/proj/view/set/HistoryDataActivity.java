/*
 * Shows the current user's check-in records from the local IST_WORK_MAIN table for recent days,
 * newest first, and reopens the one the user picks. initData turns each WorkMainEntity into a map
 * of display strings and raw values, and a SimpleAdapter draws four of its keys per row. A tap
 * copies that map back into a new WorkMainEntity. It stores that entity, the current store, the
 * work id and the saved per-store settings on the application object, then opens
 * HomeWindowActivity1. The adapter shows the same list that initData builds, so a click position
 * indexes it directly.
 */
package com.lorvidex.proj.view.set;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.lorvidex.checkin.CurrStorePO;
import com.lorvidex.comm.AdidasApp;
import com.lorvidex.database.DataAccess;
import com.lorvidex.database.entity.NvmIstIssuePhotoListEntity;
import com.lorvidex.database.entity.WorkMainEntity;
import com.lorvidex.main.R;
import com.lorvidex.proj.dao.IssueZoneCameraDao;
import com.lorvidex.proj.dao.VMCheckDao;
import com.lorvidex.proj.view.home.HomeWindowActivity1;
import com.lorvidex.task.TaskDao;
import com.lorvidex.task.TaskThread;
import com.lorvidex.task.UploadTaskAdapter;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class HistoryDataActivity extends ListActivity implements View.OnClickListener {

	TextView noDataTextView;
	UploadTaskAdapter adapter;
	TaskDao taskDao;
	List<TaskThread> taskThreads;
	protected Context ctx = null;
	private List<HashMap<String, Object>> list;
	private SimpleAdapter listItemAdapter;
	private List<NvmIstIssuePhotoListEntity> issuePhotos = null;
	private IssueZoneCameraDao issueZoneCameraDao = null;
	private VMCheckDao vMCheckDao = null;
	private AdidasApp app = null;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.ctx = HistoryDataActivity.this;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_historydata);

		app = (AdidasApp) getApplication();
		titleBar();
		initView();
		initData();
	}

	private void initData() {
		list = new ArrayList<HashMap<String, Object>>();
		issueZoneCameraDao = new IssueZoneCameraDao(ctx);
		issuePhotos = issueZoneCameraDao.getIstIssueVisitPhoto("wz3iwx69lt72g6zujmnxnmq4");
		vMCheckDao = new VMCheckDao(ctx);
		// date('now','localtime','-2 days') returns only a local day with no time of day. Rows
		// come back with the latest check-in first.
		String sql = "Select * From  IST_WORK_MAIN where check_in_time>=date('now','localtime','-2 days') and user_id='"+app.getUid()+"' order by check_in_time desc";
		List<WorkMainEntity> work = new ArrayList<WorkMainEntity>();
		ArrayList<WorkMainEntity> list1 = null;
		list1 = DataAccess.Select(WorkMainEntity.class, ctx, sql, null);
		System.out.println("历史记录list:"+list1.toString());
		// Each record becomes one map. A null time is kept as an empty string instead of being
		// formatted.
		for (int i = 0; i < list1.size(); i++) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			try {
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				String checkintime = "";
				String checkOutTime = "";
				String serInsertTime = "";
				if (list1.get(i).getCheckOutTime() != null && !list1.get(i).getCheckOutTime().equals("")
						&& !list1.get(i).getCheckOutTime().equals("")) {
					System.out.println("CheckOutTime:" + list1.get(i).getCheckOutTime() );
					// Times use the "yyyy-MM-dd HH:mm:ss" pattern, so the click handler can parse
					// them back with the same pattern.
					checkOutTime = sdf.format(list1.get(i).getCheckOutTime());
				}
				if (list1.get(i).getCheckInTime() != null && !list1.get(i).getCheckInTime().equals("")
						&& !list1.get(i).getCheckInTime().equals("")) {
					checkintime = sdf.format(list1.get(i).getCheckInTime());
				}
				if (list1.get(i).getSerInsertTime() != null && !list1.get(i).getSerInsertTime().equals("")
						&& !list1.get(i).getSerInsertTime().equals("")) {
					serInsertTime = sdf.format(list1.get(i).getSerInsertTime());
				}
				
				
				// Only this prefixed text is shown as the row's time; "CheckInTime" keeps the bare
				// value for the click handler.
				map.put("StoreTime", "签入时间：" + checkintime.toString());
				map.put("WorkMainId", list1.get(i).getWorkMainId());
				map.put("StoreCode", list1.get(i).getStoreCode());
				map.put("StoreName", list1.get(i).getStoreName());
				map.put("StoreAddress", list1.get(i).getStoreAddress());
				// Shown as the row's code line, so code "S01" with name "Main" gives "S01 Main".
				map.put("CodeName", list1.get(i).getStoreCode() + " " + list1.get(i).getStoreName());
				map.put("StoreTel", list1.get(i).getStoreTel());
				map.put("OperateUser", list1.get(i).getOperateUser());
				map.put("SelectStoreMothed", list1.get(i).getSelectStoreMothed());
				map.put("CheckInTime", checkintime);
				map.put("CheckOutTime", checkOutTime);
				map.put("TimeLength", list1.get(i).getTimeLength());
				map.put("Status", list1.get(i).getStatus());
				map.put("Remark", list1.get(i).getRemark());
				map.put("SerInsertTime", serInsertTime);
				map.put("UserId", list1.get(i).getUserId());
				map.put("SelectStoreMothed", list1.get(i).getSelectStoreMothed());
				map.put("VisitDuration", list1.get(i).getVisitDuration());
				map.put("ContactPhone", list1.get(i).getContactPhone());
				// The map is added only after every put succeeds, so a ParseException in this
				// block drops that record.
				list.add(map);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}

		// Keys map by position to view ids: StoreTime, CodeName, StoreName and StoreAddress fill
		// the four text views in that order.
		this.listItemAdapter = new SimpleAdapter(this, list, R.layout.item_historydata,
				new String[] { "StoreTime", "CodeName", "StoreName", "StoreAddress" },
				new int[] { R.id.StoreTime, R.id.StoreCode, R.id.CounterName, R.id.CounterAddr });
		// 添加并且显示
		setListAdapter(listItemAdapter);
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Intent intent = new Intent(this, HomeWindowActivity1.class);
		if (list != null) {
			
			CurrStorePO currStorePO = new CurrStorePO();
			// Makes the tapped row's store and work id the application's current ones.
			currStorePO.setStoreCode(list.get(position).get("StoreCode").toString());
			currStorePO.setStoreName(list.get(position).get("StoreName").toString());
			app.setCurrStorePO(currStorePO);
			
			app.setWorkMainId(list.get(position).get("WorkMainId").toString());
			try {
				SharedPreferences sp1 = this.getSharedPreferences("login", Context.MODE_PRIVATE);
				// "savedStore" holds a JSON object keyed by store code. For code "S01" the
				// database comes from key "S01" and the scorecard from "S01_scorecard". With
				// nothing saved, or no entry for the store, they fall back to "" and "0". Text
				// that is not valid JSON throws before either is set, leaving both as they were.
				String saveStore = sp1.getString("savedStore", "");
				if (saveStore.equals("")) {
					app.setDataBase("");
					app.setScoreCard("0");
				} else {
					JSONObject json = new JSONObject(saveStore);
					if (json.has(list.get(position).get("StoreCode").toString())) {
						app.setDataBase(json.getString(list.get(position).get("StoreCode").toString()));
						app.setScoreCard(json.getString(list.get(position).get("StoreCode").toString()+"_scorecard"));
					}else {
						app.setScoreCard("0");						
						app.setDataBase("");
					}
				}
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			// Any exception that escapes this block is swallowed, so the next screen is not opened
			// and the user sees nothing.
			try {
				
				WorkMainEntity workMain = new WorkMainEntity();
				// Each field is copied in its own try, so a missing value or one of the wrong type
				// leaves only that field unset. The Integer casts succeed only when the map holds
				// boxed Integers.
				try {
					workMain.setWorkMainId(list.get(position).get("WorkMainId").toString());
				} catch (Exception e) {
				}
				try {
					workMain.setStoreCode(list.get(position).get("StoreCode").toString());
				} catch (Exception e) {
				}
				try {
					workMain.setStoreName(list.get(position).get("StoreName").toString());
				} catch (Exception e) {
				}
				try {
					workMain.setUserId(list.get(position).get("UserId").toString());
				} catch (Exception e) {
				}
				try {
					workMain.setStoreAddress(list.get(position).get("StoreAddress").toString());
				} catch (Exception e) {
				}
				
				try {
					workMain.setStatus((Integer) list.get(position).get("Status"));
				} catch (Exception e) {
				}
				try {
					workMain.setStoreTel(list.get(position).get("StoreTel").toString());
				} catch (Exception e) {
				}
				try {
					workMain.setSelectStoreMothed((Integer) list.get(position).get("SelectStoreMothed"));
				} catch (Exception e) {
				}
				try {
					workMain.setTimeLength((Integer) list.get(position).get("TimeLength"));
				} catch (Exception e) {
				}
				try {
					workMain.setVisitDuration((Integer) list.get(position).get("VisitDuration"));
				} catch (Exception e) {
				}
				try {
					workMain.setContactPhone(list.get(position).get("ContactPhone").toString());
				} catch (Exception e) {
				}

				
				String str = "";
				String str1 = "";
				if (list.get(position).get("CheckInTime") == null) {
					str = "";
				} else {
					str = list.get(position).get("CheckInTime").toString();
				}
				if (list.get(position).get("CheckOutTime") == null) {
					str1 = "";
				} else {
					str1 = list.get(position).get("CheckOutTime").toString();
				}
				System.out.println("str:"+str);
				
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				// An empty check-in string falls back to the current time. An empty check-out
				// string makes parse throw after check-in is set, so check-in is kept and
				// check-out stays unset.
				if (!str.equals("")) {
					try {

						workMain.setCheckInTime(sdf.parse(str));
						workMain.setCheckOutTime(sdf.parse(str1));
					} catch (ParseException e) {
						e.printStackTrace();
					}
				}else {
					workMain.setCheckInTime(new Date());
				}
				app.setWorkMainEntity(workMain);
			
				intent.putExtras(intent);
				startActivity(intent);
			} catch (Exception e) {
			}
		}
	}

	@Override
	public void onClick(View v) {
		v.getId();
	}

	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Stores the newer intent so later getIntent calls return it.
		setIntent(intent);
	}

	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	protected void onResume() {
		MobclickAgent.onResume(this); //统计时长
		super.onResume();
		
	}

	public void titleBar() {
		TextView back = (TextView) findViewById(R.id.top_title_back);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				HistoryDataActivity.this.finish();
			}
		});
		((TextView) findViewById(R.id.top_title_info)).setText(getString(R.string.Data_history));
		final TextView submit = (TextView) findViewById(R.id.top_title_right_btn);
		submit.setText(getString(R.string.label_upload));
		submit.setVisibility(View.GONE);
		submit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				adapter.startThread();
				submit.setEnabled(false);
			}
		});
	}

	private void initView() {

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes every key, not only Back; Back also finishes the activity.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return true;
	}
}
