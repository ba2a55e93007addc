/*
 * Shows one checklist item at a time so the user can score it Y, N or N/A, attach a reason, a note
 * and up to two photos, and saves each answer through FrArmsDao. Every move (the next and previous
 * buttons, the go-to box, a horizontal fling) first calls onSave and, only if it succeeds, reloads
 * the item's row into dbVal, copies it into the shared armsJO with toMyJoFromDb, renders it with
 * setValueToShow and refreshes the buttons, in that order. changeTopScore keeps a header of
 * Y/N/N/A counts and a percentage in step with listData, which is passed in from the list screen.
 * Tapping a photo slot saves, hands armsJO and the lists to the camera activity, and finishes this
 * screen.
 */
package com.lorvidex.proj.view.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.lorvidex.comm.AdidasApp;
import com.lorvidex.comm.CommSlide;
import com.lorvidex.comm.RadioButton;
import com.lorvidex.comm.RadioGroup;
import com.lorvidex.main.R;
import com.lorvidex.proj.dao.FrArmsDao;
import com.lorvidex.proj.model.FrArmsJO;
import com.lorvidex.defective.ImageDetailActivity;
import com.lorvidex.util.Constant;
import com.lorvidex.util.FileUtil;
import com.lorvidex.util.PageUtil;
import com.lorvidex.util.StringUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FrArmsDetail extends CommSlide{
	AdidasApp app;
	private ImageView imagePic1;
	private ImageView iv_preview1;//查看大图
	private ImageView imagePic2;
	private ImageView iv_preview2;//查看大图
	private EditText txtComment;
	private TextView checkName;
	private TextView checkComment;
	private EditText txtGo;
	private RadioGroup radioGroup;
	private Spinner sp;
	RadioButton mRadioY,mRadioN,mRadioNA;
	Button nextBtn,preBtn,goBtn;
	ViewFlipper flipper;
	String[] reasonShowName;
	/**
	 * Separator for the reason list; "|" in the stored reasons is replaced by it before splitting,
	 * and split treats "~" as a literal character.
	 */
	private String reasonSplitTag="~";
	/**
	 * Index of the last spinner entry, recomputed by each getReasonParam call; used as the default
	 * reason for ignored items and in the note rule in checkRightInput.
	 */
	int reasonMax;
	/**
	 * Stored as strScore for an N/A answer, and the N/A radio is shown only when the item's
	 * SCORE_OPTION ends with this text.
	 */
	private String scoreOptionNATag = "N/A";//不适用选项
	/**
	 * Filled from resources in onCreate; getReasonParam puts it at spinner index 0, so a selected
	 * reason of 0 means no reason was picked.
	 */
	private String selectPromptTag = "";//提示
	
	/**
	 * Items whose FrArmsItemId appears here, and that have no saved score, load as N/A with the
	 * last reason preselected.
	 */
	private  List<HashMap<String,Object>> ignorelist;//存移到不打分里面的id。
	private Context ctx = null;
	private FrArmsJO armsJO = null;
	FrArmsDao rmsDao = null;
	/**
	 * Current item's row, keyed by column name (SCORE, REASON, COMMENT, PHOTO_PATH1/2,
	 * ITEM_NAME_*, REASONS_*, SCORE_OPTION and others); replaced on every move.
	 */
	Map<String,String> dbVal = null;/** 动态变更数据库的临时 **/
	String itemId;//当前checkItemId,itemId
	int currItemNo = 1;//当前itemNo
    int minItemNo = 1;//最小itemNo
    /**
     * Overwritten in onCreate with the DAO's count of required items, so 101 only lasts until
     * then.
     */
    int maxItemNo = 101;//最大itemNo
	
    /**
     * Rows from the previous check; each row carries Score and TotalScore, which changeTopScore
     * compares against.
     */
    List<Map<String, Object>> lastScoreList;
    /**
     * One map per item with ID, NO, NAME, LASTSCORE and STATUS; changeTopScore rewrites STATUS for
     * the current item and counts the labels.
     */
    List<HashMap<String, Object>> listData;//获取总分部分的控件
    private String lastzong = "";//DB中的总分
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	    //语言设置
		Configuration cfg = new Configuration(); 
		cfg.locale = AdidasApp.getInstance().getLanguage(); 
		getBaseContext().getResources().updateConfiguration(cfg, getBaseContext().getResources().getDisplayMetrics()); 
		ctx = this;
        setContentView(R.layout.arms_detail);
        selectPromptTag = ctx.getString(R.string.required_reason_NA);
        titleBar();
        app = (AdidasApp) getApplicationContext();
        app.getCurrStorePO();
        txtComment = (EditText)findViewById(R.id.txtComment);
        StringUtil.setTextChangedListener(txtComment);
        txtGo = (EditText)findViewById(R.id.txtGo);
        checkName = (TextView)findViewById(R.id.check_name);
        checkComment = (TextView)findViewById(R.id.check_comment);
        radioGroup = (RadioGroup)findViewById(R.id.radioGroup);
        mRadioY = (RadioButton)findViewById(R.id.radio1Point);
        mRadioN = (RadioButton)findViewById(R.id.radio0Point);
        mRadioNA = (RadioButton)findViewById(R.id.radioNPoint);
        preBtn = (Button)findViewById(R.id.btnPre);
        nextBtn = (Button)findViewById(R.id.btnNext);
        goBtn = (Button)findViewById(R.id.btnGo);
        sp = (Spinner)findViewById(R.id.reason);
        imagePic1 = (ImageView)findViewById(R.id.imagePic1);
        imagePic2 = (ImageView)findViewById(R.id.imagePic2);
        iv_preview1 = (ImageView)findViewById(R.id.iv_preview1);
        iv_preview2 = (ImageView)findViewById(R.id.iv_preview2);
        imagePic1.setOnLongClickListener(imageLongClickListener);
        imagePic2.setOnLongClickListener(imageLongClickListener);
        
        rmsDao = new FrArmsDao(ctx);
        // Item numbers run from minItemNo to this count; disableNextPreBtn, onFling and the go-to
        // box all bound navigation with it.
        maxItemNo=rmsDao.getTotalRequiredNumber();
        preBtn.setOnClickListener(this);
        nextBtn.setOnClickListener(this);
        goBtn.setOnClickListener(this);
        imagePic1.setOnClickListener(this);
        imagePic2.setOnClickListener(this);
        mRadioNA.setOnClickListener(this);
        mRadioY.setOnClickListener(this);
        mRadioN.setOnClickListener(this);
        iv_preview1.setOnClickListener(this);
        iv_preview2.setOnClickListener(this);
        flipper = (ViewFlipper)findViewById(R.id.viewFlipper1);
        flipper.setOnTouchListener(this);//切换时的动画效果
        Bundle data = getIntent().getExtras();
		//初始化加载显示问题
		if (data != null) {
			if(data.get("MyJO")!=null)
			{
				//处于正在执行过程中被异常终止的记录
		    	armsJO =(FrArmsJO) data.get("MyJO");
		    	itemId = armsJO.getItemId();
		    	currItemNo = armsJO.getCurrentNum();
			}else
			{
				//新建执行项目
				itemId = data.getString("ITEMID");
				currItemNo = data.getInt("ITEMNUM");
			}
			//获取从List界面传过来的总分和总分列表值。
			lastScoreList = (List<Map<String, Object>>) this.getIntent().getSerializableExtra("lastScoreList");
			listData = (List<HashMap<String, Object>>) this.getIntent().getSerializableExtra("listData");
			ignorelist=(List<HashMap<String,Object>>)this.getIntent().getSerializableExtra("ignorelist");
			Log.v("FrArmsDetail", "onCreate ignorelist= "+ignorelist.toString());
		}
		/**根据itemId从数据库中取出数据进并显示Y**/
		dbVal = rmsDao.getIstFrArmsItem(itemId);
		toMyJoFromDb();
		setValueToShow();
		disableNextPreBtn();
		//打开图片预览
		setPreviewListener();
    }
	/**
	 * Offers deletion only when the pressed slot already holds a photo path; returning false
	 * leaves the event unconsumed.
	 */
	View.OnLongClickListener imageLongClickListener = new View.OnLongClickListener() {
		@Override
		public boolean onLongClick(View v) {
			if(armsJO != null){
				if((v.getId() == R.id.imagePic1 && !armsJO.getPhotoPath1().equals("") )
						|| (v.getId() == R.id.imagePic2 && !armsJO.getPhotoPath2().equals("") ))
					deletePic(v);
			}
			return false;
		}
	};
	/**
	 * Confirming only clears the path in armsJO and resets the thumbnail; nothing reaches the
	 * database until the next onSave.
	 */
	void deletePic(final View v){
		new AlertDialog.Builder(ctx)
	    .setTitle(ctx.getString(R.string.InformTitle))
		.setMessage(R.string.to_delete)
		.setNegativeButton(ctx.getString(R.string.label_cancel),new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		}).setPositiveButton(ctx.getString(R.string.label_ok),new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if(v.getId() == R.id.imagePic1){
					armsJO.setPhotoPath1("");
					imagePic1.setImageResource(R.drawable.small_click_photo);
					iv_preview1.setVisibility(View.GONE);	
				}else if(v.getId() == R.id.imagePic2){
					armsJO.setPhotoPath2("");
					imagePic2.setImageResource(R.drawable.small_click_photo);
					iv_preview2.setVisibility(View.GONE);	
				}
			}
		}).create().show();
	}
	/**
	 * Linear scan comparing each entry's FrArmsItemId text with the id; an empty list returns
	 * false at once.
	 */
	private boolean ignoreid(String id){
		if(ignorelist.size()>0){
			for(int i=0;i<ignorelist.size();i++)
			{
				if(id.equals(ignorelist.get(i).get("FrArmsItemId").toString()))
				{
					System.out.println("frar:是否存在");
					return true;
				}
			}
		}
		return false;
	}
	@Override
	public void onClick(View v) {
		// One intent is built up front and filled only by the two photo cases below.
		Intent i = new Intent();
		i.putExtra("intentType", "4"); // ImageShowActivity type of the camera below
		switch (v.getId()) {
		
		// The save must succeed before the number changes; a failed check leaves the user on the
		// same item with an alert.
		case R.id.btnNext:
			if(onSave(0)){
				//取出下item的信息
				dbVal = rmsDao.getIstFrArmsItem(++currItemNo);
				toMyJoFromDb();
				setValueToShow();
				disableNextPreBtn();
				nextItem();
			}
			break;
		case R.id.btnPre:
			if(onSave(0)){
				//取出上item的信息
				dbVal = rmsDao.getIstFrArmsItem(--currItemNo);
				toMyJoFromDb();
				setValueToShow();
				disableNextPreBtn();
				previousItem();
			}
			break;
		case R.id.btnGo:
			String sgo = txtGo.getText().toString().trim();
           // Entering the current number does nothing, not even a save.
           if(sgo.equals(""+currItemNo)){
        	   return;
           }
           // Out-of-range numbers are clamped and written back into the box; for example, with
           // maxItemNo 40, entering 55 moves to item 40.
           if(!"".equals(sgo) && onSave(0)){
        	   int nextItem = Integer.parseInt(sgo);
        	   //判断是否超出最大和最小的
        	   if(nextItem > maxItemNo){
        		   nextItem = maxItemNo;
        		   txtGo.setText(nextItem+"");
        	   }else if(nextItem < minItemNo){
        		   nextItem = minItemNo;
        		   txtGo.setText(nextItem+"");
        	   }
        	   // onSave ends with clearData, which wipes score, note and photos from armsJO, so
        	   // even staying on the same item needs a reload from the database.
        	   if(currItemNo == nextItem){
        		   dbVal = rmsDao.getIstFrArmsItem(currItemNo);
        		   toMyJoFromDb();
        		   setValueToShow();
        		   goBtn.setEnabled(true);
        		   break;
        	   }
               if(currItemNo > nextItem){
	        	  //pre go
	        	  nextItem();
	          }
              else if(currItemNo < nextItem){ 
	        	  //next go
	        	  previousItem();
              }
        	   currItemNo = nextItem;
        	   dbVal = rmsDao.getIstFrArmsItem(currItemNo);
        	   toMyJoFromDb();
        	   setValueToShow();
           }
           disableNextPreBtn();
           goBtn.setEnabled(true);
           break;
		// Radio taps only refresh the header and the reason spinner; the score reaches armsJO
		// later, in getValueForsave.
		case R.id.radio1Point:
			sp.setVisibility(View.GONE);
			changeTopScore(1);
			break;
		case R.id.radio0Point:
			sp.setVisibility(View.GONE);
			changeTopScore(0);
			break;
		case R.id.radioNPoint:
			sp.setVisibility(View.VISIBLE);
			changeTopScore(-1);
			break;
		
		// A score must be chosen first; onSave(1) skips the photo-required rule for a zero score
		// because the photo is about to be taken.
		case R.id.imagePic1:
			if(radioGroup.getCheckedRadioButtonId()==-1){
				alert(ctx.getString(R.string.pls_score));
				return;
			}
			if(onSave(1)){
			// The from-page tag tells the camera activity which of the two slots the photo belongs
			// to.
			armsJO.setFromPage(Constant.FROM_FRARM1);
			i.putExtra("MyJO", armsJO);
			i.putExtra("ignorelist",(Serializable) ignorelist);
			i.putExtra("lastScoreList",(Serializable)lastScoreList);
			i.putExtra("listData",(Serializable)listData);
			i.setClass(this, CameraStoreZonePhotoActivity.class);
			startActivity(i);
			finish();
			}
			break;
            
		case R.id.imagePic2:
			if(radioGroup.getCheckedRadioButtonId()==-1){
				alert(ctx.getString(R.string.pls_score));
				return;
			}
			if(onSave(1)){
			armsJO.setFromPage(Constant.FROM_FRARM2);
			i.putExtra("MyJO", armsJO);
			i.putExtra("ignorelist",(Serializable) ignorelist);
			i.putExtra("lastScoreList",(Serializable)lastScoreList);
			i.putExtra("listData",(Serializable)listData);
			i.setClass(this, CameraStoreZonePhotoActivity.class);
			startActivity(i);
			finish();
			}
			break;
		}
	}
	/**滑动另外一个执行界面**/
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// A swipe to the left (start x past end x by more than the minimum distance, and fast
		// enough) moves to the next item, bounded by maxItemNo; the opposite swipe moves back,
		// bounded by minItemNo.
		if (e1.getX() - e2.getX() > Constant.FLING_MIN_DISTANCE && Math.abs(velocityX) > Constant.FLING_MIN_VELOCITY){
			if(currItemNo < maxItemNo){
				if(onSave(0)){
					  //向左滑动事件
						//取出下一个的信息
						dbVal = rmsDao.getIstFrArmsItem(++currItemNo);
					    toMyJoFromDb();
						setValueToShow();
						disableNextPreBtn();
					  nextItem();
				}
			}
		}
           //正在滚动的方向为右
		else if (e2.getX() - e1.getX() > Constant.FLING_MIN_DISTANCE && Math.abs(velocityX) > Constant.FLING_MIN_VELOCITY) {
			//向右滑动事件
			if(currItemNo > minItemNo){
				if(onSave(0)){
					//取出下一个的信息
					dbVal = rmsDao.getIstFrArmsItem(--currItemNo);
				    toMyJoFromDb();
					setValueToShow();
					disableNextPreBtn();
					previousItem();
				}
			}
		}
		return false;
	}
	/**
	 * Leaving the screen also goes through onSave, so an invalid answer keeps the user here.
	 */
	@Override
	protected boolean backForm(int keyCode, KeyEvent event)
	{
		if(onSave(0)){
			finish();
			return true;
		}
		return false;
	}
	/***
	 * 界面值到javabean中
	 */
	private boolean getValueForsave(){
		String note = txtComment.getText().toString();
		if(!StringUtil.isRemark(note)){
			PageUtil.DisplayToast(getApplicationContext(), R.string.isRemark);
			txtComment.requestFocus();
			txtComment.setFocusable(true);
			return false;
		}
		armsJO.setNote(note.trim());
		if(mRadioY.getId() == radioGroup.getCheckedRadioButtonId()){
			armsJO.setScore(1);
			// The header is refreshed here too, so its counts include the answer being saved.
			changeTopScore(1);
			armsJO.setStrScore("Y");
		}else if(mRadioN.getId() == radioGroup.getCheckedRadioButtonId()){
			armsJO.setScore(0);
			changeTopScore(0);
			armsJO.setStrScore("N");
		}else if(mRadioNA.getId() == radioGroup.getCheckedRadioButtonId()){
			armsJO.setScore(-1);
			changeTopScore(-1);
			armsJO.setStrScore(scoreOptionNATag);
		}
		if(armsJO.getScore() != -1 || armsJO.getSelectedReason() == 0)
			armsJO.setReason("");
		return true;
	}
	/**
	 * Reuses the same armsJO across items; clearData in onSave has already reset its answer
	 * fields, so the row read here decides what is shown.
	 */
	private void toMyJoFromDb(){
		if(armsJO == null){
			armsJO = new FrArmsJO();
		}
		String chkItemId = dbVal.get("FR_ARMS_CHK_ITEM_ID");
		if(chkItemId != null)
			armsJO.setChkItemId(chkItemId);

		// The item id is read with the key exactly as the DAO returns it.
		itemId = dbVal.get("i.FR_ARMS_ITEM_ID");
		System.out.println("FrArmsDetail_id:"+itemId);
		armsJO.setItemId(itemId);
		armsJO.setChkItemId(dbVal.get("FR_ARMS_CHK_ITEM_ID"));
		armsJO.setCurrentNum(currItemNo);
		String scoreStr = dbVal.get("SCORE");
		// No SCORE means nothing saved yet: ignored items default to N/A with the last reason and
		// a one-space note, which keeps the note from counting as blank in checkRightInput; other
		// items get -2, meaning unscored.
		if(scoreStr == null){
			/**无保存数据，从项目库中获取**/
			if(ignoreid(itemId))//这里为"-1",需作处理
			{
		       armsJO.setScore(-1);
		       changeTopScore(-1);
		       getReasonParam();
		       armsJO.setSelectedReason(reasonMax);
			   armsJO.setNote(" ");
			}else{
				armsJO.setScore(-2);
				changeTopScore(-2);
			}
		}else{
			/**存在保存数据，从检查表中获取**/
			armsJO.setScore(Integer.parseInt(scoreStr));
			// getReasonParam must run before the lookup because the spinner list is built from
			// this row's reasons.
			getReasonParam();
			int di_pos = PageUtil.getSelectPositionSpinner(reasonShowName, dbVal.get("REASON"));
			armsJO.setSelectedReason(di_pos);
			armsJO.setNote(StringUtil.trim(dbVal.get("COMMENT")));
		//添加后总分增减。	
		   changeTopScore(Integer.parseInt(scoreStr));	
		}
		String p1 = dbVal.get("PHOTO_PATH1");
		String p2 = dbVal.get("PHOTO_PATH2");
		// A photo path already in armsJO (such as one returned from the camera) wins over the
		// stored path.
		if(p1 != null && !"".equals(p1) && armsJO.getPhotoPath1().equals("") )
			armsJO.setPhotoPath1(StringUtil.trim(p1));
		if(p2 != null && !"".equals(p2) && armsJO.getPhotoPath2().equals(""))
			armsJO.setPhotoPath2(StringUtil.trim(p2));
	}
	
	/**
	 * Pushes armsJO and dbVal into the widgets: score to radio (any score other than 1, 0 or -1
	 * clears the group), localized title and remark, N/A visibility, the reason spinner, and
	 * thumbnails.
	 */
	private void setValueToShow(){
		int i = armsJO.getScore();
		sp.setVisibility(View.GONE);
		if(1==i){
			mRadioY.setChecked(true);
		}else if(i==0){
			mRadioN.setChecked(true);
		}else if(-1==i){
			mRadioNA.setChecked(true);
			sp.setVisibility(View.VISIBLE);
		}else{
			mRadioY.setChecked(false);
			mRadioN.setChecked(false);
			mRadioNA.setChecked(false);
			radioGroup.clearCheck();
		}
		//界面语言设置
		Configuration cfg = new Configuration(); 
		cfg.locale = AdidasApp.getInstance().getLanguage(); 
		if(cfg.locale!=null){
			if(cfg.locale.equals(Locale.ENGLISH)){
				// The title carries the item number, for example "3. " followed by the item name.
				checkName.setText(currItemNo+". "+dbVal.get("ITEM_NAME_EN"));
				checkComment.setText(dbVal.get("REMARK_EN"));
			}else{
				checkName.setText(currItemNo+". "+dbVal.get("ITEM_NAME_CN"));
				checkComment.setText(dbVal.get("REMARK_CN"));
			}
		}else{
			checkName.setText(currItemNo+". "+dbVal.get("ITEM_NAME_CN"));
			checkComment.setText(dbVal.get("REMARK_CN"));
		}
		txtGo.setText(currItemNo+"");

		String isN_A = dbVal.get("SCORE_OPTION");
		
		if(isN_A!=null && isN_A.endsWith(scoreOptionNATag)){
			mRadioNA.setVisibility(View.VISIBLE);
		}else{
			// INVISIBLE rather than GONE keeps the radio's space in the layout.
			mRadioNA.setVisibility(View.INVISIBLE);
		}
		
		getReasonParam();
		ArrayAdapter<String> aa = new ArrayAdapter<String>(this, R.layout.cus_spinner_item, reasonShowName);
        aa.setDropDownViewResource(R.layout.cus_spinner_dropdown_item);
        sp.setAdapter(aa);
        // Each spinner pick writes both the position and the reason text into armsJO; the
        // selection set just below can fire this listener as well.
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
    		@Override
    		public void onItemSelected(AdapterView<?> parent, View view,int position, long id) {
    			// 负责设置对应 对应谁被选择了
    			armsJO.setSelectedReason(position);
    			armsJO.setReason(reasonShowName[position]);
    		}
    		public void onNothingSelected(AdapterView<?> parent) {}
    	});
        sp.setSelection(armsJO.getSelectedReason());
        txtComment.setText(StringUtil.trim(armsJO.getNote()));
        if(armsJO.getPhotoPath1() != null &&!"".equals(armsJO.getPhotoPath1()) ){
        	// If the file cannot be decoded, the slot falls back to the placeholder and the
        	// preview button is hidden.
        	Bitmap image = FileUtil.getLoacalBitmap(armsJO.getPhotoPath1());
    		if(image !=null ){
    		imagePic1.setImageBitmap(image);
    		iv_preview1.setVisibility(View.VISIBLE);
    		}else{
    			iv_preview1.setVisibility(View.GONE);
    			imagePic1.setImageResource(R.drawable.small_click_photo);
    		}
        }else{
        	iv_preview1.setVisibility(View.GONE);
        	imagePic1.setImageResource(R.drawable.small_click_photo);
        }
        if(armsJO.getPhotoPath2() != null && !"".equals(armsJO.getPhotoPath2())){
        	Bitmap image = FileUtil.getLoacalBitmap(armsJO.getPhotoPath2());
    		if(image !=null ){
    		imagePic2.setImageBitmap(image);
    		iv_preview2.setVisibility(View.VISIBLE);
    		}else{
    			iv_preview2.setVisibility(View.GONE);
    			imagePic2.setImageResource(R.drawable.small_click_photo);
    		}
        }else{
        	iv_preview2.setVisibility(View.GONE);
        	imagePic2.setImageResource(R.drawable.small_click_photo);
        }
		
	}
	/*** 检查数据输入是否正确 是否可以触发保存动作 */
	private boolean checkRightInput(int ctrl){
		int i = armsJO.getScore();
		if(i == -1 && (armsJO.getReason() == null || "".equals(armsJO.getReason()) )){
			//选择不适用时,reason必须填写
			if(reasonShowName.length != 1){
				alert(getString(R.string.required_reason_NA));
				return false;
			}
		}else if(i == 0){
			// 0分时 note必填
			if("".equals(armsJO.getNote())){
				alert(getString(R.string.required_note_N));
				return false;
			}
			//F&R 0分时 照片必填
			if(ctrl == 0&&
			   (app.getDataBase().contains("rbk")||app.getDataBase().contains("RBK"))&&
			   (armsJO.getPhotoPath1() == null || armsJO.getPhotoPath1().equals("")) && 
			   (armsJO.getPhotoPath2() == null || armsJO.getPhotoPath2().equals("")) ){
				alert(getString(R.string.required_image_N));
				return false;
			}
		}else if(i == -1 && reasonMax == armsJO.getSelectedReason() && "".equals(armsJO.getNote())){
			//Other  note必填
			if(ignoreid(itemId))//这里为"-1",需作处理
			{
				System.out.println("frar:无需填写说明。");
				return true;
			}else{
				alert(getString(R.string.required_other_reason));
				return false;
			}
		}
		return true;
	}
	/**
	 * 保存现在的数据
	 * @param ctrl 0）点击下一页时的保存  1） 其它页面保存(拍照页面)
	 */
	protected boolean onSave(int ctrl){
		
		if(!getValueForsave()){
			return false;
		}
		
		/** 未选择时删除数据库,根据id号删除,保存不输入***/
		if(-2 == armsJO.getScore()){
			clearData();
			return true;
		}else if( -2 == armsJO.getScore()){
			clearData();
			return false;
		}
		if(!checkRightInput(ctrl)){
			return false;
		}
		armsJO.setChkItemId(rmsDao.saveIstFrArms(armsJO));
		FrArmsList.DataChanged = true;
		clearData();
		// clearData does not touch chkItemId, so the id returned by the save is still checked
		// here.
		if(armsJO.getChkItemId() == null)
			return false;
		return true;
	}
	/**
	 * Resets only the answer fields; the item id, the check-row id and the current number stay.
	 */
	private void clearData(){
		armsJO.setScore(-2);
		armsJO.setSelectedReason(0);
		armsJO.setNote("");
		armsJO.setPhotoPath1("");
		armsJO.setPhotoPath2("");
	}
	/**
	 * Both buttons start visible and enabled; then the previous button is hidden at the first
	 * item, or the next button at the last. With a single item only the previous one hides,
	 * because the first branch wins.
	 */
	private void disableNextPreBtn(){
		nextBtn.setEnabled(true);
		preBtn.setEnabled(true);
		nextBtn.setVisibility(View.VISIBLE);
		preBtn.setVisibility(View.VISIBLE);
		if( currItemNo <= minItemNo ){
			preBtn.setEnabled(false);
			nextBtn.setEnabled(true);
			preBtn.setVisibility(View.INVISIBLE);	
			nextBtn.setVisibility(View.VISIBLE);	
		}else if(currItemNo >= maxItemNo ){
			nextBtn.setEnabled(false);
			preBtn.setEnabled(true);
			nextBtn.setVisibility(View.INVISIBLE);	
			preBtn.setVisibility(View.VISIBLE);		
		}
		goBtn.setEnabled(true);
	}
	/**
	 * Builds reasonShowName from the localized REASONS column with the prompt in front; for
	 * example "Broken|Missing" becomes the prompt, "Broken" and "Missing", so reasonMax is 2. An
	 * empty column leaves only the prompt, since split drops the trailing empty part.
	 */
	private void getReasonParam(){
		//界面语言设置
		Configuration cfg = new Configuration();
		cfg.locale = AdidasApp.getInstance().getLanguage(); 
		String reasonStr = "";
		if(cfg.locale!=null){
			if(cfg.locale.equals(Locale.ENGLISH)){
				reasonStr = dbVal.get("REASONS_EN");
			}else{
				reasonStr = dbVal.get("REASONS_CN");
			}
		}else{
			reasonStr = dbVal.get("REASONS_CN");
		}
		reasonStr = reasonStr.replace("|",reasonSplitTag);
		//增加<select>时显示的项
		reasonStr = selectPromptTag +reasonSplitTag+ reasonStr;
		reasonShowName = reasonStr.split(reasonSplitTag);
		
		reasonMax = reasonShowName.length-1;
	}
    /*** 下一页的动画效果 */
    private void nextItem() {
        flipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_left_in));  
        flipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_left_out));
        //添加动画效果
        flipper.showNext();
    } 
    /*** 上一页的动画效果 */
    private void previousItem() { 
        flipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_right_in));
        flipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_right_out));  
        //添加动画效果
        flipper.showPrevious();
    }

	/**
	 * Maps 1, 0 and -1 to Y, N and N/A, and anything else to "-2". It writes that status into the
	 * current item's listData entry, recounts, and sets the header counts and percentage, coloring
	 * each against the previous check. The rounded percentage is returned.
	 */
	private int changeTopScore(int i) {
		String bianhao = "-2";
		if(i==1){
			bianhao="Y";
		}
		if( i==0){
			bianhao="N";
		}
		if(i==-1){
			bianhao="N/A";
		}
		//先把原来的那东西删除掉
		if(listData != null){
			for (int j = 0; j < listData.size(); j++) {
				HashMap<String, Object> item = new HashMap<String, Object>();
				// The matching entry is replaced by a copy with the new status appended at the end
				// of the list, so list order changes after each call.
				if (listData.get(j).get("ID").toString().equals(itemId)) {
					item.put("LASTSCORE", listData.get(j).get("LASTSCORE").toString());
					item.put("NO", listData.get(j).get("NO").toString());
					item.put("ID", listData.get(j).get("ID").toString());
					item.put("NAME", listData.get(j).get("NAME").toString());
					item.put("STATUS", bianhao);
					listData.remove(j);
					listData.add(item);
				}
			}
		}
		/*************************************************************************/
		int y1 = 0;
		int n1 = 0;
		int na1 = 0;
		// 读取最近一次得分
		if (lastScoreList != null && lastScoreList.size() > 100 ){
			for (int j = 0; j < lastScoreList.size(); j++) {
				lastzong = lastScoreList.get(j).get("TotalScore").toString();
				if (lastScoreList.get(j).get("Score").toString().equals("1"))
					y1++;
				if (lastScoreList.get(j).get("Score").toString().equals("0"))
					n1++;
				if (lastScoreList.get(j).get("Score").toString().equalsIgnoreCase("-1"))
					na1++;
			}
		}
		//读取本次得分
		int y2 = 0;
		int n2 = 0;
		int na2 = 0;
		if(listData != null){
			for (int j = 0; j < listData.size(); j++) {
				if (listData.get(j).get("STATUS").toString().equals("Y"))
					y2++;
				if (listData.get(j).get("STATUS").toString().equals("N"))
					n2++;
				if (listData.get(j).get("STATUS").toString().equals("N/A"))
					na2++;
			}
		}
		// 获取顶部控件的信息
		TextView vm_view_times_1 = (TextView) findViewById(R.id.vmcheck_tv_times4);
		TextView vm_view_times_0 = (TextView) findViewById(R.id.vmcheck_tv_times0);
		TextView vm_view_times_na = (TextView) findViewById(R.id.vmcheck_tv_timesna);
		TextView vm_view_total_score = (TextView) findViewById(R.id.vmcheck_tv_zongscore);
		vm_view_times_1.setText(y2 + "");
		vm_view_times_0.setText(n2 + "");
		vm_view_times_na.setText(na2 + "");
		
		int scoredCount = listData.size()-na2;
		// Percentage of Y among entries that are not N/A: for example 40 entries, 30 Y and 4 N/A
		// give 30/36*100 = 83.33, shown as 83; with no scorable entries it is 0.
		double nowtotal = scoredCount == 0 ? 0 : y2*1.0/(scoredCount*1.0)*100;//现在的总分计算
		double lastzongnumber = 0;
		if (!lastzong.equals("")) {
			lastzongnumber = Double.parseDouble(lastzong);// 上一个总分数
		}
		System.out.println("四舍五入取整:(3.856)="
				+ new BigDecimal(nowtotal).setScale(0, BigDecimal.ROUND_HALF_UP));
		vm_view_total_score.setText(""+new BigDecimal(nowtotal).setScale(0, BigDecimal.ROUND_HALF_UP));
		if (lastScoreList!=null) {
			if(lastScoreList.size()==0){
				vm_view_times_1.setBackgroundResource(R.drawable.score_same);
				vm_view_times_0.setBackgroundResource(R.drawable.score_same);
				vm_view_times_na.setBackgroundResource(R.drawable.score_same);
				vm_view_total_score.setBackgroundResource(R.drawable.score_same);
			}else{
				if(y2>y1){
					vm_view_times_1.setBackgroundResource(R.drawable.score_rise);
					vm_view_total_score.setBackgroundResource(R.drawable.score_rise);
				}
				else if(y2==y1){
					vm_view_times_1.setBackgroundResource(R.drawable.score_same);
					vm_view_total_score.setBackgroundResource(R.drawable.score_same);
				}
				else{
					vm_view_times_1.setBackgroundResource(R.drawable.score_reduce);
					vm_view_total_score.setBackgroundResource(R.drawable.score_reduce);
				}
				if(n2>n1)
					vm_view_times_0.setBackgroundResource(R.drawable.score_rise);
				else if(n2==n1)
					vm_view_times_0.setBackgroundResource(R.drawable.score_same);
				else
					vm_view_times_0.setBackgroundResource(R.drawable.score_reduce);
				if(na2>na1)
					vm_view_times_na.setBackgroundResource(R.drawable.score_rise);
				else if(na2==na1)
					vm_view_times_na.setBackgroundResource(R.drawable.score_same);
				else
					vm_view_times_na.setBackgroundResource(R.drawable.score_reduce);
				// This comparison against the previous total sets the total's background last, so
				// it overrides the one chosen from the Y counts above.
				if (nowtotal > lastzongnumber) {
					vm_view_total_score.setBackgroundResource(R.drawable.score_rise);
				} else if (nowtotal < lastzongnumber) {
					vm_view_total_score.setBackgroundResource(R.drawable.score_reduce);
				} else {
					vm_view_total_score.setBackgroundResource(R.drawable.score_same);
				}
			}
		}
		//4舍5入取整
		return Integer.parseInt(new BigDecimal(nowtotal).setScale(0, BigDecimal.ROUND_HALF_UP).toString());
	}
	/**
	 * The back label calls backForm, so leaving through the title bar also saves first; the title
	 * text depends on whether the database name contains the tag, and the right button is hidden.
	 */
	public void titleBar()
	{
		TextView backView = (TextView)findViewById(R.id.top_title_back);
		backView.setVisibility(View.VISIBLE);
		backView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				backForm(0,null);
			}
		});
		
		TextView msgInfo = (TextView)findViewById(R.id.top_title_info);
		if(AdidasApp.getInstance().getDataBase().contains("rbk") || AdidasApp.getInstance().getDataBase().contains("RBK"))//RBK到岗则显示F&R到岗
			msgInfo.setText(R.string.salestad_title_rbk);
		else
			msgInfo.setText(R.string.salestad_title);
		
		TextView syncView = (TextView)findViewById(R.id.top_title_right_btn);
		syncView.setVisibility(View.INVISIBLE);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without adding any items.
		return true;
	}
	/**
	 * These listeners replace the activity-wide listener set on the preview views in onCreate, so
	 * onClick never handles them. Each opens the full image with the item name as its description,
	 * or shows a toast when the slot is empty.
	 */
	public void setPreviewListener() {
		iv_preview1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String path =armsJO.getPhotoPath1();
				String describe = getDescribe();
				if(armsJO != null && !path.equals("")){
					Intent intent = new Intent(FrArmsDetail.this,ImageDetailActivity.class);
					intent.putExtra("imagepath", path);
					intent.putExtra("title", getString(R.string.salestad_title));
					intent.putExtra("describe", describe);
					startActivity(intent);
				}else PageUtil.DisplayToast(FrArmsDetail.this, "请先拍照！");
			}
		});
		iv_preview2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String path =armsJO.getPhotoPath2();
				String describe = getDescribe();
				if(armsJO != null && !path.equals("")){
					Intent intent = new Intent(FrArmsDetail.this,ImageDetailActivity.class);
					intent.putExtra("imagepath", path);
					intent.putExtra("title", getString(R.string.salestad_title));
					intent.putExtra("describe", describe);
					startActivity(intent);
				}else PageUtil.DisplayToast(FrArmsDetail.this, "请先拍照！");
			}
		});
	}
	
	/**
	 * Uses the same locale rule as setValueToShow: English names only for the English locale, and
	 * the Chinese column otherwise or when no locale is set.
	 */
	public String getDescribe(){
		//界面语言设置
					Configuration cfg = new Configuration(); 
					cfg.locale = AdidasApp.getInstance().getLanguage(); 
					String describe = "";
					if(cfg.locale!=null){
						if(cfg.locale.equals(Locale.ENGLISH)){
							describe = dbVal.get("ITEM_NAME_EN");
						}else{
							describe = dbVal.get("ITEM_NAME_CN");
						}
					}else{
						describe = dbVal.get("ITEM_NAME_CN");
					}
		return describe;
	}
}
