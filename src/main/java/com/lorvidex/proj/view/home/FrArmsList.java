/*
 * Lists the store's checklist items with this visit's answer and, when there is one, the previous
 * check's answer, and submits the finished check. On first resume it fetches the ignored item ids,
 * then the last check's scores, and only after that second reply does it build the rows with
 * loadData and bind them; later resumes rebuild from the local database. loadData fills list from
 * the DAO, merges it with lastScoreList into listData, and sets the Y/N/N/A counts, the overall
 * percentage and the rise/same/reduce backgrounds. Submitting asks for confirmation and requires
 * every item to have a saved score; upload() then writes XML plus photos into a zip that is
 * posted.
 */
package com.lorvidex.proj.view.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvidex.checkin.StoreAuditDao;
import com.lorvidex.comm.AdidasApp;
import com.lorvidex.comm.BaseListActivity;
import com.lorvidex.database.entity.FrArmsItemEntity;
import com.lorvidex.database.entity.IstFrArmsChkEntity;
import com.lorvidex.database.entity.IstFrArmsChkItemEntity;
import com.lorvidex.database.entity.WorkMainEntity;
import com.lorvidex.http.RequestHandler;
import com.lorvidex.main.R;
import com.lorvidex.proj.dao.FrArmsDao;
import com.lorvidex.proj.netthread.IgnoreHttp;
import com.lorvidex.proj.netthread.RequestHttpGetFrArmLastCheck;
import com.lorvidex.proj.tools.ZipUtil;
import com.lorvidex.util.Constant;
import com.lorvidex.util.ConvertJsonToList;
import com.lorvidex.util.DateTool;
import com.lorvidex.util.FileUtil;
import com.lorvidex.util.HttpUtil;
import com.lorvidex.util.PageUtil;
import com.lorvidex.util.PathUtil;
import com.lorvidex.util.TransparentDialog;

import java.io.File;
import java.io.Serializable;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FrArmsList extends BaseListActivity {
	private Context ctx=null;
	private FrArmsDao armsDao=null;
	
	/**
	 * Maps holding only the key FrArmsItemId, one per id in the ignore reply; loadData shows those
	 * ids as N/A when they have no saved answer, and the list is also handed to FrArmsDetail.
	 */
	private List<HashMap<String,Object>> ignorelist;
	/**
	 * Item id to saved score code ("1", "0" or "-1") from the DAO; loadData adds "-1" for ignored
	 * items that had no answer.
	 */
	private Map<String, String> statusMap=null;
	/**
	 * Set by each loadData run: false if any item has no saved score, which blocks submission in
	 * the confirm dialog.
	 */
	private boolean isComplete = true;
	private TextView submit=null; 
	private TransparentDialog processInfo = null;
	/**
	 * Set true when the ignore reply is an array or the activity pauses; while false, onResume
	 * starts the network fetch instead of rebuilding from the database.
	 */
	private boolean ifhaveignore=false;
	//日期
	String strNowdate = "";
	/**
	 * Read from the "userId" preferences in onCreate, where a missing key gives "" rather than
	 * "0"; upload() stamps a new checkout time only when it is "0".
	 */
	private String flag = "0";
	public static boolean DataChanged = false;
	
	
	/**
	 * Receives the two request replies: the ignore reply chains into the last-score request, so on
	 * first load the list is built only after both have answered, and any other message just
	 * closes the progress dialog.
	 */
	RequestHandler handler = new RequestHandler() {
		@Override
		public void handleMessage(Message msg) {
			switch(msg.what) { 
				case Constant.HTTP_RESPONSE_GETFRARMLASTCHECK:
					System.out.println("101项上次分数："+returnString);
					boolean isJSON607 = returnString != null;
					// Only a reply starting with "[" is parsed; null or any other text leaves
					// lastScoreList empty, which loadData treats as no previous check.
					if(isJSON607 && returnString.startsWith("["))
					{
						if (!"".equals(returnString)){
							lastScoreList = ConvertJsonToList.getList(returnString);
						}
					}
					loadData();
					bindDataToList();
					if(processInfo != null){
						processInfo.progressDialog.dismiss();
					}
					break;
				case Constant.HTTP_RESPONSE_OK:
					System.out.println("忽略项："+returnString);
					boolean isJSON400 = returnString != null;
					// A non-array reply leaves ignorelist empty and ifhaveignore false, but the
					// last-score request below is still made.
					if( isJSON400 && returnString.startsWith("[")) 
					{
						try {
							ifhaveignore = true;
							bindData(returnString);
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
					requestLastScores();
					if(processInfo != null){
						processInfo.progressDialog.dismiss();
					}
					break;
				default:
					if(processInfo != null){
						processInfo.progressDialog.dismiss();
					}
					break;
			}
		}
	};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The app language is applied before setContentView so the inflated layout and later
		// getString calls use it.
		Configuration cfg = new Configuration();
        cfg.locale = AdidasApp.getInstance().getLanguage();
        getBaseContext().getResources().updateConfiguration(cfg,
        		getBaseContext().getResources().getDisplayMetrics());
        
		ctx = this;
		setContentView(R.layout.arms_list);
		SharedPreferences sp = getSharedPreferences("userId", MODE_PRIVATE);      
		flag = sp.getString("flag", "");
		
		titleBar();
		armsDao = new FrArmsDao(ctx);
		ignorelist = new ArrayList<HashMap<String,Object>>();
		
		processInfo = new TransparentDialog(this);
		//上次检查分数
		lastScoreList = new ArrayList<Map<String,Object>>();
		// Both lists start empty because the reply handler and loadData read them before any data
		// arrives; loadData may later replace listData with list.
		listData = new ArrayList<HashMap<String,Object>>();
	}

	/**
	 * Parses the ignore reply array and appends one map per element holding its FrArmsItemId; a
	 * missing key throws JSONException, which the handler prints, keeping the entries added before
	 * it.
	 */
	void bindData(String returnString) throws JSONException{
		JSONArray  jsonArray = new JSONArray(returnString);
		for(int i=0; i<jsonArray.length();++i){
			JSONObject  obj = jsonArray.getJSONObject(i);
			HashMap<String,Object> listItem = new HashMap<String,Object>();
			String FrArmsItemId = obj.getString("FrArmsItemId");
			listItem.put("FrArmsItemId", FrArmsItemId);
			ignorelist.add(listItem);
		}
	}	
	/**
	 * Asks the server for the previous check of the current store by this account, with the
	 * current time as checkTime; the reply comes back to handler as
	 * HTTP_RESPONSE_GETFRARMLASTCHECK.
	 */
	private void requestLastScores(){
		//上次检查分数
		HashMap<String,Object> httpPara = new HashMap<String,Object>();
		httpPara.put("storeCode", AdidasApp.getInstance().getCurrStorePO().getStoreCode());
		httpPara.put("account",  AdidasApp.getInstance().getAccount());
		httpPara.put("checkTime", DateTool.format(new Date()));
		
		RequestHttpGetFrArmLastCheck  reqRequestHttpGetFrArmLastCheck = new RequestHttpGetFrArmLastCheck(handler, httpPara);
		reqRequestHttpGetFrArmLastCheck.start();
	}
	
	/**
	 * Previous check rows, each read by the keys ItemId, Score and TotalScore in loadData.
	 */
	List<Map<String,Object>> lastScoreList;
	/**
	 * Rows shown by the adapter and indexed by list click position; either the same object as list
	 * or the merged rows.
	 */
	List<HashMap<String,Object>> listData;
	/**
	 * Rows rebuilt from the local database on each loadData call.
	 */
	List<HashMap<String,Object>> list;
	/**
	 * Counts of Y, N and N/A rows in listData for the current check.
	 */
	int times4,times0,timesna;
	/**
	 * Counts of previous scores 1, 0 and -1 matched to current items, filled only by the merge in
	 * loadData.
	 */
	int lasttimes4,lasttimes0,lasttimesna;
	/**
	 * TotalScore of the previous check as text; empty counts as 0 in the comparison.
	 */
	String lastzong = "";
	@Override
	protected void onResume() {
		super.onResume();
		// Counters are reset here because loadData only increments them, so each resume counts
		// from zero.
		times4 = 0;
		times0 = 0;
		timesna = 0;
		lasttimes4 = 0;
		lasttimes0 = 0;
		lasttimesna = 0;
		// Only warns; the requests below are still started without a network.
		if (!HttpUtil.isNetworkAvailable(ctx))
        PageUtil.inform(ctx, getString(R.string.openNetWork));
		// After the first load or any pause, the list is rebuilt from the local database without
		// network calls. Until the 607 path creates listItemAdapter, its pending reply loads the list.
		if(ifhaveignore){
			if(listItemAdapter == null){
				return;
			}
			// Clearing first matters in the merge case, where loadData appends to listData instead
			// of replacing it, so rows would otherwise double on each resume.
			if(listData.size()>0){
				listData.clear();
			}
			loadData();
			listItemAdapter.notifyDataSetChanged();
		}else{
			// Shown until the handler dismisses it on a reply.
			processInfo.initProgressDialog();
			HashMap<String, Object> listItem = new HashMap<String, Object>();
			listItem.put("account", AdidasApp.getInstance().getAccount());
			listItem.put("storecode", AdidasApp.getInstance().getCurrStorePO().getStoreCode());
			
			// The ignore reply arrives as HTTP_RESPONSE_OK and then triggers requestLastScores.
			IgnoreHttp  reqIgnoreHttp =	new IgnoreHttp(handler, listItem);
			reqIgnoreHttp.start();
		}
	}
	
	/**
	 * 加载数据列表
	 */
	private void loadData() {
		if(list==null){
			list = new ArrayList<HashMap<String,Object>>();
		}
		// list is reused and cleared so a reload does not add rows twice.
		list.clear();
		armsDao.getTotalRequiredNumber();
		statusMap=armsDao.getCompletedFrArms();
		List<FrArmsItemEntity> items = armsDao.getFrArmsItems();
		// Turned false by any item with no saved score, which is checked before the ignore
		// handling below.
		isComplete = true;
		for(FrArmsItemEntity item:items){
			HashMap<String,Object> listItem = new HashMap<String,Object>();
			String id=item.getFrArmsItemId();
			String status="";
			if(statusMap.containsKey(id)){
				status = statusMap.get(id);
				status = transScore(status);
			}else{
				isComplete = false;
			}
			String ignore="";
			listItem.put("NO", item.getItemNo());
			// An id in ignorelist counts only when the item has no saved score: it is shown as
			// N/A, flagged "ignore" and recorded as "-1" in statusMap, while a saved answer wins.
			if(ignorelist != null){
				for(int i = 0; i <ignorelist.size(); i++) {
					if(id.equals(ignorelist.get(i).get("FrArmsItemId").toString())){
						if(status.equals(""))
						{
							ignore="ignore";
							status="N/A";
							statusMap.put(id, "-1");
						}
					}
				}
			}
				
			listItem.put("ID", id);
			
			// English names only when the app language equals Locale.ENGLISH; any other language,
			// or null, uses the Chinese name.
			Configuration cfg =new Configuration();
			cfg.locale=AdidasApp.getInstance().getLanguage();
			if(cfg.locale !=null){
				if(cfg.locale.equals(Locale.ENGLISH)){
					listItem.put("NAME", item.getItemNameEn());
				}else{
					listItem.put("NAME", item.getItemNameCn());
				}
			}else{
				listItem.put("NAME", item.getItemNameCn());
			}
			
			listItem.put("STATUS", status);
			listItem.put("ignore", ignore);
			
			listItem.put("LASTSCORE", "");//上次检查分数
			
			list.add(listItem);
		}
		Boolean yyy = false;
		// Merging with the previous check happens only when lastScoreList has more than 100
		// entries and at least one ItemId matches a current item id; otherwise listData is just
		// list.
		if(lastScoreList.size()>100)
		{
			for(int i=0;i<list.size();i++)
			{
				for(int j=0;j<lastScoreList.size();j++)
				{
					if(list.get(i).get("ID").toString().equals(lastScoreList.get(j).get("ItemId").toString()))
					{
						yyy = true;
					}
				}
			}
		}
		if(yyy)
		{
			if(lastScoreList.size()>100)
			{
				// Each matching pair of current item and previous entry adds one row carrying the
				// previous score plus the R.string.score suffix; items with no match get no row,
				// and an item matching two entries gets two.
				for(int i=0;i<list.size();i++)
				{
					for(int j=0;j<lastScoreList.size();j++)
					{
						// Set on every inner pass, so lastzong ends as the TotalScore of the final
						// entry in lastScoreList.
						lastzong = lastScoreList.get(j).get("TotalScore").toString();
						HashMap<String,Object> listItem1 = new HashMap<String,Object>();
						if(list.get(i).get("ID").toString().equals(lastScoreList.get(j).get("ItemId").toString()))
						{
							// Previous counts tally the matched Score values "1", "0" and "-1".
							if(lastScoreList.get(j).get("Score").toString().equals("1"))
							{
								lasttimes4++;
							}
							if(lastScoreList.get(j).get("Score").toString().equals("0"))
							{
								lasttimes0++;
							}
							if(lastScoreList.get(j).get("Score").toString().equalsIgnoreCase("-1"))
							{
								lasttimesna++;
							}
							listItem1.put("LASTSCORE", lastScoreList.get(j).get("Score").toString()+getString(R.string.score));
							listItem1.put("NO", list.get(i).get("NO").toString());
							listItem1.put("ID", list.get(i).get("ID").toString());
							listItem1.put("NAME", list.get(i).get("NAME").toString());
							listItem1.put("STATUS", list.get(i).get("STATUS").toString());
							listItem1.put("ignore", list.get(i).get("ignore").toString());
							listData.add(listItem1);
						}
					}
				}
			}
			else
			{
				listData = list;
			}
		}
//		初次检查时执行
		else
		{
			listData = list;
		}
		
		
		for(int i=0;i<listData.size();i++)
		{
			// The counts are read from the displayed rows in listData.
			if(listData.get(i).get("STATUS").toString().equals("Y"))
			{
				times4++;
			}
			if(listData.get(i).get("STATUS").toString().equals("N"))
			{
				times0++;
			}
			if(listData.get(i).get("STATUS").toString().equals("N/A"))
			{
				timesna++;
			}
		}
		
		TextView vmcheck_tv_times4 = (TextView)findViewById(R.id.vmcheck_tv_times4);
		TextView vmcheck_tv_times0 = (TextView)findViewById(R.id.vmcheck_tv_times0);
		TextView vmcheck_tv_timesna = (TextView)findViewById(R.id.vmcheck_tv_timesna);
		TextView vmcheck_tv_zongscore = (TextView)findViewById(R.id.vmcheck_tv_zongscore);
		vmcheck_tv_times4.setText(""+times4);
		vmcheck_tv_times0.setText(""+times0);
		vmcheck_tv_timesna.setText(""+timesna);
		// This is the percentage of Y among items that are not N/A. For example, 30 items with 3
		// N/A and 18 Y give 18/27*100 = 66.67, which shows as 67. If every item is N/A, or there
		// are no items, the score is 0.
		double zongscore = (listData.size()-timesna) > 0 ? times4*1.0/((listData.size()-timesna)*1.0)*100 : 0;
		// lastzz is the previous total; a non-numeric TotalScore makes Double.parseDouble throw
		// NumberFormatException.
		double lastzz = 0;
		if(lastzong.equals(""))
		{
			lastzz = 0;
		}
		else
		{
			lastzz = Double.parseDouble(lastzong);
		}
		// new BigDecimal(double) keeps the full binary value, and HALF_UP to scale 0 turns 66.67
		// into 67 and 66.5 into 67.
		BigDecimal bd = new BigDecimal(zongscore);
		bd = bd.setScale(0, BigDecimal.ROUND_HALF_UP);
		vmcheck_tv_zongscore.setText(""+bd);
		
		// With no previous entries every box gets the same background; otherwise each count is
		// compared with its previous count.
		if(lastScoreList.size()==0)
		{
			vmcheck_tv_times4.setBackgroundResource(R.drawable.score_same);
			vmcheck_tv_times0.setBackgroundResource(R.drawable.score_same);
			vmcheck_tv_timesna.setBackgroundResource(R.drawable.score_same);
			vmcheck_tv_zongscore.setBackgroundResource(R.drawable.score_same);
		}
		else
		{
			// When lastScoreList is non-empty but not merged, the previous counts are still 0, so
			// any nonzero count shows as a rise.
			if(times4>lasttimes4)
			{
				vmcheck_tv_times4.setBackgroundResource(R.drawable.score_rise);
				vmcheck_tv_zongscore.setBackgroundResource(R.drawable.score_rise);
			}
			else if(times4 == lasttimes4)
			{
				vmcheck_tv_times4.setBackgroundResource(R.drawable.score_same);
				vmcheck_tv_zongscore.setBackgroundResource(R.drawable.score_same);
			}
			else
			{
				vmcheck_tv_times4.setBackgroundResource(R.drawable.score_reduce);
				vmcheck_tv_zongscore.setBackgroundResource(R.drawable.score_reduce);
			}
			if(times0>lasttimes0)
			{
				vmcheck_tv_times0.setBackgroundResource(R.drawable.score_rise);
			}
			else if(times0 == lasttimes0)
			{
				vmcheck_tv_times0.setBackgroundResource(R.drawable.score_same);
			}
			else
			{
				vmcheck_tv_times0.setBackgroundResource(R.drawable.score_reduce);
			}
			if(timesna>lasttimesna)
			{
				vmcheck_tv_timesna.setBackgroundResource(R.drawable.score_rise);
			}
			else if(timesna == lasttimesna)
			{
				vmcheck_tv_timesna.setBackgroundResource(R.drawable.score_same);
			}
			else
			{
				vmcheck_tv_timesna.setBackgroundResource(R.drawable.score_reduce);
			}
			// This overrides the total's background set from the Y comparison above, using the
			// unrounded value; for example 66.67 against a previous 70 shows reduce.
			if(zongscore>lastzz)
			{
				vmcheck_tv_zongscore.setBackgroundResource(R.drawable.score_rise);
			}
			else if(zongscore<lastzz)
			{
				vmcheck_tv_zongscore.setBackgroundResource(R.drawable.score_reduce);
			}
			else
			{
				vmcheck_tv_zongscore.setBackgroundResource(R.drawable.score_same);
			}
		}
		
	}
	
	/**
	 * Holds listData by reference, so onResume can refill that list and call notifyDataSetChanged
	 * instead of binding again.
	 */
	FrArmsListAdapter listItemAdapter;
	/**
	 * Called from the last-score reply after loadData, so the adapter gets the final listData
	 * object.
	 */
	void bindDataToList() {
		listItemAdapter = new FrArmsListAdapter(this,listData);
		setListAdapter(listItemAdapter);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// From now on onResume rebuilds from the database instead of repeating the requests.
		ifhaveignore = true;
	}

	@Override
	protected boolean backForm(int resultCode, KeyEvent event) {
		// Used by the title-bar back button; closes the screen and reports the event as handled.
		finish();
		return true;
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		
		// The row index is used into the displayed listData.
		String armsItemId = listData.get(position).get("ID").toString();
		// ITEMNUM is the 1-based row number; the three lists go as Serializable extras for
		// FrArmsDetail.
		Intent intent = new Intent();
		intent.putExtra("ITEMID", armsItemId);
		intent.putExtra("ITEMNUM", (position+1));
		intent.putExtra("ignore",listData.get(position).get("ignore").toString());
		intent.putExtra("ignorelist", (Serializable)ignorelist);
		intent.putExtra("lastScoreList",(Serializable)lastScoreList);
		intent.putExtra("listData",(Serializable)listData);
		intent.setClass(FrArmsList.this, FrArmsDetail.class);
		startActivity(intent);
	}
	/**
	 * The checkout time is saved first, then XML is built with the work main, the current check
	 * and its items, with photo paths cut down to file names. Finally the data is zipped; once the
	 * zip is built the record is flagged as sent and posted.
	 */
	public void upload(){
		String checkoutTime;

		Date newDate;
		newDate = new Date();
		checkoutTime = DateTool.format(newDate);

		StoreAuditDao  dao = new StoreAuditDao(ctx);
		// Flag "0" stamps the current time as checkout time in the database and in the app's work
		// main; any other flag re-saves the checkout time already held, where a ParseException is
		// only printed.
		if (flag.equals("0"))
		{
			dao.saveWorkMainForCheckoutTime(AdidasApp.getInstance().getWorkMainEntity().getWorkMainId(), DateTool.str2Date(checkoutTime));
			AdidasApp.getInstance().getWorkMainEntity().setCheckOutTime(DateTool.str2Date(checkoutTime));
		}else{
			try {
				dao.saveWorkMainForCheckoutTime(AdidasApp.getInstance().getWorkMainEntity().getWorkMainId(),AdidasApp.getInstance().getWorkMainEntity().getCheckOutTime());
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		StringBuffer sb = new StringBuffer();
		sb.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?>\r\n");
		sb.append("<root>\r\n");
		sb.append("<WorkMains>\r\n");
		
		WorkMainEntity work=null;
		// The work main comes from the DAO for flag "0" and from the app's current entity
		// otherwise; a null one leaves WorkMains empty.
		if (flag.equals("0"))
		{
			work = armsDao.getWorkMain();
		}else{
			work = currentApp.getWorkMainEntity();
		}
		if(work!=null){
			sb.append(work.toXml());
		}
		sb.append("</WorkMains>\r\n");
		
		//保存IstFrArmsChk
		sb.append("<IstFrArmsChks>\r\n");
		IstFrArmsChkEntity entity = armsDao.GetCurrentFrArmsCheck();
		// Returning here sends nothing, though the checkout time has already been saved above.
		if(entity == null){
			return;
		}
		// The check element is left open so its items can be nested inside; it is closed after the
		// item list.
		sb.append(entity.toXmlLowerNoEnd());
//		序列化istFrArmsChkItems！
		sb.append("<IstFrArmsChkItems>\r\n");
		// entity is non-null here, as upload() returns above when it is missing.
		List<IstFrArmsChkItemEntity> itemEntities = armsDao.GetFrArmsCheckItems(entity.getFrArmsChkId());
		List<String> listPhotos = new ArrayList<String>();
		List<String> filenameList = new ArrayList<String>();
		int i = 0;
		// i numbers photos across all items, so with two items having one photo each the names end
		// in 1 and 2.
		for (IstFrArmsChkItemEntity istFrArmsChkItemEntity : itemEntities) 
		{
			String photo1=istFrArmsChkItemEntity.getPhotoPath1();
			if(null!=photo1&&!"".equals(photo1)){
				listPhotos.add(photo1);
				// Only the fifth path segment is kept: "/a/b/c/x.jpg" splits into "", a, b, c,
				// x.jpg, giving x.jpg; a path with fewer than four slashes throws
				// ArrayIndexOutOfBoundsException.
				String [] strPath = photo1.split("/");
				istFrArmsChkItemEntity.setPhotoPath1(strPath[4]);
				i++;
				filenameList.add(getFileName(istFrArmsChkItemEntity.getFrArmsChkItemId(),i));
			}
			
			String photo2=istFrArmsChkItemEntity.getPhotoPath2();
			if(null!=photo2&&!"".equals(photo2)){
				listPhotos.add(photo2);
				String [] str = photo2.split("/");
				istFrArmsChkItemEntity.setPhotoPath2(str[4]);
				i++;
				filenameList.add(getFileName(istFrArmsChkItemEntity.getFrArmsChkItemId(),i));
			}
			sb.append(istFrArmsChkItemEntity.toXmlLower());
		}
		sb.append("</IstFrArmsChkItems>\r\n");
		
		sb.append("</IstFrArmsChk>\r\n");
		sb.append("</IstFrArmsChks>\r\n");
		sb.append("</root>");
		
		// Any getFileName call above has already replaced strNowdate with the current time.
		if("".equals(strNowdate))
		{
			Date dNowTime = new Date();
			strNowdate= new SimpleDateFormat("yyyyMMddHHmmss").format(dNowTime);
		}
		//-----准备xml-------
		HashMap<String,String> param=new HashMap<String,String>();
		param.put("fileType", "XmlFrArmsChk");
		param.put("xml", sb.toString());
		// Called only to reset strNowdate to the current second; that value names the XML and the
		// zip folder.
		getFileName("", 1);
		param.put("xmlName", strNowdate);
		getFiles(listPhotos);
		
//压缩上传
		StoreAuditDao dao1=new StoreAuditDao(ctx);
		String workMainId=AdidasApp.getInstance().getWorkMainId();
		WorkMainEntity workmain=new WorkMainEntity();
		workmain = dao1.getWorkMain(workMainId);			
		int saleStandardCheckFlag=workmain.getSaleStandardCheckFlag();
		// The work main's sale-standard check flag is set to 1 before the zip is built, so it
		// stays 1 even if zipping fails.
		dao1.saveWorkMainForSaleStandardCheckFlag(workMainId, 1);
		//将上传的数据更改为已经上传的状态						

		uploadChangeDB(param, getFileList(listPhotos), filenameList, entity.getFrArmsChkId());
	}
 
	/**
	 * Writes the XML as strNowdate.xml into a folder named strNowdate under the store's FrArms
	 * path, zips it with the photos to that path plus ".zip", marks the check as sent with
	 * updateClientDate, removes the folder and posts the zip under XmlFrArmsChk.
	 */
	private void uploadChangeDB(HashMap<String,String> param,
			List<File> photoFiles, List<String> filenameList,String FrArmsChkId) {
		String zipRoot = PathUtil.GetFilePath(((AdidasApp)ctx.getApplicationContext()).getCurrStorePO().getStoreCode(), "FrArms")+File.separator+strNowdate;
		String zipName = zipRoot+".zip";
		File  ff = FileUtil.writeText(param.get("xml"), zipRoot, strNowdate+".xml");
		photoFiles.add(ff);
		try {
			// If zipping fails, the error is printed and the record is neither marked nor posted.
			ZipUtil.zipFolder(photoFiles, zipName);
		} catch (Exception e) {
			e.printStackTrace();
			FileUtil.delete(new File(zipRoot));
			return;
		}
		// The database is marked before the post, so the record stays marked whatever the post's
		// outcome.
		armsDao.updateClientDate("IST_FR_ARMS_CHK", " fr_arms_chk_id='" +FrArmsChkId+"'");
		FileUtil.delete(new File(zipRoot));
		httpPost("XmlFrArmsChk", param, new File(zipName));
	}
	
	/**
	 * Keys are "0", "1" and so on in photo order, and LinkedHashMap keeps that order; null input
	 * gives an empty map.
	 */
	private LinkedHashMap<String, File> getFiles(List<String> listPhotos) {
		
		LinkedHashMap<String, File> files = new LinkedHashMap<String, File>();
		int files_index = 0;
		if(null!=listPhotos)
		{
			for (String photo : listPhotos) {
				File file=new File(photo);
				files.put(String.valueOf(files_index), file);
				++files_index;
			}
		}
		return files;
	}
	/**
	 * Wraps each path in a File in the same order, and null gives an empty list; the list must be
	 * mutable, as uploadChangeDB appends the XML file to it.
	 */
	private List<File> getFileList(List<String> listPhotos) {
		
		List<File> files = new ArrayList<File>();
		if(null!=listPhotos)
		{
			for (String photo : listPhotos) {
				File file=new File(photo);
				files.add(file);
			}
		}
		return files;
	}
	
	/**
	 * Resets strNowdate on every call; with id "42" and i 3 the name is "42_" plus the 14-digit
	 * time plus "3.jpg".
	 */
	private String getFileName(String frarmschkitemid,int i){
		Date dNowTime = new Date();
		strNowdate= new SimpleDateFormat("yyyyMMddHHmmss").format(dNowTime);
		return frarmschkitemid+"_"+strNowdate+i+".jpg";
	}
	
	/**
	 * Maps the stored codes "-1", "1" and "0" to N/A, Y and N; null or any other value gives "",
	 * which loadData and the adapter treat as unanswered.
	 */
	private String transScore(String status) {
		if(status==null){
			return "";
		}else if("-1".equals(status)){
			return "N/A";
		}else if("1".equals(status)){
			return "Y";
		}else if("0".equals(status)){
			return "N";
		}else
			return "";
	}
	
	
	public void titleBar() {
		
		TextView btn = (TextView)findViewById(R.id.top_title_back);
		btn.setVisibility(View.VISIBLE);
		btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				backForm(0, null);
			}
		});
		
		TextView title = (TextView)findViewById(R.id.top_title_info);
	
		// The title depends on whether the database name contains rbk in all-lower or all-upper
		// case; mixed case gets the default title.
		if(AdidasApp.getInstance().getDataBase().contains("rbk")||AdidasApp.getInstance().getDataBase().contains("RBK")){
			title.setText(R.string.salestad_title_rbk);
		}else{
			title.setText(R.string.salestad_title);
		}
		
		submit = (TextView)findViewById(R.id.top_title_right_btn);
		submit.setVisibility(View.VISIBLE);
		submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Disabled while the dialog is open so a second tap cannot open another; the OK
				// path enables it again.
				submit.setEnabled(false);
				
				AlertDialog.Builder builder = new AlertDialog.Builder(ctx).setTitle(ctx.getString(R.string.InformTitle))  
		       			.setMessage(ctx.getString(R.string.submitsure))
		       			.setPositiveButton(ctx.getString(R.string.OK), new DialogInterface.OnClickListener() {
		       				@Override
		       				public void onClick(DialogInterface dialog, int which) {
		       					// isComplete comes from the latest loadData; upload runs on this
		       					// thread before the screen closes.
		       					if(isComplete){
		       						upload();
		       						finish();
		       					}else{
		       						alert(getString(R.string.pls_submit_after_complete));
		       					}
		       					submit.setEnabled(true);
		       				}
		       			})
		       			.setNegativeButton(ctx.getString(R.string.CANCAL), new DialogInterface.OnClickListener() {
		       	               @Override
		       	               public void onClick(    DialogInterface dialog, int whichButton  ) {
		       	            	   dialog.dismiss();
		       	            	   
		       	               }
		       	           }
		       	        );  
				
				AlertDialog alert = builder.create();  
				alert.show();
			}
		});
	}
	
}
