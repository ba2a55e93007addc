/*
 * Holds process-wide session state as a singleton Application object: onCreate stores the instance
 * for getInstance and starts location updates, and other code reads and writes login, store and
 * visit data through it. Many fields mirror keys in private SharedPreferences files named
 * "userId", "userWorkMainId" and "userWorkMainId1". Most of their setters commit to the file and
 * then set the field, and their getters reread the file only while the field is still null, so
 * those values survive a process restart. Fields without a file copy live only in memory and are
 * null until set. The class also configures Universal Image Loader, switches the resource locale,
 * runs a once-a-minute timer that stamps the time into the "login" file, and tracks check-in state
 * and its expiry.
 */
package com.lorvidex.comm;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningServiceInfo;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import com.lorvidex.checkin.CurrStorePO;
import com.lorvidex.database.entity.WorkMainEntity;
import com.lorvidex.defective.NoticeHeader;
import com.lorvidex.main.R;
import com.lorvidex.service.GPSLocation;
import com.lorvidex.util.DateTool;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Cookie;

public class AdidasApp extends Application{
	 /**
	  * saveTimer and saveTask are non-null only between startCurrentTimer and stopCurrentTimer,
	  * which cancels and clears both.
	  */
	 private Timer  saveTimer;
	 private TimerTask  saveTask;


    /**
     * Assigned in onCreate, so getInstance returns null if called before the system has created
     * this application object.
     */
    private static AdidasApp instance;
	private String lbsstatus;
	private String workdatecomment;//打卡时的备注
	/**
	 * isExpire counts whole minutes from this moment up to now; it starts at the time this object
	 * was built and refreshExpireDate resets it.
	 */
	private Date expireDate=new Date();//打卡时，设置过期时间
	/**
	 * Minutes after expireDate at which isExpire turns true.
	 */
	private int outTime=120;//过期时间设置
	private String role;
	private String uid;
	private String account;
	private String name;
    /**
     * Changed only by the lifecycle callbacks in registerActivityListener: +1 on each activity
     * start, -1 on each pause.
     */
    int appCount=-1;
	/**
	 * Memory copy of the "workMainId" key in "userWorkMainId"; getWorkMainId decides when it is
	 * reread.
	 */
	private String workMainId; //是否签到
	public static int position = -1; 
	private String currentTimes;
	private String currentVisitTimes;
	private String ScoreCard;
	
	private WorkMainEntity  workMainEntity;
	
	private CurrStorePO currStorePO;
	
	private String locationX;
	
	private String locationY;
	
	
	
	/**
	 * Public, but getModuleIdList replaces it on every call with a fresh parse of the stored
	 * string.
	 */
	public List<String> moduleIdList;
	
	/**
	 * Null until setLanguage or chooseLanguage runs; getLanguage tries to restore it from the
	 * stored "Language" key.
	 */
	private Locale language;
	
	/**
	 * Application context captured in onCreate; the background toast in registerActivityListener
	 * uses it.
	 */
	private Context currentContext;
	
	private String UserType;
	
	private ImageView plandotview;
	
	private List<String> listCaseTitle;
	
	private boolean showSpecial;
	
	private boolean ShowRBK;
	private List<Cookie> cookList;
	private Activity loginActivity;
	private FragmentActivity tabActivity;
	private String UserAccount;
	private String UserNameCN;
	private String StorePhone;
	private String StoreEmail;
	private String Token;
	private String DataBase;
	private String StoreManagePhone;
	private String StoreAdjustModeCN;
	private String StoreAdjustModeEN;
	private String BeforeZoneAdjustModeCN;
	private String BeforeZoneAdjustModeEN;
	private String AfterZoneAdjustModeCN;
	private String AfterZoneAdjustModeEN;
	private String TrainingTitleCN;
	private String TrainingTitleEN;
	private String DefectiveType;
	private  HashMap<String, List<String>> DicCaseTitle;
	private List<HashMap<String,String>> listNoticeHeader;
	private android.widget.RadioButton rb;
	private NoticeHeader currentNoticeHeader;
	private String[] ecDefectiveCaseOption;
	
	
	
	public NoticeHeader getCurrentNoticeHeader() {
		return currentNoticeHeader;
	}

	public void setCurrentNoticeHeader(NoticeHeader currentNoticeHeader) {
		this.currentNoticeHeader = currentNoticeHeader;
	}

	public String[] getEcDefectiveCaseOption() {
		return ecDefectiveCaseOption;
	}

	public void setEcDefectiveCaseOption(String[] ecDefectiveCaseOption) {
		this.ecDefectiveCaseOption = ecDefectiveCaseOption;
	}

	/**
	 * Reads "DataBase" from "userId" only while the field is null and returns "" when the key is
	 * absent. If the read throws, "" is returned and the field stays null, so the next call tries
	 * again.
	 */
	public String getDataBase() {
		try {
			if (DataBase==null) {
				SharedPreferences preferences =  getSharedPreferences("userId", Context.MODE_PRIVATE);
				DataBase = preferences.getString("DataBase", "");
			}
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
		return DataBase;
	}

	/**
	 * The file write comes before the field update, so if it throws the cached value stays as it
	 * was and the error is only printed.
	 */
	public void setDataBase(String dataBase) {
		try {
			SharedPreferences preferences =  getSharedPreferences("userId", Context.MODE_PRIVATE);
			Editor editor = preferences.edit();
			editor.putString("DataBase", dataBase);
			editor.commit();
			DataBase = dataBase;
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	/**
	 * Lazy-load pattern shared by the persisted getters: a null field triggers one read with "" as
	 * default, after which the field is non-null and the file is not read again until the process
	 * restarts or a setter stores null.
	 */
	public String getUserType() {
		if(UserType==null){
			System.out.println("为空了：getUserType：L64");
			SharedPreferences preferences =  getSharedPreferences("userId", Context.MODE_PRIVATE);
			UserType = preferences.getString("userType", "");
		}
		return UserType;
	}

	/**
	 * commit() writes synchronously on the calling thread. Passing null removes the key, per
	 * SharedPreferences, and nulls the field, so the next getUserType rereads and returns "".
	 */
	public void setUserType(String userType) {
		SharedPreferences preferences =  getSharedPreferences("userId", Context.MODE_PRIVATE);
		Editor editor = preferences.edit();
		editor.putString("userType", userType);
		editor.commit();
		UserType=userType;
	}

	
	
	public String getWorkdatecomment() {
		return workdatecomment;
	}

	public void setWorkdatecomment(String workdatecomment) {
		this.workdatecomment = workdatecomment;
	}

	public int getOutTime() {
		return outTime;
	}

	public void setOutTime(int outTime) {
		this.outTime = outTime;
	}

	/**
	 * Restarts the expiry window that isExpire measures from.
	 */
	public void refreshExpireDate() {
		this.expireDate =new Date();//打卡时，设置过期时间
	}
	
	public Date getExpireDate() {
		return expireDate;
	}

	public void setExpireDate(Date expireDate) {
		this.expireDate = expireDate;
	}

	/**
	 * Both times go through Calendar only to get epoch milliseconds. The gap is divided by 60000
	 * with integer division, so with the default outTime of 120 a gap of 7,199,999 ms is 119
	 * minutes and gives false, while 7,200,000 ms is 120 and gives true. An expireDate in the
	 * future gives a negative or zero count and false.
	 */
	public Boolean isExpire(){
		Calendar c = Calendar.getInstance();
		Date d = new Date();
		c.setTime(d);
		long timeThis = c.getTimeInMillis();
		c.setTime(this.expireDate);
		long timeEnd = c.getTimeInMillis();
		long  flag = (timeThis-timeEnd)/(1000 * 60);
		Log.d("timethis", timeThis+"");
		Log.d("timeend", timeEnd+"");
		Log.d("themin", flag+"");
		Log.d("outTime", outTime+"");
		if(flag>=outTime){
			return true;
		}else{
			return false;
		}
		
	}
	
	
	

	public static AdidasApp getInstance() {
	    return instance;
	}
	
	public String getLbsstatus() {
		return lbsstatus;
	}

	public void setLbsstatus(String lbsstatus) {
		this.lbsstatus = lbsstatus;
	}

	public String getRole() {
		if(role==null){
			System.out.println("为空了：getRole：L143");
			SharedPreferences preferences =  getSharedPreferences("userId", Context.MODE_PRIVATE);
			role = preferences.getString("role", "");
		}
		return role;
	}

	public void setRole(String role) {
		SharedPreferences preferences =  getSharedPreferences("userId", Context.MODE_PRIVATE);
		Editor editor = preferences.edit();
		editor.putString("role", role);
		editor.commit();
		this.role = role;
	}

	public String getUid() {
		if(uid==null){
			System.out.println("为空了：getUid：L159");
			SharedPreferences preferences =  getSharedPreferences("userId", Context.MODE_PRIVATE);
			uid = preferences.getString("uid", "");
		}
		return uid;
	}

	public void setUid(String uid) {
		SharedPreferences preferences =  getSharedPreferences("userId", Context.MODE_PRIVATE);
		Editor editor = preferences.edit();
		editor.putString("uid", uid);
		editor.commit();
		this.uid = uid;
	}

	public String getAccount() {
		if(account==null){
			System.out.println("为空了：getAccount：L185");
			SharedPreferences preferences =  getSharedPreferences("userId", Context.MODE_PRIVATE);
			account = preferences.getString("account", "");
		}
		return account;
	}

	public void setAccount(String account) {
		SharedPreferences preferences =  getSharedPreferences("userId", Context.MODE_PRIVATE);
		Editor editor = preferences.edit();
		editor.putString("account", account);
		editor.commit();
		this.account = account;
	}

	public String getName() {
		if(name==null){
			System.out.println("为空了：getName：L201");
			SharedPreferences preferences =  getSharedPreferences("userId", Context.MODE_PRIVATE);
			name = preferences.getString("name", "");
		}
		return name;
	}

	public void setName(String name) {
		SharedPreferences preferences =  getSharedPreferences("userId", Context.MODE_PRIVATE);
		Editor editor = preferences.edit();
		editor.putString("name", name);
		editor.commit();
		this.name = name;
	}
	

	public String getScoreCard() {
		return ScoreCard;
	}

	public void setScoreCard(String scoreCard) {
		ScoreCard = scoreCard;
	}

	/**
	 * With no store cached, builds one from "StoreName" and "StoreCode" in "userWorkMainId1",
	 * defaulting each to "". The stored "CheckInTime" is not put on the object; getCheckIntime
	 * reads it separately. The result is never null.
	 */
	public CurrStorePO getCurrStorePO() {
		  if(currStorePO==null){
			  System.out.println("为空了：getCurrStorePO：L264");
			  currStorePO = new CurrStorePO();
			  SharedPreferences preferences =  getSharedPreferences("userWorkMainId1", Context.MODE_PRIVATE);
					  String StoreName = preferences.getString("StoreName", "");
					  String StoreCode = preferences.getString("StoreCode", "");
					currStorePO.setStoreName(StoreName);
					currStorePO.setStoreCode(StoreCode);

		  }
		return currStorePO;
	}

	/**
	 * Unlike the other persisted setters, the field is replaced before the write. Name and code
	 * keys are written on each call, while "CheckInTime" is written only when non-null, so an
	 * earlier stored time survives a store without one.
	 */
	public void setCurrStorePO(CurrStorePO currStorePO) {
		this.currStorePO = currStorePO;
		SharedPreferences preferences =	 getSharedPreferences("userWorkMainId1", Context.MODE_PRIVATE);
		Editor editor = preferences.edit();
		editor.putString("StoreName", currStorePO.getStoreName());
		editor.putString("StoreCode", currStorePO.getStoreCode());
		String tmp = currStorePO.getCheckInTime();
		if(tmp!=null){
			editor.putString("CheckInTime", currStorePO.getCheckInTime());
		}
	
		editor.commit();
	}
 
	/**
	 * Rereads the file whenever uid, currStorePO or workMainId is null, not just the last. uid and
	 * currStorePO are filled only by their own getters or setters, so until both have been touched
	 * this reads "userWorkMainId" on each call.
	 */
	public String getWorkMainId() {
		if((uid==null)||(currStorePO==null)||(workMainId==null)){
			System.out.println("为空了：getWorkMainId：L293");
			SharedPreferences preferences =  getSharedPreferences("userWorkMainId", Context.MODE_PRIVATE);
			workMainId = preferences.getString("workMainId", "");
		}
		return workMainId;
	}

	public void setWorkMainId(String workMainId) {
		SharedPreferences preferences =  getSharedPreferences("userWorkMainId", Context.MODE_PRIVATE);
		Editor editor = preferences.edit();
		editor.putString("workMainId", workMainId);
		editor.commit();
		this.workMainId = workMainId;
	}
	
	/**
	 * Stored only in the "userId" file, with no memory copy kept here.
	 */
	public void setOutTimeFlag(String outTimeFlag){
		SharedPreferences preferences =  getSharedPreferences("userId", Context.MODE_PRIVATE);
		Editor editor = preferences.edit();
		editor.putString("outTimeFlag", outTimeFlag);
		editor.commit();
	}
	
	/**
	 * Same pattern as setOutTimeFlag, under the key "outTimeError".
	 */
	public void setOutTimeError(String outTimeError){
		SharedPreferences preferences =  getSharedPreferences("userId", Context.MODE_PRIVATE);
		Editor editor = preferences.edit();
		editor.putString("outTimeError", outTimeError);
		editor.commit();
	}
	
	
	
	

	/**
	 * On first use, rebuilds the entity from "userWorkMainId" with defaults for absent keys:
	 * Status 1, other ints 0, strings "". These StoreCode and StoreName keys are a separate copy
	 * from the ones setCurrStorePO keeps in "userWorkMainId1".
	 */
	public WorkMainEntity getWorkMainEntity() {
		
		if(workMainEntity==null){
			SharedPreferences preferences =  getSharedPreferences("userWorkMainId", Context.MODE_PRIVATE);
			String workMainId = "";
			String CheckInTime = "";
			String CheckOutTime = "";
			String StoreCode = "";
			String StoreName = "";
			String UserId  = "";
			String StoreAddress="";
			int Status = 1;
			String StoreTel = "";
			int  SelectStoreMothed = 0;
			int TimeLength = 0;
			int  VisitDuration = 0;
			String ContactPhone = "";
			// The ID is read from the key "workMainEntity", the key setWorkMainEntity writes, not
			// from "workMainId".
			workMainId = preferences.getString("workMainEntity", "");
			CheckInTime = preferences.getString("CheckInTime", "");
			CheckOutTime = preferences.getString("CheckOutTime", "");
			StoreCode = preferences.getString("StoreCode", "");
			StoreName = preferences.getString("StoreName", "");
			UserId = preferences.getString("UserId", "");
			StoreAddress = preferences.getString("StoreAddress", "");
			Status = preferences.getInt("Status", 1);
			StoreTel = preferences.getString("StoreTel", "");
			SelectStoreMothed = preferences.getInt("SelectStoreMothed", 0);
			TimeLength = preferences.getInt("TimeLength", 0);
			VisitDuration = preferences.getInt("VisitDuration", 0);
			ContactPhone = preferences.getString("ContactPhone", "");
			workMainEntity = new WorkMainEntity();
			// Uses the same pattern setWorkMainEntity formats with, in the default locale.
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			// Both parses share one try: if CheckInTime fails, for example on the "" default,
			// CheckOutTime is never parsed and both dates stay unset on the entity.
			try {
				Date  CheckInTime1 = simpleDateFormat.parse(CheckInTime);
				workMainEntity.setCheckInTime(CheckInTime1);
				Date  CheckOutTime1 = simpleDateFormat.parse(CheckOutTime);
				workMainEntity.setCheckOutTime(CheckOutTime1);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			workMainEntity.setWorkMainId(workMainId);
			workMainEntity.setStoreCode(StoreCode);
			workMainEntity.setStoreName(StoreName);
			workMainEntity.setUserId(UserId);
			workMainEntity.setStoreAddress(StoreAddress);
			workMainEntity.setStatus(Status);
			workMainEntity.setStoreTel(StoreTel);
			workMainEntity.setSelectStoreMothed(SelectStoreMothed);
			workMainEntity.setTimeLength(TimeLength);
			workMainEntity.setVisitDuration(VisitDuration);
			workMainEntity.setContactPhone(ContactPhone);
			
		}
		return workMainEntity;
	}

	/**
	 * A null argument leaves both the file and the field untouched. The field is replaced only
	 * after commit.
	 */
	public void setWorkMainEntity(WorkMainEntity workMainEntity) {
		if(workMainEntity!=null){
			SharedPreferences preferences =  getSharedPreferences("userWorkMainId", Context.MODE_PRIVATE);
			Editor editor = preferences.edit();
			editor.putString("workMainEntity", workMainEntity.getWorkMainId());
			editor.putString("StoreCode", workMainEntity.getStoreCode());
			editor.putString("StoreName", workMainEntity.getStoreName());
			editor.putString("UserId", workMainEntity.getUserId());
			editor.putString("StoreAddress", workMainEntity.getStoreAddress());
			editor.putInt("Status", workMainEntity.getStatus());
			editor.putString("StoreTel", workMainEntity.getStoreTel());
			editor.putInt("SelectStoreMothed", workMainEntity.getSelectStoreMothed());
			editor.putInt("TimeLength", workMainEntity.getTimeLength());
			editor.putInt("VisitDuration", workMainEntity.getVisitDuration());
			editor.putString("ContactPhone", workMainEntity.getContactPhone());
			try {
				SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				
				Date  CheckInTime = workMainEntity.getCheckInTime();
				Date  CheckOutTime = workMainEntity.getCheckOutTime();
				String  CheckInTime1=null;
				String  CheckOutTime1=null;
				// A null date leaves its string null, and putString with null removes the key, so
				// a later rebuild sees "" and its parse fails.
				if(CheckInTime!=null){
					CheckInTime1 = simpleDateFormat.format(workMainEntity.getCheckInTime());
				}
				if(CheckOutTime!=null){
					CheckOutTime1 = simpleDateFormat.format(workMainEntity.getCheckOutTime());
				}
				editor.putString("CheckInTime", CheckInTime1);
				editor.putString("CheckOutTime", CheckOutTime1);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			editor.commit();
			this.workMainEntity = workMainEntity;
		}
	}

	
	public void onCreate() {
	  super.onCreate();
	  // Set first so that getInstance, which chooseLanguage also goes through, finds this object.
	  instance = this;
	  currentContext=getApplicationContext();
	  // A failure to start location updates is logged and the app carries on without them.
	  try {
		  // The device's position feeds setLocationX/Y (GPSLocation.updateWithNewLocation).
		  new GPSLocation(this).startLocationService();
	  } catch (RuntimeException e) {
		  // No permission or provider; or, on Android 12+, no GpsStatus after updates were requested.
		  Log.w("AdidasApp", "location: " + e);
	  }
	}
	
	
	  
	  
	/**
	 * Made with the no-argument Handler constructor while the Application is built on the main
	 * thread, so messages posted from the timer thread are handled there. Each message, whatever
	 * its what value, stores the formatted current time as "currenttime" in the "login" file.
	 */
	Handler mHandler = new Handler(){  
		  public void handleMessage(Message msg) { 
			  SharedPreferences preferences =  getSharedPreferences("login", Context.MODE_PRIVATE);
			  Editor editor = preferences.edit();
			  editor.putString("currenttime", DateTool.format(new Date()));
			  editor.commit();
		         super.handleMessage(msg);  
		    }  
		};
	  
	/**
	 * Does nothing when no timer is active. A cancelled Timer cannot schedule again, so both
	 * references are cleared for startCurrentTimer to build fresh ones.
	 */
	public void stopCurrentTimer(){
		if(saveTimer!=null){
			saveTimer.cancel();
			saveTimer = null;
		}
		
		if(saveTask!=null){
			saveTask.cancel();
			saveTask = null;
		}
	}


	/**
	 * Overwrites saveTimer and saveTask without cancelling earlier ones, so call stopCurrentTimer
	 * first or the old timer keeps posting messages too.
	 */
	public void startCurrentTimer(){
		   //立即执行，每隔60s执行一次
		saveTimer = new Timer(); 
		 saveTask = new TimerTask() {  
		    @Override  
		    public void run() {  
		    	// The task only posts a message; the preferences write happens in mHandler on the
		    	// main thread.
		    	Message message = new Message();  
		        message.what = 1;  
		        mHandler.sendMessage(message);  
		    }  
		};  

		// Timer.schedule with a period is fixed-delay, so a late run pushes later runs back
		// instead of bunching them up.
		saveTimer.schedule(saveTask, 0, 60000);  
	}
	

	
	
  
public Context getCurrentContext() {
	return currentContext;
}

public String getCurrentMonthLoinTimes(){
	if(currentTimes==null){
		System.out.println("为空了：getCurrentMonthLoinTimes：L401");
		SharedPreferences preferences =  getSharedPreferences("userId", Context.MODE_PRIVATE);
		currentTimes = preferences.getString("currentMonthLoinTimes", "");
	}
	return currentTimes;
}

public void setCurrentMonthLoinTimes(String currentMonthLoinTimes) {
	SharedPreferences preferences =  getSharedPreferences("userId", Context.MODE_PRIVATE);
	Editor editor = preferences.edit();
	editor.putString("currentMonthLoinTimes", currentMonthLoinTimes);
	editor.commit();
	this.currentTimes = currentMonthLoinTimes;
}

/**
 * Same lazy pattern, cached in currentVisitTimes under the key "currentMonthVisitHours".
 */
public String getCurrentMonthVisitHours(){
	if(currentVisitTimes==null){
		System.out.println("为空了：getCurrentMonthLoinTimes：L401");
		SharedPreferences preferences =  getSharedPreferences("userId", Context.MODE_PRIVATE);
		currentVisitTimes = preferences.getString("currentMonthVisitHours", "");
	}
	return currentVisitTimes;
}

public void setCurrentMonthVisitHours(String currentMonthVisitHours) {
	SharedPreferences preferences =  getSharedPreferences("userId", Context.MODE_PRIVATE);
	Editor editor = preferences.edit();
	editor.putString("currentMonthVisitHours", currentMonthVisitHours);
	editor.commit();
	this.currentVisitTimes = currentMonthVisitHours;
}

/**
 * Coordinates are kept as strings. Because setLocationX persists them, a cold start returns the
 * last stored value until a new one is set.
 */
public String getLocationX() {
	if(locationX==null){
		System.out.println("为空了：getLocationX：L346");
		SharedPreferences preferences =  getSharedPreferences("userId", Context.MODE_PRIVATE);
		locationX = preferences.getString("locationX", "");
	}
	return locationX;
}

public void setLocationX(String locationX) {
	SharedPreferences preferences =  getSharedPreferences("userId", Context.MODE_PRIVATE);
	Editor editor = preferences.edit();
	editor.putString("locationX", locationX);
	editor.commit();
	this.locationX = locationX;
}


public String getLocationY() {
	if(locationY==null){
		System.out.println("为空了：getLocationY：L365");
		SharedPreferences preferences =  getSharedPreferences("userId", Context.MODE_PRIVATE);
		locationY = preferences.getString("locationY", "");
	}
	return locationY;
}

public void setLocationY(String locationY) {
	SharedPreferences preferences =  getSharedPreferences("userId", Context.MODE_PRIVATE);
	Editor editor = preferences.edit();
	editor.putString("locationY", locationY);
	editor.commit();
	this.locationY = locationY;
}

/**
 * With no locale cached, applies the stored "Language" through chooseLanguage, which also sets the
 * field, but only for "ENGLISH" or "SIMPLIFIED_CHINESE". Any other value, including the ""
 * default, leaves the field null, so null is returned and the key is read again next time.
 */
public Locale getLanguage() {
	if(language==null){
		SharedPreferences preferences =  getSharedPreferences("userId", Context.MODE_PRIVATE);
		String language1 = preferences.getString("Language", "");
		System.out.println("为空了：getLanguage：L366；"+language1);
		if(language1.equals("ENGLISH")){
			chooseLanguage(Locale.ENGLISH);
		}else if(language1.equals("SIMPLIFIED_CHINESE")){
			chooseLanguage(Locale.SIMPLIFIED_CHINESE);
		}
		 
	}
	return language;
}

public void setLanguage(Locale language) {
	this.language = language;
}


/**
 * Edits the Resources configuration in place and pushes it with updateConfiguration, so later
 * lookups through these Resources use the new locale. Nothing here persists the choice; the locale
 * is stored through getInstance, the same object once onCreate has run.
 */
public void chooseLanguage(Locale locale) {
	Resources resources = getResources();// 获得res资源对象     
    Configuration config = resources.getConfiguration();// 获得设置对象  
    DisplayMetrics dm = resources.getDisplayMetrics();// 获得屏幕参数：主要是分辨率，像素等。     
    config.locale=locale;          
    resources.updateConfiguration(config, dm); 
    AdidasApp.getInstance().setLanguage(locale);
}

/**
 * Decodes the string written by setModuleIdList. The substring keeps the whole string and split
 * drops trailing empty strings, so "a/b/" yields [a, b]. An absent key gives "", which splits into
 * a one-element list holding "", not an empty list. Arrays.asList returns a fixed-size list, so
 * add or remove on the result throws.
 */
public List<String> getModuleIdList() {
	SharedPreferences preferences =  getSharedPreferences("userWorkMainId", Context.MODE_PRIVATE);
	String moduleIdList = preferences.getString("moduleIdList", "");
	moduleIdList = moduleIdList.substring(0,moduleIdList.length());
	String [] list = moduleIdList.split("/");
	this.moduleIdList =Arrays.asList(list);
	return this.moduleIdList;
}

/**
 * Writes "/" after each element, so [a, b] becomes "a/b/". An element that contains "/" comes back
 * as two elements, and a null element throws before anything is written.
 */
public void setModuleIdList(List<String> moduleIdList) {
	int size = moduleIdList.size();
	StringBuffer stringBuffer= new StringBuffer();
	for(int i =0;i<size;i++){
		stringBuffer.append(moduleIdList.get(i).toString());
		stringBuffer.append("/");
	}
	SharedPreferences preferences =  getSharedPreferences("userWorkMainId", Context.MODE_PRIVATE);
	Editor editor = preferences.edit();
	editor.putString("moduleIdList", stringBuffer.toString());
	editor.commit();
	this.moduleIdList = moduleIdList;
}

/**
 * Reads the check-in time that setCurrStorePO keeps in "userWorkMainId1", not the one
 * setWorkMainEntity keeps in "userWorkMainId"; "" when unset.
 */
public String getCheckIntime() {
	SharedPreferences preferences =  getSharedPreferences("userWorkMainId1", Context.MODE_PRIVATE);
	String checkintime = preferences.getString("CheckInTime", "");
	return checkintime;
}


/**
 * True only when saveCheckInInfo set the flag and the stored CheckInUser equals getUid(), so after
 * switching accounts a check-in left by another user reads as false.
 */
public boolean getIsCheckIn() {
	SharedPreferences preferences =  getSharedPreferences("userId", Context.MODE_PRIVATE);
	boolean isCheckIn = preferences.getBoolean("isCheckIn", false);
	String checkinuser = preferences.getString("CheckInUser", "");
	if(isCheckIn){
		if(checkinuser.equals(getUid())){
			return true;
		}else{
			return false;
		}
	}else{
		return false;
	}
}

/**
 * Scans the services reported by getRunningServices, which on Android 8 and later lists only the
 * caller's own services, and matches the exact class name. The loop does not stop at a match, but
 * the result is the same.
 */
public static boolean isServiceRunning(Context context,String className) {
	ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
	List<RunningServiceInfo> services = activityManager.getRunningServices(Integer.MAX_VALUE);
	boolean isRunning = false;

	for (RunningServiceInfo info : services) {
		if (className.equals(info.service.getClassName())) {
			isRunning = true;
		}
	}
	return isRunning;
}




/**
 * Looks through up to 100 tasks for a top or base activity in the hard-coded package that R is
 * imported from. Since Android 5, getRunningTasks reports only the caller's own tasks.
 */
public boolean isAppRunning(Context ctx)
{
	ActivityManager am = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
	List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(100);

	boolean isAppRunning = false;
	for (ActivityManager.RunningTaskInfo info : list)
	{
		if (info.topActivity.getPackageName().equals("com.lorvidex.main") || info.baseActivity.getPackageName().equals("com.lorvidex.main"))
		{
			isAppRunning = true;
			break;
		}
	}

	return isAppRunning;

}

/**
 * Builds a comma-joined record: the given text, then the work-main ID, account and store code, so
 * "x" with IDs W1, acc and S1 gives "x,W1,acc,S1". The getters it calls may rebuild their objects
 * from preferences and neither returns null.
 */
public void saveCheckInInfo(String str){
	StringBuffer stringBuffer = new StringBuffer();
	stringBuffer.append(str);
	stringBuffer.append(","+this.getWorkMainEntity().getWorkMainId());
	stringBuffer.append(","+this.getAccount());
	stringBuffer.append(","+this.getCurrStorePO().getStoreCode());
	
	SharedPreferences preferences =  getSharedPreferences("userId", Context.MODE_PRIVATE);
	Editor editor = preferences.edit();
	editor.putBoolean("isCheckIn", true);
	// getIsCheckIn later compares this user against getUid().
	editor.putString("CheckInUser", getUid());
	editor.putString("CheckInInfo", stringBuffer.toString());
	editor.commit();
}

/**
 * Resets all three keys written by saveCheckInInfo, so getIsCheckIn returns false afterwards for
 * any user.
 */
public void clearCheckInInfo(){
	SharedPreferences preferences =  getSharedPreferences("userId", Context.MODE_PRIVATE);
	Editor editor = preferences.edit();
	editor.putBoolean("isCheckIn", false);
	editor.putString("CheckInInfo", "");
	editor.putString("CheckInUser", "");
	editor.commit();
}

public boolean isShowSpecial() {
	return showSpecial;
}

public void setShowSpecial(boolean showSpecial) {
	this.showSpecial = showSpecial;
}

public boolean isShowRBK() {
	return ShowRBK;
}

public void setShowRBK(boolean showRBK) {
	ShowRBK = showRBK;
}

public ImageView getPlandotview() {
	return plandotview;
}

public void setPlandotview(ImageView plandotview) {
	this.plandotview = plandotview;
}



public List<String> getListCaseTitle() {
	return listCaseTitle;
}

public void setListCaseTitle(List<String> listCaseTitle) {
	this.listCaseTitle = listCaseTitle;
}

public List<Cookie> getCookList() {
	return cookList;
}

public void setCookList(List<Cookie> cookList) {
	this.cookList = cookList;
}



/**
 * Inner downloader used by initimageloader, with a 60000 ms connect timeout and a 70000 ms read
 * timeout. The createConnection override delegates unchanged, so connections are built as in
 * BaseImageDownloader.
 */
public class ImageLoaderWithCookie extends BaseImageDownloader {

    public ImageLoaderWithCookie(Context context) {  
        super(context, 60000, 70000);
    }  

    @Override  
    protected HttpURLConnection createConnection(String url, Object extra) throws IOException {  
        return super.createConnection(url, extra);
    }  
} 

public Activity getLoginActivity() {
	return loginActivity;
}

public void setLoginActivity(Activity loginActivity) {
	this.loginActivity = loginActivity;
}

public FragmentActivity getTabActivity() {
	return tabActivity;
}

public void setTabActivity(FragmentActivity tabActivity) {
	this.tabActivity = tabActivity;
}

public String getUserAccount() {
	return UserAccount;
}

public void setUserAccount(String userAccount) {
	UserAccount = userAccount;
}

public String getUserNameCN() {
	return UserNameCN;
}

public void setUserNameCN(String userNameCN) {
	UserNameCN = userNameCN;
}

public String getStorePhone() {
	return StorePhone;
}

public void setStorePhone(String storePhone) {
	StorePhone = storePhone;
}

public String getStoreEmail() {
	return StoreEmail;
}

public void setStoreEmail(String storeEmail) {
	StoreEmail = storeEmail;
}

public String getStoreManagePhone() {
	return StoreManagePhone;
}

public void setStoreManagePhone(String storeManagePhone) {
	StoreManagePhone = storeManagePhone;
}

public String getToken() {
	return Token;
}

public void setToken(String token) {
	Token = token;
}




public HashMap<String, List<String>> getDicCaseTitle() {
	return DicCaseTitle;
}

public void setDicCaseTitle(HashMap<String, List<String>> dicCaseTitle) {
	DicCaseTitle = dicCaseTitle;
}

public List<HashMap<String, String>> getListNoticeHeader() {
	return listNoticeHeader;
}

public void setListNoticeHeader(List<HashMap<String, String>> listNoticeHeader) {
	this.listNoticeHeader = listNoticeHeader;
}



public android.widget.RadioButton getRb() {
	return rb;
}

public void setRb(android.widget.RadioButton rb) {
	this.rb = rb;
}



private String ToPerfectRemind;

public String getToPerfectRemind() {
	return ToPerfectRemind;
}

public void setToPerfectRemind(String toPerfectRemind) {
	ToPerfectRemind = toPerfectRemind;
}


/**
 * Has to run before ImageLoader is used to display images, since Universal Image Loader refuses to
 * work uninitialised; a second init on an initialised loader is ignored with a warning. Evn names
 * the cache folder resolved by StorageUtils.getOwnCacheDirectory. Settings: 3 threads,
 * weak-reference memory cache with decoded images capped at 480 by 800, one size per image in
 * memory, unlimited disk cache with hash-code file names.
 */
public void initimageloader(Context context,String Evn) {
	File cacheDir = StorageUtils.getOwnCacheDirectory(context, Evn);
	ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
	config.threadPoolSize(3);
	config.threadPriority(Thread.NORM_PRIORITY );
	config.memoryCache(new WeakMemoryCache());
	config.memoryCacheExtraOptions(480, 800);
	config.denyCacheImageMultipleSizesInMemory();
	config.diskCache(new UnlimitedDiskCache(cacheDir));
	config.diskCacheFileNameGenerator(new HashCodeFileNameGenerator());
	config.imageDownloader(new ImageLoaderWithCookie(context));
	config.defaultDisplayImageOptions(initDisplayOptions(true));

	// Initialize ImageLoader with configuration.
	ImageLoader.getInstance().init(config.build());
}



       /**
        * With b true, an empty URI and a failed load both show the R.drawable.adidaslogo drawable;
        * with b false nothing is shown for them. EXACTLY scales images down to the exact target
        * size, and RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888 but drops alpha.
        */
       public static DisplayImageOptions initDisplayOptions(boolean b) {
             DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
             builder.imageScaleType(ImageScaleType.EXACTLY);
             if (b) {
            	 builder.showImageForEmptyUri(R.drawable.adidaslogo);
                   builder.showImageOnFail(R.drawable.adidaslogo);
             }
             builder.cacheInMemory(true);
             builder.cacheOnDisk(true);
             builder.bitmapConfig(Bitmap.Config.RGB_565);
             return builder.build();
       }
       
       
 public void destroy(){
	      
 };

/**
 * This getter and the five below it turn a null field into "", so callers can use the result
 * directly; the training-title and defective-type getters return null when unset.
 */
public String getStoreAdjustModeCN() {
	
	return StoreAdjustModeCN==null?"":StoreAdjustModeCN;
}

public void setStoreAdjustModeCN(String storeAdjustModeCN) {
	StoreAdjustModeCN = storeAdjustModeCN;
}

public String getStoreAdjustModeEN() {
	return StoreAdjustModeEN==null?"":StoreAdjustModeEN;
}

public void setStoreAdjustModeEN(String storeAdjustModeEN) {
	StoreAdjustModeEN = storeAdjustModeEN;
}

public String getBeforeZoneAdjustModeCN() {
	return BeforeZoneAdjustModeCN==null?"":BeforeZoneAdjustModeCN;
}

public void setBeforeZoneAdjustModeCN(String beforeZoneAdjustModeCN) {
	BeforeZoneAdjustModeCN = beforeZoneAdjustModeCN;
}

public String getBeforeZoneAdjustModeEN() {
	return BeforeZoneAdjustModeEN==null?"":BeforeZoneAdjustModeEN;
}

public void setBeforeZoneAdjustModeEN(String beforeZoneAdjustModeEN) {
	BeforeZoneAdjustModeEN = beforeZoneAdjustModeEN;
}

public String getAfterZoneAdjustModeCN() {
	return AfterZoneAdjustModeCN==null?"":AfterZoneAdjustModeCN;
}

public void setAfterZoneAdjustModeCN(String afterZoneAdjustModeCN) {
	AfterZoneAdjustModeCN = afterZoneAdjustModeCN;
}

public String getAfterZoneAdjustModeEN() {
	return AfterZoneAdjustModeEN==null?"":AfterZoneAdjustModeEN;
}

public void setAfterZoneAdjustModeEN(String afterZoneAdjustModeEN) {
	AfterZoneAdjustModeEN = afterZoneAdjustModeEN;
}

public String getTrainingTitleCN() {
	return TrainingTitleCN;
}

public void setTrainingTitleCN(String trainingTitleCN) {
	TrainingTitleCN = trainingTitleCN;
}

public String getTrainingTitleEN() {
	return TrainingTitleEN;
}

public void setTrainingTitleEN(String trainingTitleEN) {
	TrainingTitleEN = trainingTitleEN;
}

public String getDefectiveType() {
	return DefectiveType;
}

public void setDefectiveType(String defectiveType) {
	DefectiveType = defectiveType;
}

/**
 * The SDK check guards registerActivityLifecycleCallbacks, which only exists from API 14.
 */
private void registerActivityListener() {
  if (Build.VERSION.SDK_INT >= 14) {
    AdidasApp.this.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivityStarted(Activity activity) {
            AdidasApp.this.appCount ++;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity,
                Bundle outState) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {
        	 AdidasApp.this.appCount --;
             if (0 == appCount) {
            
                  // The toast text tells the user the app has moved to the background; it relies
                  // on currentContext from onCreate.
                  Toast.makeText(currentContext, "应用已切入后台", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }

        @Override
        public void onActivityCreated(Activity activity,
                Bundle savedInstanceState) {
           
        }
    });
  }
}




}
