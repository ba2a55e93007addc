/*
 * Shows and edits one on-site check zone of a store visit: a before photo, an after photo, an
 * adjustment mode for each, and a remark. refreshView loads the zone's saved row into the working
 * fields and views. The spinners, delete dialogs and remark box change those fields, and onSave
 * writes them back through OnSiteDao after setDefaultData turns nulls and the spinner placeholder
 * into empty strings. The back control, back key and camera taps save before finishing, and the
 * left and right buttons save before moving to another zone slot. The id field picks the row and
 * is replaced in place on a zone switch, after which refreshView reloads everything.
 */
package com.lorvidex.proj.view.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvidex.checkin.CurrStorePO;
import com.lorvidex.comm.AdidasApp;
import com.lorvidex.database.entity.NvmIstOnsiteCheckDetailEntity;
import com.lorvidex.database.entity.NvmMstOnsitePhotozoneEntity;
import com.lorvidex.main.R;
import com.lorvidex.proj.dao.OnSiteDao;
import com.lorvidex.defective.ImageDetailActivity;
import com.lorvidex.util.PageUtil;
import com.lorvidex.util.StringUtil;
import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class OnSiteDetailActivity extends Activity {
    TextView tv_title, tv_left, tv_right;
    ImageView imageView_before,imageView_after ;
    EditText etContent;
    /**
     * Zone key of the row being edited; the part before the first underscore names the zone, and
     * the left and right buttons may add a count suffix after it.
     */
    private String id;
    private String visitid;
    private OnSiteDao onsiteDao = null;
    /**
     * Working copy of the zone row: refreshView resets these to empty before loading, and onSave
     * persists whatever they hold at that moment.
     */
    String contentFromDB = "";
    String imageBeforeUrl = "";
    String imageAfterUrl = "";
    /**
     * Hold the text shown in the mode spinners, which can be the placeholder label until
     * setDefaultData clears it.
     */
    String imageAfterMode = "";
    String imageBeforeMode = "";
    private Spinner sp_tracking_before,sp_tracking_after;
    ImageView before_delete;
    ImageView after_delete;
    ImageView iv_preview1;
    ImageView iv_preview2;
    /**
     * Read from the application in onCreate before titleBar runs, because titleBar and the preview
     * screens show its store name.
     */
    CurrStorePO currStore =null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the app's chosen language to the resources before setContentView, so the layout
        // and later getString calls resolve in that language.
        Configuration config = new Configuration();
        config.locale = AdidasApp.getInstance().getLanguage();
        getBaseContext().getResources().updateConfiguration(config,getBaseContext().getResources().getDisplayMetrics());
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.onsite_detail);
        // Must be set before titleBar, which reads the store name from it.
        currStore =((AdidasApp)this.getApplicationContext()).getCurrStorePO();
        // titleBar binds every view field, so it has to run before the listeners below are
        // attached to those views.
        titleBar();
        // The launching intent must carry extras; PID is the zone key matched against stored rows
        // and VISITID selects the visit's rows.
        id = getIntent().getExtras().getString("PID");
        visitid = getIntent().getExtras().getString("VISITID");
        imageView_before.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                //点拍照，先判断备注是否合法然后保存，然后进入拍照页面
                if (!StringUtil.isRemark(etContent.getText().toString())) {
                    PageUtil.DisplayToast(OnSiteDetailActivity.this, R.string.isRemark);
                    return;
                }
                // Saving before finish keeps the current modes, remark and photo paths, since this
                // screen closes as soon as the camera screen starts.
                onSave();
                Intent intent = new Intent();
                intent.putExtra("PID", id);
                intent.putExtra("VISITID", visitid);
                // imageViewId 1 marks the before photo; the after-photo listener sends 2 with
                // otherwise identical extras.
                intent.putExtra("imageViewId", 1);
                intent.putExtra("nameItem", tv_title.getText().toString());
                intent.putExtra("intentType", "7");
                intent.setClass(OnSiteDetailActivity.this,
                        CameraStoreZonePhotoActivity.class);
                startActivity(intent);
                OnSiteDetailActivity.this.finish();
            }
        });

        imageView_after.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                //点拍照，先判断备注是否合法然后保存，然后进入拍照页面
                if (!StringUtil.isRemark(etContent.getText().toString())) {
                    PageUtil.DisplayToast(OnSiteDetailActivity.this, R.string.isRemark);
                    return;
                }
                onSave();
                Intent intent = new Intent();
                intent.putExtra("PID", id);
                intent.putExtra("VISITID", visitid);
                intent.putExtra("imageViewId", 2);
                intent.putExtra("nameItem", tv_title.getText().toString());
                intent.putExtra("intentType", "7");
                intent.setClass(OnSiteDetailActivity.this,
                        CameraStoreZonePhotoActivity.class);
                startActivity(intent);
                OnSiteDetailActivity.this.finish();
            }
        });

        before_delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 clears the before photo and type 2 the after photo; see creatDialog.
                creatDialog(1);
            }
        });
        after_delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                creatDialog(2);
            }
        });
        //点击放大图片
        setPreviewListener();
        // Runs last, once views and listeners exist, to fill them from the stored row.
        refreshView();

    }


    /**
     * Resets the working fields and the remark box, then reloads them for the current id, so
     * switching zones carries over no photos, modes or remark from the previous zone.
     */
    private void refreshView(){
        imageBeforeUrl = "";
        imageBeforeMode = "";
        imageAfterUrl = "";
        imageAfterMode = "";
        contentFromDB = "";
        etContent.setText("");
        if(onsiteDao==null){
            onsiteDao = new OnSiteDao(OnSiteDetailActivity.this);
        }
        // Rows for the whole visit; the loop keeps the one whose zone id equals id exactly, and if
        // several match, the last one wins because the loop never stops early.
        List<NvmIstOnsiteCheckDetailEntity> listDetail = onsiteDao.getIstOnSiteCheckPhoto(visitid);
        for(NvmIstOnsiteCheckDetailEntity enity:listDetail){
            String tempID = enity.getZoneId();
            if(id.equals(tempID)){
                //存在该照片
                imageBeforeUrl = enity.getBeforePhotoPath();
                imageBeforeMode = enity.getBeforeAdjustmentMode();
                imageAfterUrl = enity.getAfterPhotoPath();
                imageAfterMode = enity.getAfterAdjustmentMode();
                contentFromDB = enity.getComment();
            }
        }
        //部署前调整模式
        //数据库获取
        String x = "";
        // Mode options come from the app as one semicolon-separated string per language; the
        // English string is used only when the app language equals Locale.ENGLISH.
        if (AdidasApp.getInstance().getLanguage().equals(Locale.ENGLISH)){
            x = AdidasApp.getInstance().getBeforeZoneAdjustModeEN();
        }else {
            x = AdidasApp.getInstance().getBeforeZoneAdjustModeCN();
        }
        //开始部署前调整模式
        String[] beforeArrayTemp = x.split(";");
        // Slot 0 holds the placeholder label, so option i sits at position i+1. Example: options
        // "A;B" with stored mode "B" give [placeholder, A, B] and selectIndex 2; a null or
        // unmatched mode leaves 0.
        final String[] beforeNew = new String[beforeArrayTemp.length+1];
        beforeNew[0] = getString(R.string.onsite_mode);
        int selectIndex = 0;
        for (int i =0 ;i < beforeArrayTemp.length;i++){
            beforeNew[i+1] =  beforeArrayTemp[i];
            //设置默认值
            if (imageBeforeMode != null){
                if(imageBeforeMode.equals(beforeArrayTemp[i])){
                    selectIndex = i+1;
                }
            }
        }

        ArrayAdapter<String> beforeArrayAdapter = new ArrayAdapter<String>(OnSiteDetailActivity.this,R.layout.cus_spinner_item,beforeNew);
        beforeArrayAdapter.setDropDownViewResource(R.layout.cus_spinner_dropdown_item);
        sp_tracking_before.setAdapter(beforeArrayAdapter);
        // The listener copies the shown text, so picking slot 0 stores the placeholder label;
        // setDefaultData maps that back to empty before saving or checking.
        sp_tracking_before.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                imageBeforeMode = beforeNew[position];
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Restores the stored choice; 0 shows the placeholder.
        sp_tracking_before.setSelection(selectIndex);

        //部署后调整模式
        //数据库获取
        String y = "";
        if (AdidasApp.getInstance().getLanguage().equals(Locale.ENGLISH)){
            y = AdidasApp.getInstance().getAfterZoneAdjustModeEN();
        }else {
            y = AdidasApp.getInstance().getAfterZoneAdjustModeCN();
        }
        //开始部署后调整模式
        String[] afterArrayTemp = y.split(";");
        // Same layout as the before list: placeholder at 0 and the stored after mode matched to
        // position i+1.
        final String[] afterNew = new String[afterArrayTemp.length+1];
        afterNew[0] = getString(R.string.onsite_mode);
        int selectIndexAfter = 0;
        for (int i =0 ;i < afterArrayTemp.length;i++){
            afterNew[i+1] =  afterArrayTemp[i];
            //设置默认值
            if (imageAfterMode != null){
                if(imageAfterMode.equals(afterArrayTemp[i])){
                    selectIndexAfter = i+1;
                }
            }
        }
        ArrayAdapter<String> afterArrayAdapter = new ArrayAdapter<String>(OnSiteDetailActivity.this,R.layout.cus_spinner_item,afterNew);
        afterArrayAdapter.setDropDownViewResource(R.layout.cus_spinner_dropdown_item);
        sp_tracking_after.setAdapter(afterArrayAdapter);
        sp_tracking_after.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                imageAfterMode = afterNew[position];
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        sp_tracking_after.setSelection(selectIndexAfter);

        /**
         * 加载缩略图
         */

        //加载调整前图片

        if (imageBeforeUrl != null&&!"".equals(imageBeforeUrl)) {
            File myFile = new File(imageBeforeUrl);
            if(myFile.exists()){
                Glide.with(this)
                        .load(myFile)
                        .into(imageView_before);
                // Delete and preview controls appear only next to a loaded photo.
                before_delete.setVisibility(View.VISIBLE);
                iv_preview1.setVisibility(View.VISIBLE);
            }else {
                before_delete.setVisibility(View.GONE);
                //删除图片
                setImgePic(imageView_before,iv_preview1);
            }
        }else{
            before_delete.setVisibility(View.GONE);
            //删除图片
            setImgePic(imageView_before,iv_preview1);
        }

        //加载调整后图片

        if (imageAfterUrl != null&&!"".equals(imageAfterUrl)) {
            File myFile = new File(imageAfterUrl);
            if(myFile.exists()){
                Glide.with(this)
                        .load(myFile)
                        .into(imageView_after);
                after_delete.setVisibility(View.VISIBLE);
                iv_preview2.setVisibility(View.VISIBLE);
            }else {
                after_delete.setVisibility(View.GONE);
                //删除图片
                setImgePic(imageView_after,iv_preview2);
            }
        }else{
            after_delete.setVisibility(View.GONE);
            //删除图片
            setImgePic(imageView_after,iv_preview2);
        }


        //加载备注
        if (contentFromDB != null&&!"".equals(contentFromDB)) {
            etContent.setText(contentFromDB);
        }

    }


    /**
     * Asks for confirmation before removing a photo; photoType 1 is before, 2 is after, and any
     * other value makes OK change nothing.
     */
    private void creatDialog(final int photoType) {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.InformTitle))
                .setMessage(getString(R.string.to_delete))
                .setPositiveButton(getString(R.string.OK),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if(photoType==1){
                                    // Only the in-memory path and the views change here; the
                                    // stored row changes when onSave next runs.
                                    imageBeforeUrl = "";
                                    before_delete.setVisibility(View.GONE);
                                    //删除图片
                                    setImgePic(imageView_before,iv_preview1);

                                }else if(photoType==2){
                                    imageAfterUrl = "";
                                    after_delete.setVisibility(View.GONE);
                                    //删除图片
                                    setImgePic(imageView_after,iv_preview2);

                                }
                            }
                        }).setNegativeButton(getString(R.string.CANCAL),new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                arg0.dismiss();
            }
        }).create().show();
    }
    /**
     * Hides the preview control and shows the take-photo placeholder: the English image only when
     * the app language equals Locale.ENGLISH, the other image for any other or null language.
     */
    private void setImgePic(ImageView imageView,ImageView imageView_preview){
        imageView_preview.setVisibility(View.GONE);
        Configuration config = new Configuration();
        config.locale = AdidasApp.getInstance().getLanguage();
        if(config.locale != null ){
            if(config.locale.equals(Locale.ENGLISH)){
                imageView.setImageResource(R.drawable.click_photo);
            }else{
                imageView.setImageResource(R.drawable.click_photo_big_cn_old);
            }
        }else{
            imageView.setImageResource(R.drawable.click_photo_big_cn_old);
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the onResume call so Umeng analytics records each visit to this page.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
    /**
     * Binds all view fields and wires the title bar, including the left and right zone buttons;
     * onCreate relies on it running before any other view access.
     */
    public void titleBar() {

        TextView left = (TextView) findViewById(R.id.top_title_back);
        left.setVisibility(View.VISIBLE);
        left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                onSave();
                finish();
            }
        });
        tv_title = (TextView) findViewById(R.id.top_title_info);
        // The title starts as the nameItem extra; zone switching later rewrites it with the zone
        // name and a count suffix.
        String ivTitle = getIntent().getExtras().getString("nameItem");
        tv_title.setText(ivTitle);
        TextView right = (TextView) findViewById(R.id.top_title_right_btn);
        right.setVisibility(View.INVISIBLE);
        imageView_before = (ImageView) findViewById(R.id.imageView1);
        imageView_after = (ImageView) findViewById(R.id.imageView2);
        iv_preview1 = (ImageView) findViewById(R.id.iv_preview1);
        iv_preview2 = (ImageView) findViewById(R.id.iv_preview2);
        before_delete = (ImageView) findViewById(R.id.before_delete);
        after_delete = (ImageView) findViewById(R.id.after_delete);
        etContent = (EditText) findViewById(R.id.content);
        sp_tracking_before = (Spinner) findViewById(R.id.sp_tracking_before);
        sp_tracking_after = (Spinner) findViewById(R.id.sp_tracking_after);
        StringUtil.setTextChangedListener(etContent);
        TextView textView_name = (TextView) findViewById(R.id.menu_tv_name);
        textView_name.setText(currStore.getStoreName());
        tv_left = (TextView) findViewById(R.id.tv_left);
        tv_right = (TextView) findViewById(R.id.tv_right);
        tv_left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Normalizes fields first so the check below compares against empty strings rather
                // than null or the placeholder label.
                setDefaultData();
                // Since && binds tighter than ||, this blocks when there is no before mode and
                // either no before photo or neither an after photo nor an after mode.
                if(imageBeforeMode.equals("")&&(imageBeforeUrl.equals("")||imageAfterUrl.equals("")&&imageAfterMode.equals(""))){//必填
                    Toast.makeText(OnSiteDetailActivity.this, getString(R.string.not_finish_onsite), Toast.LENGTH_SHORT).show();
                }else {
                    onSave();
                    if(onsiteDao==null){
                        onsiteDao = new OnSiteDao(OnSiteDetailActivity.this);
                    }
                    // Rows for this visit and the zone prefix of id, the part before its first
                    // underscore.
                    List<Map<String, String>> list = onsiteDao.getNvmOnSiteZoneList(visitid,id.split("_")[0]);
                    int count = 0;
                    String photoNum = "";
                    for(Map map:list){
                        // Every row overwrites photoNum, so the limit used below is the last row's
                        // PHOTO_NUM.
                        photoNum = "" + (String) map.get("PHOTO_NUM");
                        String zone_id = (String) map.get("ZONE_ID_NEW");
                        // ZONE_ID_NEW is preferred; ZONE_ID is used when it is null or empty.
                        if(zone_id==null||zone_id.equals("")){
                            zone_id = (String) map.get("ZONE_ID");
                        }
                        if(zone_id.split("_")[0].equals(id.split("_")[0])){
                            count = count +1;
                        }
                    }
                    // count, the number of rows already in this zone, becomes the new suffix.
                    // Example: id "Z1_0", two matching rows and PHOTO_NUM "3" give count 2, so id
                    // becomes "Z1_2" and the title ends in "_2"; with PHOTO_NUM "2" the toast
                    // shows instead.
                    if(count>=Integer.parseInt(photoNum)){
                        //不能添加新模块
                        Toast.makeText(OnSiteDetailActivity.this, getString(R.string.erroraddphoto), Toast.LENGTH_SHORT).show();
                    }else {
                        id = id.split("_")[0]+"_"+count;
                        String title = tv_title.getText().toString().split("_")[0]+"_"+count;
                        tv_title.setText(title);
                        // Reloads fields, spinners and views for the new id.
                        refreshView();
                    }
                }
            }
        });

        tv_right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right button moves to the zone that follows the current zone prefix in the
                // order getNvmMstOnSiteZones returns.
                if(onsiteDao==null){
                    onsiteDao = new OnSiteDao(OnSiteDetailActivity.this);
                }
                List<NvmMstOnsitePhotozoneEntity> entities =  onsiteDao.getNvmMstOnSiteZones();
                NvmMstOnsitePhotozoneEntity enity_needfind = null;
                for(int i = 0 ; i <entities.size() ; i++){
                    // Stops at the first match; a match in the last position, or no match at all,
                    // leaves enity_needfind null.
                    if(entities.get(i).getZoneId().equals(id.split("_")[0])){
                        if(entities.size()>i+1){
                            enity_needfind = entities.get(i+1);
                            break;
                        }else{
                            break;
                        }
                    }
                }
                if(enity_needfind!=null){
                    //可以跳转
                    onSave();
                    List<Map<String, String>> list = onsiteDao.getNvmOnSiteZoneList(visitid,enity_needfind.getZoneId());
                    int count = 0;
                    String photoNum = "";
                    String zone_id = null;
                    for(Map map:list){
                        photoNum = "" + (String) map.get("PHOTO_NUM");
                        // zone_id ends up holding the last row's ZONE_ID_NEW, which decides below
                        // whether the new id gets a count suffix.
                        zone_id = (String) map.get("ZONE_ID_NEW");
                        // ZONE_ID_NEW is kept as read; ZONE_ID is only the fallback for the comparison
                        String compareZoneId = zone_id;
                        if(compareZoneId==null||compareZoneId.equals("")){
                            compareZoneId = (String) map.get("ZONE_ID");
                        }
                        if(compareZoneId.split("_")[0].equals(enity_needfind.getZoneId())){
                            count = count +1;
                        }
                    }
                    // Same capacity rule as the left button, but counted for the next zone.
                    if(count>=Integer.parseInt(photoNum)){
                        Toast.makeText(OnSiteDetailActivity.this, getString(R.string.erroraddphoto), Toast.LENGTH_SHORT).show();
                    }else {
                        id = enity_needfind.getZoneId();
                        String title = "";
                        if (AdidasApp.getInstance().getLanguage().equals(Locale.ENGLISH)){
                            // The title uses only the name part before the first underscore.
                            title = enity_needfind.getZoneNameEn().split("_")[0];
                        }else {
                            title = enity_needfind.getZoneNameCn().split("_")[0];
                        }
                        // Example: next zone "Z2" with one row whose ZONE_ID_NEW is "Z2_0" and
                        // PHOTO_NUM "3" gives count 1, id "Z2_1" and title suffix "_1"; an empty
                        // last ZONE_ID_NEW leaves the bare "Z2".
                        if(zone_id!=null&&!zone_id.equals("")){
                            id = enity_needfind.getZoneId()+"_"+count;
                            title = title+"_"+count;
                        }
                        tv_title.setText(title);
                        refreshView();
                    }
                }else{
                    Toast.makeText(OnSiteDetailActivity.this, getString(R.string.last_zone_id), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key saves and finishes; true is returned for every key, so no key reaches the
        // default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                onSave();
                this.finish();
                break;
            default:
                break;
        }
        return true;
    }

    //查看照片
    public void setPreviewListener() {
        // Each preview opens the full image viewer for the current path; an empty path shows a
        // toast instead.
        iv_preview1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if("".equals(imageBeforeUrl)||imageBeforeUrl==null){
                    PageUtil.DisplayToast(OnSiteDetailActivity.this, "请先拍照！");
                    return;
                }
                Intent intent = new Intent(OnSiteDetailActivity.this, ImageDetailActivity.class);
                intent.putExtra("imagepath", imageBeforeUrl);
                // The title comes from the launch extra nameItem, not the current title text,
                // which zone switching may have changed.
                String tv_title =  getIntent().getExtras().getString("nameItem");
                intent.putExtra("title", tv_title);
                intent.putExtra("describe",currStore.getStoreName());
                startActivity(intent);
            }
        });
        iv_preview2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if("".equals(imageAfterUrl)||imageAfterUrl==null){
                    PageUtil.DisplayToast(OnSiteDetailActivity.this, "请先拍照！");
                    return;
                }
                Intent intent = new Intent(OnSiteDetailActivity.this, ImageDetailActivity.class);
                intent.putExtra("imagepath", imageAfterUrl);
                String tv_title =  getIntent().getExtras().getString("nameItem");
                intent.putExtra("title", tv_title);
                intent.putExtra("describe",currStore.getStoreName());
                startActivity(intent);
            }
        });
    }

    //保存
    public void onSave() {
        // Normalizes before writing so the DAO gets empty strings, never null or the placeholder
        // label; the remark is trimmed.
        setDefaultData();
        if (onsiteDao == null) {
            onsiteDao = new OnSiteDao(this);
        }
        //保存照片和备注，以及部署前调整模式和部署后调整模式
        onsiteDao.saveIssueFullPhotoPath(id,visitid, imageBeforeUrl,imageAfterUrl,imageBeforeMode,imageAfterMode,etContent.getText().toString().trim());
    }

    //更改初始值
    private void setDefaultData() {
        // Turns null paths and modes, and a mode equal to the spinner placeholder, into empty
        // strings; both onSave and the left-button check depend on this.
        if(imageBeforeUrl==null){
            imageBeforeUrl = "";
        }

        if(imageAfterUrl==null){
            imageAfterUrl = "";
        }

        if(imageBeforeMode==null || imageBeforeMode.equals(getString(R.string.onsite_mode))){
            imageBeforeMode = "";
        }

        if(imageAfterMode==null || imageAfterMode.equals(getString(R.string.onsite_mode))){
            imageAfterMode = "";
        }

    }
}
