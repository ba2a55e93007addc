/*
 * Shows one store's audit checklist, marks each item as answered or still open, and on Submit
 * packs the answers and photos into an XML-plus-photos zip and posts it. onResume calls loadData
 * to fetch the item list's recorded results into resultData and rebuild the adapter, then scans
 * every item with the same completion rule the adapter uses. The shared finished field starts true
 * on each load, is cleared by that scan or by any row the adapter draws as open, and is read by
 * Submit to choose between uploading and asking the user to finish first. Upload runs upload, then
 * uploadChangeDB, then httpPost.
 */
package com.lorvidex.proj.view.home;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvidex.checkin.StoreAuditDao;
import com.lorvidex.comm.AdidasApp;
import com.lorvidex.comm.BaseListActivity;
import com.lorvidex.database.entity.NvmIstStoreauditCheckDetailEntity;
import com.lorvidex.database.entity.NvmIstStoreauditCheckEntity;
import com.lorvidex.database.entity.NvmIstStoreauditCheckPhotoEntity;
import com.lorvidex.database.entity.NvmMstStoreauditItemEntity;
import com.lorvidex.database.entity.WorkMainEntity;
import com.lorvidex.main.R;
import com.lorvidex.proj.dao.AuditCheckDao;
import com.lorvidex.proj.tools.ZipUtil;
import com.lorvidex.util.DateTool;
import com.lorvidex.util.FileUtil;
import com.lorvidex.util.HttpUtil;
import com.lorvidex.util.PageUtil;
import com.lorvidex.util.PathUtil;
import com.lorvidex.util.TransparentDialog;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class StoreAuditListActivity extends BaseListActivity {
	/**
	 * Audit items in display order; the same list object is handed to the adapter, so
	 * list.get(position) and mData.get(position) refer to the same entity.
	 */
	private List<NvmMstStoreauditItemEntity> list;
	private StoreAuditAdapter listItemAdapter;
	private AdidasApp app;
	private AuditCheckDao auditDao = null;
	/**
	 * One row per recorded result, keyed by column names such as ITEM_ID, CHECK_RESULT,
	 * PHOTO_PATH, COMMENT, MUST_COMMENT, STANDARD_SCORE and SCORE_OPTION.
	 */
	private List<Map<String, String>> resultData = null;
	TextView  submit;
	/**
	 * Resolved once in loadData and then reused on every later resume.
	 */
	private String checkId;
	
    /**
     * Filled with a 14-digit yyyyMMddHHmmss stamp on the first upload and kept after that, so the
     * XML name, the working folder and the zip all share it.
     */
    String strNowdate="";//文件名-时间
    
    /**
     * "0" sends navigation to HomeWindowActivity and takes the work-main record from the DAO; any
     * other value, including the "" default when nothing is stored, uses HomeWindowActivity1 and
     * the app's in-memory entity.
     */
    private String flag = "0";
    
	/** 判断是否能提交 */
   private boolean finished = true;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		   // The locale is applied before setContentView so that strings in the inflated layout
		   // use the app's chosen language.
		   Configuration config = new Configuration();   
	       config.locale = AdidasApp.getInstance().getLanguage();//设置语言   
	       getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());   
		setContentView(R.layout.storeaudit_list);
		
		SharedPreferences sp = getSharedPreferences("userId", Context.MODE_PRIVATE);
		flag = sp.getString("flag", "");
		titleBar();
		TextView title = (TextView)findViewById(R.id.menu_tv_name);
		app = (AdidasApp)getApplicationContext();
		title.setText(app.getCurrStorePO().getStoreName());
		
		auditDao = new AuditCheckDao(this);
		// Loaded only here, so the set of items stays fixed for the life of the activity, while
		// their results are reloaded on each resume.
		list = auditDao.getNvmMstStoreauditItemEntity();

		if (HttpUtil.isNetworkAvailable(this) == false) {
			PageUtil.inform(this, getString(R.string.openNetWork));
		}
	}

	/**
	 * Runs on every resume so that results entered in the detail screen show up when the user
	 * returns; resetting finished first lets the later scan and the row drawing clear it again.
	 */
	@SuppressLint("NewApi")
	private void loadData() {
		finished = true;
		if (auditDao == null) {
			auditDao = new AuditCheckDao(this);
		}
		if (checkId == null) {
			checkId = auditDao.getCurrentStoreAuditCheck(app.getWorkMainId(), app.getCurrStorePO().getStoreCode(),
					app.getUid()).getStoreauditCheckId();
		}
		// The adapter reads resultData directly, so it must be refreshed before the new adapter is
		// set.
		resultData = auditDao.getCompletedVMCheck(checkId);
		listItemAdapter = new StoreAuditAdapter(this, list);
		setListAdapter(listItemAdapter);
	}

	@Override
	protected boolean backForm(int keyCode, KeyEvent event) {
		overPage();

		return true;
	}

	/**
	 * CLEAR_TOP brings an existing home activity to the front and drops the screens above it, and
	 * finish() removes this list too.
	 */
	private void overPage() {
		Intent intent = new Intent();
		if (flag.equals("0")) {
			intent.setClass(StoreAuditListActivity.this, HomeWindowActivity.class);
		} else {
			intent.setClass(StoreAuditListActivity.this, HomeWindowActivity1.class);
		}
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}
	/**
	 * The detail screen receives a 1-based item number, so the first row sends 1.
	 */
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Intent intent = new Intent();
		intent.putExtra("currItemNo", position + 1);
		intent.setClass(StoreAuditListActivity.this, StoreAuditDetailActivity.class);
		startActivity(intent);
	}

	/**
	 * Draws one row per audit item and works out its status from resultData; drawing a row that
	 * turns out open also sets the activity's finished flag to false.
	 */
	private class StoreAuditAdapter extends BaseAdapter {
		private List<NvmMstStoreauditItemEntity> mData;
		private LayoutInflater mInflater;

		public StoreAuditAdapter(Context context, List<NvmMstStoreauditItemEntity> mData) {
			this.mData = mData;
			mInflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return mData.size();
		}

		@Override
		public Object getItem(int position) {
			return mData.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			// Child views are looked up once per inflated row and cached in the tag, so recycled
			// rows skip findViewById.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = mInflater.inflate(R.layout.store_audit_check_list_item, null);
				holder.NO = (TextView) convertView.findViewById(R.id.NO);
				holder.NAME = (TextView) convertView.findViewById(R.id.name);
				holder.STATUS = (TextView) convertView.findViewById(R.id.score);
				holder.image = (ImageView) convertView.findViewById(R.id.image);
				holder.tv_top_category = (TextView) convertView.findViewById(R.id.tv_top_category);
				holder.top_red_image = (ImageView) convertView.findViewById(R.id.top_red_image);
				convertView.setTag(holder);

			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			
			holder.image.setVisibility(View.VISIBLE);
			holder.image.setImageResource(R.drawable.vmcheck_list_item_right);
			holder.top_red_image.setImageResource(R.drawable.cellbg_arrow_green);
			
			holder.NO.setText(mData.get(position).getItemNo());
			String name = mData.get(position).getItemNameCn();
			String topName = mData.get(position).getParentItemNameCn();
			if (app != null && app.getLanguage() != null && app.getLanguage().equals(Locale.ENGLISH)) {
				name = mData.get(position).getItemNameEn();
				topName = mData.get(position).getParentItemNameEn();
			}
			holder.NAME.setText(name);
			holder.tv_top_category.setVisibility(View.GONE);
			holder.tv_top_category.setText(topName);
			// A category header shows on the first row and wherever the parent's English name
			// differs from the row above. For example, parents A, A, B show headers on rows 0 and
			// 2.
			if (position == 0) {
				holder.tv_top_category.setVisibility(View.VISIBLE);
			} else {
				if (mData.size() > position - 1) {
					if (!mData.get(position).getParentItemNameEn()
							.equals(mData.get(position - 1).getParentItemNameEn())) {
						holder.tv_top_category.setVisibility(View.VISIBLE);
					}
				}
			}
			
			boolean childEmpty = false;
			String score = "";
			String strItemId = mData.get(position).getItemId();
			int imageNum = 0;
			boolean must = false;
			// This local flag hides the activity's flag field within this method; here it only
			// records that at least one child row matched.
			boolean flag = false;

			// The item's own rows give its score (the last matching row wins) and a count of photo
			// paths that exist on disk; must turns on when an existing photo has no comment but
			// MUST_COMMENT is "Y".
			for (Map tmp : resultData) {
				String str = (String) tmp.get("ITEM_ID");
				if (str != null) {
					if (str.equals(strItemId)) {

						score = (String) tmp.get("CHECK_RESULT");
						String photo = (String) tmp.get("PHOTO_PATH");
						String comment = (String) tmp.get("COMMENT");
						String mustComment = (String) tmp.get("MUST_COMMENT");
						if (photo == null) {
							photo = "";
						}
						File file = new File(photo);
						if (file.exists()) {
							imageNum++;
							if ((comment == null || comment.length() == 0) && "Y".equals(mustComment)) {
								must = true;
							}
						}
					}
				}
			}
			// no result of its own: derive it from the child items
			if (score == null || score.equals("")) {
				for (Map tm : resultData) {
					String str = (String) tm.get("ITEM_ID");
					if (str != null) {
						// Child items are matched by prefix of the item id, so a child id is
						// expected to start with its parent's id. For example, parent "12" matches
						// "1203" but not "12" itself. Any other id starting with "12" would also
						// match.
						if (str.startsWith(strItemId) && !str.equals(strItemId)) {
							// Any matched child makes the row show the not-complete icon whenever
							// the derived result is still open.
							flag = true;
							// A matched child starts the score at "Y" unless an earlier child
							// already set "N" or "NA", so a later "Y" child never hides a failure.
							if (!"N".equals(score) && !"NA".equals(score)) {
								score = "Y";
							}
							String childScore = (String) tm.get("CHECK_RESULT");
							if (childScore == null || childScore.equals("")) {
								childEmpty = true;
							}

							String standardScore = (String) tm.get("STANDARD_SCORE");
							String scoreOption = (String) tm.get("SCORE_OPTION");
							// A child whose STANDARD_SCORE differs from the parent's and whose
							// SCORE_OPTION is "N" is counted as a failed child.
							if (standardScore != null && list.get(position).getStandardScore() != null
									&& !list.get(position).getStandardScore().equals(standardScore)
									&& scoreOption != null && scoreOption.equals("N")) {
								childScore = "N";
							}
							// The last "N" or "NA" child wins. For example, children Y, N, Y give
							// "N"; N then NA give "NA"; NA then N give "N".
							if ("N".equals(childScore)) {
								score = "N";
							}
							if ("NA".equals(childScore)) {
								score = "NA";
							}
						}
					}
				}
			}
			// One unanswered child leaves the whole parent unanswered, even if other children
			// failed.
			if (childEmpty) {
				score = "";
			}
			String photoNum = mData.get(position).getPhotoNum();
			if (photoNum == null) {
				photoNum = "0";
			}
			// An item is open if it has no score, or if it scored "N" or "NA", needs photos
			// (photoNum above 0), and either has no photo on disk or has one missing its required
			// comment. For example, photoNum "2", score "N" and imageNum 0 make it open.
			if (score == null || score.equals("")
					|| ((score.equals("N") || score.equals("NA")) && Integer.parseInt(photoNum) > 0
							&& (imageNum == 0 || must))) {
				finished = false;
				holder.STATUS.setText("");
				// Because of operator precedence, the trailing flag stands alone: any item with
				// matched children that is still open gets the icon too, even with no photo rule
				// involved.
				if (score != null && (score.equals("N") || score.equals("NA")) && Integer.parseInt(photoNum) > 0
						&& (imageNum == 0 || must) || flag) {
					holder.image.setImageResource(R.drawable.not_complete);
					holder.image.setVisibility(View.VISIBLE);
				} else {
					holder.image.setVisibility(View.GONE);
				}
			} else {
				// Only completed items show their score text.
				holder.STATUS.setText(score);
				holder.STATUS.setTextColor(Color.parseColor("#7cab2b"));
			}
			return convertView;
		}

		private class ViewHolder {
			public TextView NO;
			public TextView NAME;
			public TextView STATUS;
			public ImageView image;

			public TextView tv_top_category;
			
			public ImageView top_red_image;
		}
	}

	/**
	 * Builds the upload XML by hand: the work-main record, then the current audit check with one
	 * element per detail row, each holding its photo elements. Existing photo files are gathered
	 * along the way and zipped with the XML.
	 */
	public void upload(){
	    if (auditDao== null) {
			auditDao= new AuditCheckDao(StoreAuditListActivity.this);
		}
		StringBuffer sb=new StringBuffer("<root>\r\n");
		sb.append("<IstWorkMains>\r\n");
		WorkMainEntity bean=null;
		if(flag.equals("0")){
			bean=auditDao.getWorkMain();
		}else{
			bean=app.getWorkMainEntity();
		}
		
		if (bean!= null) {
			sb.append(bean.toXml());
		}
		sb.append("</IstWorkMains>\r\n");
		
		sb.append("<NvmIstStoreAuditChks>\r\n");
		NvmIstStoreauditCheckEntity nve=auditDao.getCurrentStoreAuditCheck(app.getWorkMainId(), app.getCurrStorePO().getStoreCode(), app.getUid());
		if (nve!= null) {
			// The opening tag is renamed to match the element name the upload uses; the matching
			// closing tag is added after the item list so the items nest inside the check element.
			String tem=nve.toXmlLowerNoEnd().replace("<NvmIstStoreauditCheck>", "<NvmIstStoreAuditCheck>");
			sb.append(tem);
		}
			sb.append("<NvmIstStoreAuditChkItems>\r\n");
			List<NvmIstStoreauditCheckDetailEntity> listDetail =auditDao.GetStoreAuditCheckDetails(nve.getStoreauditCheckId());
			List<String> ls = new ArrayList<String>();
            if ("".equals(strNowdate)) {
				Date d1 = new Date();
				strNowdate = new SimpleDateFormat("yyyyMMddHHmmss").format(d1);
			}
			for (NvmIstStoreauditCheckDetailEntity detail : listDetail) {
				sb.append("<NvmIstStoreAuditCheckItem>\r\n");
				sb.append( "<StoreAuditChkItemId>" + detail.getStoreauditCheckDetailId() + "</StoreAuditChkItemId>\r\n");
				sb.append( "<StoreAuditChkId>" + detail.getStoreauditCheckId() + "</StoreAuditChkId>\r\n");
				sb.append( "<ItemId>" + detail.getItemId() + "</ItemId>\r\n");
				String result=detail.getCheckResult();
				// The uploaded result turns "NA" into "Y", so the server receives only "Y" or "N"
				// values for items answered with either.
				if("NA".equals(result)){
					result="Y";
				}
				sb.append( "<CheckResult>" + result + "</CheckResult>\r\n");
				sb.append("<Comment></Comment>\r\n");

				sb.append("<NvmIstStoreAuditCheckPhotos>\r\n");
				List<NvmIstStoreauditCheckPhotoEntity> llist=auditDao.getNvmIstStoreauditCheckPhotoEntity(detail.getItemId(), nve.getStoreauditCheckId());
				for (NvmIstStoreauditCheckPhotoEntity entity : llist) {
					sb.append("<NvmIstStoreAuditCheckPhoto>\r\n");
					try {
						sb.append( "<StoreAuditChkPhotoId>" + entity.getStoreauditCheckPhotoId() + "</StoreAuditChkPhotoId>\r\n");
						sb.append( "<StoreAuditChkId>" + entity.getStoreauditCheckId() + "</StoreAuditChkId>\r\n");
						sb.append( "<ItemId>" + entity.getItemId() + "</ItemId>\r\n");
						sb.append( "<Comment>" + escapeXml(entity.getComment()) + "</Comment>\r\n");
						  // Only a photo that exists on disk is listed for the zip, and only its
						  // last path segment goes into PhotoPath. For example, "dir/x.jpg"
						  // becomes "x.jpg", matching the flat zip entry.
						  File f=new File(entity.getPhotoPath());
	                        if (f.exists()) {
								ls.add(entity.getPhotoPath());
	                        	sb.append("<PhotoPath>" + entity.getPhotoPath().split("/")[entity.getPhotoPath().split("/").length - 1]+  "</PhotoPath>\r\n");
							}else {
								sb.append("<PhotoPath></PhotoPath>\r\n");
							}
					} catch (Exception e) {
						e.printStackTrace();
					}
					
					
					sb.append("</NvmIstStoreAuditCheckPhoto>\r\n");
				}
				sb.append("</NvmIstStoreAuditCheckPhotos>\r\n");
				
				sb.append("</NvmIstStoreAuditCheckItem>\r\n");
				
				
			}
			sb.append("</NvmIstStoreAuditChkItems>\r\n");
		sb.append("</NvmIstStoreAuditCheck>\r\n");
		sb.append("</NvmIstStoreAuditChks>\r\n");
		sb.append("</root>");
		HashMap<String, String> map=new HashMap<String, String>();
		map.put("account", AdidasApp.getInstance().getAccount());
		map.put("language", "CN");
		map.put("fileType", "NvmStoreAudit");
		map.put("xml", sb.toString());
		map.put("xmlName",strNowdate );
		// 记录已上传
				StoreAuditDao am = new StoreAuditDao(StoreAuditListActivity.this);
				am.saveWorkMainForStoreAuditCheckFlag(AdidasApp.getInstance().getWorkMainEntity()
						.getWorkMainId(), 1);
			uploadChangeDB(map, getFileList(ls));
			
	}

	/**
	 * Writes the XML into a folder named by strNowdate, zips it with the photo files next to it,
	 * deletes the folder, then posts the zip. The photos themselves are left in place.
	 */
	private void uploadChangeDB(HashMap<String, String> map,  List<File> listFile) {
		AdidasApp app = (AdidasApp) this.getApplicationContext();
		
		// The folder name "StoerAudit" is used exactly as written, so any other code that reads
		// these files must use the same spelling.
		String vmCheckUpDir = PathUtil.GetFilePath(app.getCurrStorePO().getStoreCode(), "StoerAudit");
		String filePath = vmCheckUpDir + File.separator + strNowdate;
		String zipPath = vmCheckUpDir + File.separator + strNowdate + ".zip"; 
		
		// The returned XML file joins the photo list, so one zip holds both.
		listFile.add(FileUtil.writeText(map.get("xml"), filePath, strNowdate+".xml"));
		
		try {
			// A zip failure is logged and stops here; the folder is kept and nothing is posted.
			ZipUtil.zipFolder(listFile, zipPath);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		FileUtil.delete(new File(filePath));	
		httpPost("NvmStoreAudit", map, new File(zipPath));
	 }

	
	/**
	 * Returns a new mutable list, empty when the input is null, so the caller can append the XML
	 * file.
	 */
	private List<File> getFileList(List<String> list){
		List<File> listFile = new ArrayList<File>();
		if(list!=null){		
			for(String filePath : list){
				listFile.add(new File(filePath));
			}			
		}
		return listFile;
	}

	/**
	 * The ampersand is replaced first so that the entities added for < and > are not escaped a
	 * second time. For example, "a<b&c" becomes "a&lt;b&amp;c". A null input returns null, which
	 * string concatenation then writes as the text "null".
	 */
	private static String escapeXml(String text) {
		if (text == null) {
			return null;
		}
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
	
	/**
	 * Wires the title bar. Back takes the same route as the hardware back key. Submit asks for
	 * confirmation, then either uploads and leaves or warns that items are unfinished.
	 */
	public void titleBar() {
		TextView back = (TextView) findViewById(R.id.top_title_back);
		back.setVisibility(View.VISIBLE);
		// 'Back'
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				StoreAuditListActivity.this.backForm(0, null);
			}
		});

		// title
		TextView title = (TextView) findViewById(R.id.top_title_info);
		title.setText(R.string.audit_list);
		
		submit = (TextView) findViewById(R.id.top_title_right_btn);
		submit.setVisibility(View.VISIBLE);
		//'Submit'
		 submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                new AlertDialog.Builder(StoreAuditListActivity.this)
                .setTitle(getString(R.string.InformTitle)).setMessage(getString(R.string.submitsure))
                .setPositiveButton(getString(R.string.OK), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dai, final int arg1) {
    					 // The button stays disabled until the posted task ends, which blocks a
    					 // second tap during the upload.
    					 submit.setEnabled(false);
                        dai.dismiss();
        				if(processInfo==null){
        					processInfo = new TransparentDialog(StoreAuditListActivity.this);
        				}
        				processInfo.initProgressDialog();
        				
        				// The Handler is created on the UI thread, so the posted work runs there
        				// after this click handler returns, letting the dialog dismissal and the
        				// progress dialog be processed first.
        				new Handler().post(new Runnable() {
       					public void run() {
    					  // finished reflects the last resume scan and the rows drawn since then.
    					  if(finished){
    						  try {
    							StoreAuditDao am = new StoreAuditDao(StoreAuditListActivity.this);
								// With flag "0" the checkout time is set to now; it is formatted
								// and parsed back through DateTool so the saved and in-memory
								// values match. Otherwise the entity's existing checkout time is
								// saved as it is.
								if(flag.equals("0")){
				                String checkOut = DateTool.format(new Date());
				                am.saveWorkMainForCheckoutTime(AdidasApp
										.getInstance().getWorkMainEntity()
										.getWorkMainId(),
										DateTool.str2Date(checkOut));
								AdidasApp
										.getInstance()
										.getWorkMainEntity()
										.setCheckOutTime(DateTool.str2Date(checkOut));
								}else{
									am.saveWorkMainForCheckoutTime(AdidasApp
											.getInstance().getWorkMainEntity()
											.getWorkMainId(),
											AdidasApp
											.getInstance()
											.getWorkMainEntity()
											.getCheckOutTime());	
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
    						  // Errors while saving the checkout time are only logged, so the
    						  // upload and navigation still run.
    						  upload(); 
									overPage();
    					  }else{

    							alert(getString(R.string.pls_submit_after_complete));
    					  }
    					  // This also runs after an upload has already called finish(), and after
    					  // the unfinished warning so the user can try again.
    					  submit.setEnabled(true);
    					  if(processInfo != null){
  							processInfo.progressDialog.dismiss();
  						 }
    					 }
    				  });
                    }
                }).setNegativeButton(getString(R.string.CANCAL), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dai, int arg) {
                        dai.dismiss();

                    }
                }).create().show();
			
				
				
			}
		}); 
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Umeng analytics session pause and resume are paired across the two lifecycle methods.
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		 super.onResume(); 
		 MobclickAgent.onResume(this);
		 // The scan below repeats the adapter's status rule without the icon logic, so finished is
		 // correct even for rows never drawn on screen.
		 loadData();
		try {
			for (int i = 0; i < list.size(); i++) {
				boolean childEmpty = false;
				String score = "";
				String strItemId = list.get(i).getItemId();
				boolean must = false;
				int imageNum = 0;

				for (Map tmp : resultData) {
					String str = (String) tmp.get("ITEM_ID");
					if (str != null) {
						if (str.equals(strItemId)) {

							score = (String) tmp.get("CHECK_RESULT");
							String photo = (String) tmp.get("PHOTO_PATH");
							String comment = (String) tmp.get("COMMENT");
							String mustComment = (String) tmp.get("MUST_COMMENT");
							if (photo == null) {
								photo = "";
							}
							File file = new File(photo);
							if (file.exists()) {
								imageNum++;
								if ((comment == null || comment.length() == 0) && "Y".equals(mustComment)) {
									must = true;
								}
							}
						}
					}
				}
				// no result of its own: derive it from the child items
				if (score == null || score.equals("")) {
					for (Map tm : resultData) {
						String str = (String) tm.get("ITEM_ID");
						if (str != null) {
							if (str.startsWith(strItemId) && !str.equals(strItemId)) {
								if (!"N".equals(score) && !"NA".equals(score)) {
									score = "Y";
								}
								String childScore = (String) tm.get("CHECK_RESULT");
								if (childScore == null || childScore.equals("")) {
									childEmpty = true;
								}

								String standardScore = (String) tm.get("STANDARD_SCORE");
								String scoreOption = (String) tm.get("SCORE_OPTION");
								if (standardScore != null && list.get(i).getStandardScore() != null
										&& !list.get(i).getStandardScore().equals(standardScore) && scoreOption != null
										&& scoreOption.equals("N")) {
									childScore = "N";
								}
								if ("N".equals(childScore)) {
									score = "N";
								}
								if ("NA".equals(childScore)) {
									score = "NA";
								}

							}
						}
					}
				}
				if (childEmpty) {
					score = "";
				}
				String photoNum = list.get(i).getPhotoNum();
				if (photoNum == null) {
					photoNum = "0";
				}
				if (score == null || score.equals("")
						|| ((score.equals("N") || score.equals("NA")) && Integer.parseInt(photoNum) > 0
								&& (imageNum == 0 || must))) {
					// One open item is enough; the scan stops there. Parse or lookup errors are
					// caught below and leave finished as loadData set it.
					finished = false;
					return;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
}
