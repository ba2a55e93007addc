/*
 * Lists stores for the current account, lets the user narrow them by name, and appends a tapped
 * store to the static list list1 before closing. onCreate builds the title bar and widgets, then
 * starts RequestHttpAdd when the network is up. The shared handler routes HTTP_RESPONSE_ADD_OK to
 * bindDataAdd and HTTP_RESPONSE_ADD_SEARCH_OK, from the search button's RequestHttpAddSearch, to
 * bindDataAddSearch. Both bind paths fill listadd, which the item click handler indexes, and every
 * handled message dismisses the shared progress dialog processInfo. A tapped store is rejected
 * when its StoreCode already appears in the intent's "list" or in list1.
 */
package com.lorvidex.proj.view.visitplan;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvidex.comm.AdidasApp;
import com.lorvidex.http.RequestHandler;
import com.lorvidex.main.R;
import com.lorvidex.proj.netthread.RequestHttpAdd;
import com.lorvidex.proj.netthread.RequestHttpAddSearch;
import com.lorvidex.util.Constant;
import com.lorvidex.util.HttpUtil;
import com.lorvidex.util.PageUtil;
import com.lorvidex.util.TransparentDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VisitPlanAddActivity  extends Activity
{
  private Context ctx = null;
  private AdidasApp app = null;   
  private ListView listView = null;
  private TransparentDialog processInfo = null;
  /**
   * Rows currently shown and indexed by item clicks; search results are copied into this same list
   * so tapped positions match what is displayed.
   */
  private List<HashMap<String, Object>> listadd;
  /**
   * Holds only the most recent parsed search response.
   */
  private List<HashMap<String, Object>> listsearch;
  private EditText search = null;
  private Button btn = null;
  private VisitPlanAddAdapter adapter;
  private TextView none = null;
	/**
	 * Static so the picked store stays reachable after finish(); init replaces it with a new empty
	 * list each time the activity is created, so picks from an earlier instance are dropped.
	 */
	public static List<HashMap<String, Object>> list1;
	/**
	 * Index of the most recently tapped row.
	 */
	public int position;

  @Override  
  public void onCreate(Bundle savedInstanceState)
  {  
  	  super.onCreate(savedInstanceState);
  	  ctx = this;
      requestWindowFeature(Window.FEATURE_NO_TITLE);    
      setContentView(R.layout.visit_plan_add_activity);  
      //自定义标题栏
      titleBar();
      //初始化存储对象
      app = (AdidasApp)this.getApplication();
      // Runs before the request starts because both bind methods use listView and none, which init
      // looks up.
      init();
      
      //判断网络
      if(!HttpUtil.isNetworkAvailable(ctx))  
	  {
		  PageUtil.inform(ctx, this.getString(R.string.openNetWork)); 
	  }
	  else
	  {			
			processInfo = new TransparentDialog(VisitPlanAddActivity.this);
			processInfo.initProgressDialog();
			// The back key on the progress dialog goes to onKeyListener, which only closes the
			// dialog; the request thread keeps running.
			processInfo.progressDialog.setOnKeyListener(onKeyListener);
			//创建线程请求门店列表
			final HashMap<String, Object> parameters = new HashMap<String, Object>();
			parameters.put("userId", app.getAccount());
			// The first load sends an empty storeName; the search button sends the typed text
			// instead.
			parameters.put("storeName", "");
			new RequestHttpAdd(handler, parameters).start();	
	  }	
  }

	private TextWatcher textWatcher = new TextWatcher()
	{

		@Override
		public void afterTextChanged(Editable s)
		{
			// Typed text shows the search button and drops the left icon; emptied text hides the
			// button and puts the find_pic icon back.
			if (!search.getText().toString().equals("")) {
				// 设置按钮为可见
				btn.setVisibility(View.VISIBLE);
				search.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
						null);
			} else {
				// 设置按钮为不可见
				btn.setVisibility(View.GONE);
				Drawable drawablePicture = ctx.getResources().getDrawable(
						R.drawable.find_pic);
				search.setCompoundDrawablesWithIntrinsicBounds(
						drawablePicture, null, null, null);// 设置到界面
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after)
		{
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count)
		{
		}

	};

	private void init()
	{
		none = (TextView) findViewById(R.id.none);
		none.setVisibility(View.GONE);

		search = (EditText) findViewById(R.id.search);
		// 搜索框加图标
		Drawable drawablePicture = ctx.getResources().getDrawable(
				R.drawable.find_pic);
		search.setCompoundDrawablesWithIntrinsicBounds(drawablePicture,
				null, null, null);
		// 添加监听
		search.addTextChangedListener(textWatcher);

		btn = (Button) findViewById(R.id.BtnCustomerPic);
		btn.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);

				// An empty field shows a confirm dialog and turns the hint red at text size 12
				// instead of searching.
				if (PageUtil.isEmpty(search))
				{
					PageUtil.Confirm(ctx, VisitPlanAddActivity.this.getString(R.string.plsInputStoreCode));
					if (null != search)
					{
						search.setHint(VisitPlanAddActivity.this.getString(R.string.plsInputStoreCode));
						search.setHintTextColor(0xffff0000);// 颜色为红
						search.setTextSize(12);
					}

				}
				 else
				 {
					 if(!HttpUtil.isNetworkAvailable(ctx))
					  {
						  PageUtil.inform(ctx, VisitPlanAddActivity.this.getString(R.string.openNetWork)); 
					  }
					  else
					  {
						  	//启动时无网络则进度框尚未创建
						  	if (null == processInfo)
						  		processInfo = new TransparentDialog(VisitPlanAddActivity.this);
						  	processInfo.initProgressDialog();
							//创建线程搜索门店
							final HashMap<String, Object> parameters = new HashMap<String, Object>();
							
							parameters.put("userId", app.getAccount());
							parameters.put("storeName", search.getText().toString());
							new RequestHttpAddSearch(handler, parameters).start();	
					  }
	
				}

			}

		});

		// Stores the caller already holds, passed under "list"; may be null and is read only for
		// duplicate checks.
		List<HashMap<String, Object>> listtask = (List<HashMap<String,Object>>) getIntent().getSerializableExtra("list");
		listView = (ListView) findViewById(R.id.listviewadd);
		list1 = new ArrayList<HashMap<String,Object>>();
		listView.setOnItemClickListener(new OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id)
			{
				// Builds a copy of the tapped row's four fields, then compares its StoreCode
				// against listtask and then list1. Example: if listtask holds StoreCode "A1" and
				// row "A1" is tapped, istrue becomes true, nothing is added and the screen stays
				// open. A duplicate shows one toast per matching entry.
				boolean istrue = false;
				VisitPlanAddActivity.this.position = position;

				HashMap<String, Object> maptem = new HashMap<String, Object>();
				maptem.put("StoreCode", listadd.get(VisitPlanAddActivity.this.position).get("StoreCode"));
				maptem.put("NameEn", listadd.get(VisitPlanAddActivity.this.position).get("NameEn"));
				maptem.put("Address", listadd.get(VisitPlanAddActivity.this.position).get("Address"));
				maptem.put("NameCn", listadd.get(VisitPlanAddActivity.this.position).get("NameCn"));
				// Every entry created here gets Id 0; the other fields are copied from the tapped
				// row.
				maptem.put("Id", 0);
				//list是通过Intent传过来的临时list
				 if(null != listtask)
				 {
					 for(int i=0;i<listtask.size();i++)
				   {
						  if(listtask.get(i).get("StoreCode").equals(listadd.get(VisitPlanAddActivity.this.position).get("StoreCode")))
							{
								istrue = true;
								//数据重复
								Toast.makeText(VisitPlanAddActivity.this, VisitPlanAddActivity.this.getString(R.string.visitplan_cannotrepeat), 
										Toast.LENGTH_SHORT).show();
							}
				   }
				 }
				  
				 // The single & evaluates both sides; since init always sets list1, this branch
				 // runs whenever listtask held no match.
				 if(!istrue&null != list1)
				 {
					 for(int j=0;j<list1.size();j++)
					   {
							  if(list1.get(j).get("StoreCode").equals(listadd.get(VisitPlanAddActivity.this.position).get("StoreCode")))
								{
									  istrue = true;
									  //数据重复
									  Toast.makeText(VisitPlanAddActivity.this, VisitPlanAddActivity.this.getString(R.string.visitplan_cannotrepeat), 
												Toast.LENGTH_SHORT).show();
								}
								 
						   }
					 
					 if(!istrue)
					 {
						 	//数据添加成功
						 	Toast.makeText(VisitPlanAddActivity.this, VisitPlanAddActivity.this.getString(R.string.visitplan_addstoresuccess), 
						 			Toast.LENGTH_SHORT).show();
						 	list1.add(maptem);
							VisitPlanAddActivity.this.finish();
					 }
				 }
				 else if(!istrue&null == list1)
				 {
					 //数据添加成功
					  Toast.makeText(VisitPlanAddActivity.this, VisitPlanAddActivity.this.getString(R.string.visitplan_addstoresuccess), 
							 Toast.LENGTH_SHORT).show();
					 list1.add(maptem);
					 
					 VisitPlanAddActivity.this.finish();
				 }

			}

		});

	}

  /** 绑定门店列表数据 */
  private void bindDataAdd(String data) throws JSONException  
  {  
			// getString throws JSONException when any of the four keys is missing, which aborts
			// the whole bind; the handler catches it, so the list keeps its previous contents. A
			// "[]" response yields an empty list and adapter.
			JSONArray array = new JSONArray(data);
			listadd = new ArrayList<HashMap<String, Object>>();
			for (int i = 0; i < array.length(); i++)
			{
				JSONObject maptem = array.getJSONObject(i);
				HashMap<String, Object> map = new HashMap<String, Object>();
				map.put("StoreCode", maptem.getString("StoreCode"));
				map.put("NameEn", maptem.getString("NameEn"));
				map.put("Address", maptem.getString("Address"));
				map.put("NameCn", maptem.getString("NameCn"));
				listadd.add(map);
			}

			// listadd was assigned just above, so this test always passes and each load installs a
			// new adapter.
			if (null != listadd)
			{
				adapter = new VisitPlanAddAdapter(this, listadd);
				listView.setAdapter(adapter);
			}
  }  
    
  private void bindDataAddSearch(String data) throws JSONException  
  {  
			JSONArray array = new JSONArray(data);
			listsearch = new ArrayList<HashMap<String, Object>>();
			for (int i = 0; i < array.length(); i++)
			{
				JSONObject maptem = array.getJSONObject(i);
				HashMap<String, Object> map = new HashMap<String, Object>();
				map.put("StoreCode", maptem.getString("StoreCode"));
				map.put("NameEn", maptem.getString("NameEn"));
				map.put("Address", maptem.getString("Address"));
				map.put("NameCn", maptem.getString("NameCn"));
				listsearch.add(map);
			}
			// When reached, the else-if condition below is always true, so an empty result takes
			// that branch.
			if (listsearch.size() >= 1)
			{
				listView.setVisibility(View.VISIBLE);
				none.setVisibility(View.GONE);
				
				// If the first load never arrived, listadd and adapter are both null, so they are
				// built here around the search results.
				if (null != listadd)
				{
					// Refilling the same list object keeps the adapter's reference valid, so
					// notifyDataSetChanged shows the results and clicks map to them.
					listadd.clear();
					listadd.addAll(listsearch);
					adapter.notifyDataSetChanged();
				}
				else
				{
					listadd = new ArrayList<HashMap<String, Object>>(listsearch);
					adapter = new VisitPlanAddAdapter(this, listadd);
					listView.setAdapter(adapter);
				}

			} else if (listsearch.size() < 1)
			{

				// An empty result leaves listadd unchanged but hidden, showing the none label
				// instead.
				none.setVisibility(View.VISIBLE);
				listView.setVisibility(View.GONE);
			}
			
  }  
    
  @Override  
  public boolean onKeyDown(int keyCode, KeyEvent event)  
  {   
     // Dismisses any progress dialog, returns result code 0 with the launching intent plus a
     // "phoneNO" extra, and finishes; returning true consumes the key.
     if(keyCode == KeyEvent.KEYCODE_BACK)  
     {  
       if (null != processInfo)
				processInfo.progressDialog.dismiss();
				Bundle bd = new Bundle();
				bd.putString("phoneNO", "020-123");
				this.setResult(0, getIntent().putExtras(bd));
			  this.finish();
				return true;
     }  
     return super.onKeyDown(keyCode, event);  
  }  
    
  //处理请求返回结果
  RequestHandler handler = new RequestHandler()
  {  
    @Override  
    public void handleMessage(Message msg)
    { 
      switch (msg.what)
      {
            case Constant.HTTP_RESPONSE_ADD_OK:  
            	// returnString comes from RequestHandler; a null or empty response skips binding,
            	// but the dialog is still dismissed below.
            	if(null!=returnString&&!"".equals(returnString))
	            {
	              try 
	              {  
	            	  
	            	 bindDataAdd(returnString);
	            	 
	              }
	              catch (JSONException e)  
	              {  
	                e.printStackTrace();  
	              }
	           }
	            if (null!=processInfo) processInfo.progressDialog.dismiss();
             break;  
              
            case Constant.HTTP_RESPONSE_ADD_SEARCH_OK:  
            	if(null!=returnString&&!"".equals(returnString))
	            {
	              try 
	              { 
	            	  
	            	 bindDataAddSearch(returnString);
	            	 
	              }
	              catch (JSONException e)  
	              {  
	                e.printStackTrace();  
	              }
	           }
	            if (null != processInfo)processInfo.progressDialog.dismiss();
             break;  
      default:  
            // Any other message code only dismisses the progress dialog.
            if (null!=processInfo) processInfo.progressDialog.dismiss();
    }  
    } 
  };
  
  //自定义标题栏
  public void titleBar(){
    //返回按钮
    TextView top_title_back = (TextView) this.findViewById(R.id.top_title_back);
    // Sends the same result as the back key but does not dismiss the progress dialog first.
    top_title_back.setOnClickListener(new OnClickListener() {
      
      @Override
      public void onClick(View v) {
        Bundle bd = new Bundle();
        bd.putString("phoneNO", "020-123");
        setResult(0, getIntent().putExtras(bd));
	    finish();
	    finish();
      }
    });
    //设置标题
    TextView top_title_info = (TextView) this.findViewById(R.id.top_title_info);
    top_title_info.setText(this.getString(R.string.visitplan_storelist));
    
    //隐藏右上按钮
    TextView btnPass = (TextView) this.findViewById(R.id.top_title_right_btn);
    btnPass.setVisibility(View.INVISIBLE);
  }
  
  private DialogInterface.OnKeyListener onKeyListener = new DialogInterface.OnKeyListener()
  {
    @Override
    public boolean onKey (DialogInterface dialog,int keyCode,KeyEvent event)
    {
      //按返回键时关闭进度框
      if(keyCode==KeyEvent.KEYCODE_BACK && event.getAction()==KeyEvent.ACTION_DOWN)
      {
        dismissDialog();  
      }
      // Returning false lets the dialog still handle the key itself.
      return false;  
    }
  };
  
  public void dismissDialog()
    {
      // Only reached from onKeyListener, which is registered after processInfo is created in
      // onCreate, so processInfo is non-null here.
      if (isFinishing()) return;
      if (null != processInfo.progressDialog )
      {
        if (processInfo.progressDialog.isShowing()) processInfo.progressDialog.dismiss();
      }
    } 
  
  //友盟统计
  @Override
  protected void onPause()
  {
    super.onPause();
    // The Umeng analytics calls are paired with onResume so each visible session is counted.
    MobclickAgent.onPause(this);
  }
  @Override
  protected void onResume()
  {
    super.onResume();
    MobclickAgent.onResume(this);
  }   
    
  
}
