/*
 * Lists the on-site photo zones of the current store, one row per zone with before and after
 * thumbnails and a completion mark, and opens OnSiteDetailActivity to take photos. onCreate
 * applies the app language, reads the zone extras and gets the store's checkId from OnSiteDao.
 * onResume then reloads the zones for that checkId and zoneId each time and refills the shared row
 * list in place. The inner adapter reads that same list, and its add button starts another
 * numbered photo of a zone until PHOTONUM is reached.
 */
package com.lorvidex.proj.view.home;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvidex.checkin.CurrStorePO;
import com.lorvidex.comm.AdidasApp;
import com.lorvidex.comm.BaseListActivity;
import com.lorvidex.main.R;
import com.lorvidex.proj.dao.OnSiteDao;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

public class OnSiteActivity extends BaseListActivity {
	private List<HashMap<String, Object>> list;
	OnSiteZoneListAdapter onsiteAdapter;
	private OnSiteDao onsiteDao = null;
	private String workMainId = null;
	List<Map<String, String>> nvmOnSiteZones = null;
	String strNowdate = "";

	private String checkId="";
	private String zoneId="";
	private String zoneName="";

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The language goes into the base context resources before setContentView so that inflated
		// layouts and getString use it.
		Configuration config = new Configuration();
		config.locale = AdidasApp.getInstance().getLanguage();
		getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

		setContentView(R.layout.store_zone_camra_list);
		Intent intent = getIntent();
		zoneName = intent.getStringExtra("zoneName");//门店区域名称
		zoneId = intent.getStringExtra("zoneId");//门店区域id
		// Null extras become empty strings; zoneId is passed to the zone query and zoneName
		// becomes the title.
		if(zoneId==null){
			zoneId = "";
		}
		if(zoneName==null){
			zoneName = "";
		}
		// titleBar reads zoneName, so it has to run after the extras are read.
		titleBar();
		TextView siteName=(TextView) findViewById(R.id.menu_tv_name);//现场拍照页面门店名称或则区域名称
		AdidasApp adidasApp = (AdidasApp) getApplicationContext();
		CurrStorePO currStorePO = adidasApp.getCurrStorePO();
		siteName.setText(currStorePO.getStoreName());
		workMainId=adidasApp.getWorkMainId();//现场拍照主表ID
		onsiteDao = new OnSiteDao(this);
		checkId = onsiteDao.initIstOnSiteVisit(workMainId, currStorePO.getStoreCode());    //每个门店有一个自己的现场拍照checkId
	}
    @Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// The tapped row opens the detail screen with its own ID, without the renumbering the add
		// button does.
		String pid = list.get(position).get("ID").toString();//区域id
		String name = list.get(position).get("TV").toString();//区域名称
		String checkId = list.get(position).get("VISITID").toString();//checkId
		Intent intent = new Intent();
		intent.putExtra("PID", pid);
		intent.putExtra("nameItem", name);
		intent.putExtra("VISITID", checkId);
		intent.setClass(this, OnSiteDetailActivity.class);
		startActivity(intent);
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
		// These guards rebuild state that onCreate normally sets; checkId is rebuilt only when
		// null, so its empty-string start value is never replaced here.
		if(workMainId == null) {
			workMainId = AdidasApp.getInstance().getWorkMainId();
		}
		if(onsiteDao == null) {
			onsiteDao = new OnSiteDao(this);
		}
		if(checkId == null) {
			checkId = onsiteDao.initIstOnSiteVisit(workMainId, AdidasApp.getInstance().getCurrStorePO().getStoreCode());
		}

		// Queried on every resume, so the rows reflect the stored state each time the activity
		// returns to the front.
		nvmOnSiteZones = onsiteDao.getNvmOnSiteZoneList(checkId,zoneId);

		// The list is cleared rather than replaced because the adapter holds this same object, and
		// notifyDataSetChanged below only sees changes made to it.
		if(list == null)
		{
			list = new ArrayList<HashMap<String, Object>>();
		}else
			list.clear();
		for (Map zoneMap : nvmOnSiteZones) {
			HashMap<String, Object> mapTemp = new HashMap<String, Object>();
			mapTemp.put("VISITID", checkId);
			mapTemp.put("PHOTONUM", "" + (String) zoneMap.get("PHOTO_NUM"));//点击区域拍照几张
			String sZoneIdNew = (String) zoneMap.get("ZONE_ID_NEW");//区域id
			// A null ZONE_ID_NEW is stored as the text "null", which is why the add button checks
			// ZONEIDNEW with contains("null") as well as for empty.
			mapTemp.put("ZONEIDNEW", sZoneIdNew + "");
			// ID falls back to ZONE_ID when there is no new zone id, so ID and ZONEIDNEW can
			// differ.
			if(sZoneIdNew==null||sZoneIdNew.equals("")){
				sZoneIdNew = (String) zoneMap.get("ZONE_ID");
			}
			mapTemp.put("ID",sZoneIdNew );
			// A missing app instance or language falls back to the Chinese name.
			if(AdidasApp.getInstance()!=null){
				if(AdidasApp.getInstance().getLanguage()!=null){
					if (AdidasApp.getInstance().getLanguage().equals(Locale.ENGLISH)) {
						mapTemp.put("TV", zoneMap.get("ZONE_NAME_EN"));//区域名称
					}else {
						mapTemp.put("TV", zoneMap.get("ZONE_NAME_CN"));//区域名称
					}
				}else {
					mapTemp.put("TV", zoneMap.get("ZONE_NAME_CN"));//区域名称
				}
			}else {
				mapTemp.put("TV", zoneMap.get("ZONE_NAME_CN"));//区域名称
			}
			// An id of exactly two underscore parts adds its suffix to the name: ID A3_2 with name
			// Entrance gives Entrance_2. Ids with no underscore or more than one are left as they
			// are.
			String[] sZone =sZoneIdNew.split("_");
			if(sZone.length==2){
				mapTemp.put("TV", mapTemp.get("TV").toString()+"_"+sZone[1]);
			}
			String beforeFilePath = "";
			String afterFilePath = "";

			// A stored path is kept only if the file still exists; otherwise the row gets an empty
			// path and the adapter shows a placeholder.
			if(zoneMap.get("BEFORE_PHOTO_PATH")!=null){
				try {
					File file = new File((String)zoneMap.get("BEFORE_PHOTO_PATH"));
					if(file.exists()){

						beforeFilePath = (String)zoneMap.get("BEFORE_PHOTO_PATH");
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if(zoneMap.get("AFTER_PHOTO_PATH")!=null){
				try {
					File file = new File((String)zoneMap.get("AFTER_PHOTO_PATH"));
					if(file.exists()){
						afterFilePath = (String)zoneMap.get("AFTER_PHOTO_PATH");
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			String afterMode = (String) zoneMap.get("AFTER_ADJUSTMENT_MODE");
			String beforeMode = (String) zoneMap.get("BEFORE_ADJUSTMENT_MODE");
			// A zone is completed when the before photo has an adjustment mode, or when a before
			// file exists together with an after mode or an after file. Example: no before mode,
			// before file present, after mode null and no after file leaves status empty.
			String status = "";
			if(beforeMode!=null&&!beforeMode.equals("")){
				status = getString(R.string.info_completed);

			}else if((beforeMode == null || beforeMode.equals(""))&&!beforeFilePath.equals("")){

				if((afterMode!=null&&!afterMode.equals(""))||!afterFilePath.equals("")){
					status = getString(R.string.info_completed);
				}
			}

			mapTemp.put("STATUS", status);//状态
			mapTemp.put("imageBeforeUrl", beforeFilePath);//拍摄前照片保存路径
			mapTemp.put("beforeMode", beforeMode);//拍摄前照片的操作
			mapTemp.put("imageAfterUrl", afterFilePath);//拍摄后照片保存路径
			mapTemp.put("afterMode", afterMode);//拍摄后照片的操作

			list.add(mapTemp);
		}
		// 定义新的ListAdapter对象
		if(onsiteAdapter==null){
			onsiteAdapter = new OnSiteZoneListAdapter(this, list);

			setListAdapter(onsiteAdapter);

		}else{

			onsiteAdapter.notifyDataSetChanged();
		}

	}

    @Override
	protected boolean backForm(int keyCode, KeyEvent event) {
		this.finish();
		return true;
	}

    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed and routed through backForm, which finishes the activity, so the
		// default back handling never runs.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			backForm(0, null);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
    @Override
	protected void onSendData() {

	}
    /**
     * Binds the rows built in onResume, loading icons and photos through Glide and capping
     * additions by PHOTONUM.
     */
    private class OnSiteZoneListAdapter extends BaseAdapter {
        private LayoutInflater mInflater;
        WeakHashMap<Integer, View> map = new WeakHashMap<Integer, View>();

        private List<HashMap<String, Object>> mData;

        public OnSiteZoneListAdapter(Context context,
                                     List<HashMap<String, Object>> mData) {
            this.mData = mData;
            mInflater = LayoutInflater.from(context);

        }

        public int getCount() {

            return mData.size();
        }

        public Object getItem(int position) {
            return mData.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;

                // Views are inflated only for a new row; recycled rows reuse the ViewHolder stored
                // in the tag.
                if (convertView == null) {
                    holder = new ViewHolder();
                    convertView = mInflater.inflate(R.layout.issue_zone_camra_list_items, null);
                    holder.ivbefore = (ImageView) convertView.findViewById(R.id.ivafter);
                    holder.ivafter = (ImageView) convertView.findViewById(R.id.ivbefore);
                    holder.name = (TextView) convertView.findViewById(R.id.TV);
                    holder.status = (ImageView) convertView.findViewById(R.id.STATUS);
                    holder.tv_add = (TextView) convertView.findViewById(R.id.tv_add);
                    holder.tv_border_left = (TextView) convertView.findViewById(R.id.tv_border_left);
                    holder.tv_border_right = (TextView) convertView.findViewById(R.id.tv_border_right);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                holder.name.setText(mData.get(position).get("TV").toString());
                // The border lines are reset to GONE on every bind and this adapter never shows
                // them.
                holder.tv_border_right.setVisibility(View.GONE);
                holder.tv_border_left.setVisibility(View.GONE);
                // Any STATUS other than info_completed2, the empty status included, loads the
                // not_complete icon.
                if (mData.get(position).get("STATUS").toString().equals(getString(R.string.info_completed2))) {
                    Glide.with(OnSiteActivity.this).load(R.drawable.vmcheck_list_item_right).into(holder.status);
                } else {
                    Glide.with(OnSiteActivity.this).load(R.drawable.not_complete).into(holder.status);
                }



                String imageBeforeUrl = mData.get(position).get("imageBeforeUrl").toString();
                boolean isENGLISH = false;
                if (AdidasApp.getInstance() != null) {
                    if (AdidasApp.getInstance().getLanguage() != null) {
                        if (AdidasApp.getInstance().getLanguage().equals(Locale.ENGLISH)) {
                            isENGLISH = true;
                        }
                    }
                }
                // The placeholder is loaded first; a later into() on the same ImageView replaces
                // this request with the file load below, so a row without a usable file keeps the
                // placeholder.
                if (isENGLISH) {
                    Glide.with(OnSiteActivity.this).load(R.drawable.small_click_photo_en).into(holder.ivbefore);
                } else {
                    Glide.with(OnSiteActivity.this).load(R.drawable.small_click_photo).into(holder.ivbefore);
                }
                if (isENGLISH) {
                    Glide.with(OnSiteActivity.this).load(R.drawable.small_click_photo_en).into(holder.ivafter);
                } else {
                    Glide.with(OnSiteActivity.this).load(R.drawable.small_click_photo).into(holder.ivafter);
                }

                // Only an existing, non-empty file is loaded; a zero-length file keeps the
                // placeholder.
                if (imageBeforeUrl != null && imageBeforeUrl.equals("") == false) {

                    try {
                        File file = new File(imageBeforeUrl);
                        if (file.exists() && file.length() > 0) {
                            Glide.with(OnSiteActivity.this).load(file).apply(RequestOptions.placeholderOf(R.drawable.small_click_photo)).into(holder.ivbefore);
                        }
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }

                String imageAfterUrl = mData.get(position).get("imageAfterUrl").toString();
                if (imageAfterUrl != null && imageAfterUrl.equals("") == false) {
                    try {
                        File file = new File(imageAfterUrl);
                        if (file.exists() && file.length() > 0) {
                            Glide.with(OnSiteActivity.this).load(file).apply(RequestOptions.placeholderOf(R.drawable.small_click_photo)).into(holder.ivafter);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                holder.tv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Counts every row whose ID has the same part before the first underscore,
                        // so Z1 and Z1_1 both count for Z1. With PHOTONUM 3 the count 2 lets the
                        // add go on; with PHOTONUM 2 the toast shows and nothing opens.
                        HashMap<String, Object> mapTemp = mData.get(position);
                        int photoNum = 0;
                        for (HashMap<String, Object> m : mData) {
                            if (m.get("ID").toString().split("_")[0].equals(mapTemp.get("ID").toString().split("_")[0])) {
                                photoNum++;
                            }
                        }
                        // PHOTONUM must hold an integer string, otherwise parseInt throws here.
                        if (photoNum >= Integer.parseInt(mapTemp.get("PHOTONUM").toString())) {
                            Toast.makeText(OnSiteActivity.this, getString(R.string.erroraddphoto), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        String pid = mapTemp.get("ID").toString();
                        String name = mapTemp.get("TV").toString();
                        String checkId = mapTemp.get("VISITID").toString();
                        String sZoneIdNew = mapTemp.get("ZONEIDNEW").toString();

                        // Only zones with a real ZONEIDNEW get a numbered id: Z1 with count 2
                        // becomes PID Z1_2 and name Entrance_2. Names are cut at their first
                        // underscore, so a name that contains one loses the rest.
                        if (!(sZoneIdNew.equals("") || sZoneIdNew.contains("null"))) {

                            pid = pid.split("_")[0] + "_" + photoNum;
                            name = name.split("_")[0] + "_" + photoNum;
                        }

                        Intent intent = new Intent();
                        intent.putExtra("PID", pid);
                        intent.putExtra("nameItem", name);
                        intent.putExtra("VISITID", checkId);
                        intent.setClass(OnSiteActivity.this, OnSiteDetailActivity.class);
                        OnSiteActivity.this.startActivity(intent);
                    }
                });
            return convertView;
        }


        private class ViewHolder {
            public ImageView ivbefore;
            public ImageView ivafter;
            public TextView name;
            public ImageView status;
            public TextView tv_add;
            public TextView tv_border_left;
            public TextView tv_border_right;
        }
    }

	/**
	 * 标题栏
	 */
	public void titleBar() {
		// The title back arrow shares backForm with the hardware back key, so both simply finish
		// the activity.
		TextView backView = (TextView) findViewById(R.id.top_title_back);
		backView.setVisibility(View.VISIBLE);
		backView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				backForm(0, null);
			}
		});
		TextView titleInfo = (TextView) findViewById(R.id.top_title_info);
		titleInfo.setText(zoneName);//区域名称

		TextView buttonTitle = (TextView) findViewById(R.id.top_title_right_btn);
		buttonTitle.setVisibility(View.INVISIBLE);//先取消这个按钮
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

}
