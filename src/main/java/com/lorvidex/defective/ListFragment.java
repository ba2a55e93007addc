/*
 * Lists the current user's unsubmitted defect-case drafts and lets the user open, create or delete
 * them. All drafts are stored in the "uploaddata" SharedPreferences under the user's account name
 * as one JSON object that maps a folder key to a case object. getData parses that object into
 * hisarray on every onResume and feeds the list through NoticeHistoryAdapter. Tapping a row opens
 * ProductDetailActivity in edit mode with the case number and folder key, while the title button
 * opens it with neither. A confirmed long press calls deleteAllFiles, which deletes the folder's
 * files, rewrites the stored JSON without that key and reloads the list.
 */
package com.lorvidex.defective;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvidex.comm.AdidasApp;
import com.lorvidex.main.R;
import com.lorvidex.proj.view.BaseTabActivity;
import com.lorvidex.util.HttpUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListFragment extends BaseDefectiveFragment implements View.OnClickListener {

	private ListView lv_historylist;
	/**
	 * Each element holds one entry: a folder key mapped to that case's field map, in which
	 * "CasePicture" is a list of string maps. The adapter shares this list by reference, so
	 * getData refills it in place and then notifies the adapter.
	 */
	private List< HashMap< String, Object >> hisarray;
	private NoticeHistoryAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		
		// Starts empty; getData fills it on resume.
		hisarray = new ArrayList< HashMap<String,Object> >();
		
		View view = inflater.inflate(R.layout.fragment_list, container, false);
		
		TextView top_title_back = (TextView) view.findViewById(R.id.top_title_back);
		top_title_back.setVisibility(View.GONE);
		
		TextView top_title_info = (TextView) view.findViewById(R.id.top_title_info);
		top_title_info.setText("未提交申请单");
		
		TextView top_title_right_btn = (TextView) view.findViewById(R.id.top_title_right_btn);
		top_title_right_btn.setText("新建  ");
		top_title_right_btn.setOnClickListener(this);
		
		lv_historylist = (ListView) view.findViewById(R.id.lv_historylist);
		// Lets the long-press delete set up in getData receive presses.
		lv_historylist.setLongClickable(true);
		
		return view;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		
		case R.id.top_title_right_btn:
			Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
			// Sends isedit with no CaseNumber or folderstring extras, so the detail screen starts
			// with no existing draft.
			intent.putExtra("isedit", true);
			startActivity(intent);
			break;

		default:
			break;
		}
	}
	
	private void getData(){
		// Cleared first so that repeated onResume calls don't add the same rows twice.
		hisarray.clear();
		SharedPreferences sp = getActivity().getSharedPreferences("uploaddata", Activity.MODE_PRIVATE);
		JSONObject jObject;
		// The key is the account name lowercased and trimmed, so " User01 " becomes "user01".
		// getAllHistory and deleteAllFiles build the same key, so all three must change together.
		// If nothing is stored, parsing and listener setup are skipped.
		String savedata = sp.getString(AdidasApp.getInstance().getUserAccount().toLowerCase().trim(), "");
		if(!savedata.equals("")){
			try {
				jObject = new JSONObject(savedata);
				// Each top-level key is a draft folder name. Its value must be a JSON object, or
				// getJSONObject throws and the catch below ends the whole parse.
				Iterator<String> keyIter= jObject.keys();   

		        while(keyIter.hasNext()){   
		            String key = String.valueOf(keyIter.next());   
		            JSONObject value = jObject.getJSONObject(key);   
		            
		            HashMap< String, Object > headers = new HashMap< String, Object >();
		            
		            Iterator<String> iter= value.keys();   
			        while(iter.hasNext()){   
		            String str0 = String.valueOf(iter.next()); 
		            // CasePicture becomes a List of HashMap<String, String>. Every value inside a
		            // picture object is cast to String.
		            if(str0.equals("CasePicture")){
		            	
		            	List<HashMap<String, String>> casepictures = new ArrayList<HashMap<String,String>>();
		            	JSONArray jsonArray = value.getJSONArray(str0);
		            	for(int i=0; i<jsonArray.length(); i++){
		            		HashMap<String, String> itemCasePictures = new HashMap<String, String>();
		            		JSONObject jObject0 = jsonArray.getJSONObject(i);
		            		Iterator<String> iter0= jObject0.keys();   
		        	        while(iter0.hasNext()){
		        	        	String str = String.valueOf(iter0.next());
		        	        	String str1 = (String) jObject0.get(str);
		        	        	itemCasePictures.put(str, str1);
		        	        }
		            		casepictures.add(itemCasePictures);
		            	}
		            	headers.put(str0, casepictures);
		            }else{
		            	// Other fields keep their org.json types. The adapter compares ArtilceNo
		            	// and ArtilceSize with "", so those fields are expected to be strings.
		            	Object str11 =  value.get(str0);
		                headers.put(str0, str11); 
		            }
			        }
			        HashMap< String, Object > hisitem = new HashMap< String, Object >();
			        // The one-entry wrapper keeps the folder key next to the fields; the click
			        // handlers and the adapter get it back by iterating the map.
			        hisitem.put(key, headers);
			        hisarray.add(hisitem); 
		        }   

	        	// The adapter is created once and bound to hisarray; later loads only notify it.
	        	if(adapter==null){
	        		adapter = new NoticeHistoryAdapter(getActivity(), hisarray);
	        		lv_historylist.setAdapter(adapter);
	        	}else{
	        		adapter.notifyDataSetChanged();
	        	}
	        	
	        	// These listeners read hisarray when a click happens, so they always see the
	        	// current rows.
	        	lv_historylist.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

					@Override
					public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

						final HashMap< String, Object > header = hisarray.get(position);
						
						new AlertDialog.Builder(getActivity())
					    .setIcon(android.R.drawable.ic_dialog_alert) 
					    .setTitle(getString(R.string.InformTitle))
					    .setMessage("是否删除这条历史记录?")
					    .setPositiveButton("确认",  new DialogInterface.OnClickListener() {
					        public void onClick(DialogInterface dialog, int whichButton) { 
					        	
					        	// Each row map has one entry, so when the loop ends filenames
					        	// holds the draft's folder name.
					        	String filenames = "";
				        		Set<Map.Entry<String, Object>> entries = header.entrySet();
				        		for( Map.Entry<String, Object> entry : entries ){
				        			filenames = entry.getKey();
				        		}
				        		
					        	// Deletes the files, rewrites storage and reloads; the negative
					        	// button only closes the dialog.
					        	deleteAllFiles(filenames);
					        	
					        }
					    })
					    .setNegativeButton(getString(R.string.exitcontetn), new DialogInterface.OnClickListener() {
					        public void onClick(DialogInterface dialog, int whichButton) {
					        }
					    }).show();
					    
						// Returning true consumes the long press, so the normal item click does
						// not fire as well.
						return true;
					}
				});
	        	
	        	lv_historylist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@SuppressWarnings("unchecked")
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						// Skips positions beyond the current list length.
						if(hisarray!=null&&hisarray.size()>position){
							Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
							HashMap<String, Object> caseheader = hisarray.get(position);
							for(Map.Entry< String, Object > header : caseheader.entrySet()){
								
								// Each row has one entry, so these extras are set once; the case's
								// CaseNumber must be a String or null.
								intent.putExtra("CaseNumber", (String)((HashMap< String, Object >)header.getValue()).get("CaseNumber"));
								intent.putExtra("folderstring", (String)header.getKey());

							}
							intent.putExtra("isedit", true);
							startActivity(intent);
						}
					}
				});
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Reloads on every resume, so drafts saved while another screen was in front appear here.
		getData();
	}
	
	/**
	 * Uses the same parse as getData but builds a single map keyed by folder name and leaves the
	 * list alone. deleteAllFiles uses it to rebuild the stored JSON.
	 */
	private HashMap<String, Object> getAllHistory(){
		HashMap<String, Object> allhistory = new HashMap<String, Object>();
		SharedPreferences sp = getActivity().getSharedPreferences("uploaddata", Activity.MODE_PRIVATE);
		JSONObject jObject;
		String savedata = sp.getString(AdidasApp.getInstance().getUserAccount().toLowerCase().trim(), "");
		if(!savedata.equals("")){
			try {
				jObject = new JSONObject(savedata);
				Iterator<String> keyIter= jObject.keys();   
		        while(keyIter.hasNext()){   
		            String key = String.valueOf(keyIter.next());   
		            JSONObject value = jObject.getJSONObject(key);   
		            HashMap< String, Object > headers = new HashMap< String, Object >();
		            Iterator<String> iter= value.keys();   
			        while(iter.hasNext()){   
		            String str0 = String.valueOf(iter.next()); 
		            if(str0.equals("CasePicture")){
		            	List<HashMap<String, String>> casepictures = new ArrayList<HashMap<String,String>>();
		            	JSONArray jsonArray = value.getJSONArray(str0);
		            	for(int i=0; i<jsonArray.length(); i++){
		            		HashMap<String, String> itemCasePictures = new HashMap<String, String>();
		            		JSONObject jObject0 = jsonArray.getJSONObject(i);
		            		Iterator<String> iter0= jObject0.keys();   
		        	        while(iter0.hasNext()){
		        	        	String str = String.valueOf(iter0.next());
		        	        	String str1 = (String) jObject0.get(str);
		        	        	itemCasePictures.put(str, str1);
		        	        }
		            		casepictures.add(itemCasePictures);
		            	}
		            	headers.put(str0, casepictures);
		            }else{
		            	Object str11 =  value.get(str0);
		                headers.put(str0, str11); 
		            }
			        }
			        allhistory.put(key, headers);
		        }   
		        
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return allhistory;
	}
	
	private void deleteAllFiles(String filenames){
		File filer = new File(HttpUtil.BASE_DATA_CACHE+filenames);
		deletePhotpXmlZip(filer);
		// Re-reads what is stored rather than using hisarray, so the rewrite starts from the saved
		// state.
		HashMap<String, Object> map = getAllHistory();
		if(filenames!=null&&map.containsKey(filenames)){
			map.remove(filenames);
		}
		// JSONObject(Map) turns the nested maps and picture lists back into JSON objects and
		// arrays for storage.
		JSONObject jobj = new JSONObject(map);
		
        SharedPreferences sp = getActivity().getSharedPreferences("uploaddata", Activity.MODE_PRIVATE);
        SharedPreferences.Editor sed = sp.edit();
        sed.putString(AdidasApp.getInstance().getUserAccount().toLowerCase().trim(), jobj.toString());
        // commit writes synchronously, so the getData call below reads the updated value.
        sed.commit();
        
        // 没有剩余记录时切回第一个tab
        if(jobj.toString().equals("")||jobj.toString().equals("{}")){
        	// The tab activity comes from the application singleton and may be null. When it
        	// exists, isrefresh is cleared and its ra button is checked.
        	BaseTabActivity btam =(BaseTabActivity) AdidasApp.getInstance().getTabActivity();
        	if(btam!=null){
        		btam.isrefresh = false;
            	btam.ra.setChecked(true);
        	}
        }
		
        // Rebuilds hisarray from the value just written.
        getData();
        
	}
	
	private void deletePhotpXmlZip(File obj){
		// listFiles returns null for a plain file or a missing path, which ends the recursion.
		File files[] = obj.listFiles();
		if(files!=null){
			for(File file : files){
				// Each subdirectory is emptied first, because File.delete fails on a directory
				// that still has contents.
				if(file.isDirectory()){
					deletePhotpXmlZip(file);
					try{//删除内部文件完毕，删除自己
						
						file.delete();
					}catch(Exception e){
					}
				}else{
					if(file.exists()){
						//如果是文件直接删除
						deletePhotpXmlZip(file);
						try{
							file.delete();
						}catch(Exception e){
						}
					}
				}
			}
		}
    }
	
	private class NoticeHistoryAdapter extends BaseAdapter{
	    List<HashMap<String, Object>> noticeHeaders;
	    Context context;
	    private LayoutInflater inflater;
	    
	      public NoticeHistoryAdapter(Context context,List<HashMap<String, Object>> noticeHeaders) {
	    	  this.context = context;
	    	  this.noticeHeaders = noticeHeaders;
	      }
	 
	      public int getCount() {      
	    	  return noticeHeaders.size();
	      }
	 
	      public Object getItem(int position) {      
	    	  return noticeHeaders.get(position);
	      }
	 
	      public long getItemId(int position) {       
	    	  return position;
	      }
	       
	      @SuppressWarnings("unchecked")
		public View getView(int position, View convertView, ViewGroup parent) {
	    	  
	    	  inflater = LayoutInflater.from(context);
	    	  HashMap<String, Object> header = noticeHeaders.get(position);
	    	  
	    	  ViewHolderHistory viewholder = null;
	    	  // Finds the row's views once, stores them in the tag as a ViewHolderHistory, and
	    	  // reuses them when the row is recycled.
	    	  if(convertView == null){
	    		  convertView = inflater.inflate(R.layout.item_defective_history, null);
	    		  viewholder = new ViewHolderHistory();
	    		  
	    		  viewholder.tv_noticegoods = (TextView)convertView.findViewById(R.id.tv_noticegoods);
	    		  viewholder.tv_noticedate = (TextView)convertView.findViewById(R.id.tv_noticedate);
	    		  viewholder.tv_noticesubmit = (TextView)convertView.findViewById(R.id.tv_noticesubmit);
	    		  viewholder.iv_goodimage = (ImageView)convertView.findViewById(R.id.iv_goodimage);
	    		  
	    		  convertView.setTag(viewholder);
	    		  
	    	  }else{
	        	  viewholder = (ViewHolderHistory) convertView.getTag();
	          }
	    	  
	    	  Set<Map.Entry<String, Object>> entries = header.entrySet();
	    	  // Each row map has one entry, so this body runs once per row.
	    	  for( Map.Entry<String, Object> entry : entries ){
	    		  Object data = entry.getValue();
	    	  
	    		  HashMap<String, Object> caseheader = (HashMap<String, Object>) data;
				  // An empty article number or size shows a placeholder; both keys must be
				  // present, since equals is called on the stored value.
				  viewholder.tv_noticegoods.setText("货号："+(caseheader.get("ArtilceNo").equals("")?"待填写":caseheader.get("ArtilceNo")));
				  viewholder.tv_noticedate.setText("尺码："+(caseheader.get("ArtilceSize").equals("")?"待填写":caseheader.get("ArtilceSize")));
				  viewholder.tv_noticesubmit.setText("创建日期："+caseheader.get("CreateDate"));
				  
				  List<HashMap<String, String>> ipz = (List<HashMap<String, String>>) caseheader.get("CasePicture");
				  
				  // The thumbnail is the first picture's SmallPictureUrl; a draft with no pictures
				  // shows the default drawable instead.
				  if(ipz.size()>0){
					  String surl = (String) ipz.get(0).get("SmallPictureUrl");
					
					  // "~" 开头为服务器路径，否则为本地文件
					  if(surl.length()>1&&!surl.substring(0, 1).equals("~")){
						  ImageLoader.getInstance().displayImage("file://" + surl, viewholder.iv_goodimage);
					  }else{
						  if(surl.length()>2){
							  ImageLoader.getInstance().displayImage(HttpUtil.host("https://media-host.example/")+surl.substring(2), viewholder.iv_goodimage);
						  }
					  }
				  }else{
					  viewholder.iv_goodimage.setImageDrawable(getResources().getDrawable(R.drawable.adidaslogo));
				  }
			  }
	    	  return convertView;
	      }
	      
	  }
	
	/**
	 * Holds the four views of a row so that getView can skip findViewById when it reuses a row.
	 */
	private class ViewHolderHistory {
		private TextView tv_noticegoods;
		private TextView tv_noticedate;
		private TextView tv_noticesubmit;
		private ImageView iv_goodimage;
	}
	

}
