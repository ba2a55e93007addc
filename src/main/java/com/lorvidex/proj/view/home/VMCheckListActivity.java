/*
 * Shows a store's display-check items with their scores, compares the counts of full, zero and
 * not-applicable scores with the store's previous check, and submits the finished check. In the
 * ordinary flow, onCreate starts getLastCheck, whose callback fills lastScoreList and then runs
 * loadData and bindDataToList on the UI thread. When the application's database name contains
 * "KIDS", loadKidsData builds one row per category from local data instead. listData is the list
 * shown and the one passed to the detail screens by row position. On submit, isComplete is checked
 * and the check-out time saved; upload then builds the XML, and uploadChangeDB writes it, zips it
 * with the item photos and posts it.
 */
package com.lorvidex.proj.view.home;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvidex.checkin.StoreAuditDao;
import com.lorvidex.comm.AdidasApp;
import com.lorvidex.comm.BaseListActivity;
import com.lorvidex.database.entity.NvmIstVmCheckEntity;
import com.lorvidex.database.entity.NvmIstVmCheckItemEntity;
import com.lorvidex.database.entity.NvmVmCheckCategoryEntity;
import com.lorvidex.database.entity.NvmVmCheckItemEntity;
import com.lorvidex.database.entity.WorkMainEntity;
import com.lorvidex.main.R;
import com.lorvidex.proj.dao.VMCheckDao;
import com.lorvidex.proj.tools.ZipUtil;
import com.lorvidex.util.AES128Utils;
import com.lorvidex.util.ConvertJsonToList;
import com.lorvidex.util.DateTool;
import com.lorvidex.util.FileUtil;
import com.lorvidex.util.HttpUtil;
import com.lorvidex.util.PageUtil;
import com.lorvidex.util.PathUtil;
import com.lorvidex.util.TransparentDialog;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 此Activty 主要功能：
 * 1、加载项目可选的巡店项
 * 2、提交巡店
 */
public class VMCheckListActivity extends BaseListActivity {
    /**
     * Holds the same object as this, so listeners in inner classes can pass the activity where a
     * Context is needed.
     */
    private Context ctx = null;
    // 巡店数据访问对象
    private VMCheckDao vMCheckDao = null;

    /**
     * Maps an item ID to its stored score text; an ID missing from the map means the item has not
     * been scored.
     */
    private Map<String, String> statusMap = null;


    // 所有的巡店项是否都已经打分
    private boolean isComplete = true;
    /**
     * Timestamp in yyyyMMddHHmmss form, set on the first upload call and then reused as the XML
     * file name, the zip name and the xmlName form field, so all three match.
     */
    String strNowdate = "";

    // 提交
    TextView submit;

    /**
     * Previous-check summary row that the KIDS branch of onCreate hides; titleBar is what looks it
     * up.
     */
    private LinearLayout lLayout12;
    /**
     * Previous check's rows from the server; loadData reads ItemId, Score and TotalScore from each
     * map, and every callback in getLastCheck sets this to a non-null list before calling
     * loadData.
     */
    List<Map<String, Object>> lastScoreList;
    /**
     * Rows built from the local items in loadData, before they are matched to the previous scores.
     */
    List<HashMap<String, Object>> list;
    /**
     * Rows shown in the list; each map holds NO, ID, NAME, STATUS and LASTSCORE, and its positions
     * are the ones onListItemClick receives.
     */
    List<HashMap<String, Object>> listData;

    VMCheckListAdapter listItemAdapter;

    // 判断是否调查时点击提交按钮
    private String flag = "0";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.ctx = this;

        // The chosen language is applied to the base resources before setContentView, so the
        // inflated layout and later getString calls use that locale.
        Configuration configuration = new Configuration();
        configuration.locale = AdidasApp.getInstance().getLanguage();
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());

        setContentView(R.layout.vmcheck_list);
        // The stored "flag" value in the "userId" preferences replaces the field's "0" default;
        // when the key is absent it becomes an empty string, which upload and the submit handler
        // treat like any value other than "0".
        SharedPreferences edit = getSharedPreferences("userId", 0);
        flag = edit.getString("flag", "");
        // titleBar must run before the KIDS branch below, because that branch hides lLayout12,
        // which titleBar assigns.
        titleBar();

        TextView title = (TextView) findViewById(R.id.menu_tv_name);
        app = (AdidasApp) getApplicationContext();
        title.setText(app.getCurrStorePO().getStoreName());

        vMCheckDao = new VMCheckDao(this);
        // A missing network only shows a notice; loading goes on, and in the ordinary flow the
        // request's failure path still builds the list.
        if (!HttpUtil.isNetworkAvailable(this)) {
            PageUtil.inform(this, this.getString(R.string.openNetWork));
        }

        // In this branch rows come from local categories and no previous check is fetched, so the
        // comparison row is hidden.
        if (app.getDataBase().contains("KIDS")) {
            loadKidsData();
            bindDataToList();
            lLayout12.setVisibility(View.GONE);
        } else {
            // The progress dialog stays up until one of getLastCheck's callbacks dismisses it.
            processInfo = new TransparentDialog(this);
            processInfo.initProgressDialog();
            getLastCheck();
        }

    }

    /**
     * 加载数据
     */
    @SuppressLint("NewApi")
    private void loadData() {
        // 初始化
        if (list == null) {
            list = new ArrayList<HashMap<String, Object>>();
        } else
            list.clear();

        statusMap = vMCheckDao.getCompletedVMCheck();
        List<NvmVmCheckItemEntity> items = vMCheckDao.getVMCheckItems();
        HashMap<String, Object> map;

        isComplete = true;

        for (NvmVmCheckItemEntity vMCheckItem : items) {

            // 清空map中的数据
            map = new HashMap<String, Object>();

            String itemId = vMCheckItem.getVmItemId();

            // SCORE_OPTION is a comma-separated list whose first entry is taken as the full score,
            // e.g. "4,0,-1" gives "4".
            Map<String, String> mapItem = vMCheckDao.getIstVMCheckItem(itemId);

            String score = (String) mapItem.get("SCORE_OPTION");
            // The note view is rewritten on each pass, so it ends up showing the last item's full
            // score.
            TextView note = (TextView) findViewById(R.id.vmcheck_tvnote_4);

            note.setText(score.split(",")[0] + "");

            // fullScoreText and fullScore are overwritten on every pass, so after the loop they
            // hold the last item's full score. transScore below reads fullScoreText, so this
            // assignment must come before the transScore call.
            fullScoreText = score.split(",")[0];
            fullScore = Double.parseDouble(fullScoreText);
            String status;
            // 巡点已完成
            if (statusMap.containsKey(itemId)) {
                status = statusMap.get(itemId);
                status = transScore(status);
            }
            // 巡点未完成
            else {
                status = getString(R.string.no_score);
                isComplete = false;
            }

            map.put("NO", vMCheckItem.getItemNo());// No.
            map.put("ID", itemId);// ID

            // Only a locale equal to Locale.ENGLISH picks the English name; Locale.equals also
            // compares the country, so a locale such as en_US gets the Chinese name.
            Configuration configuration = new Configuration();
            configuration.locale = AdidasApp.getInstance().getLanguage();
            if (configuration.locale != null) {
                if (configuration.locale.equals(Locale.ENGLISH)) {
                    map.put("NAME", vMCheckItem.getItemNameEn());// 巡点项名称
                } else {
                    map.put("NAME", vMCheckItem.getItemNameCn());// 巡点项名称
                }
            } else {
                map.put("NAME", vMCheckItem.getItemNameCn());// 巡点项名称
            }
            map.put("STATUS", status);// 状态
            // LASTSCORE stays empty here and is filled only when the row is matched to a previous
            // score below.
            map.put("LASTSCORE", "");// 上次得分

            list.add(map);
        }
        listData = new ArrayList<HashMap<String, Object>>();
        // Previous scores are joined only when the server returned at least 25 rows; with fewer,
        // the local rows are shown as they are, without last scores.
        if (lastScoreList.size() >= 25) {
            for (int i = 0; i < list.size(); i++) {
                // Each local row yields one new row for every previous entry with the same ItemId,
                // so a row with no match is left out and a row with two matches shows twice.
                for (int j = 0; j < lastScoreList.size(); j++) {
                    // lastzong is overwritten for every entry scanned, so it ends as the
                    // TotalScore of the last entry in lastScoreList.
                    lastzong = lastScoreList.get(j).get("TotalScore").toString();// 上次总分
                    map = new HashMap<String, Object>();
                    if (list.get(i).get("ID").toString().equals(lastScoreList.get(j).get("ItemId").toString())) {
                        // The previous score is compared as text. "4.0" does not count as full
                        // when fullScoreText is "4", while 0 and -1 accept both the integer and the
                        // ".0" form.
                        if (lastScoreList.get(j).get("Score").toString().equals(fullScoreText))
                            lasttimes4++;
                        if (lastScoreList.get(j).get("Score").toString().equals("0")
                                || lastScoreList.get(j).get("Score").toString().equals("0.0"))
                            lasttimes0++;
                        if (lastScoreList.get(j).get("Score").toString().equalsIgnoreCase("-1") || lastScoreList.get(j).get("Score").toString().equalsIgnoreCase("-1.0"))
                            lasttimesna++;

                        // LASTSCORE is the previous score text followed by the score label, e.g.
                        // "4" plus that label.
                        map.put("LASTSCORE", (lastScoreList.get(j).get("Score").toString() + getString(R.string.score)));

                        map.put("NO", list.get(i).get("NO").toString()); // No.
                        map.put("ID", list.get(i).get("ID").toString());
                        map.put("NAME", list.get(i).get("NAME").toString());
                        map.put("STATUS", list.get(i).get("STATUS").toString());
                        listData.add(map);
                    }// if
                }// for
            }// for
            // If no item matched, the unjoined local rows are shown rather than an empty list.
            if (listData == null || listData.size() == 0)
                listData = list;
        } else
            listData = list;

        // The counts read each status string from listData at index i. The
        // ".0" variants catch scores stored as decimals.
        for (int i = 0; i < listData.size(); i++) {
            // A row counts as full when STATUS equals fullScoreText plus the score label, which is
            // the text transScore returns for a full score.
            if ((listData.get(i).get("STATUS").toString().equals(fullScoreText + getString(R.string.score))) || (listData.get(i).get("STATUS").toString().equals(fullScoreText + ".0" + getString(R.string.score))))
                times4++;
            if (listData.get(i).get("STATUS").toString().equals(getString(R.string.score0)) || listData.get(i).get("STATUS").toString()
                    .equalsIgnoreCase(0.0 + getString(R.string.score)))
                times0++;
            if (listData.get(i).get("STATUS").toString().equals(getString(R.string.score_1)) || listData.get(i).get("STATUS").toString()
                    .equals(-1.0 + getString(R.string.score)))
                timesna++;
        }

        TextView times04 = (TextView) findViewById(R.id.vmcheck_tv_times4);
        TextView times00 = (TextView) findViewById(R.id.vmcheck_tv_times0);
        TextView times0na = (TextView) findViewById(R.id.vmcheck_tv_timesna);
        TextView zongscore = (TextView) findViewById(R.id.vmcheck_tv_zongscore);
        times04.setText(times4 + "");
        times00.setText(times0 + "");
        times0na.setText(timesna + "");
        double dZonfen = 0;
        // doubletimes minus timesna equals times4 plus times0, so the total is computed only when
        // some row is full or zero; otherwise it stays 0. Worked example: 10 rows with times4 6
        // and timesna 2 give 6 * 4 / ((10 - 2) * 4) * 100 = 75. fullScore cancels out, so the
        // total is the share of applicable rows that got full marks.
        double doubletimes = times4 + times0 + timesna;
        // 避免除数为零
        if ((doubletimes - timesna) != 0)
            dZonfen = times4 * fullScore / ((listData.size() - timesna) * fullScore) * 100;
        double lastZongZong = 0;
        // An empty lastzong, as when no previous rows were scanned, leaves the previous total at
        // 0.
        if (!lastzong.equals(""))
            lastZongZong = Double.parseDouble(lastzong);

        // A total of 2 full rows out of 3 applicable ones, 66.66…, shows as "67" when the database
        // name contains CN and as "66.7" otherwise, rounded half up to one decimal.
        if (AdidasApp.getInstance().getDataBase().trim().toUpperCase().contains("CN"))
            zongscore.setText(Math.round(dZonfen) + "");
        else
            zongscore.setText(new BigDecimal(dZonfen).setScale(1, BigDecimal.ROUND_HALF_UP) + "");

        // With no previous rows, every indicator shows the unchanged background.
        if (lastScoreList.size() == 0) {
            times04.setBackgroundResource(R.drawable.score_same);
            times00.setBackgroundResource(R.drawable.score_same);
            times0na.setBackgroundResource(R.drawable.score_same);
            zongscore.setBackgroundResource(R.drawable.score_same);
        } else {
            // Each count gets the rise, same or reduce background by comparing it with the same
            // count from the previous check.
            if (times4 > lasttimes4) {
                times04.setBackgroundResource(R.drawable.score_rise);
                zongscore.setBackgroundResource(R.drawable.score_rise);
            } else if (times4 == lasttimes4) {
                times04.setBackgroundResource(R.drawable.score_same);
                zongscore.setBackgroundResource(R.drawable.score_same);
            } else {
                times04.setBackgroundResource(R.drawable.score_reduce);
                zongscore.setBackgroundResource(R.drawable.score_reduce);
            }

            if (times0 > lasttimes0)
                times00.setBackgroundResource(R.drawable.score_rise);
            else if (times0 == lasttimes0)
                times00.setBackgroundResource(R.drawable.score_same);
            else
                times00.setBackgroundResource(R.drawable.score_reduce);
            if (timesna > lasttimesna)
                times0na.setBackgroundResource(R.drawable.score_rise);
            else if (timesna == lasttimesna)
                times0na.setBackgroundResource(R.drawable.score_same);
            else
                times0na.setBackgroundResource(R.drawable.score_reduce);
            // This comparison sets the total's background last, so it replaces the background
            // chosen from the full-score count above.
            if (dZonfen > lastZongZong)
                zongscore.setBackgroundResource(R.drawable.score_rise);
            else if (dZonfen < lastZongZong)
                zongscore.setBackgroundResource(R.drawable.score_reduce);
            else
                zongscore.setBackgroundResource(R.drawable.score_same);
        }
    }

    /**
     * Does nothing while listData is null, as before getLastCheck has answered; each call installs
     * a new adapter over the current listData.
     */
    void bindDataToList() {
        if (listData != null) {
            listItemAdapter = new VMCheckListAdapter(VMCheckListActivity.this, listData);
            this.setListAdapter(listItemAdapter);
        }
    }

    /**
     * 事件处理： 返回
     */
    @Override
    protected boolean backForm(int keyCode, KeyEvent event) {
        // Back only closes the screen; nothing is saved here.
        finish();
        return true;

    }

    /**
     * 列表的单击响应事件
     */
    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        // ITEMNUM is the 1-based row number. finish then removes this screen, so the list is built
        // again from scratch whenever this activity is started again.
        if (app.getDataBase().contains("KIDS")) {
            Intent intent = new Intent();
            intent.putExtra("ITEMNUM", position + 1);
            intent.putExtra("listData", (Serializable) listData);
            intent.setClass(VMCheckListActivity.this, VMKidCheckDetailActivity.class);
            VMCheckListActivity.this.startActivity(intent);
            finish();
        } else {
            // The item ID is taken from listData by position, and listData is passed along for the
            // detail screen.
            String itemId = listData.get(position).get("ID").toString();

            Intent intent = new Intent();
            intent.putExtra("ITEMID", itemId);
            intent.putExtra("ITEMNUM", position + 1);
            intent.putExtra("lastScoreList", (Serializable) lastScoreList);
            intent.putExtra("listData", (Serializable) listData);
            intent.setClass(VMCheckListActivity.this, VMCheckDetailActivity.class);// 跳转到巡店项详情页面
            VMCheckListActivity.this.startActivity(intent);
            finish();
        }
    }

    /**
     * 提交
     */
    public void upload() {
        // Builds one XML document under root: the work record, then one check element that
        // contains the item list.
        StringBuffer xmlBuffer = new StringBuffer();
        xmlBuffer.append("<root>\r\n").append("<IstWorkMains>\r\n");
        WorkMainEntity workMain;
        // flag "0" reads the work record through the DAO; any other value uses the record held by
        // currentApp.
        if (flag.equals("0")) {
            workMain = vMCheckDao.getWorkMain();
        } else {
            workMain = currentApp.getWorkMainEntity();
        }
        if (workMain != null) {
            xmlBuffer.append(workMain.toXml());
        }
        System.out.println("workMain.toXml():" + (workMain != null ? workMain.toXml() : null));
        xmlBuffer.append("</IstWorkMains>\r\n");
        // check
        xmlBuffer.append("<NvmIstVmChks>\r\n");
        NvmIstVmCheckEntity vmCheck = vMCheckDao.GetCurrentVMCheckCheck();
        // Without a current check, nothing is flagged, written or sent.
        if (vmCheck != null) {
            // This writes the check element without its closing tag, so the item list nests inside
            // it. The tag is closed after the item list below.
            xmlBuffer.append(vmCheck.toXmlLowerNoEnd());
        } else {
            return;
        }
        // checkItems
        xmlBuffer.append("<NvmIstVmChkItems>\r\n");
        List<NvmIstVmCheckItemEntity> vmCheckItems = vMCheckDao
                .GetVMCheckCheckItems(vmCheck.getVmChkId());
        // 添加照片地址
        List<String> photoPaths = new ArrayList<String>();
        String photoName1 = "";
        String photoName2 = "";
        // The timestamp is set only while still empty, so a second upload on the same instance
        // reuses it.
        if ("".equals(strNowdate)) {
            Date dt = new Date();// 当前系统时间
            SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");//设置显示格式
            strNowdate = df.format(dt);
        }
        for (NvmIstVmCheckItemEntity vmCheckItem : vmCheckItems) {
            // Each photo's full path goes into photoPaths for the zip. The item is changed to hold
            // only the file name before it is written to the XML, e.g. "a/b/c.jpg" becomes
            // "c.jpg".
            if (vmCheckItem.getPhotoPath1() != null
                    && !"".equals(vmCheckItem.getPhotoPath1())) {
                photoPaths.add(vmCheckItem.getPhotoPath1());
                photoName1 = vmCheckItem.getPhotoPath1();
                photoName1 = photoName1.split("/")[photoName1.split("/").length - 1];
                vmCheckItem.setPhotoPath1(photoName1);
            }
            if (vmCheckItem.getPhotoPath2() != null
                    && !"".equals(vmCheckItem.getPhotoPath2())) {
                photoPaths.add(vmCheckItem.getPhotoPath2());
                photoName2 = vmCheckItem.getPhotoPath2();
                photoName2 = photoName2.split("/")[photoName2.split("/").length - 1];
                vmCheckItem.setPhotoPath2(photoName2);
            }

            xmlBuffer.append(vmCheckItem.toXmlLower());
        }
        xmlBuffer.append("</NvmIstVmChkItems>\r\n");
        xmlBuffer.append("</NvmIstVmCheck>\r\n").append("</NvmIstVmChks>\r\n");
        xmlBuffer.append("</root>");
        // Form fields sent with the file; language is fixed to CN, and xmlName carries the shared
        // timestamp.
        HashMap<String, String> formString = new HashMap<String, String>();
        formString.put("account", AdidasApp.getInstance().getAccount());
        formString.put("language", "CN");
        formString.put("fileType", "NvmXmlCheckItem");
        formString.put("xml", xmlBuffer.toString());
        formString.put("xmlName", strNowdate);
        StoreAuditDao authSrv = new StoreAuditDao(ctx);
        // The work record is flagged here, before uploadChangeDB writes, zips or posts anything.
        authSrv.saveWorkMainForVMCheckFlag(AdidasApp.getInstance().getWorkMainEntity().getWorkMainId(),
                1);
        List<File> files = this.getFileList(photoPaths);
        this.uploadChangeDB(formString, files, vmCheck.getVmChkId());
    }

    /**
     * 上傳檔案前修改DB
     *
     * @param params
     * @param files
     * @param vmCheckId
     */
    private void uploadChangeDB(HashMap<String, String> params,
                                List<File> files, String vmCheckId) {

        // Both paths use the store's NvmVmChk folder and the shared timestamp, so the zip sits
        // beside the XML location under the same base name.
        String storeCode = ((AdidasApp) ctx.getApplicationContext()).getCurrStorePO()
                .getStoreCode();
        String xmlFilePath = PathUtil.GetFilePath(storeCode, "NvmVmChk") + File.separator + strNowdate;
        String zipFilePath = PathUtil.GetFilePath(storeCode, "NvmVmChk") + File.separator + strNowdate + ".zip";

        // 將XML資料以文字檔的格式寫入指定的檔案中
        File xml = FileUtil.writeText(params.get("xml"), xmlFilePath, strNowdate + ".xml");
        // The XML file joins the photo files, so the zip holds both.
        files.add(xml);
        // 壓縮檔案
        try {
            // A zip failure is printed and stops here; the XML folder is kept and nothing is
            // marked or posted.
            ZipUtil.zipFolder(files, zipFilePath);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // 修改TM
        vMCheckDao.updateClientDate("NVM_IST_VM_CHECK", " vm_chk_id='" + vmCheckId + "'");
        // 刪除檔案
        FileUtil.delete(new File(xmlFilePath));
        // 上傳檔案
        File file = new File(zipFilePath);
        this.httpPost("NvmXmlCheckItem", params, file);

    }

    /**
     * Wraps each path in a File without checking that it exists; a null list gives an empty list,
     * to which uploadChangeDB then adds the XML file.
     */
    private List<File> getFileList(List<String> listFilePath) {
        List<File> list = new ArrayList<File>();

        if (listFilePath != null)
            for (String fileName : listFilePath) {
                list.add(new File(fileName));
            }

        return list;
    }

    /**
     * 由itemSeq 得到圖片的檔名
     *
     * @param saveFolderName
     * @param itemSeq
     * @return
     */
    private String getFileName(String saveFolderName, int itemSeq) {
        // Gives strNowdate, "_", the sequence and ".jpg", e.g. sequence 3 gives the timestamp
        // followed by "_3.jpg"; saveFolderName does not affect the result.
        String itemSeqName = strNowdate + "_" + itemSeq;
        String fileName = itemSeqName + ".jpg";

        return fileName;
    }

    private boolean transItemStatus(String status) {
        // Only null and -2 in either text form count as not done; any other text, including an
        // empty string, counts as scored.
        if (status == null)
            return false;

        if ("-2".equals(status) || "-2.0".equals(status))
            return false;
        return true;
    }

    /**
     * Set for each item in loadData. transScore and the full-score count compare against this
     * text, and fullScore is its parsed value used in the total.
     */
    String fullScoreText = "";
    double fullScore = 0;

    /**
     * 类型转换： 将分数转换为显示文本
     */
    private String transScore(String status) {
        // Only -1, the full score held in fullScoreText, and 0 map to score labels. Any other
        // value, or a full score written in a different textual form, shows no_score.
        if (status == null)
            return getString(R.string.no_score);
        else if ("-1".equals(status) || "-1.0".equals(status))
            return getString(R.string.score_1);
        else if (fullScoreText.equals(status))
            return fullScoreText + getString(R.string.score);
        else if ("0".equals(status) || "0.0".equals(status))
            return getString(R.string.score0);
        else
            return getString(R.string.no_score);
    }

    /**
     * Current and previous counts are fields that loadData increments. The current counts come
     * from listData STATUS text, and the previous ones from matched lastScoreList entries.
     */
    int times4 = 0;// 满分次数
    int times0 = 0;// 0分次数
    int timesna = 0;// NA次数
    int lasttimes4 = 0;// 上次满分次数
    int lasttimes0 = 0;// 上次0分次数
    int lasttimesna = 0;// 上次NA次数
    /**
     * Previous total as text, taken from the last TotalScore scanned; empty means none was read.
     */
    private String lastzong = "";
    private AdidasApp app;

    /**
     * 设置title
     */
    public void titleBar() {
        lLayout12 = (LinearLayout) findViewById(R.id.lLayout12);

        // 返回
        TextView back = (TextView) findViewById(R.id.top_title_back);
        back.setVisibility(View.VISIBLE);
        // The on-screen back button goes through backForm with key code 0 and no event, neither of
        // which backForm reads.
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                backForm(0, null);
            }
        });

        // 标题
        TextView title = (TextView) findViewById(R.id.top_title_info);
        title.setText(R.string.display_check);

        // 提交
        submit = (TextView) findViewById(R.id.top_title_right_btn);
        submit.setVisibility(View.VISIBLE);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 确认提交
                new AlertDialog.Builder(ctx).setTitle(ctx.getString(R.string.InformTitle))
                        .setMessage(ctx.getString(R.string.submitsure))
                        .setPositiveButton(ctx.getString(R.string.OK), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The button is disabled while the submit runs and re-enabled at
                                // the end of the runnable in both branches.
                                submit.setEnabled(false);
                                dialog.dismiss();
                                if (processInfo == null)
                                    processInfo = new TransparentDialog(VMCheckListActivity.this);
                                processInfo.initProgressDialog();
                                // The Handler is created on the UI thread, so the posted work also
                                // runs there, after this click handler returns and the progress
                                // dialog has been asked to show.
                                final Handler handler = new Handler();
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (isComplete) {// 可以提交
                                            StoreAuditDao authSrv = new StoreAuditDao(ctx);
                                            // 保存签出时间
                                            if (flag.equals("0")) {
                                                String checkOutTime = DateTool.format(new Date());

                                                authSrv.saveWorkMainForCheckoutTime(AdidasApp.getInstance().getWorkMainEntity().getWorkMainId(), DateTool.str2Date(checkOutTime));

                                                AdidasApp.getInstance().getWorkMainEntity().setCheckOutTime(DateTool.str2Date(checkOutTime));
                                            } else {
                                                try {
                                                    authSrv.saveWorkMainForCheckoutTime(
                                                            AdidasApp.getInstance().getWorkMainEntity().getWorkMainId(),
                                                            AdidasApp.getInstance().getWorkMainEntity().getCheckOutTime());
                                                } catch (ParseException e) {
                                                    // A ParseException is only printed, and the upload
                                                    // still goes ahead.
                                                    e.printStackTrace();
                                                }
                                            }
                                            // 开始上传
                                            upload();
                                            // The screen closes right after upload returns,
                                            // whether or not upload sent anything.
                                            finish();
                                        } else {// 提示，未完成
                                            // Nothing is saved while any item or category is
                                            // unscored.
                                            alert(getString(R.string.pls_submit_after_complete));
                                        }
                                        submit.setEnabled(true);
                                        if (processInfo != null)
                                            processInfo.progressDialog.dismiss();
                                    }
                                });
                            }
                        }).setNegativeButton(ctx.getString(R.string.CANCAL), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume are reported to the analytics agent in pairs.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    private void getLastCheck() {
        // The request posts the store code, the account and the current time as form fields.
        final String storeCode = AdidasApp.getInstance().getCurrStorePO().getStoreCode();
        final String account = AdidasApp.getInstance().getAccount();
        final String checkTime = DateTool.format(new Date());

        FormBody body = new FormBody.Builder()
                .add("storeCode", storeCode)
                .add("account", account)
                .add("checkTime", checkTime)
                .build();
        Request request = new Request.Builder()
                .url(HttpUtil.host("https://api.example/") + HttpUtil.GetStoreLastCheckUrl)
                .post(body)
                .addHeader("Accept", "application/x-www-form-urlencoded")
                .build();
        // Each call builds a new client with a 100-second connect timeout. Callbacks arrive on a
        // background thread, so every UI change goes through runOnUiThread.
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(100, TimeUnit.SECONDS).build();
        Call call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On a network failure the list is still built with an empty previous
                        // list, so every trend background shows unchanged.
                        if (processInfo != null)
                            processInfo.progressDialog.dismiss();
                        lastScoreList = new ArrayList<Map<String, Object>>();
                        loadData();
                        bindDataToList();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read before the status is checked. A body that does not parse as a
                // JSON object is treated as encrypted and decrypted with an object built from the
                // account.
                byte[] buf = response.body().bytes();
                String returntemp = new String(buf);
                // 非JSON内容视为加密数据，需要解密
                try {
                    new JSONObject(returntemp);
                } catch (Exception e) {
                    AES128Utils aes128Utils = new AES128Utils(AdidasApp.getInstance().getAccount());
                    returntemp = aes128Utils.decrypt(returntemp);
                }
                if (response.isSuccessful()) {
                    final String returnString = returntemp;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A null text skips building the list, and only the progress dialog is
                            // dismissed; an empty text gives an empty previous list.
                            if (returnString != null) {
                                lastScoreList = new ArrayList<Map<String, Object>>();
                                if (!"".equals(returnString)) {
                                    lastScoreList = ConvertJsonToList.getList(returnString);
                                }
                                loadData();
                                bindDataToList();
                            }
                            if (processInfo != null)
                                processInfo.progressDialog.dismiss();
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (processInfo != null)
                                processInfo.progressDialog.dismiss();
                            // A non-success status is handled like a failure.
                            lastScoreList = new ArrayList<Map<String, Object>>();
                            loadData();
                            bindDataToList();
                        }
                    });
                }
            }
        });
    }

    @SuppressLint("NewApi")
    private void loadKidsData() {
        // 初始化
        if (listData == null)
            listData = new ArrayList<HashMap<String, Object>>();
        else
            listData.clear();

        // statusMap maps item IDs to score text and is checked for every item under each category.
        statusMap = vMCheckDao.getKIDCompletedVMCheck();
        List<NvmVmCheckCategoryEntity> items = vMCheckDao.getVMCheckCategory();
        HashMap<String, Object> map;

        isComplete = true;

        for (NvmVmCheckCategoryEntity vMCheckItem : items) {

            // 清空map中的数据
            map = new HashMap<String, Object>();

            String itemId = vMCheckItem.getVmCategoryId();

            // 判断此分类下是否都已经打分
            List<NvmVmCheckItemEntity> vmCheckItemList = vMCheckDao
                    .getSubVMCheckItems(itemId);
            // A category counts as scored only when every item under it is in statusMap with a
            // status other than -2; the loop stops at the first one that fails. A category with no
            // items stays scored.
            boolean scored = true;
            for (NvmVmCheckItemEntity vmCheckItemEntity : vmCheckItemList) {
                if (!statusMap.containsKey(vmCheckItemEntity.getVmItemId())) {
                    isComplete = false;
                    scored = false;
                    break;
                } else {
                    // 如果该项已检查
                    String status = statusMap.get(vmCheckItemEntity
                            .getVmItemId());
                    // 状态为-2时视为未完成
                    if (!transItemStatus(status)) {
                        isComplete = false;
                        scored = false;
                        break;
                    }
                }
            }

            map.put("NO", vMCheckItem.getOrderNo());// No.
            map.put("ID", itemId);// ID

            Configuration configuration = new Configuration();
            configuration.locale = AdidasApp.getInstance().getLanguage();
            if (configuration.locale != null) {
                if (configuration.locale.equals(Locale.ENGLISH)) {
                    map.put("NAME", vMCheckItem.getNameEn());// 巡点项名称
                } else {
                    map.put("NAME", vMCheckItem.getNameCn());// 巡点项名称
                }
            } else {
                map.put("NAME", vMCheckItem.getNameCn());// 巡点项名称
            }
            // Scored categories show an empty status instead of a score.
            if (scored)
                map.put("STATUS", "");// 状态
            else
                map.put("STATUS", getString(R.string.no_score));// 未完成
            map.put("LASTSCORE", "");// 上次得分

            listData.add(map);
        }
    }

}
