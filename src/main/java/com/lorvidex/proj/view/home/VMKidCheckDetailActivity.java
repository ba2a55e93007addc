/*
 * Lets the user answer the VM check sub-items of one category at a time. The categories arrive as
 * listData, and Pre, Next and Go switch between them. Each sub-item's stored row is loaded from
 * VMCheckDao into dbVal, copied into the shared vMCheckJO by toMyJoFromDb, and drawn onto the
 * controls by setValueToShow. Before any move, onSave reads the controls back with
 * getValueForsave, checks them with checkRightInput, stores them with saveIstVMCheck, and resets
 * vMCheckJO with clearData. Horizontal flings step between sub-items inside the current category,
 * and a strip of small blocks marks which sub-items are answered. Photos come from
 * CameraStoreZonePhotoActivity, which replaces this screen and returns state through the
 * serialized MyJO and listData extras, or from a gallery pick that EditImageActivity edits and
 * hands back to onActivityResult.
 */
package com.lorvidex.proj.view.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.lorvidex.checkin.CurrStorePO;
import com.lorvidex.comm.AdidasApp;
import com.lorvidex.comm.CommSlide;
import com.lorvidex.comm.RadioButton;
import com.lorvidex.comm.RadioGroup;
import com.lorvidex.database.entity.NvmVmCheckItemEntity;
import com.lorvidex.main.R;
import com.lorvidex.proj.dao.VMCheckDao;
import com.lorvidex.proj.model.VMCheckJO;
import com.lorvidex.defective.ImageDetailActivity;
import com.lorvidex.util.Constant;
import com.lorvidex.util.FileUtil;
import com.lorvidex.util.PageUtil;
import com.lorvidex.util.StringUtil;
import com.lorvidex.util.Utils;

import java.io.FileInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Screen for answering one VM check category and its sub-items. currItemNo is the 1-based category
 * position in listData, and currCategoryItemNo is the 0-based sub-item inside that category. Score
 * values on vMCheckJO mean: -2 unanswered, -1 N/A, 0 fail, and fullScore pass.
 */
public class VMKidCheckDetailActivity extends CommSlide {

    /**
     * Progress strip currently attached to rl_homeview; addBottomView detaches and replaces it
     * each time the category changes, and it stays null when the category has fewer than two
     * sub-items.
     */
    private LinearLayout addedView;
    /**
     * Assigned in titleBar from the application context; onCreate reads the database name from it,
     * so titleBar has to run before that read.
     */
    private AdidasApp app;

    /**
     * Request code for the gallery pick; onActivityResult matches it to turn the picked image into
     * a file path.
     */
    private final int SYS_INTENT_REQUEST = 0xff01;// 系统图库
    /**
     * Request code for the image editor; onActivityResult only accepts it together with result
     * code 100.
     */
    private final int REQUEST_CODE = 0xff001;// 图片编辑

    /**
     * Only used for the slide animation between items; the same controls are refilled with new
     * values rather than switching to a different page of views.
     */
    ViewFlipper flipper;

    /**
     * Pre and Next are shown and hidden at the first and last category by disableNextPreBtn, and
     * Go is re-enabled after every move.
     */
    Button nextBtn;
    Button preBtn;
    Button goBtn;

    private LinearLayout lLayout1;
    /**
     * Hidden in onCreate whenever the database name contains "KIDS".
     */
    private LinearLayout lLayout12;

    private TextView menu_tv_name;

    // 普通控件
    private Spinner sp;
    /**
     * Bound in titleBar and hidden right away; nothing else in this class shows it again.
     */
    private TextView checkComment;
    private TextView checkName;
    private EditText txtComment;
    private EditText txtGo;
    /**
     * mRadioY is the pass answer and gets the pass value from SCORE_OPTION as its label, mRadioN
     * is fail, and mRadioNA is only visible when SCORE_OPTION ends with the N/A tag.
     */
    RadioButton mRadioY;
    RadioButton mRadioN;
    RadioButton mRadioNA;
    private RadioGroup radioGroup;

    private ImageView imagePic1;
    private ImageView imagePic2;

    //预览按钮
    private ImageView iv_preview1;
    private ImageView iv_preview2;

    /**
     * Last image decoded from the editor's output file; it is shown in whichever slot flagPic
     * names.
     */
    private Bitmap bitmap;

    /**
     * Set first to the gallery file path and then to the editor's output path; showImgs writes the
     * latest value into the slot chosen by flagPic.
     */
    private String imageFilePath;//照片路径

    /**
     * One map per category; only the "ID" key is read here, to look up that category's sub-items.
     * currItemNo - 1 indexes it, and it travels to and from the camera screen as an intent extra.
     */
    List<HashMap<String, Object>> listData;
    private RelativeLayout rl_homeview;
    /**
     * 界面间参数
     */
    String[] reasonShowName;// 显示的原因名称集合
    /**
     * Index of the last entry in reasonShowName; checkRightInput compares the selected reason to
     * it to detect the final "other" choice.
     */
    int reasonMax;// 原因最大值
    /**
     * Remembers which photo slot the user tapped ("imagePic1" or "imagePic2") so that a gallery
     * result arriving later in onActivityResult is shown in the right slot.
     */
    private String flagPic = null;
    /**
     * Reason lists stored with "|" separators are rewritten to use this tag and then split on it;
     * "~" has no special meaning as a regular expression, so split treats it literally.
     */
    private String reasonSplitTag = "~";// 原因间分隔识别符
    /**
     * Used both as the score text stored for an N/A answer and as the suffix of SCORE_OPTION that
     * decides whether the N/A button is shown.
     */
    private String scoreOptionNATag = "N/A";// 选项中N/A对应的识别符
    /**
     * Filled from a string resource in onCreate and always placed as entry 0 of reasonShowName, so
     * spinner position 0 is the prompt rather than a real reason.
     */
    private String selectPromptTag = "";// 下拉框默认提示

    private Context ctx = null;

    /**
     * A single instance reused for every sub-item; clearData empties its score, note and photos
     * after each save, and toMyJoFromDb refills it from the next row.
     */
    private VMCheckJO vMCheckJO = null;// VM检查项目实体
    VMCheckDao vMCheckDao = null;// VM检查项目表操作类
    Map<String, String> dbVal = null;// VM检查项目结果
    /**
     * 1-based position in listData, so the category map is listData.get(currItemNo - 1); it is
     * also what the Go field shows.
     */
    int currItemNo = 1;// 当前检查项序号
    int currCategoryItemNo = 0;//当前分类检查项序号
    /**
     * Go input is clamped to minItemNo..maxItemNo; maxItemNo is replaced by listData.size() in
     * onCreate when the intent carries extras.
     */
    int minItemNo = 1;// 最小检查项序号
    int maxItemNo = 25;//最大检查项序号
    /**
     * Number of sub-items in the current category; a fling moves forward only while
     * currCategoryItemNo + 1 is below it, and the strip is built only when it exceeds 1.
     */
    int maxCategoryNo = 25;//分类检查项序号最大值
    /**
     * Both come from the first comma-separated part of SCORE_OPTION; fullScore is the value stored
     * for a pass and the value setValueToShow compares the stored score against.
     */
    String fullScoreText = "";// VM检查项目达标分值
    double fullScore = 0.0;// VM检查项目达标分值

    /**
     * 界面间参数(照片)
     */
    private String path1;
    /**
     * Copies of the photo paths taken just before clearData in onSave; the photo dialog puts them
     * back into vMCheckJO, so the slots survive the clear while the user picks a new image.
     */
    private String path2;
    /**
     * VM_ITEM_ID of the sub-item being shown; navigation keeps it so a move to an empty row can
     * reload the previous one.
     */
    String itemId;//分类检查项ID

    /*
    照片长按监听
     */
    View.OnLongClickListener imageLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            // Offers deletion only when the long-pressed slot already holds a non-empty photo
            // path; an empty slot ignores the long press.
            if (vMCheckJO != null) {
                if ((v.getId() == R.id.imagePic1 && !vMCheckJO.getPhotoPath1().equals("")) || (v.getId() == R.id.imagePic2 && !vMCheckJO.getPhotoPath2().equals(""))) {
                    deletePic(v);
                }
            }
            // Returning false reports the long press as not consumed by this listener.
            return false;
        }
    };

    /**
     * 删除图片
     *
     * @param v
     */
    void deletePic(final View v) {
        // Asks for confirmation first; Cancel does nothing. OK empties the path in vMCheckJO and
        // restores the placeholder, and the change stays in memory until onSave passes vMCheckJO
        // to saveIstVMCheck.
        new AlertDialog.Builder(ctx)
                .setTitle(ctx.getString(R.string.InformTitle))
                .setMessage(R.string.to_delete)
                .setNegativeButton(ctx.getString(R.string.label_cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                })
                .setPositiveButton(ctx.getString(R.string.label_ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        if (v.getId() == R.id.imagePic1) {
                            vMCheckJO.setPhotoPath1("");
                            setImgePic((ImageView) v, iv_preview1);
                        } else if (v.getId() == R.id.imagePic2) {
                            vMCheckJO.setPhotoPath2("");
                            setImgePic((ImageView) v, iv_preview2);
                        }
                    }
                })
                .create()
                .show();
    }

    /**
     * 设置照片
     *
     * @param imageview
     */
    private void setImgePic(ImageView imageview, ImageView iv_Back) {
        // The preview button is hidden because the slot now holds no photo to preview.
        iv_Back.setVisibility(View.GONE);
        //区分语言展示相应的图片
        Configuration config = new Configuration();
        config.locale = AdidasApp.getInstance().getLanguage();
        // Only a locale equal to Locale.ENGLISH gets the English placeholder; a null locale or any
        // other locale, including one with a country such as en_US, which does not equal
        // Locale.ENGLISH, gets the default one.
        if (config.locale != null) {
            if (config.locale.equals(Locale.ENGLISH)) {
                imageview.setImageResource(R.drawable.small_click_photo_en);
            } else {
                imageview.setImageResource(R.drawable.small_click_photo);
            }
        } else {
            imageview.setImageResource(R.drawable.small_click_photo);
        }
    }

    /**
     * 创建界面
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Startup order matters: language, layout, prompt text, then titleBar (which binds views,
        // app and vMCheckDao), then extras, then the first sub-item.
        super.onCreate(savedInstanceState);

        //对每个入口，增加到每三个界面需要转换一次语言切换的处理
        Configuration config = new Configuration();
        // The application's chosen language is applied to the base context's resources before
        // setContentView, so the layout and the strings read below come out in that language.
        config.locale = AdidasApp.getInstance().getLanguage();
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());

        ctx = this;

        setContentView(R.layout.vmcheck_detail);

        // Has to be set before the first getReasonParam call, which runs inside toMyJoFromDb
        // further down and places this text as reason entry 0.
        selectPromptTag = ctx.getString(R.string.required_reason_NA);

        // Title Bar
        titleBar();

        // app was assigned by titleBar just above, so this call depends on titleBar running first.
        String cdbName = app.getDataBase();
        //判断是否是KIDS数据库
        if (cdbName.contains("KIDS")) {
            lLayout12.setVisibility(View.GONE);
        }

        Bundle extras = getIntent().getExtras();
        // Two ways in: back from the camera with a serialized MyJO, which restores the item id,
        // category position and sub-item position, or from the list screen with only ITEMNUM,
        // which leaves the sub-item at 0.
        if (extras != null) { // 从拍照返回
            if (extras.get("MyJO") != null) {
                vMCheckJO = (VMCheckJO) extras.getSerializable("MyJO");
                itemId = vMCheckJO.getItemId();
                currItemNo = vMCheckJO.getCurrentNum();

                currCategoryItemNo = vMCheckJO.getLastCategoryNum();
            } else {
                currItemNo = extras.getInt("ITEMNUM");
            }
            // listData is taken from the intent in both cases, and maxItemNo follows its size; for
            // example, 12 categories hide Next once currItemNo reaches 12.
            listData = (List<HashMap<String, Object>>) getIntent().getSerializableExtra("listData");
            maxItemNo = listData.size();
        }

        // The category is loaded only when its index exists, so currItemNo 3 needs at least 3
        // entries in listData.
        if (listData.size() > currItemNo - 1) {
            //重新取第一个分类检查项的正确值(SCORE_OPTION)
            List<NvmVmCheckItemEntity> subChecks = vMCheckDao.getSubVMCheckItems(listData.get(currItemNo - 1).get("ID").toString());
            // A restored sub-item position is used only when the category still has that many
            // sub-items; only then are itemId and dbVal loaded from it.
            if (subChecks.size() > currCategoryItemNo) {
                itemId = subChecks.get(currCategoryItemNo).getVmItemId();
                dbVal = vMCheckDao.getIstVMCheckItem(itemId);
            }
            // maxCategoryNo has to be set before addBottomView, which uses it to decide whether to
            // build the strip and how many blocks to draw.
            maxCategoryNo = subChecks.size();
            addedView = (LinearLayout) addBottomView();
            if (addedView != null) {
                rl_homeview.addView(addedView);
            }

            // SCORE_OPTION is expected as "pass,fail[,N/A]". For example "5,0,N/A" gives
            // fullScoreText "5" and fullScore 5.0.
            String strScore = dbVal.get("SCORE_OPTION");
            if (null != strScore) {
                fullScoreText = strScore.split(",")[0];
                fullScore = Double.parseDouble(fullScoreText);
            }
            // toMyJoFromDb fills vMCheckJO and rebuilds the reason list, setValueToShow reads
            // both, and disableNextPreBtn uses the currItemNo just established.
            toMyJoFromDb();
            setValueToShow();
            disableNextPreBtn();


            //首次加载到查看界面，加载“预览”按钮监听事件
            setPreviewListener();
        }

        radioGroup.setOnCheckedChangeListener(new android.widget.RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(android.widget.RadioGroup group, int checkedId) {
                if (checkedId == mRadioY.getId()) { //选择"Y"

                } else if (checkedId == mRadioN.getId()) { //选择"N"

                } else if (checkedId == mRadioNA.getId()) { //选择"N/A"

                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public void onClick(View v) {

        // Built once per click and declared final so the dialog's camera callback below can still
        // fill it in and start it later.
        final Intent camera = new Intent();
        camera.putExtra("intentType", "1"); // ImageShowActivity type of the camera below
        switch (v.getId()) {
            // Choosing pass or fail hides the reason spinner; only N/A shows it, matching what
            // setValueToShow does for a stored score of -1.
            case R.id.radio1Point: // 合格
                sp.setVisibility(View.GONE);
                break;
            case R.id.radio0Point: // 不合格
                sp.setVisibility(View.GONE);
                break;
            case R.id.radioNPoint: // N/A
                sp.setVisibility(View.VISIBLE);
                break;
            case R.id.btnPre: // 前一个按钮
                // 判断输入, 取得值
                if (!onSave()) {
                    return;
                }
                // onSave has already stored the current answer at this point, so a return here
                // keeps the saved data but does not move.
                if (listData == null) {
                    return;
                }
                // Moves back only from category 2 or higher. The loop reads only the first
                // sub-item of the target category, because a category change always starts at
                // sub-item 0.
                if (currItemNo > 1 && listData.size() > currItemNo - 1) { //listData.size() > currItemNo - 1 判断有索引值
                    String prevItemId = itemId;
                    currItemNo = currItemNo - 1;
                    //重新取第一个分类检查项的正确值(SCORE_OPTION)
                    List<NvmVmCheckItemEntity> subChecks = vMCheckDao.getSubVMCheckItems(listData.get(currItemNo - 1).get("ID").toString());
                    for (NvmVmCheckItemEntity subCheck : subChecks) {
                        itemId = subCheck.getVmItemId();
                        dbVal = vMCheckDao.getIstVMCheckItem(itemId);
                        break;
                    }

                    // An empty row for the target cancels the move: currItemNo goes back up and
                    // the previous item's row is reloaded into vMCheckJO, whose answer onSave had
                    // just cleared.
                    if (dbVal.size() == 0) {
                        currItemNo = currItemNo + 1;
                        dbVal = vMCheckDao.getIstVMCheckItem(prevItemId);
                        toMyJoFromDb();
                        return;
                    }

                    // The pass value is recomputed for the new category; for example, "3,0" gives
                    // fullScoreText "3" and fullScore 3.0.
                    String strScore = dbVal.get("SCORE_OPTION");
                    if (null != strScore) {
                        fullScoreText = strScore.split(",")[0];
                        fullScore = Double.parseDouble(fullScoreText);
                    }

                    // The sub-item position resets to 0, and maxCategoryNo is updated before the
                    // strip is rebuilt for the new category.
                    currCategoryItemNo = 0;
                    maxCategoryNo = subChecks.size();
                    addedView = (LinearLayout) addBottomView();
                    if (addedView != null) {
                        rl_homeview.addView(addedView);
                    }

                    toMyJoFromDb();
                    setValueToShow();
                    disableNextPreBtn();
                    // Only plays the slide-in-from-the-left animation; the content was already
                    // replaced above.
                    previousItem();
                }
                break;
            case R.id.btnGo: // "Go"按钮
                String goNo = txtGo.getText().toString().trim();
                // Entering the current number does nothing at all, not even a save.
                if (goNo.equals("" + currItemNo))
                    return;
                // An empty field skips both the save and the move, because onSave is only reached
                // when the text is non-empty. Out-of-range numbers are clamped and written back;
                // for example, with maxItemNo 12, an input of 20 becomes 12.
                if (!"".equals(goNo) && onSave()) {
                    int trueNo = Integer.parseInt(goNo);
                    if (trueNo > maxItemNo) {
                        trueNo = maxItemNo;
                        txtGo.setText("" + trueNo);
                    } else if (trueNo < minItemNo) {
                        trueNo = minItemNo;
                        txtGo.setText("" + trueNo);
                    }

                    // A clamped value can land on the current item, for example 0 while on item 1.
                    // The stored row is then reloaded, because onSave has already emptied
                    // vMCheckJO through clearData.
                    if (currItemNo == trueNo) {
                        dbVal = vMCheckDao.getIstVMCheckItem(itemId);
                        toMyJoFromDb();
                        goBtn.setEnabled(true);
                        return;
                    } else if (currItemNo > trueNo) {
                        nextItem();
                    } else if (currItemNo < trueNo) {
                        previousItem();
                    }
                    // The previous id and number are kept so that an empty target row can be
                    // undone, including putting the old number back into the Go field.
                    String prevItemId = itemId;
                    int prevItemNo = currItemNo;
                    currItemNo = trueNo;

                    if (listData != null) {
                        // The new category is reloaded when its index exists in listData.
                        if (currItemNo >= minItemNo && listData.size() > currItemNo - 1) { //listData.size() > currItemNo - 1 判断有索引值
                            //重新取第一个分类检查项的正确值(SCORE_OPTION)
                            List<NvmVmCheckItemEntity> subChecks = vMCheckDao.getSubVMCheckItems(listData.get(currItemNo - 1).get("ID").toString());
                            for (NvmVmCheckItemEntity subCheck : subChecks) {
                                itemId = subCheck.getVmItemId();
                                dbVal = vMCheckDao.getIstVMCheckItem(itemId);
                                break;
                            }
                            if (dbVal.size() == 0) {
                                currItemNo = prevItemNo;
                                txtGo.setText("" + currItemNo);
                                dbVal = vMCheckDao.getIstVMCheckItem(prevItemId);
                                toMyJoFromDb();
                                return;
                            }

                            // Same pass-value derivation as in onCreate, applied to the first
                            // sub-item of the category jumped to.
                            String strScore = dbVal.get("SCORE_OPTION");
                            if (null != strScore) {
                                fullScoreText = strScore.split(",")[0];
                                fullScore = Double.parseDouble(fullScoreText);
                            }

                            currCategoryItemNo = 0;
                            maxCategoryNo = subChecks.size();
                            addedView = (LinearLayout) addBottomView();
                            if (addedView != null) {
                                rl_homeview.addView(addedView);
                            }

                            toMyJoFromDb();
                            setValueToShow();
                        }
                    }
                }
                // Reached after every Go attempt that does not return early, including an empty
                // input, so the button states always follow currItemNo.
                disableNextPreBtn();
                goBtn.setEnabled(true);
                break;
            case R.id.btnNext: // 下一个按钮
                if (!onSave())
                    return;
                if (listData == null) {
                    return;
                }
                // Moves forward only while a later category exists; for example, with 12 entries,
                // currItemNo 12 stays put.
                if (listData.size() > currItemNo) { //listData.size() > currItemNo - 1 判断有索引值
                    String prevItemId = itemId;
                    currItemNo = currItemNo + 1;
                    //重新取第一个分类检查项的正确值(SCORE_OPTION)
                    List<NvmVmCheckItemEntity> subChecks = vMCheckDao.getSubVMCheckItems(listData.get(currItemNo - 1).get("ID").toString());
                    for (NvmVmCheckItemEntity subCheck : subChecks) {
                        itemId = subCheck.getVmItemId();
                        dbVal = vMCheckDao.getIstVMCheckItem(itemId);
                        break;
                    }

                    // An empty row for the next category undoes the increment and reloads the
                    // previous item's row, as the Pre branch does.
                    if (dbVal.size() == 0) {
                        currItemNo = currItemNo - 1;
                        dbVal = vMCheckDao.getIstVMCheckItem(prevItemId);
                        toMyJoFromDb();
                        return;
                    }

                    String strScore = dbVal.get("SCORE_OPTION");
                    if (null != strScore) {
                        fullScoreText = strScore.split(",")[0];
                        fullScore = Double.parseDouble(fullScoreText);
                    }

                    currCategoryItemNo = 0;
                    maxCategoryNo = subChecks.size();
                    addedView = (LinearLayout) addBottomView();
                    if (addedView != null) {
                        rl_homeview.addView(addedView);
                    }

                    toMyJoFromDb();
                    setValueToShow();
                    disableNextPreBtn();
                    nextItem();
                }
                break;


            // 图库=============================================================
            case R.id.imagePic1: // 功能项照片1
                System.out.println("点击1：path1," + vMCheckJO.getPhotoPath1());
                flagPic = "imagePic1";
                // A photo can only be added after an answer is chosen; the code treats -1 as no
                // button checked.
                if (radioGroup.getCheckedRadioButtonId() == -1) {// 提示选择回答
                    alert(ctx.getString(R.string.pls_score));
                    return;
                }

                // 结果保存VM实体类
                if (onSave()) {
                    // Depending on StringUtil.userIsWhere, the camera opens directly, or a bottom
                    // dialog offers gallery, camera or cancel.
                    if (StringUtil.userIsWhere()) {
                        vMCheckJO.setFromPage(45);// 从"图1"返回
                        Bundle camera1Bundle = new Bundle();
                        camera1Bundle.putSerializable("MyJO", vMCheckJO);
                        camera.putExtras(camera1Bundle);
                        camera.putExtra("listData", (Serializable) listData);
                        camera.setClass(VMKidCheckDetailActivity.this, CameraStoreZonePhotoActivity.class);
                        startActivity(camera);
                        // This screen is closed; the camera screen carries MyJO and listData, and
                        // onCreate restores the item and sub-item positions from them.
                        finish();
                    } else {
                        final AlertDialog dialog = new AlertDialog.Builder(VMKidCheckDetailActivity.this)
                                .create();
                        dialog.show();
                        // onSave has just emptied both photo paths through clearData; the copies
                        // taken before that clear are put back so that the serialized MyJO, or a
                        // later gallery result, keeps the other slot's photo.
                        vMCheckJO.setPhotoPath1(path1);
                        vMCheckJO.setPhotoPath2(path2);
                        dialog.setCanceledOnTouchOutside(true); //外部点击取消
                        dialog.setCancelable(true);
                        Window window = dialog.getWindow();
                        android.view.WindowManager.LayoutParams lp = window
                                .getAttributes();
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        window.setGravity(Gravity.BOTTOM); //设置对话框位置

                        window.setWindowAnimations(R.style.mystyle); //添加动画
                        window.setAttributes(lp);
                        // The custom layout is installed on the dialog's window after show(), and
                        // its three buttons are then looked up inside that window.
                        window.setContentView(R.layout.change_dialog);
                        TextView cancle = (TextView) window
                                .findViewById(R.id.camera_cancel);
                        cancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        TextView phone_photo = (TextView) window
                                .findViewById(R.id.camera_phone);
                        phone_photo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The pick result comes back to onActivityResult under
                                // SYS_INTENT_REQUEST; flagPic was already set to slot 1 above, so
                                // the image ends up there.
                                Intent intent = new Intent();
                                intent.setType("image/*");
                                intent.setAction(Intent.ACTION_GET_CONTENT);
                                startActivityForResult(intent, SYS_INTENT_REQUEST);
                                dialog.cancel();
                            }
                        });
                        TextView cameraPhoto = (TextView) window
                                .findViewById(R.id.camera_camera);
                        cameraPhoto.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same hand-off as the direct camera branch: the page marker, MyJO
                                // and listData go with the intent, and this screen closes.
                                vMCheckJO.setFromPage(45);// 从"图1"返回
                                Bundle camera1Bundle = new Bundle();
                                camera1Bundle.putSerializable("MyJO", vMCheckJO);
                                camera.putExtras(camera1Bundle);
                                camera.putExtra("listData", (Serializable) listData);
                                camera.setClass(VMKidCheckDetailActivity.this, CameraStoreZonePhotoActivity.class);
                                startActivity(camera);
                                finish();
                            }
                        });
                    }
                }
                break;
            case R.id.imagePic2: // 功能项照片2
                // Same flow as photo 1, but with slot 2, flagPic "imagePic2" and page marker 46.
                System.out.println("点击3：path2" + vMCheckJO.getPhotoPath2());
                flagPic = "imagePic2";
                if (radioGroup.getCheckedRadioButtonId() == -1) {// 提示选择回答
                    alert(ctx.getString(R.string.pls_score));
                    return;
                }

                // 结果保存VM实体类
                if (onSave()) {
                    if (StringUtil.userIsWhere()) {
                        vMCheckJO.setFromPage(46);// 从"图2"返回
                        Bundle camera2Bundle = new Bundle();
                        camera2Bundle.putSerializable("MyJO", vMCheckJO);
                        camera.putExtras(camera2Bundle);
                        camera.putExtra("listData", (Serializable) listData);
                        camera.setClass(VMKidCheckDetailActivity.this, CameraStoreZonePhotoActivity.class);
                        startActivity(camera);
                        finish();
                    } else {
                        final AlertDialog dialog = new AlertDialog.Builder(VMKidCheckDetailActivity.this)
                                .create();
                        dialog.show();
                        // Puts back the paths that onSave's clearData just emptied, as in the
                        // photo 1 branch.
                        vMCheckJO.setPhotoPath1(path1);
                        vMCheckJO.setPhotoPath2(path2);
                        dialog.setCanceledOnTouchOutside(true); //外部点击取消
                        dialog.setCancelable(true);
                        Window window = dialog.getWindow();
                        android.view.WindowManager.LayoutParams lp = window
                                .getAttributes();
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        window.setGravity(Gravity.BOTTOM); //设置对话框位置

                        window.setWindowAnimations(R.style.mystyle); //添加动画
                        window.setAttributes(lp);

                        window.setContentView(R.layout.change_dialog);
                        TextView cancle = (TextView) window
                                .findViewById(R.id.camera_cancel);
                        cancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        TextView phone_photo = (TextView) window
                                .findViewById(R.id.camera_phone);
                        phone_photo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                intent.setType("image/*");
                                intent.setAction(Intent.ACTION_GET_CONTENT);
                                startActivityForResult(intent, SYS_INTENT_REQUEST);
                                dialog.cancel();
                            }
                        });
                        TextView cameraPhoto = (TextView) window
                                .findViewById(R.id.camera_camera);
                        cameraPhoto.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                vMCheckJO.setFromPage(46);// 从"图2"返回
                                Bundle camera2Bundle = new Bundle();
                                camera2Bundle.putSerializable("MyJO", vMCheckJO);
                                camera.putExtras(camera2Bundle);
                                camera.putExtra("listData", (Serializable) listData);
                                camera.setClass(VMKidCheckDetailActivity.this, CameraStoreZonePhotoActivity.class);
                                startActivity(camera);
                                finish();
                            }
                        });
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A gallery pick is resolved to a file path through the content resolver (the DATA column),
        // then handed to EditImageActivity.
        if (requestCode == SYS_INTENT_REQUEST && resultCode == Activity.RESULT_OK
                && null != data) {
            try {
                //用户在相册中选择的图片
                Uri uri = data.getData();
                //查询选择图片
                Cursor cursor = getContentResolver().query(uri, null, null, null, null);
                // The first row of the result is the chosen image, and its DATA column is read as
                // the file path.
                cursor.moveToFirst();
                //返回 用户选择图片的 存储路径
                imageFilePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                //启动图片裁剪界面
                Intent intent = new Intent(VMKidCheckDetailActivity.this,EditImageActivity.class);
                intent.putExtra("picpath",imageFilePath);
                startActivityForResult(intent,REQUEST_CODE);
                // The cursor is closed only after the editor has been started; the editor's result
                // comes back under REQUEST_CODE.
                cursor.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (requestCode == REQUEST_CODE && resultCode == 100) {
            try {
                imageFilePath = data.getExtras().getString("imagepath");
                FileInputStream fs = null;
                try {
                    fs = new FileInputStream(imageFilePath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                bitmap = BitmapFactory.decodeStream(fs);
                showImgs(bitmap, false);
                fs.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // The superclass receives every result, whether or not one of the branches above handled
        // it.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 展示照片
     *
     * @param bitmap bitmap
     * @param photo  判断是否拍照过来
     */
    private void showImgs(Bitmap bitmap, boolean photo) {
        // flagPic, set when a photo slot was tapped, picks the slot. The path goes into vMCheckJO,
        // into path1 or path2 so it outlives the next clearData, and into the view's tag; the
        // preview button becomes visible.
        if (flagPic.equals("imagePic1")) {
            vMCheckJO.setPhotoPath1(imageFilePath);
            path1 = imageFilePath;
            iv_preview1.setVisibility(View.VISIBLE);
            imagePic1.setTag(imageFilePath);
            imagePic1.setImageBitmap(bitmap);
        } else if (flagPic.equals("imagePic2")) {
            vMCheckJO.setPhotoPath2(imageFilePath);
            path2 = imageFilePath;
            imagePic2.setTag(imageFilePath);
            iv_preview2.setVisibility(View.VISIBLE);
            imagePic2.setImageBitmap(bitmap);
        }
    }

    /**
     * 手势监听
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {

        // 判断导航条
        if (e1.getX() - e2.getX() > Constant.FLING_MIN_DISTANCE && Math.abs(velocityX) > Constant.FLING_MIN_VELOCITY) {
            // A leftward swipe, longer than FLING_MIN_DISTANCE and faster than FLING_MIN_VELOCITY,
            // moves to the next sub-item only if one exists; for example, with 4 sub-items at
            // index 3, 3 + 1 < 4 is false and nothing happens.
            if ((currCategoryItemNo + 1 < maxCategoryNo) && listData.size() > currItemNo - 1) {// 下一项
                if (!onSave())
                    return false;
                // The position changes only after a successful save, so a failed check leaves the
                // user on the same sub-item.
                currCategoryItemNo = currCategoryItemNo + 1;
                //重新取第一个分类检查项的正确值(SCORE_OPTION)
                List<NvmVmCheckItemEntity> subChecks = vMCheckDao.getSubVMCheckItems(listData.get(currItemNo - 1).get("ID").toString());
                if (subChecks.size() > currCategoryItemNo) {
                    itemId = subChecks.get(currCategoryItemNo).getVmItemId();
                    dbVal = vMCheckDao.getIstVMCheckItem(itemId);

                    toMyJoFromDb();
                    setValueToShow();
                    disableNextPreBtn();

                    nextItem();
                    // Recolours the existing strip instead of rebuilding it; the sub-item just
                    // saved now shows as done if its stored score is not -2.
                    refreshBottomView();
                }
            }
        } else if (e2.getX() - e1.getX() > Constant.FLING_MIN_DISTANCE
                && Math.abs(velocityX) > Constant.FLING_MIN_VELOCITY) {
            // A rightward swipe moves back one sub-item while the index is above 0; it uses the
            // same save-first rule.
            if ((currCategoryItemNo - 1 >= 0) && listData.size() > currItemNo - 1) {// 上一项
                if (!onSave())
                    return false;
                currCategoryItemNo = currCategoryItemNo - 1;
                //重新取第一个分类检查项的正确值(SCORE_OPTION)
                List<NvmVmCheckItemEntity> subChecks = vMCheckDao.getSubVMCheckItems(listData.get(currItemNo - 1).get("ID").toString());
                if (subChecks.size() > currCategoryItemNo) {
                    itemId = subChecks.get(currCategoryItemNo).getVmItemId();
                    dbVal = vMCheckDao.getIstVMCheckItem(itemId);

                    toMyJoFromDb();
                    setValueToShow();
                    disableNextPreBtn();

                    previousItem();
                    refreshBottomView();
                }
            }
        }
        // The gesture is never reported as consumed.
        return false;
    }


    /**
     * 返回上一页面
     */
    @Override
    protected boolean backForm(int keyCode, KeyEvent event) {
        // Leaving requires a successful save; if the check fails, the user stays here and false is
        // returned.
        if (!onSave()) {
            return false;
        }
        Intent list = new Intent();
        list.setClass(VMKidCheckDetailActivity.this, VMCheckListActivity.class);
        // This screen is closed and the check list screen is started in its place.
        finish();
        startActivity(list);
        return true;
    }

    /**
     * 取得界面输入值
     */
    private void getValueForsave() {

        // Without SCORE_OPTION nothing is read from the controls, and vMCheckJO keeps what
        // toMyJoFromDb or clearData left in it.
        String strOption = dbVal.get("SCORE_OPTION");
        if (null == strOption) {
            return;
        }

        // 回答项目
        if (mRadioY.getId() == radioGroup.getCheckedRadioButtonId()) {
            // The checked button sets both score and score text. With "5,0,N/A": pass gives 5.0
            // and "5", fail gives 0 and "0", and N/A gives -1 and "N/A". With no button checked,
            // the score stays as it was, for example -2.
            vMCheckJO.setScore(fullScore);
            vMCheckJO.setStrScore(strOption.split(",")[0]);
        } else if (mRadioN.getId() == radioGroup.getCheckedRadioButtonId()) {
            vMCheckJO.setScore(0);
            vMCheckJO.setStrScore(strOption.split(",")[1]);
        } else if (mRadioNA.getId() == radioGroup.getCheckedRadioButtonId()) {
            vMCheckJO.setScore(-1);
            vMCheckJO.setStrScore(scoreOptionNATag);
        }

        // N/A原因
        if (vMCheckJO.getScore() != -1
                || vMCheckJO.getSelectedReason() == 0
                || vMCheckJO.getSelectedReason() == -1) {
            // The reason text is kept only for an N/A answer with a real reason chosen; position 0
            // is the prompt entry and -1 means no selection.
            vMCheckJO.setReason("");
        }

        // 备注
        String strNote = txtComment.getText().toString();
        // A note that fails StringUtil.isRemark only raises a toast; the note keeps its earlier
        // value and the save goes on.
        if (StringUtil.isRemark(strNote)) {
            vMCheckJO.setNote(strNote.trim());
        } else {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.isRemark), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * 从数据库显示数据中取出到VM实体类VMCheckJO
     */
    private void toMyJoFromDb() {
        // Created on first use, when the screen opens without a MyJO extra.
        if (vMCheckJO == null)
            vMCheckJO = new VMCheckJO();

        String strChkItemId = dbVal.get("VM_ITEM_ID");
        if (null != strChkItemId)
            vMCheckJO.setChkItemId(strChkItemId);

        //获取subcheck的vmitem_id 赋值给MyJo对象item_id
        itemId = dbVal.get("VM_ITEM_ID");
        // itemId is overwritten from the loaded row, so it always names the row now held in dbVal.
        vMCheckJO.setItemId(itemId);
        vMCheckJO.setChkItemId(dbVal.get("VM_ITEM_ID"));

        // Both positions are stored so that a trip to the camera can reopen the same category and
        // sub-item.
        vMCheckJO.setCurrentNum(currItemNo);

        vMCheckJO.setLastCategoryNum(currCategoryItemNo);

        // A row without SCORE is treated as unanswered (-2), which clears all answer buttons in
        // setValueToShow and skips saving in onSave.
        String strScore = dbVal.get("SCORE");
        if (null == strScore) {
            vMCheckJO.setScore(-2);
        } else {
            vMCheckJO.setScore(Double.parseDouble(strScore));
        }
        // getReasonParam rebuilds reasonShowName for this row before the stored REASON text is
        // mapped to a spinner position.
        getReasonParam();
        vMCheckJO.setSelectedReason(PageUtil.getSelectPositionSpinner(
                reasonShowName, dbVal.get("REASON")));
        vMCheckJO.setNote(StringUtil.trim((dbVal.get("COMMENT"))));

        String path1 = dbVal.get("PHOTO_PATH1");
        String path2 = dbVal.get("PHOTO_PATH2");

        // A stored photo path is used only when the slot in vMCheckJO is empty. After clearData
        // the slots are empty, so the stored paths load; a path just brought back from the camera
        // in MyJO takes precedence.
        if (null != path1 && !"".equals(path1) && vMCheckJO.getPhotoPath1().equals(""))
            vMCheckJO.setPhotoPath1(StringUtil.trim(path1));
        if (null != path2 && !"".equals(path2) && vMCheckJO.getPhotoPath2().equals(""))
            vMCheckJO.setPhotoPath2(StringUtil.trim(path2));
    }

    /**
     * 设定显示数据
     */
    private void setValueToShow() {
        // The pass button is labelled with the first part of SCORE_OPTION, but only when the
        // option has at least two comma-separated parts.
        final String strOption = dbVal.get("SCORE_OPTION");

        if (null != strOption && strOption.split(",").length > 1) {
            // // 回答项目
            mRadioY.setText(strOption.split(",")[0]);
        } else {
            Log.e("VMCheckDetailActivity", "SCORE_OPTION异常");
        }

        double dCurrScore = vMCheckJO.getScore();

        // The spinner starts hidden and only an N/A score shows it.
        sp.setVisibility(View.GONE);
        // The pass test comes first, so with fullScore 5: 5 checks pass, 0 checks fail, -1 checks
        // N/A, and -2 clears the group. With fullScore 0, a stored 0 checks pass instead of fail.
        if (fullScore == dCurrScore) {
            mRadioY.setChecked(true);
        } else if (0 == dCurrScore) {
            mRadioN.setChecked(true);
        } else if (-1 == dCurrScore) {
            mRadioNA.setChecked(true);
            sp.setVisibility(View.VISIBLE);
        } else {
            mRadioY.setChecked(false);
            mRadioN.setChecked(false);
            mRadioNA.setChecked(false);
            radioGroup.clearCheck();
        }

        // 项目名称、提示信息
        Configuration config = new Configuration();
        config.locale = AdidasApp.getInstance().getLanguage();
        if (config.locale != null) {
            if (config.locale.equals(Locale.ENGLISH)) {
                // The name is prefixed with the 1-based sub-item number; index 2 shows as "3. "
                // followed by the item name in the current language.
                checkName.setText((currCategoryItemNo + 1) + ". " + dbVal.get("ITEM_NAME_EN"));
            } else {
                checkName.setText((currCategoryItemNo + 1) + ". " + dbVal.get("ITEM_NAME_CN"));
            }
        } else {
            checkName.setText((currCategoryItemNo + 1) + ". " + dbVal.get("ITEM_NAME_CN"));
        }


        // 页码
        txtGo.setText("" + currItemNo);

        // 是否添加N/A选项
        if (strOption != null && strOption.endsWith(scoreOptionNATag)) {
            // INVISIBLE rather than GONE, so the N/A slot keeps its space in the layout when
            // hidden.
            mRadioNA.setVisibility(View.VISIBLE);
        } else {
            mRadioNA.setVisibility(View.INVISIBLE);
        }

        // 添加原因下拉框的数据源
        // 创建ArrayAdapter对象
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                R.layout.cus_spinner_item, reasonShowName);

        // 设置下拉列表的风格
        adapter.setDropDownViewResource(R.layout.cus_spinner_dropdown_item);

        // 将adapter 添加到spinner中
        sp.setAdapter(adapter);

        // 添加事件Spinner事件监听
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                // Keeps the reason index and its text in vMCheckJO in step with the spinner;
                // choosing position 0 stores the prompt text, which getValueForsave later clears.
                vMCheckJO.setSelectedReason(position);
                vMCheckJO.setReason(reasonShowName[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // 设置默认值
        sp.setSelection(vMCheckJO.getSelectedReason());

        // 备注信息
        txtComment.setText(StringUtil.trim(vMCheckJO.getNote()));

        // 显示图片
        if (vMCheckJO.getPhotoPath1() != null
                && !"".equals(vMCheckJO.getPhotoPath1())) {
            // A missing or undecodable file falls back to the placeholder and a hidden preview
            // button, the same as an empty path.
            Bitmap b = FileUtil.getLoacalBitmap(vMCheckJO.getPhotoPath1());
            if (null != b) {
                imagePic1.setImageBitmap(b);
                iv_preview1.setVisibility(View.VISIBLE);
            } else {
                setImgePic(imagePic1, iv_preview1);
            }
        } else {
            setImgePic(imagePic1, iv_preview1);
        }

        if (vMCheckJO.getPhotoPath2() != null
                && !"".equals(vMCheckJO.getPhotoPath2())) {
            Bitmap b = FileUtil.getLoacalBitmap(vMCheckJO.getPhotoPath2());
            if (null != b) {
                imagePic2.setImageBitmap(b);
                iv_preview2.setVisibility(View.VISIBLE);
            } else {
                setImgePic(imagePic2, iv_preview2);
            }
        } else {
            setImgePic(imagePic2, iv_preview2);
        }
    }


    /**
     * 保存时的输入判断
     */
    private boolean checkRightInput() {
        // The rules apply only to answered items, because onSave skips this check for a score of
        // -2.
        double score = vMCheckJO.getScore();
        if (score == -1
                && (vMCheckJO.getReason() == null || "".equals(vMCheckJO.getReason()))) // N/A时的原因判断
        {
            // A list holding only the prompt means no reasons are configured, so N/A is then
            // allowed without a reason; for example, an empty REASON_CN becomes "prompt~", and
            // split drops the trailing empty part, leaving one entry.
            if (reasonShowName.length != 1)// 原因有提示语，但未选择提示语以外的选项
            {
                alert(getString(R.string.required_reason_NA));
                return false;
            }
        } else if (score == 0 && "".equals(vMCheckJO.getNote())) // 不合格时的备注判断
        {
            // A fail answer needs a non-empty note.
            alert(getString(R.string.required_note_N));
            return false;
        } else if (score == -1
                && reasonMax == vMCheckJO.getSelectedReason()
                && "".equals(vMCheckJO.getNote())) // 当原因选到其他原因但备注为空
        {
            // N/A with the last reason selected needs a note only when that reason's text is one
            // of the three listed labels.
            if ("其他".equals(vMCheckJO.getReason())
                    || "其他原因".equals(vMCheckJO.getReason())
                    || "other".equals(vMCheckJO.getReason())) {

                alert(getString(R.string.required_other_reason));
                return false;
            }
        }
        return true;
    }

    /**
     * 保存结果
     */
    protected boolean onSave() {
        // Controls are read into vMCheckJO first, so the checks and the save below see the current
        // input.
        getValueForsave();

        // An unanswered item is not stored; it is just cleared, and true lets the navigation go
        // on.
        if (-2 == vMCheckJO.getScore()) {
            clearData();
        } else if (-2 != vMCheckJO.getScore()) {
            if (checkRightInput()) {
                // saveIstVMCheck returns the stored row id, which becomes chkItemId; a null id
                // makes the save count as failed.
                vMCheckJO.setChkItemId(vMCheckDao.saveIstVMCheck(vMCheckJO));

                Log.i("dddd", "111" + vMCheckJO.getPhotoPath1());
                Log.i("dddd", "222" + vMCheckJO.getPhotoPath2());

                // Paths are copied before clearData empties them, so the photo dialog can restore
                // them.
                path1 = vMCheckJO.getPhotoPath1();
                path2 = vMCheckJO.getPhotoPath2();

                // Resets vMCheckJO so the next item starts empty; toMyJoFromDb then refills it
                // from that item's row.
                clearData();

                Log.i("dddd", "333" + vMCheckJO.getPhotoPath1());
                if (null == vMCheckJO.getChkItemId()) {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            clearData();
            return false;
        }
        return true;
    }

    /**
     * Resets only score, note and both photo paths; the reason fields are set again by
     * toMyJoFromDb and getValueForsave.
     */
    private void clearData() {
        vMCheckJO.setScore(-2);
        vMCheckJO.setNote("");
        vMCheckJO.setPhotoPath1("");
        vMCheckJO.setPhotoPath2("");
    }

    /**
     * Both buttons are first made visible and enabled, then one is hidden at a boundary. The
     * first-item test comes first, so with only one category, Pre is hidden and Next stays
     * visible.
     */
    private void disableNextPreBtn() {
        nextBtn.setEnabled(true);
        preBtn.setEnabled(true);
        nextBtn.setVisibility(View.VISIBLE);
        preBtn.setVisibility(View.VISIBLE);

        if (currItemNo <= minItemNo) {
            preBtn.setEnabled(false);
            nextBtn.setEnabled(true);
            preBtn.setVisibility(View.INVISIBLE);
            nextBtn.setVisibility(View.VISIBLE);
        } else if (currItemNo >= maxItemNo) {
            nextBtn.setEnabled(false);
            preBtn.setEnabled(true);
            nextBtn.setVisibility(View.INVISIBLE);
            preBtn.setVisibility(View.VISIBLE);
        }

        goBtn.setEnabled(true);
    }

    /**
     * Builds the spinner entries as the prompt followed by the row's reasons in the current
     * language; for example, prompt P and REASON_CN "A|B" become "P~A~B", which gives ["P", "A",
     * "B"] and reasonMax 2.
     */
    private void getReasonParam() {
        // 添加原因下拉框的数据源

        // 区分语言显示N口原因
        Configuration config = new Configuration();
        config.locale = AdidasApp.getInstance().getLanguage();
        String strReason = null;
        if (config.locale != null) {
            if (config.locale.equals(Locale.ENGLISH)) {
                strReason = dbVal.get("REASON_EN");
            } else {
                strReason = dbVal.get("REASON_CN");
            }
        } else {
            strReason = dbVal.get("REASON_CN");
        }
        if (strReason != null) {
            strReason = strReason.replace("|", reasonSplitTag);
        }

        strReason = selectPromptTag + reasonSplitTag + strReason;
        reasonShowName = strReason.split(reasonSplitTag);
        reasonMax = reasonShowName.length - 1;
    }

    /**
     * Only animates the flipper; the caller has already put the new values into the controls.
     */
    private void nextItem() {
        flipper.setInAnimation(AnimationUtils.loadAnimation(
                VMKidCheckDetailActivity.this, R.anim.push_left_in));
        flipper.setOutAnimation(AnimationUtils.loadAnimation(
                VMKidCheckDetailActivity.this, R.anim.push_left_out));
        flipper.showNext();
    }

    /**
     * The mirror of nextItem, using the right-hand animations and showPrevious.
     */
    private void previousItem() {
        flipper.setInAnimation(AnimationUtils.loadAnimation(
                VMKidCheckDetailActivity.this, R.anim.push_right_in));
        flipper.setOutAnimation(AnimationUtils.loadAnimation(
                VMKidCheckDetailActivity.this, R.anim.push_right_out));
        flipper.showPrevious();
    }

    /**
     * Binds the title bar and every control, sets app and vMCheckDao, and wires the listeners; it
     * has to run after setContentView and before anything that uses app or the DAO.
     */
    public void titleBar() {
        TextView title_back = (TextView) findViewById(R.id.top_title_back);
        title_back.setVisibility(View.VISIBLE);
        title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backForm(0, null);
            }
        });

        TextView titleInfo = (TextView) findViewById(R.id.top_title_info);
        titleInfo.setText(R.string.display_check);

        TextView topTitleRightBtn = (TextView) findViewById(R.id.top_title_right_btn);
        topTitleRightBtn.setVisibility(View.INVISIBLE);

        rl_homeview = (RelativeLayout) findViewById(R.id.rl_homeview);

        lLayout1 = (LinearLayout) findViewById(R.id.lLayout1);
        lLayout1.setVisibility(View.VISIBLE);

        lLayout12 = (LinearLayout) findViewById(R.id.lLayout12);
        //加载店铺名
        menu_tv_name = (TextView) findViewById(R.id.menu_tv_name);
        app = (AdidasApp) getApplicationContext();
        CurrStorePO curr = app.getCurrStorePO();
        // Shows the current store's name from the application's store record.
        menu_tv_name.setText(curr.getStoreName());

        txtComment = (EditText) findViewById(R.id.txtComment);
        StringUtil.setTextChangedListener(txtComment);
        txtGo = (EditText) findViewById(R.id.txtGo);
        checkName = (TextView) findViewById(R.id.check_name);
        checkComment = (TextView) findViewById(R.id.check_comment);

        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        mRadioY = (RadioButton) findViewById(R.id.radio1Point);
        mRadioN = (RadioButton) findViewById(R.id.radio0Point);
        mRadioNA = (RadioButton) findViewById(R.id.radioNPoint);

        preBtn = (Button) findViewById(R.id.btnPre);
        nextBtn = (Button) findViewById(R.id.btnNext);
        goBtn = (Button) findViewById(R.id.btnGo);
        sp = (Spinner) findViewById(R.id.reason);

        imagePic1 = (ImageView) findViewById(R.id.imagePic1);
        imagePic2 = (ImageView) findViewById(R.id.imagePic2);

        iv_preview1 = (ImageView) findViewById(R.id.iv_preview1);
        iv_preview2 = (ImageView) findViewById(R.id.iv_preview2);

        imagePic1.setOnLongClickListener(imageLongClickListener);
        imagePic2.setOnLongClickListener(imageLongClickListener);

        checkComment.setVisibility(View.GONE);

        vMCheckDao = new VMCheckDao(ctx);

        // These clicks all go to onClick, which switches on the view id.
        preBtn.setOnClickListener(this);
        nextBtn.setOnClickListener(this);
        goBtn.setOnClickListener(this);
        imagePic1.setOnClickListener(this);
        imagePic2.setOnClickListener(this);
        mRadioNA.setOnClickListener(this);
        mRadioY.setOnClickListener(this);
        mRadioN.setOnClickListener(this);

        // Preview clicks reach onClick first, where no case matches them; setPreviewListener
        // replaces these listeners when the first category loads.
        iv_preview1.setOnClickListener(this);
        iv_preview2.setOnClickListener(this);

        flipper = (ViewFlipper) findViewById(R.id.viewFlipper1);
        flipper.setOnTouchListener(this);
    }


    //首次加载“预览”按钮监听
    public void setPreviewListener() {
        // Opens ImageDetailActivity with the slot's path, a title and the item description; an
        // empty path shows a toast instead. Slot 1 uses the check_name title and slot 2 the
        // display_check title.
        iv_preview1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //1. 获取检查项照片
                String path = vMCheckJO.getPhotoPath1();
                //获取图片区域对应的检查项描述
                String describe = getDescribe();
                //判断是否有图片
                if (vMCheckJO == null || path.equals("")) {
                    PageUtil.DisplayToast(VMKidCheckDetailActivity.this, "请先拍照！");
                } else {
                    //进入照片查看界面 过吧图片路径传递过去
                    Intent intent = new Intent(VMKidCheckDetailActivity.this, ImageDetailActivity.class);
                    intent.putExtra("imagepath", path);
                    intent.putExtra("title", getString(R.string.check_name));
                    intent.putExtra("describe", describe);
                    startActivity(intent);
                }
            }
        });

        iv_preview2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //1. 获取检查项照片
                String path = vMCheckJO.getPhotoPath2();
                //获取图片区域对应的检查项描述
                String describe = getDescribe();

                //判断是否有图片
                if (vMCheckJO == null || path.equals("")) {
                    PageUtil.DisplayToast(VMKidCheckDetailActivity.this, "请先拍照！");
                } else {
                    //进入照片查看界面 过吧图片路径传递过去
                    Intent intent = new Intent(VMKidCheckDetailActivity.this, ImageDetailActivity.class);
                    intent.putExtra("imagepath", path);
                    intent.putExtra("title", getString(R.string.display_check));
                    intent.putExtra("describe", describe);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * 查找检查项描述
     *
     * @return
     */
    public String getDescribe() {
        // Uses the same language rule as the item label: English names only for Locale.ENGLISH,
        // and Chinese names otherwise or when the locale is null.
        String describe = "";
        Configuration config = new Configuration();
        config.locale = AdidasApp.getInstance().getLanguage();
        if (config.locale != null) {
            if (config.locale.equals(Locale.ENGLISH)) {
                describe = dbVal.get("ITEM_NAME_EN");
            } else {
                describe = dbVal.get("ITEM_NAME_CN");
            }
        } else {
            describe = dbVal.get("ITEM_NAME_CN");
        }
        return describe;
    }

    /**
     * One block per sub-item, in sub-item order; refreshBottomView recolours them by index without
     * rebuilding them.
     */
    private List<TextView> textViewsAry;

    /**
     * Detaches and empties any earlier strip before building a new one. It returns null for
     * categories with fewer than two sub-items, and the caller attaches a non-null result to
     * rl_homeview.
     */
    private View addBottomView() {
        if (null == textViewsAry) {
            textViewsAry = new ArrayList<TextView>();
        } else {
            if (null != addedView) {
                addedView.removeAllViews();
                rl_homeview.removeView(addedView);
                addedView = null;
            }
        }
        textViewsAry.clear();//每次注意清除

        //分类检查项最大值小于2  不添加
        if (maxCategoryNo > 1) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Placed above the bottom bar and centred horizontally.
            layoutParams.addRule(RelativeLayout.ABOVE, R.id.lr_bottom);//以自身不变为基准
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);//居中为基准 CENTER_VERTICAL垂直居中
            LinearLayout ll = new LinearLayout(this);
            ll.setLayoutParams(layoutParams);
            ll.setOrientation(LinearLayout.HORIZONTAL);
            ll.setPadding(Utils.dip2px(this, 5), 0, 0, 0);

            if (listData.size() > currItemNo - 1) {
                // Completion data is keyed by VM item id with the stored score text;
                // transItemStatus turns that score into done or not done.
                Map<String, String> completedVMCheck = vMCheckDao.getKIDCompletedVMCheck();
                List<NvmVmCheckItemEntity> subChecks = vMCheckDao.getSubVMCheckItems(listData.get(currItemNo - 1).get("ID").toString());
                for (int i = 0; i < maxCategoryNo; i++) {
                    // Each block is 20 by 10 dp with a 5 dp gap to its right, and starts in the
                    // not-done colour.
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(Utils.dip2px(this, 20), Utils.dip2px(this, 10));
                    lp.setMargins(0, 0, Utils.dip2px(this, 5), 0);
                    TextView tv = new TextView(this);
                    tv.setLayoutParams(lp);
                    tv.setBackgroundColor(Color.parseColor("#bfbfbf"));
                    ll.addView(tv);
                    textViewsAry.add(tv);
                    if (subChecks.size() > i) {
                        NvmVmCheckItemEntity subCheck = subChecks.get(i);
                        //完成的 改变颜色
                        if (completedVMCheck.containsKey(subCheck.getVmItemId()) && transItemStatus(completedVMCheck.get(subCheck.getVmItemId()))) {
                            tv.setBackgroundColor(Color.parseColor("#fdbf2d"));
                        }
                    }
                }
            }
            return ll;
        }

        return null;
    }

    /**
     * Example: "-2" or "-2.0" give false and null gives false, while "0" or "-1" give true, so
     * fail and N/A answers also count as done.
     */
    private boolean transItemStatus(String itemScore) {
        if (null == itemScore) {
            return false;
        }
        if ("-2".equals(itemScore) || "-2.0".equals(itemScore)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 刷新指示条进度
     */
    private void refreshBottomView(){
        // Every existing block is reset to the not-done colour and then marked again from fresh
        // completion data; sub-items beyond the number of blocks are skipped.
        if (listData.size() > currItemNo - 1) {
            Map<String, String> completedVMCheck = vMCheckDao.getKIDCompletedVMCheck();
            List<NvmVmCheckItemEntity> subChecks = vMCheckDao.getSubVMCheckItems(listData.get(currItemNo - 1).get("ID").toString());
            for (int i = 0; i < subChecks.size(); i++) {
                if (textViewsAry.size() > i) {
                    TextView tv = textViewsAry.get(i);
                    tv.setBackgroundColor(Color.parseColor("#bfbfbf"));
                    NvmVmCheckItemEntity subCheck = subChecks.get(i);
                    if (completedVMCheck.containsKey(subCheck.getVmItemId()) && transItemStatus(completedVMCheck.get(subCheck.getVmItemId()))) {
                        tv.setBackgroundColor(Color.parseColor("#fdbf2d"));
                    }
                }
            }
        }
    }
}
