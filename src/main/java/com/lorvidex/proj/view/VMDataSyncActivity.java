/*
 * Downloads server table data into the local database one table at a time, showing a progress bar
 * and a status list, and then opens AdidasActivityGroup. onCreate asks the server for version
 * entries, and responsuccesss compares them with the local NVM_SYNC_PARAMETER_VERSION rows to
 * build syncList. StartNext walks syncList by currentIndex. Each SyncNvmDataTable callback stores
 * its rows through SaveData and calls StartNext again, so only one table request is in flight at a
 * time. Network callbacks switch to the UI thread with runOnUiThread before they touch syncList or
 * views.
 */
package com.lorvidex.proj.view;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Window;
import android.widget.SimpleAdapter;

import com.lorvidex.comm.AdidasApp;
import com.lorvidex.comm.MyProgress;
import com.lorvidex.database.DataAccess;
import com.lorvidex.database.DataAccessBroker;
import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.entity.NvmSyncParameterVersionEntity;
import com.lorvidex.database.table.NvmSyncParameterVersionTable;
import com.lorvidex.http.JSONConvert;
import com.lorvidex.main.R;
import com.lorvidex.util.AES128Utils;
import com.lorvidex.util.HttpUtil;
import com.lorvidex.util.TransparentDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VMDataSyncActivity extends ListActivity {
	public final static String TAG_DATASYNC = "VMDataSyncActivity";
	/**
	 * Message code that makes RefreshHandler call Finished(); it is compared against msg.what.
	 */
	private int Finished = -1;
	
	/**
	 * Tables still to sync, in server order, after filtering against local versions. It is null
	 * until the version request returns, and empty when that request fails or gives an empty body.
	 */
	List<NvmSyncParameterVersionEntity> syncList;
	/**
	 * Index of the next table to request. StartNext raises it after each dispatch, and it also
	 * sets the progress bar value.
	 */
	int currentIndex = 0;
	
	MyProgress progress ;

	private AdidasApp app = null;
	
	private TransparentDialog processInfo;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.datasynclist);  //如果是給ListActivity用的，就要在R.Layout.main中放上<ListView>和<TextView>控件
		this.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,  R.layout.title );  
		app = (AdidasApp) getApplication();
		progress = (MyProgress) this.findViewById(R.id.progress_horizontal);
		//Get Need to Sync Version List;
		GetNeedSyncVersion();		
	}

	@Override
	protected void onStart() {
		super.onStart();
	}
	
	/**
	 * Reached when StartNext finds no table left at currentIndex.
	 */
	void Finished(){
		this.startActivity(new Intent(this, AdidasActivityGroup.class));
		this.finish();
	}

	/**
	 * 同步数据，开始下一个表
	 */
	void StartNext(){
		// Example with 3 tables: calls at currentIndex 0, 1 and 2 request tables 0, 1 and 2. The
		// call at 3 finds size 3 not greater than 3 and finishes. The form sends the account and
		// the table's parameter type as TableName.
		if (syncList!=null&&syncList.size() > currentIndex)
			SyncNvmDataTable(
					new FormBody.Builder()
					.add("account", app.getAccount())
					.add("TableName",syncList.get(currentIndex).getParameterType())
				.build()
					,currentIndex);
		else{
			Finished();
		}
		// Runs before the increment, so the row at currentIndex shows Loading... and earlier rows
		// show Finished.
		SetListView();
		// The index handed to SyncNvmDataTable was captured as a value, so raising this field does
		// not change which table the callback saves.
		currentIndex++;
		//同步进度
		progress.setProgress(currentIndex);
	}

	/**
	 * 显示同步列表
	 */
	void SetListView(){
		// Returns once every table has been dispatched; this also keeps get(i) below in range.
		if (currentIndex >= syncList.size())return;
		
				
		  List<Map<String, String>> info = new ArrayList<Map<String, String>>(); 
		  // Rebuilds the whole list each time. For example, at currentIndex 2 there are three
		  // rows, and only the third shows Loading....
		  for (int i = 0; i<=currentIndex ; i++) {
		   Map<String, String> map = new HashMap<String, String>(); 
		   if (i == currentIndex){
			   map.put("TABLENAME", syncList.get(i).getParameterType());
			   map.put("STATUS","Loading...");
		   }
		   else{
			   map.put("TABLENAME", syncList.get(i).getParameterType());
			   map.put("STATUS","Finished");
		   }
		   info.add(map); 
		  }
		  SimpleAdapter adapter = new SimpleAdapter(this, info , R.layout.datasync_list_items , new String[] { "TABLENAME","STATUS" }, 
		  new int[] { R.id.TV ,R.id.STATUS});
		  setListAdapter(adapter);
	}

	/**
	 * 获取需要更新的数据版本
	 */
	private void GetNeedSyncVersion(){
		// Shown while the version list loads; both callbacks dismiss it.
		processInfo = new TransparentDialog(this);
		processInfo.initProgressDialog();
		
		RequestBody body = new FormBody.Builder()
							.add("account", app.getAccount())
							.build();
		String url = HttpUtil.host("https://app-server.example/") + HttpUtil.newHttpGetSyncVersionUrl;//调用数据同步接口
		Request request = new Request.Builder()
				.url(url)
				.post(body)
				.addHeader("Content-Type","application/x-www-form-urlencoded")
				.build();
		OkHttpClient client = new OkHttpClient();
		Call call = client.newCall(request);
		// enqueue runs these callbacks on an OkHttp background thread, which is why each one posts
		// its work with runOnUiThread.
		call.enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (processInfo != null)
							processInfo.progressDialog.dismiss();
						// On a network failure the list is empty, so StartNext goes straight to
						// Finished without syncing anything.
						syncList = new ArrayList<NvmSyncParameterVersionEntity>();
						StartNext();
					}
				});
			}
			@Override
			public void onResponse(Call call, okhttp3.Response response) throws IOException {
				final String jsonStr;
				// Reads the whole body; new String(bytes) decodes it with the platform default
				// charset.
				byte[] bytes = response.body().bytes();
				String retStr = new String(bytes);
				try
				{
					//假设返回的是一个json字符串
					new JSONObject(retStr);
				}
				catch (Exception e)
				{
					//如果解析失败说明是加密字符串
					retStr =  new AES128Utils(AdidasApp.getInstance().getAccount()).decrypt(retStr);

				}
				jsonStr = retStr;
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (processInfo != null)
							processInfo.progressDialog.dismiss();
						// A null or empty result skips the version check and finishes with an
						// empty list.
						if (jsonStr != null && !jsonStr.equals("")){
							responsuccesss(jsonStr);
						}
						else{
							syncList = new ArrayList<NvmSyncParameterVersionEntity>();
							//跳过检测更新直接下一个同步
							StartNext();
						}
					}
				});
			}


		});
	}
	
	/**
	 * 解析缓存结果
	 */
	private void responsuccesss(String response){
		// Stays empty if parsing throws, so a malformed response ends the sync with nothing
		// fetched.
		List<NvmSyncParameterVersionEntity> syncvers = new ArrayList<NvmSyncParameterVersionEntity>();
		try {
			ArrayList<NvmSyncParameterVersionEntity> jvers = new ArrayList<NvmSyncParameterVersionEntity>();
			JSONArray arr = new JSONArray(response);
			for (int i = 0; i < arr.length(); i++) {
				JSONObject json = arr.getJSONObject(i);
				NvmSyncParameterVersionEntity syncver = new NvmSyncParameterVersionEntity();
				// get throws JSONException for a missing key, so type and version are required.
				// opt returns null instead, so the later fields are optional.
				if(json.get(NvmSyncParameterVersionTable.C_PARAMETER_TYPE)!=null)
					syncver.setParameterType(json.getString(NvmSyncParameterVersionTable.C_PARAMETER_TYPE));
				if(json.get(NvmSyncParameterVersionTable.C_PARAMETER_VERSION)!=null)
					syncver.setParameterVersion(json.getInt(NvmSyncParameterVersionTable.C_PARAMETER_VERSION));
				if(json.opt(NvmSyncParameterVersionTable.C_ORDER_NO)!=null)
					syncver.setOrderNo(json.getInt(NvmSyncParameterVersionTable.C_ORDER_NO));
				if(json.opt(NvmSyncParameterVersionTable.C_REMARK)!=null)
					syncver.setRemark(json.getString(NvmSyncParameterVersionTable.C_REMARK));
				if(json.opt(NvmSyncParameterVersionTable.C_LAST_MODIFIED_BY)!=null) 
					syncver.setLastModifiedBy(json.getString(NvmSyncParameterVersionTable.C_LAST_MODIFIED_BY));
				// Only the key's presence is checked; the stored time is the device's current
				// time.
				if(json.opt(NvmSyncParameterVersionTable.C_LAST_MODIFIED_TIME)!=null)
					syncver.setLastModifiedTime(new Date());
				jvers.add(syncver);
			}

			/*
			 * 取得本地数据的版本信息
			 */
			ArrayList<NvmSyncParameterVersionEntity> bvers = DataAccess.SelectAll(NvmSyncParameterVersionEntity.class, this.getBaseContext());

			 
			/*
			 * 找出需要同步的表和版本
			 */
			for (NvmSyncParameterVersionEntity  jver : jvers)
			{
				// A server entry is queued when a local row of the same type has a different
				// version, or when no local row exists and the type is not one of the two named
				// below. Example: server {A:3, B:1, C:2} and local {A:3, B:2} queue B and C.
				boolean find = false;
				for (NvmSyncParameterVersionEntity bver : bvers)
				{
					if (jver.getParameterType().equals(bver.getParameterType()))
					{
						find = true; 
						if (jver.getParameterVersion().intValue() != bver.getParameterVersion().intValue())
							syncvers.add(jver); 
						break;
					}
				}
				if (!find && !"FR_RMS_ITEM".equals(jver.getParameterType()) && !"OR_RMS_ITEM_EXTEND".equals(jver.getParameterType()))
					syncvers.add(jver); 
			}
			
			
		} catch (JSONException e) {
			// A JSON error is only logged, and the sync goes on with the empty syncvers.
			e.printStackTrace();
		}	

		syncList = syncvers;
		// Sets the bar's range to the number of queued tables; currentIndex is still 0 here.
		progress.setMax(syncList.size());
		progress.setProgress(currentIndex);
		StartNext();
	}
	
	/**
	 * 同步数据
	 * @param body 请求参数
	 * @param index 同步List的索引
	 */
	private void SyncNvmDataTable(RequestBody body, final int index){
		// The account is appended to the URL path as well as sent in the form body.
		String url = HttpUtil.host("https://app-server.example/") + HttpUtil.HttpGetDataByTableName + app.getAccount();//调用数据同步接口
		Request request = new Request.Builder()
				.url(url)
				.post(body)
				.addHeader("Content-Type","application/x-www-form-urlencoded")
				.build();
		OkHttpClient client = new OkHttpClient();
		Call call = client.newCall(request);
		call.enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// A failed table is skipped unsaved, and its version row is left as it
						// was, so the next version check queues it again.
						StartNext();
					}
				});
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				final String retStr;
				byte[] bytes = response.body().bytes();
				String result = new String(bytes);
				try
				{
					//假设返回的是一个json字符串
					new JSONObject(result);
				}
				catch (Exception e)
				{
					//如果解析失败说明是加密字符串
					result =  new AES128Utils(AdidasApp.getInstance().getAccount()).decrypt(result);

				}
				retStr = result;
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Any exception while converting or saving is only printed, and the chain
						// still moves on. Because SaveData rolls back, that table keeps its old
						// rows and version.
						if (retStr != null && !retStr.equals("")){
							try {
								List<EntityBase> results = new ArrayList<EntityBase>();
								JSONArray arr = new JSONArray(retStr);
								for (int i = 0; i < arr.length(); i++) {
									JSONObject json = arr.getJSONObject(i);
									// JSONConvert.ToEntity picks the entity type from the
									// parameter type of the table at index.
									results.add(JSONConvert.ToEntity(json,syncList.get(index).getParameterType()));
								}
								SaveData(results,index);
							} catch (Exception e) {
								e.printStackTrace();
							}
							StartNext();
						}
						else{
							StartNext();
						}

					}
				});
			}
		});
	}

	
	 /**
	  * 保存同步下的数据
	  * @param syncdata 同步的数据
	  * @param index 同步List的索引
	  * @throws Exception
	  */
	   void SaveData(List<EntityBase> syncdata,final int index) throws Exception
	   {

			// One broker per table; it is closed in the finally block whether the save succeeds or
			// fails.
			@SuppressWarnings("static-access")
			DataAccessBroker db= new DataAccessBroker(this);
					
			// Deleting old rows, inserting new ones and replacing the version row share one
			// transaction. If anything throws, endTransaction runs without
			// setTransactionSuccessful, so all of it rolls back.
			db.dbW().beginTransaction();
		    try
		    {	
		    	// The parameter type names the table directly, and an identifier cannot be bound
		    	// as a ? argument, so it is quoted.
		    	db.dbW().execSQL("delete from " + quoteIdentifier(syncList.get(index).getParameterType()));
		    	
		       for (EntityBase data : syncdata){
			    	   Log.d("DB", data.GetOringTableSchema().GetTableName());
			    	   DataAccess.Insert(data,db);  			   
		       }
		    
		       //保存新的同步版本
		       db.dbW().execSQL("delete from NVM_SYNC_PARAMETER_VERSION where PARAMETER_TYPE=?",
				       new Object[] { syncList.get(index).getParameterType() });
		       DataAccess.Insert(syncList.get(index),db);
		       
			   db.dbW().setTransactionSuccessful();
		    }
		    catch (Exception ex)
		    { throw ex; }
		    finally
		    {
		    	db.dbW().endTransaction();
		    	db.close();
		    }

	   }

	   /**
	    * Wraps a name in double quotes and doubles any inner quote, so a"b becomes "a""b".
	    */
	   private static String quoteIdentifier(String name)
	   {
		   return "\"" + name.replace("\"", "\"\"") + "\"";
	   }

			
   /**
    * Handles two message codes: the Finished value (-1) calls Finished(), and 18 starts the next
    * table.
    */
   class RefreshHandler extends Handler{                 
       public void handleMessage(Message msg) {        
           super.handleMessage(msg); 
           
           if (msg.what==Finished){
        	   Finished();  
           }else if (msg.what==18) {
				StartNext();
           }
                       
       }        
   }   
		/**
		 * Created during construction on the UI thread, so it binds to the main looper.
		 */
		Handler mHandler = new RefreshHandler();


}
