/*
 * Lets a user enter head counts for a store visit and uploads them as a zipped XML file. Items
 * loaded from StoreZoneCameraDao sit in dataList. setListData groups them three to a row in
 * listData and writes column totals into the first three items. The inner adapter shows one layout
 * section per row, chosen by the row's size and item types. Each edit is debounced through handler
 * and delayRun, which store the value and recompute the totals. On confirmation, onSendData stores
 * the remaining counts, checks one total against three other items, then writes, zips and posts
 * the XML.
 */
package com.lorvidex.proj.view.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvidex.checkin.StoreAuditDao;
import com.lorvidex.comm.AdidasApp;
import com.lorvidex.comm.BaseActivity;
import com.lorvidex.database.entity.FrHeadCountItemEntity;
import com.lorvidex.database.entity.FrHeadCountItemResultEntity;
import com.lorvidex.main.R;
import com.lorvidex.proj.dao.StoreZoneCameraDao;
import com.lorvidex.proj.tools.PageUtil;
import com.lorvidex.proj.tools.StringUtil;
import com.lorvidex.proj.tools.ZipUtil;
import com.lorvidex.util.DateTool;
import com.lorvidex.util.FileUtil;
import com.lorvidex.util.PathUtil;
import com.lorvidex.util.TransparentDialog;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Shared state runs one way. Text watchers in the adapter write inputPosition, pointInt, checkNum
 * and editString. delayRun reads them later on the main thread and updates dataList, the store and
 * listData. onSendData reads back what the store holds.
 */
public class FrHeadCountItemActivity extends BaseActivity {
    /**
     * Read in onCreate from the "flag" intent extra or from restored state. onSendData treats "0"
     * as a new checkout and stamps the current time; any other value keeps the checkout time
     * already on the work-main entity. onSaveInstanceState saves it again so a recreated activity
     * keeps the same mode.
     */
    private String flag = "0";
    /**
     * Static, so the value outlives one activity instance and is shared by all of them.
     * isComplete() overwrites it on every call before returning it, so the method never hands back
     * an earlier result.
     */
    private static boolean isComplete = true;

    private ListView listView;
    private StoreHolderAdapter storeHolderListAdapter;
    /**
     * Every head-count item, in the order the DAO returns them, and position matters. Indices 0-2
     * hold the column totals that setListData computes from indices 3-23. onSendData also reads
     * indices 0, 1, 2 and 24, so the submission needs at least 25 items.
     */
    private List<FrHeadCountItemEntity> dataList = new ArrayList<FrHeadCountItemEntity>();
    /**
     * Rows for the list. Each map holds up to three entries under "first", "second" and "third",
     * and they point at the same entity objects as dataList, so a change through one is seen
     * through the other. setListData builds a new list object on every call.
     */
    private List<HashMap<String,FrHeadCountItemEntity>> listData = null;
    private Context ctx=null;
    private String workMainId=null;
    private StoreZoneCameraDao storeZoneCameraDao=null;
    /**
     * Timestamp that names the XML file, its folder and the zip. Filled on the first submission
     * and then kept, so a second submission from the same activity writes to the same names.
     */
    String strNowdate = "";
    /**
     * Row index in listData of the most recently edited field. The text watchers set it and
     * delayRun reads it.
     */
    private  int inputPosition;
    /**
     * Text of the most recently edited field as it stood when its watcher fired. delayRun stores
     * this value, not whatever the field holds when the run starts.
     */
    private  String editString;
    /**
     * Slot of the pending edit within its row: 1, 2 or 3 selects the "first", "second" or "third"
     * entry.
     */
    private int pointInt = 1;
    /**
     * Set to 2 by watchers of numeric fields (type "0" items) and to 1 by watchers of text fields
     * (type "1" items). With 2, delayRun stores an emptied field as "0"; with 1 it stores the
     * empty text as is.
     */
    private int checkNum = 1;
    protected TransparentDialog processInfo = null;
    private AdidasApp app;
    /**
     * Names of the required items left empty, built by isComplete() and shown by the confirm
     * dialog when the check fails. It stays null until isComplete() has run once.
     */
    private StringBuilder alertString;

    /**
     * Records the visit's checkout time and the member-count done flag during onSendData.
     */
    private StoreAuditDao storeAuditDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fr_head_count);

        // The activity itself, kept so the dialog code in titleBar can reach it from inside
        // listeners, where this means the listener.
        ctx = this;
        // Applies the app's chosen locale to the base context's resources, so strings looked up
        // after this point come from that language's resources.
        Configuration cfg = new Configuration();
        cfg.locale = AdidasApp.getInstance().getLanguage();
        getBaseContext().getResources().updateConfiguration(cfg, getBaseContext().getResources().getDisplayMetrics());

        // A fresh start takes the flag from the launching intent. A recreation takes the copy
        // saved by onSaveInstanceState, which lets the flag survive when the activity is rebuilt,
        // for example after a rotation.
        if (savedInstanceState == null) {
            //如果是第一次创建
            flag = getIntent().getStringExtra("flag");
        } else {
            //否则从储存的InstanceState中获取flag
            flag = savedInstanceState.getString("flag");
        }

        processInfo = new TransparentDialog(this);
        storeAuditDao = new StoreAuditDao(ctx);

        // Must run after setContentView, because titleBar looks up the title bar views in that
        // layout.
        titleBar();
        app = (AdidasApp)getApplicationContext();
        app.getCurrStorePO(); //获得当前门店
        workMainId = this.currentApp.getWorkMainId(); //获取MainID
        storeZoneCameraDao  = new StoreZoneCameraDao(currentContext);
        // The counts start fresh on every onCreate. The loop below overwrites whatever the DAO
        // returned in numberCount, so earlier values are not shown again.
        dataList.addAll(storeZoneCameraDao.getFrHeadCountItem());
        // Type "0" items start at "0", so the totals and the sum check in onSendData always have a
        // number to parse. Type "1" items start empty, which isComplete() treats as not filled.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getItemType().equals("0")) {
                dataList.get(i).setNumberCount("0");
            } else {
                dataList.get(i).setNumberCount("");
            }
        }

        // Must come before the adapter is built. setListData computes the totals and creates
        // listData, and the adapter keeps that list object as its data from here on.
        setListData();
        listView = (ListView) findViewById(R.id.listview);
        storeHolderListAdapter = new StoreHolderAdapter(this,listData);
        listView.setAdapter(storeHolderListAdapter);
    }



    /**
     * Closes the screen with no prompt and no save. Values that delayRun has already written to
     * the store stay there.
     */
    @Override
    protected boolean backForm(int keyCode, KeyEvent event) {
        this.finish();
        return true;
    }

    /**
     * Sets up the back button, the title and the top-right submit button. The submit button asks
     * for confirmation before anything is checked or sent.
     */
    public void titleBar(){
        TextView backBtn = (TextView) findViewById(R.id.top_title_back);
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes dummy arguments because this override of backForm ignores both of them.
                backForm(0, null);
            }
        });

        TextView titleInfo  = (TextView)findViewById(R.id.top_title_info);
        titleInfo.setText(R.string.member_number_check);

        //右上角的up Button
        TextView topRightButton = (TextView) findViewById(R.id.top_title_right_btn);
        // The submit button. Only the positive choice in its dialog goes on to the required-field
        // check.
        topRightButton.setVisibility(View.VISIBLE);
        topRightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(ctx).setTitle(ctx.getString(R.string.InformTitle))
                        .setMessage(ctx.getString(R.string.submitsure)).setPositiveButton(ctx.getString(R.string.OK), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int which) {
                        // sendData() is inherited from the base activity; it is reached only when
                        // every required item has a value. Otherwise the dialog shows the message
                        // isComplete() built, and nothing is stored or sent.
                        if (isComplete()) {
                            sendData();
                        } else {
                            alert(alertString.toString());
                        }

                    }
                }).setNegativeButton(ctx.getString(R.string.CANCAL), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int which) {
                        dialog.dismiss();
                    }
                }).create().show();
            }
        });
    }

    /**
     * 必填项是否填写
     *
     * @return
     */
    private boolean isComplete() {
        // A fresh builder on every call, so names from an earlier check never carry over.
        alertString = new StringBuilder();
        for (int i = 0; i < dataList.size(); i++) {
            // Only type "1" items flagged isMust == 1 are checked. Type "0" items start at "0",
            // and delayRun stores "0" when one of them is emptied.
            if (dataList.get(i).getItemType().equals("1")) {
                if (dataList.get(i).getIsMust() == 1) {
                    if (dataList.get(i).getNumberCount().equals("") || dataList.get(i).getNumberCount() == null) {
                        // The name matches the UI language: English names when the app language
                        // equals Locale.ENGLISH, Chinese names for any other language.
                        if (AdidasApp.getInstance().getLanguage().equals(
                                Locale.ENGLISH)) {
                            alertString.append(dataList.get(i).getItemNameEn());
                            alertString.append(";");

                        } else {
                            alertString.append(dataList.get(i).getItemNameCn());
                            alertString.append(";");
                        }
                    }
                }
            }
        }

        // An empty builder means no required item was blank, so the check passes.
        if (StringUtil.isEmpty(alertString.toString())) {
            isComplete = true;
        } else {
            // Cuts the text at the last ";" to drop the trailing separator before the suffix is
            // added. For blank items A and B, "A;B;" has its last ";" at index 3, so the length
            // becomes 3 and the text is "A;B". The language suffix is then appended directly after
            // it.
            alertString.setLength(alertString.lastIndexOf(";"));
            if (AdidasApp.getInstance().getLanguage().equals(Locale.ENGLISH)) {
                alertString.append("is must!");
            } else {
                alertString.append("为必填项!");
            }
            isComplete = false;
        }
        // The result is also kept in the static isComplete field.
        return isComplete;
    }


    /**
     * Runs the submission. It stores the type "0" counts, reads back every stored result for this
     * visit and checks that item 0 equals the sum of items 1, 2 and 24. It then updates the
     * checkout time and builds the XML. Finally it writes the XML to a folder, zips it, marks the
     * member count done, deletes the folder and posts the zip. Each early return (no results,
     * failed check, bad number, zip failure) happens before any file is written or flag set, apart
     * from the checkout time.
     */
    @Override
    protected void onSendData() {
        //先本地保存类型为0的项
        for (int i = 0; i < dataList.size(); i++) {
            // Type "0" items are stored only when edited, but they carry "0" from onCreate. Saving
            // all of them here means every numeric item, edited or not, appears in the results
            // read below.
            if (dataList.get(i).getItemType().equals("0")) {
                storeZoneCameraDao.InsertHolder(dataList.get(i).getNumberCount(), dataList.get(i), workMainId);
            }
        }

        //获取保存的集合

        List<FrHeadCountItemResultEntity> subCatalogList = storeZoneCameraDao.getFrHeadCountItemResult(workMainId);

        //非空判断
        if (subCatalogList == null || subCatalogList.size() == 0) {
            // This message is always Chinese, unlike the others in this method. Returning here
            // leaves the checkout time, files and flags untouched.
            PageUtil.inform(this, "请填写数量后再上传");
            return;
        }


        // The four values hold the stored results for items 0, 1, 2 and 24. Each stays "" if no
        // stored result has that item's id, and that empty value later fails Integer.valueOf.
        String totalPersonCount = "";
        String peopleCount = "";
        String peopleCountAll = "";
        String recepPeopleCount = "";


        // Matches every result against the ids of the four check items. A null or empty result
        // counts as "0". When several results share one id, the last one in the list wins.
        for (int i = 0; i < subCatalogList.size(); i++) {
            // Item 0 holds the column total of items 3, 6, ..., 21 from setListData, so this reads
            // back the stored value of that total.
            if (dataList.get(0).getFrHeadCountItemId().equals(subCatalogList.get(i).getFrHeadCountItemId())) {
                totalPersonCount = subCatalogList.get(i).getResult() != null && !subCatalogList.get(i).getResult().equals("") ? subCatalogList.get(i).getResult() : "0";
            }
            if (dataList.get(1).getFrHeadCountItemId().equals(subCatalogList.get(i).getFrHeadCountItemId())) {
                peopleCount = subCatalogList.get(i).getResult() != null && !subCatalogList.get(i).getResult().equals("") ? subCatalogList.get(i).getResult() : "0";
            }

            if (dataList.get(2).getFrHeadCountItemId().equals(subCatalogList.get(i).getFrHeadCountItemId())) {
                peopleCountAll = subCatalogList.get(i).getResult() != null && !subCatalogList.get(i).getResult().equals("") ? subCatalogList.get(i).getResult() : "0";
            }

            // Item 24 is the first item past the range that setListData sums. It is the fourth
            // value in the check.
            if (dataList.get(24).getFrHeadCountItemId().equals(subCatalogList.get(i).getFrHeadCountItemId())) {
                recepPeopleCount = subCatalogList.get(i).getResult() != null && !subCatalogList.get(i).getResult().equals("") ? subCatalogList.get(i).getResult() : "0";
            }
        }

        //校验第一项是否等于其余三项之和
        try {
            // The right side is an int sum, so the left side is unboxed too and the comparison is
            // numeric. Example: item 0 = "12" with items 1, 2 and 24 = "5", "4", "3" gives 12 ==
            // 12 and the submission goes on. With "13" it stops here with the check-value message.
            if (Integer.valueOf(totalPersonCount) != Integer.valueOf(peopleCount)+ Integer.valueOf(peopleCountAll)+ Integer.valueOf(recepPeopleCount)) {
                if (AdidasApp.getInstance().getLanguage().equals(Locale.ENGLISH)) {
                    PageUtil.inform(this, "The check value is incorrect");
                } else {
                    PageUtil.inform(this, "校验值不正确");
                }

                return;
            }
        } catch (Exception e) {
            // Reached when any of the four values is not an integer. This includes "" when no
            // stored result matched one of the four ids. Nothing further is stored or sent.
            if (AdidasApp.getInstance().getLanguage().equals(Locale.ENGLISH)) {
                PageUtil.inform(this, "String to Int Exception");
            } else {
                PageUtil.inform(this, "数据转换异常");
            }

            return;
        }

        // Formatted once and reused for CHECKOUTTIME, WorkEndTime and UserSubmitTime, so all three
        // carry the same time.
        Date nowdate = new Date();
        String nowTime = DateTool.format(nowdate);

        // With flag "0", the current time becomes the checkout time, both in storage and on the
        // in-memory work-main entity. It goes through a format-and-parse round trip via DateTool,
        // so its precision matches the string written to the XML.
        if(flag.equals("0")){
            storeAuditDao.saveWorkMainForCheckoutTime(AdidasApp.getInstance().getWorkMainEntity().getWorkMainId(), DateTool.str2Date(nowTime));
            AdidasApp.getInstance().getWorkMainEntity().setCheckOutTime(DateTool.str2Date(nowTime));
        }else{
            // With any other flag, the stored checkout time is written back unchanged. A
            // ParseException is only printed, and the submission still continues with the XML.
            try {
                storeAuditDao.saveWorkMainForCheckoutTime(AdidasApp.getInstance().getWorkMainEntity().getWorkMainId(), AdidasApp.getInstance().getWorkMainEntity().getCheckOutTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        //拼装上传的xml
        String xml = "<root><IstWorkMains><IstWorkMain> " +
                "       <WORKMAINID>"+app.getWorkMainId()+"</WORKMAINID>\r\n" +
                "        <STORECODE>"+app.getCurrStorePO().getStoreCode()+"</STORECODE>\r\n" +
                "        <STORENAME>"+app.getCurrStorePO().getStoreName()+"</STORENAME>\r\n" +
                "        <USERID>"+app.getUid()+"</USERID>\r\n" +
                "        <SELECTSTOREMOTHED>1</SELECTSTOREMOTHED>\r\n" +
                "        <CONTACTPHONE></CONTACTPHONE>\r\n" +
                "        <STOREADDRESS>"+app.getCurrStorePO().getStoreAddress()+"</STOREADDRESS>\r\n" +
                "        <CHECKINTIME>"+app.getCheckIntime()+"</CHECKINTIME>\r\n" +
                "        <CHECKOUTTIME>"+nowTime+"</CHECKOUTTIME>\r\n" +
                "        <CHECKINLOCATIONX>"+app.getLocationX()+"</CHECKINLOCATIONX>\r\n" +
                "        <CHECKINLOCATIONY>"+app.getLocationY()+"</CHECKINLOCATIONY>\r\n" +
                "        <CHECKOUTLOCATIONX></CHECKOUTLOCATIONX>\r\n" +
                "        <CHECKOUTLOCATIONY></CHECKOUTLOCATIONY>\r\n" +
                "        <VISITDURATION></VISITDURATION>\r\n" +
                "        <STATUS>1</STATUS>\r\n" +
                "        <REMARK></REMARK>\r\n" +
                "        <SERINSERTTIME></SERINSERTTIME>\r\n" +
                "        <SIGNATUREPIC></SIGNATUREPIC>\r\n" +
                "</IstWorkMain>\r\n"+
			"</IstWorkMains>\r\n"+
			"<IstFrHeadCountChks>\r\n";

        //封装头部
        xml += "<IstFrHeadCountChk>\r\n" +
                "   <ServerInsertTime></ServerInsertTime>\r\n"+
                "   <WorkEndTime>"+nowTime+"</WorkEndTime>\r\n"+
                "   <WorkMainId>"+app.getWorkMainId()+"</WorkMainId>\r\n"+
                "   <FrHeadCountChkId>"+app.getWorkMainId()+"</FrHeadCountChkId>\r\n"+
		"   <UserId>"+app.getUid()+"</UserId>\r\n"+
                "   <WorkStartTime>"+app.getCheckIntime()+"</WorkStartTime>\r\n"+
                "   <StoreCode>"+app.getCurrStorePO().getStoreCode()+"</StoreCode>\r\n"+
                "   <ClientUploadTime></ClientUploadTime>\r\n"+
                "   <UserSubmitTime>"+nowTime+"</UserSubmitTime>\r\n"+
                "   <WorkDate>"+ DateTool.getToday()+"</WorkDate>\r\n"+
                "<IstFrHeadCountChkItems>\r\n";


        // By this point the XML holds the work-main block and the check header; the header reuses
        // the work-main id as FrHeadCountChkId. The loop below adds one item element per stored
        // result. Only the item values pass through TextUtils.htmlEncode; header values are
        // inserted as they are.
        FrHeadCountItemResultEntity frHeadCountItemResultEntity = null;
        // Results go out in the order the DAO returned them. String.valueOf turns a null field
        // into the text "null" before it is encoded.
        for (int i = 0; i < subCatalogList.size(); i++) {
            frHeadCountItemResultEntity = subCatalogList.get(i);
            // FrHeadCountChkItemId is filled from the result's item number, not from a separate
            // id. Comment is always empty.
            xml += "<IstFrHeadCountChkItem>\r\n" +
                    "   <FrHeadCountChkId>" + TextUtils.htmlEncode(String.valueOf(frHeadCountItemResultEntity.getFrHeadCountChkId())) + "</FrHeadCountChkId>\r\n" +
                    "   <FrHeadCountItemId>" + TextUtils.htmlEncode(String.valueOf(frHeadCountItemResultEntity.getFrHeadCountItemId())) + "</FrHeadCountItemId>\r\n" +
                    "   <FrHeadCountChkItemId>" + TextUtils.htmlEncode(String.valueOf(frHeadCountItemResultEntity.getItemNo())) + "</FrHeadCountChkItemId>\r\n" +
                    "   <FrHeadCountChkItemValue>" + TextUtils.htmlEncode(String.valueOf(frHeadCountItemResultEntity.getResult())) + "</FrHeadCountChkItemValue>\r\n" +
                    "   <Comment></Comment>\r\n" +
                    "</IstFrHeadCountChkItem>\r\n";
        }
        // Closes the item list opened at the end of the header block.
        xml += "  </IstFrHeadCountChkItems>\r\n";


        // Closes the check, the check list and the root, in the reverse of the order they were
        // opened.
        xml += "  </IstFrHeadCountChk>\r\n" +
                "  </IstFrHeadCountChks>\r\n" +
                "</root>";

        //打包
        List<File> list = new ArrayList<File>();
        // Only the first submission sets the timestamp, which is 14 digits from year to second. A
        // retry after a failed check or zip reuses it, so the same file and folder names are
        // written again.
        if ("".equals(strNowdate)) {
            Date date = new Date();
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
            strNowdate = format.format(date);
        }

        // The store code selects the store's base folder from PathUtil for both the XML folder and
        // the zip.
        String storeCode = app.getCurrStorePO().getStoreCode();
        // Request fields sent with the zip. The XML travels both as a field and inside the zip,
        // and xmlName carries the same timestamp as the file names.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("account", AdidasApp.getInstance().getAccount());
        // The language field is fixed to "CN", whatever the UI language.
        params.put("language", "CN");
        params.put("fileType", "FrXmlHeadCount");
        params.put("xml", xml);
        params.put("xmlName", strNowdate);

        // Folder that holds the XML: the store's "FrHeadCountItemResult" folder plus the
        // timestamp.
        String path = PathUtil.GetFilePath(storeCode, "FrHeadCountItemResult") + File.separator + strNowdate;
        // The zip sits beside that folder, not inside it, with the same timestamp and a ".zip"
        // extension.
        String zipPath = PathUtil.GetFilePath(storeCode, "FrHeadCountItemResult") + File.separator + strNowdate + ".zip";

        // The XML file is named after the same timestamp, inside the timestamp folder.
        File xmlFile = FileUtil.writeText(xml, path, strNowdate + ".xml");

        // The zip gets a single entry, this XML file.
        list.add(xmlFile);


        try {
            // A zip failure is printed and stops here; nothing is marked or uploaded.
            ZipUtil.zipFolder(list, zipPath);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // The member-count flag is marked done once zipped, before uploading. A later upload
        // failure does not undo it.
        storeAuditDao.saveWorkMainForMemberCountCheckFlag(workMainId, 1); //成员计数状态改为 已完成

        // Removes the unzipped timestamp folder. The zip lives outside that folder, so the path
        // passed here does not point to it. httpPost then sends the zip under the "FrXmlHeadCount"
        // file type together with params.
        FileUtil.delete(new File(path));

        //连接服务器
        httpPost("FrXmlHeadCount", params, new File(zipPath));
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        //临时保存
        savedInstanceState.putString("flag", flag);
        // Debug output only. It has no effect on the saved state.
        System.out.println("onSaveinstancestate——ArticlePhotoListActivity:"+flag);
        // Called after the flag is stored, so the base class saves its own state into the same
        // bundle.
        super.onSaveInstanceState(savedInstanceState);
    }

    //重建列表数据，前3项为第4到第24项按列的合计，每3项组成一行
    private void setListData(){
        // Running totals for three columns, one per position within a group of three items.
        int sumA1=0;
        int sumA2=0;
        int sumA3=0;

        // Covers items 3 through 23, which is seven items per column. Item 24 and any later items
        // never count toward the totals.
        for(int i=3;i<24;i++){
            // Items with an empty or null count are skipped. A non-numeric count makes
            // Integer.valueOf throw a NumberFormatException out of this method.
            if(dataList.get(i).getNumberCount()!=null&&!dataList.get(i).getNumberCount().equals("")){
                // The column comes from the item's index mod 3. Items 3, 6, ..., 21 add to sumA1,
                // items 4, 7, ..., 22 to sumA2, and items 5, 8, ..., 23 to sumA3. For example,
                // counts "2" at index 3 and "5" at index 6, with the rest of that column at "0",
                // give sumA1 = 7.
                if(i%3==0){
                    sumA1=sumA1+Integer.valueOf(dataList.get(i).getNumberCount());
                }else if(i%3==1){
                    sumA2=sumA2+Integer.valueOf(dataList.get(i).getNumberCount());
                }else{
                    sumA3=sumA3+Integer.valueOf(dataList.get(i).getNumberCount());
                }
            }
        }

        // The totals replace the counts of items 0-2. Because listData maps point at these same
        // objects, the list sees the new totals without being rebuilt.
        dataList.get(0).setNumberCount(String.valueOf(sumA1));
        dataList.get(1).setNumberCount(String.valueOf(sumA2));
        dataList.get(2).setNumberCount(String.valueOf(sumA3));

        // A new list object on each call. The adapter still holds the list from onCreate, but both
        // lists reference the same entities, so values written through either one show in the
        // other.
        listData = new ArrayList<HashMap<String,FrHeadCountItemEntity>>();
        HashMap<String,FrHeadCountItemEntity> dMap = null;
        // m rises in step with j, so both indices give the same remainder. A new map starts at
        // each multiple of three, and the map is added once its third entry is in.
        int m=0;

        // Groups consecutive items: items 0, 1 and 2 form row 0, items 3, 4 and 5 form row 1, and
        // so on. Only complete groups of three are added inside this loop.
        for(int j=0;j<dataList.size();j++){
            // Starts a fresh map for every third item, so no row shares a map with another.
            if(m%3==0){
                dMap=new HashMap<String,FrHeadCountItemEntity>();
            }

            // The slot key follows the item's index within its group, matching the pointInt values
            // 1, 2 and 3 used by the watchers.
            if(j%3==0){
                dMap.put("first",dataList.get(j));
            }else if(j%3==1){
                dMap.put("second",dataList.get(j));
            }else{
                dMap.put("third",dataList.get(j));
            }


            // The map is added only when its third slot is filled. A trailing group of one or two
            // items is left to the checks below.
            if(m%3==2){
                listData.add(dMap);
            }

            m++;
        }


        // One item left over becomes a row with just "first". With 25 items, for example, the loop
        // builds 8 rows from items 0-23, and item 24 gets its own row here.
        if(dataList.size()%3==1){
            HashMap<String, FrHeadCountItemEntity> Map = new HashMap<String, FrHeadCountItemEntity>();
            Map.put("first",dataList.get(dataList.size()-1));
            listData.add(Map);
        }

        // Two items left over become a row with "first" and "second". With 26 items, items 24 and
        // 25 make the ninth row.
        if(dataList.size()%3==2){
            HashMap<String,FrHeadCountItemEntity> Map=new HashMap<String,FrHeadCountItemEntity>();
            Map.put("first",dataList.get(dataList.size()-2));
            Map.put("second",dataList.get(dataList.size()-1));
            listData.add(Map);
        }
    }

    /**
     * Adapter for listData rows. Every row inflates one layout that contains every section.
     * getView shows the section that matches the row's size and item types, hides the others, and
     * fills in the names and counts.
     */
    public class StoreHolderAdapter extends BaseAdapter {
        private Context mContext;
        private LayoutInflater mInflater;
        /**
         * The list passed in at construction. setListData later replaces the activity's listData
         * field, but this reference keeps the original list, whose maps hold the same entities.
         */
        List<HashMap<String,FrHeadCountItemEntity>> datas;

        public StoreHolderAdapter(Context context,List<HashMap<String,FrHeadCountItemEntity>> listData){
            mContext = context;
            datas = listData;
            mInflater = LayoutInflater.from(mContext);
        }

        /**
         * One list row per map, not per item.
         */
        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the row's map of up to three entities.
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the id, so ids are only stable while the rows are not
            // rebuilt in a different order.
            return position;
        }

        /**
         * Binds one row. A new view gets every widget looked up once and stored in a ViewHolder
         * tag. The row's section is chosen and filled, and the text watchers are attached only on
         * the view's first bind.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // A null convertView means the list has no view to recycle, so a new one is inflated
            // and its widgets looked up once.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                // Inflated without a parent, so this view is not attached to the list when
                // created.
                convertView = mInflater.inflate(R.layout.activity_fr_head_count_item,null);

                viewHolder.title1 = (TextView) convertView.findViewById(R.id.title1);
                viewHolder.title2 = (TextView) convertView.findViewById(R.id.title2);
                viewHolder.title3 = (TextView) convertView.findViewById(R.id.title3);
                viewHolder.title4 = (TextView) convertView.findViewById(R.id.title4);
                viewHolder.title7 = (TextView) convertView.findViewById(R.id.title7);
                viewHolder.title6 = (TextView) convertView.findViewById(R.id.title6);
                viewHolder.title9 = (TextView) convertView.findViewById(R.id.title9);
                viewHolder.title10 = (TextView) convertView.findViewById(R.id.title10);
                viewHolder.title20 = (TextView) convertView.findViewById(R.id.title20);
                viewHolder.title21 = (TextView) convertView.findViewById(R.id.title21);
                viewHolder.title40 = (TextView) convertView.findViewById(R.id.title40);
                viewHolder.title41 = (TextView) convertView.findViewById(R.id.title41);
                viewHolder.title42 = (TextView) convertView.findViewById(R.id.title42);
                viewHolder.title50 = (TextView) convertView.findViewById(R.id.title50);
                viewHolder.title51 = (TextView) convertView.findViewById(R.id.title51);
                viewHolder.title52 = (TextView) convertView.findViewById(R.id.title52);
                viewHolder.title60 = (TextView) convertView.findViewById(R.id.title60);
                viewHolder.title61 = (TextView) convertView.findViewById(R.id.title61);
                viewHolder.title62 = (TextView) convertView.findViewById(R.id.title62);
                viewHolder.title70 = (TextView) convertView.findViewById(R.id.title70);
                viewHolder.title71 = (TextView) convertView.findViewById(R.id.title71);
                viewHolder.title72 = (TextView) convertView.findViewById(R.id.title72);
                viewHolder.title80 = (TextView) convertView.findViewById(R.id.title80);
                viewHolder.title81 = (TextView) convertView.findViewById(R.id.title81);
                viewHolder.title82 = (TextView) convertView.findViewById(R.id.title82);
                viewHolder.title90 = (TextView) convertView.findViewById(R.id.title90);
                viewHolder.title91 = (TextView) convertView.findViewById(R.id.title91);
                viewHolder.title92 = (TextView) convertView.findViewById(R.id.title92);
                viewHolder.title35 = (TextView) convertView.findViewById(R.id.title35);
                viewHolder.title36 = (TextView) convertView.findViewById(R.id.title36);
                viewHolder.title37 = (TextView) convertView.findViewById(R.id.title37);
                viewHolder.title45 = (TextView) convertView.findViewById(R.id.title45);
                viewHolder.title46 = (TextView) convertView.findViewById(R.id.title46);
                viewHolder.title47 = (TextView) convertView.findViewById(R.id.title47);

                viewHolder.content1 = (EditText) convertView.findViewById(R.id.content1);
                viewHolder.content2 = (EditText) convertView.findViewById(R.id.content2);
                viewHolder.content3 = (EditText) convertView.findViewById(R.id.content3);
                viewHolder.content4 = (EditText) convertView.findViewById(R.id.content4);
                viewHolder.content6 = (EditText) convertView.findViewById(R.id.content6);
                viewHolder.content7 = (EditText) convertView.findViewById(R.id.content7);
                viewHolder.content9 = (EditText) convertView.findViewById(R.id.content9);
                viewHolder.content10 = (EditText) convertView.findViewById(R.id.content10);
                viewHolder.content20 = (EditText) convertView.findViewById(R.id.content20);
                viewHolder.content21 = (EditText) convertView.findViewById(R.id.content21);
                viewHolder.content40 = (EditText) convertView.findViewById(R.id.content40);
                viewHolder.content41 = (EditText) convertView.findViewById(R.id.content41);
                viewHolder.content42 = (EditText) convertView.findViewById(R.id.content42);
                viewHolder.content50 = (EditText) convertView.findViewById(R.id.content50);
                viewHolder.content51 = (EditText) convertView.findViewById(R.id.content51);
                viewHolder.content52 = (EditText) convertView.findViewById(R.id.content52);
                viewHolder.content60 = (EditText) convertView.findViewById(R.id.content60);
                viewHolder.content61 = (EditText) convertView.findViewById(R.id.content61);
                viewHolder.content62 = (EditText) convertView.findViewById(R.id.content62);
                viewHolder.content70 = (EditText) convertView.findViewById(R.id.content70);
                viewHolder.content71 = (EditText) convertView.findViewById(R.id.content71);
                viewHolder.content72 = (EditText) convertView.findViewById(R.id.content72);
                viewHolder.content80 = (EditText) convertView.findViewById(R.id.content80);
                viewHolder.content81 = (EditText) convertView.findViewById(R.id.content81);
                viewHolder.content82 = (EditText) convertView.findViewById(R.id.content82);
                viewHolder.content90 = (EditText) convertView.findViewById(R.id.content90);
                viewHolder.content91 = (EditText) convertView.findViewById(R.id.content91);
                viewHolder.content92 = (EditText) convertView.findViewById(R.id.content92);
                viewHolder.content35 = (EditText) convertView.findViewById(R.id.content35);
                viewHolder.content36 = (EditText) convertView.findViewById(R.id.content36);
                viewHolder.content37 = (EditText) convertView.findViewById(R.id.content37);
                viewHolder.content45 = (EditText) convertView.findViewById(R.id.content45);
                viewHolder.content46 = (EditText) convertView.findViewById(R.id.content46);
                viewHolder.content47 = (EditText) convertView.findViewById(R.id.content47);

                // Each row layout holds thirteen "ex" sections and two single-item sections.
                // Exactly one of them ends up visible for each row.
                viewHolder.ll_bg_ex1 = (LinearLayout) convertView.findViewById(R.id.ll_bg_ex1);
                viewHolder.ll_bg_ex2 = (LinearLayout) convertView.findViewById(R.id.ll_bg_ex2);
                viewHolder.ll_bg_ex3 = (LinearLayout) convertView.findViewById(R.id.ll_bg_ex3);
                viewHolder.ll_bg_ex4 = (LinearLayout) convertView.findViewById(R.id.ll_bg_ex4);
                viewHolder.ll_bg_ex5 = (LinearLayout) convertView.findViewById(R.id.ll_bg_ex5);
                viewHolder.ll_bg_ex6 = (LinearLayout) convertView.findViewById(R.id.ll_bg_ex6);
                viewHolder.ll_bg_ex7 = (LinearLayout) convertView.findViewById(R.id.ll_bg_ex7);
                viewHolder.ll_bg_ex8 = (LinearLayout) convertView.findViewById(R.id.ll_bg_ex8);
                viewHolder.ll_bg_ex9 = (LinearLayout) convertView.findViewById(R.id.ll_bg_ex9);
                viewHolder.ll_bg_ex10 = (LinearLayout) convertView.findViewById(R.id.ll_bg_ex10);
                viewHolder.ll_bg_ex11 = (LinearLayout) convertView.findViewById(R.id.ll_bg_ex11);
                viewHolder.ll_bg_ex12 = (LinearLayout) convertView.findViewById(R.id.ll_bg_ex12);
                viewHolder.ll_bg_ex13 = (LinearLayout) convertView.findViewById(R.id.ll_bg_ex13);
                viewHolder.ll_bg_text9 = (LinearLayout) convertView.findViewById(R.id.ll_bg_text9);
                viewHolder.ll_bg_text10 = (LinearLayout) convertView.findViewById(R.id.ll_bg_text10);
                // The holder travels with the view, so a recycled view skips the lookups and keeps
                // the watchers it already has.
                convertView.setTag(viewHolder);
            }
            else {
                // A recycled view may still show another row's section and text. Everything below
                // is reset for this position.
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // Row 0 holds items 0-2, the totals that setListData computes, so its three fields are
            // read-only. Any other row that reuses this view gets them back as editable.
            if(position==0){
                viewHolder.content40.setEnabled(false);
                viewHolder.content41.setEnabled(false);
                viewHolder.content42.setEnabled(false);
            }else{
                viewHolder.content40.setEnabled(true);
                viewHolder.content41.setEnabled(true);
                viewHolder.content42.setEnabled(true);
            }

            // Fields bound to type "0" items get TYPE_CLASS_NUMBER, a numeric keyboard. Fields
            // bound to type "1" items get only TYPE_TEXT_FLAG_NO_SUGGESTIONS. The pairing matches
            // the section chosen below; for example content60 and content61 take the two type "0"
            // slots of a "0,0,1" row, and content62 takes the type "1" slot.
            viewHolder.content1.setInputType( InputType.TYPE_CLASS_NUMBER);
            viewHolder.content2.setInputType( InputType.TYPE_CLASS_NUMBER);
            viewHolder.content3.setInputType( InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            viewHolder.content4.setInputType( InputType.TYPE_CLASS_NUMBER);
            viewHolder.content7.setInputType( InputType.TYPE_CLASS_NUMBER);
            viewHolder.content6.setInputType( InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            viewHolder.content10.setInputType( InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            viewHolder.content9.setInputType( InputType.TYPE_CLASS_NUMBER);
            viewHolder.content20.setInputType( InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            viewHolder.content21.setInputType( InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            viewHolder.content40.setInputType( InputType.TYPE_CLASS_NUMBER);
            viewHolder.content41.setInputType( InputType.TYPE_CLASS_NUMBER);
            viewHolder.content42.setInputType( InputType.TYPE_CLASS_NUMBER);
            viewHolder.content50.setInputType( InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            viewHolder.content51.setInputType( InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            viewHolder.content52.setInputType( InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            viewHolder.content60.setInputType( InputType.TYPE_CLASS_NUMBER);
            viewHolder.content61.setInputType( InputType.TYPE_CLASS_NUMBER);
            viewHolder.content62.setInputType( InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            viewHolder.content70.setInputType( InputType.TYPE_CLASS_NUMBER);
            viewHolder.content71.setInputType( InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            viewHolder.content72.setInputType( InputType.TYPE_CLASS_NUMBER);
            viewHolder.content80.setInputType( InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            viewHolder.content81.setInputType( InputType.TYPE_CLASS_NUMBER);
            viewHolder.content82.setInputType( InputType.TYPE_CLASS_NUMBER);
            viewHolder.content90.setInputType( InputType.TYPE_CLASS_NUMBER);
            viewHolder.content91.setInputType( InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            viewHolder.content92.setInputType( InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            viewHolder.content35.setInputType( InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            viewHolder.content36.setInputType( InputType.TYPE_CLASS_NUMBER);
            viewHolder.content37.setInputType( InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            viewHolder.content45.setInputType( InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            viewHolder.content46.setInputType( InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            viewHolder.content47.setInputType( InputType.TYPE_CLASS_NUMBER);

            //将输入焦点清空
            viewHolder.content3.clearFocus();
            viewHolder.content4.clearFocus();
            viewHolder.content7.clearFocus();
            viewHolder.content6.clearFocus();
            viewHolder.content10.clearFocus();
            viewHolder.content9.clearFocus();
            viewHolder.content20.clearFocus();
            viewHolder.content21.clearFocus();
            viewHolder.content40.clearFocus();
            viewHolder.content41.clearFocus();
            viewHolder.content42.clearFocus();
            viewHolder.content50.clearFocus();
            viewHolder.content51.clearFocus();
            viewHolder.content52.clearFocus();
            viewHolder.content60.clearFocus();
            viewHolder.content61.clearFocus();
            viewHolder.content62.clearFocus();
            viewHolder.content70.clearFocus();
            viewHolder.content71.clearFocus();
            viewHolder.content72.clearFocus();
            viewHolder.content80.clearFocus();
            viewHolder.content81.clearFocus();
            viewHolder.content82.clearFocus();
            viewHolder.content90.clearFocus();
            viewHolder.content91.clearFocus();
            viewHolder.content92.clearFocus();

            viewHolder.content35.clearFocus();
            viewHolder.content36.clearFocus();
            viewHolder.content37.clearFocus();
            viewHolder.content45.clearFocus();
            viewHolder.content46.clearFocus();
            viewHolder.content47.clearFocus();

            // A full row picks its section by the types of first, second and third. 000 shows ex6
            // (fields 40-42), 111 ex7 (50-52), 001 ex8 (60-62), 010 ex9 (70-72), 100 ex10 (80-82),
            // 011 ex11 (90-92), 101 ex12 (35-37). Anything else, including 110 or other type
            // values, shows ex13 (45-47).
            if(datas.get(position).size()==3 ){
                // All three slots hold numeric items. Row 0, the totals row, lands here when items
                // 0-2 are type "0".
                if(datas.get(position).get("first").getItemType().equals("0")&&
                        datas.get(position).get("second").getItemType().equals("0")&&
                        datas.get(position).get("third").getItemType().equals("0")){

                    // Every section is set explicitly because the view may be recycled from a row
                    // that showed a different one. Leaving a section unset could show two at once.
                    viewHolder.ll_bg_ex1.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex2.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex3.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex4.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex5.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex6.setVisibility(View.VISIBLE);
                    viewHolder.ll_bg_ex7.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex8.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex9.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex10.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex11.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex12.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex13.setVisibility(View.GONE);
                    viewHolder.ll_bg_text9.setVisibility(View.GONE);
                    viewHolder.ll_bg_text10.setVisibility(View.GONE);

                    // Each setText is wrapped in its flag so the watcher ignores the change.
                    // Otherwise filling a recycled row would queue a save of the shown value to
                    // whatever row the watcher last edited. An empty or null count clears the
                    // field so it does not keep text from a previous row.
                    if(datas.get(position).get("first").getNumberCount()!=null&&
                            !datas.get(position).get("first").getNumberCount().equals("")) {
                        mIsChange40 = false;
                        viewHolder.content40.setText(datas.get(position).get("first").getNumberCount());
                        mIsChange40 = true;
                    }else{
                        mIsChange40 = false;
                        viewHolder.content40.setText("");
                        mIsChange40 = true;
                    }

                    if(datas.get(position).get("second").getNumberCount()!=null&&
                            !datas.get(position).get("second").getNumberCount().equals("")) {
                        mIsChange41 = false;
                        viewHolder.content41.setText(datas.get(position).get("second").getNumberCount());
                        mIsChange41 = true;
                    }else{
                        mIsChange41 = false;
                        viewHolder.content41.setText("");
                        mIsChange41 = true;
                    }

                    if(datas.get(position).get("third").getNumberCount()!=null&&
                            !datas.get(position).get("third").getNumberCount().equals("")) {
                        mIsChange42 = false;
                        viewHolder.content42.setText(datas.get(position).get("third").getNumberCount());
                        mIsChange42 = true;
                    }else{
                        mIsChange42 = false;
                        viewHolder.content42.setText("");
                        mIsChange42 = true;
                    }
                    // The titles follow the same rule as isComplete(): English names only for
                    // Locale.ENGLISH, Chinese names for every other language.
                    if (AdidasApp.getInstance().getLanguage().equals(Locale.ENGLISH)) {
                        viewHolder.title40.setText(datas.get(position).get("first").getItemNameEn());
                        viewHolder.title41.setText(datas.get(position).get("second").getItemNameEn());
                        viewHolder.title42.setText(datas.get(position).get("third").getItemNameEn());
                    }else {
                        viewHolder.title40.setText(datas.get(position).get("first").getItemNameCn());
                        viewHolder.title41.setText(datas.get(position).get("second").getItemNameCn());
                        viewHolder.title42.setText(datas.get(position).get("third").getItemNameCn());
                    }
                }else if(datas.get(position).get("first").getItemType().equals("1")&&
                        datas.get(position).get("second").getItemType().equals("1")&&
                        datas.get(position).get("third").getItemType().equals("1")){

                    // All three slots are type "1", so this section's fields take free text and
                    // their watchers set checkNum to 1.
                    viewHolder.ll_bg_ex1.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex2.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex3.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex4.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex5.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex6.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex7.setVisibility(View.VISIBLE);
                    viewHolder.ll_bg_ex8.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex9.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex10.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex11.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex12.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex13.setVisibility(View.GONE);
                    viewHolder.ll_bg_text9.setVisibility(View.GONE);
                    viewHolder.ll_bg_text10.setVisibility(View.GONE);

                    if(datas.get(position).get("first").getNumberCount()!=null&&
                            !datas.get(position).get("first").getNumberCount().equals("")) {
                        mIsChange50 = false;
                        viewHolder.content50.setText(datas.get(position).get("first").getNumberCount());
                        mIsChange50 = true;
                    }else{
                        mIsChange50 = false;
                        viewHolder.content50.setText("");
                        mIsChange50 = true;
                    }

                    if(datas.get(position).get("second").getNumberCount()!=null&&
                            !datas.get(position).get("second").getNumberCount().equals("")) {
                        mIsChange51 = false;
                        viewHolder.content51.setText(datas.get(position).get("second").getNumberCount());
                        mIsChange51 = true;
                    }else{
                        mIsChange51 = false;
                        viewHolder.content51.setText("");
                        mIsChange51 = true;
                    }

                    if(datas.get(position).get("third").getNumberCount()!=null&&
                            !datas.get(position).get("third").getNumberCount().equals("")) {
                        mIsChange52 = false;
                        viewHolder.content52.setText(datas.get(position).get("third").getNumberCount());
                        mIsChange52 = true;
                    }else{
                        mIsChange52 = false;
                        viewHolder.content52.setText("");
                        mIsChange52 = true;
                    }
                    if (AdidasApp.getInstance().getLanguage().equals(Locale.ENGLISH)) {
                        viewHolder.title50.setText(datas.get(position).get("first").getItemNameEn());
                        viewHolder.title51.setText(datas.get(position).get("second").getItemNameEn());
                        viewHolder.title52.setText(datas.get(position).get("third").getItemNameEn());
                    }else {
                        viewHolder.title50.setText(datas.get(position).get("first").getItemNameCn());
                        viewHolder.title51.setText(datas.get(position).get("second").getItemNameCn());
                        viewHolder.title52.setText(datas.get(position).get("third").getItemNameCn());
                    }
                }else if(datas.get(position).get("first").getItemType().equals("0")&&
                        datas.get(position).get("second").getItemType().equals("0")&&
                        datas.get(position).get("third").getItemType().equals("1")){


                    // Two numeric slots and one text slot. The text slot is third.
                    viewHolder.ll_bg_ex1.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex2.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex3.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex4.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex5.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex6.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex7.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex8.setVisibility(View.VISIBLE);
                    viewHolder.ll_bg_ex9.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex10.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex11.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex12.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex13.setVisibility(View.GONE);
                    viewHolder.ll_bg_text9.setVisibility(View.GONE);
                    viewHolder.ll_bg_text10.setVisibility(View.GONE);

                    if(datas.get(position).get("first").getNumberCount()!=null&&
                            !datas.get(position).get("first").getNumberCount().equals("")) {
                        mIsChange60 = false;
                        viewHolder.content60.setText(datas.get(position).get("first").getNumberCount());
                        mIsChange60 = true;
                    }else{
                        mIsChange60 = false;
                        viewHolder.content60.setText("");
                        mIsChange60 = true;
                    }

                    if(datas.get(position).get("second").getNumberCount()!=null&&
                            !datas.get(position).get("second").getNumberCount().equals("")) {
                        mIsChange61 = false;
                        viewHolder.content61.setText(datas.get(position).get("second").getNumberCount());
                        mIsChange61 = true;
                    }else{
                        mIsChange61 = false;
                        viewHolder.content61.setText("");
                        mIsChange61 = true;
                    }

                    if(datas.get(position).get("third").getNumberCount()!=null&&
                            !datas.get(position).get("third").getNumberCount().equals("")) {
                        mIsChange62 = false;
                        viewHolder.content62.setText(datas.get(position).get("third").getNumberCount());
                        mIsChange62 = true;
                    }else{
                        mIsChange62 = false;
                        viewHolder.content62.setText("");
                        mIsChange62 = true;
                    }
                    if (AdidasApp.getInstance().getLanguage().equals(Locale.ENGLISH)) {
                        viewHolder.title60.setText(datas.get(position).get("first").getItemNameEn());
                        viewHolder.title61.setText(datas.get(position).get("second").getItemNameEn());
                        viewHolder.title62.setText(datas.get(position).get("third").getItemNameEn());
                    }else {
                        viewHolder.title60.setText(datas.get(position).get("first").getItemNameCn());
                        viewHolder.title61.setText(datas.get(position).get("second").getItemNameCn());
                        viewHolder.title62.setText(datas.get(position).get("third").getItemNameCn());
                    }
                }else if(datas.get(position).get("first").getItemType().equals("0")&&
                        datas.get(position).get("second").getItemType().equals("1")&&
                        datas.get(position).get("third").getItemType().equals("0")){

                    // The text slot is in the middle: content71 takes text, content70 and
                    // content72 are numeric.
                    viewHolder.ll_bg_ex1.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex2.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex3.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex4.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex5.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex6.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex7.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex8.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex9.setVisibility(View.VISIBLE);
                    viewHolder.ll_bg_ex10.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex11.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex12.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex13.setVisibility(View.GONE);
                    viewHolder.ll_bg_text9.setVisibility(View.GONE);
                    viewHolder.ll_bg_text10.setVisibility(View.GONE);

                    if(datas.get(position).get("first").getNumberCount()!=null&&
                            !datas.get(position).get("first").getNumberCount().equals("")) {
                        mIsChange70 = false;
                        viewHolder.content70.setText(datas.get(position).get("first").getNumberCount());
                        mIsChange70 = true;
                    }else{
                        mIsChange70 = false;
                        viewHolder.content70.setText("");
                        mIsChange70 = true;
                    }

                    if(datas.get(position).get("second").getNumberCount()!=null&&
                            !datas.get(position).get("second").getNumberCount().equals("")) {
                        mIsChange71 = false;
                        viewHolder.content71.setText(datas.get(position).get("second").getNumberCount());
                        mIsChange71 = true;
                    }else{
                        mIsChange71 = false;
                        viewHolder.content71.setText("");
                        mIsChange71 = true;
                    }

                    if(datas.get(position).get("third").getNumberCount()!=null&&
                            !datas.get(position).get("third").getNumberCount().equals("")) {
                        mIsChange72 = false;
                        viewHolder.content72.setText(datas.get(position).get("third").getNumberCount());
                        mIsChange72 = true;
                    }else{
                        mIsChange72 = false;
                        viewHolder.content72.setText("");
                        mIsChange72 = true;
                    }
                    if (AdidasApp.getInstance().getLanguage().equals(Locale.ENGLISH)) {
                        viewHolder.title70.setText(datas.get(position).get("first").getItemNameEn());
                        viewHolder.title71.setText(datas.get(position).get("second").getItemNameEn());
                        viewHolder.title72.setText(datas.get(position).get("third").getItemNameEn());
                    }else {
                        viewHolder.title70.setText(datas.get(position).get("first").getItemNameCn());
                        viewHolder.title71.setText(datas.get(position).get("second").getItemNameCn());
                        viewHolder.title72.setText(datas.get(position).get("third").getItemNameCn());
                    }
                }else if(datas.get(position).get("first").getItemType().equals("1")&&
                        datas.get(position).get("second").getItemType().equals("0")&&
                        datas.get(position).get("third").getItemType().equals("0")){

                    // The text slot comes first: content80 takes text, content81 and content82 are
                    // numeric.
                    viewHolder.ll_bg_ex1.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex2.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex3.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex4.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex5.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex6.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex7.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex8.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex9.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex10.setVisibility(View.VISIBLE);
                    viewHolder.ll_bg_ex11.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex12.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex13.setVisibility(View.GONE);
                    viewHolder.ll_bg_text9.setVisibility(View.GONE);
                    viewHolder.ll_bg_text10.setVisibility(View.GONE);

                    if(datas.get(position).get("first").getNumberCount()!=null&&
                            !datas.get(position).get("first").getNumberCount().equals("")) {
                        mIsChange80 = false;
                        viewHolder.content80.setText(datas.get(position).get("first").getNumberCount());
                        mIsChange80 = true;
                    }else{
                        mIsChange80 = false;
                        viewHolder.content80.setText("");
                        mIsChange80 = true;
                    }

                    if(datas.get(position).get("second").getNumberCount()!=null&&
                            !datas.get(position).get("second").getNumberCount().equals("")) {
                        mIsChange81 = false;
                        viewHolder.content81.setText(datas.get(position).get("second").getNumberCount());
                        mIsChange81 = true;
                    }else{
                        mIsChange81 = false;
                        viewHolder.content81.setText("");
                        mIsChange81 = true;
                    }

                    if(datas.get(position).get("third").getNumberCount()!=null&&
                            !datas.get(position).get("third").getNumberCount().equals("")) {
                        mIsChange82 = false;
                        viewHolder.content82.setText(datas.get(position).get("third").getNumberCount());
                        mIsChange82 = true;
                    }else{
                        mIsChange82 = false;
                        viewHolder.content82.setText("");
                        mIsChange82 = true;
                    }
                    if (AdidasApp.getInstance().getLanguage().equals(Locale.ENGLISH)) {
                        viewHolder.title80.setText(datas.get(position).get("first").getItemNameEn());
                        viewHolder.title81.setText(datas.get(position).get("second").getItemNameEn());
                        viewHolder.title82.setText(datas.get(position).get("third").getItemNameEn());
                    }else {
                        viewHolder.title80.setText(datas.get(position).get("first").getItemNameCn());
                        viewHolder.title81.setText(datas.get(position).get("second").getItemNameCn());
                        viewHolder.title82.setText(datas.get(position).get("third").getItemNameCn());
                    }
                }else if(datas.get(position).get("first").getItemType().equals("0")&&
                        datas.get(position).get("second").getItemType().equals("1")&&
                        datas.get(position).get("third").getItemType().equals("1")){

                    // Only the first slot is numeric; content91 and content92 take text.
                    viewHolder.ll_bg_ex1.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex2.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex3.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex4.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex5.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex6.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex7.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex8.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex9.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex10.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex11.setVisibility(View.VISIBLE);
                    viewHolder.ll_bg_ex12.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex13.setVisibility(View.GONE);
                    viewHolder.ll_bg_text9.setVisibility(View.GONE);
                    viewHolder.ll_bg_text10.setVisibility(View.GONE);

                    if(datas.get(position).get("first").getNumberCount()!=null&&
                            !datas.get(position).get("first").getNumberCount().equals("")) {
                        mIsChange90 = false;
                        viewHolder.content90.setText(datas.get(position).get("first").getNumberCount());
                        mIsChange90 = true;
                    }else{
                        mIsChange90 = false;
                        viewHolder.content90.setText("");
                        mIsChange90 = true;
                    }

                    if(datas.get(position).get("second").getNumberCount()!=null&&
                            !datas.get(position).get("second").getNumberCount().equals("")) {
                        mIsChange91 = false;
                        viewHolder.content91.setText(datas.get(position).get("second").getNumberCount());
                        mIsChange91 = true;
                    }else{
                        mIsChange91 = false;
                        viewHolder.content91.setText("");
                        mIsChange91 = true;
                    }

                    if(datas.get(position).get("third").getNumberCount()!=null&&
                            !datas.get(position).get("third").getNumberCount().equals("")) {
                        mIsChange92 = false;
                        viewHolder.content92.setText(datas.get(position).get("third").getNumberCount());
                        mIsChange92 = true;
                    }else{
                        mIsChange92 = false;
                        viewHolder.content92.setText("");
                        mIsChange92 = true;
                    }
                    if (AdidasApp.getInstance().getLanguage().equals(Locale.ENGLISH)) {
                        viewHolder.title90.setText(datas.get(position).get("first").getItemNameEn());
                        viewHolder.title91.setText(datas.get(position).get("second").getItemNameEn());
                        viewHolder.title92.setText(datas.get(position).get("third").getItemNameEn());
                    }else {
                        viewHolder.title90.setText(datas.get(position).get("first").getItemNameCn());
                        viewHolder.title91.setText(datas.get(position).get("second").getItemNameCn());
                        viewHolder.title92.setText(datas.get(position).get("third").getItemNameCn());
                    }
                }else if(datas.get(position).get("first").getItemType().equals("1")&&
                        datas.get(position).get("second").getItemType().equals("0")&&
                        datas.get(position).get("third").getItemType().equals("1")){

                    // Text, numeric, text: content36 is the only numeric field in this section.
                    viewHolder.ll_bg_ex1.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex2.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex3.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex4.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex5.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex6.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex7.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex8.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex9.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex10.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex11.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex12.setVisibility(View.VISIBLE);
                    viewHolder.ll_bg_ex13.setVisibility(View.GONE);
                    viewHolder.ll_bg_text9.setVisibility(View.GONE);
                    viewHolder.ll_bg_text10.setVisibility(View.GONE);

                    if(datas.get(position).get("first").getNumberCount()!=null&&
                            !datas.get(position).get("first").getNumberCount().equals("")) {
                        mIsChange35 = false;
                        viewHolder.content35.setText(datas.get(position).get("first").getNumberCount());
                        mIsChange35 = true;
                    }else{
                        mIsChange35 = false;
                        viewHolder.content35.setText("");
                        mIsChange35 = true;
                    }

                    if(datas.get(position).get("second").getNumberCount()!=null&&
                            !datas.get(position).get("second").getNumberCount().equals("")) {
                        mIsChange36 = false;
                        viewHolder.content36.setText(datas.get(position).get("second").getNumberCount());
                        mIsChange36 = true;
                    }else{
                        mIsChange36 = false;
                        viewHolder.content36.setText("");
                        mIsChange36 = true;
                    }

                    if(datas.get(position).get("third").getNumberCount()!=null&&
                            !datas.get(position).get("third").getNumberCount().equals("")) {
                        mIsChange37 = false;
                        viewHolder.content37.setText(datas.get(position).get("third").getNumberCount());
                        mIsChange37 = true;
                    }else{
                        mIsChange37 = false;
                        viewHolder.content37.setText("");
                        mIsChange37 = true;
                    }
                    if (AdidasApp.getInstance().getLanguage().equals(Locale.ENGLISH)) {
                        viewHolder.title35.setText(datas.get(position).get("first").getItemNameEn());
                        viewHolder.title36.setText(datas.get(position).get("second").getItemNameEn());
                        viewHolder.title37.setText(datas.get(position).get("third").getItemNameEn());
                    }else {
                        viewHolder.title35.setText(datas.get(position).get("first").getItemNameCn());
                        viewHolder.title36.setText(datas.get(position).get("second").getItemNameCn());
                        viewHolder.title37.setText(datas.get(position).get("third").getItemNameCn());
                    }
                }else{
                    // The fallback section, covering "1,1,0" and any type values other than "0"
                    // and "1". Only content47 has a numeric keyboard, so a type other than "0" or
                    // "1" in slot three still gets one, and one in slots one or two gets text
                    // input.
                    viewHolder.ll_bg_ex1.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex2.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex3.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex4.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex5.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex6.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex7.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex8.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex9.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex10.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex11.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex12.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex13.setVisibility(View.VISIBLE);
                    viewHolder.ll_bg_text9.setVisibility(View.GONE);
                    viewHolder.ll_bg_text10.setVisibility(View.GONE);
                    if(datas.get(position).get("first").getNumberCount()!=null&&
                            !datas.get(position).get("first").getNumberCount().equals("")) {
                        mIsChange45 = false;
                        viewHolder.content45.setText(datas.get(position).get("first").getNumberCount());
                        mIsChange45 = true;
                    }else{
                        mIsChange45 = false;
                        viewHolder.content45.setText("");
                        mIsChange45 = true;
                    }

                    if(datas.get(position).get("second").getNumberCount()!=null&&
                            !datas.get(position).get("second").getNumberCount().equals("")) {
                        mIsChange46 = false;
                        viewHolder.content46.setText(datas.get(position).get("second").getNumberCount());
                        mIsChange46 = true;
                    }else{
                        mIsChange46 = false;
                        viewHolder.content46.setText("");
                        mIsChange46 = true;
                    }

                    if(datas.get(position).get("third").getNumberCount()!=null&&
                            !datas.get(position).get("third").getNumberCount().equals("")) {
                        mIsChange47 = false;
                        viewHolder.content47.setText(datas.get(position).get("third").getNumberCount());
                        mIsChange47 = true;
                    }else{
                        mIsChange47 = false;
                        viewHolder.content47.setText("");
                        mIsChange47 = true;
                    }
                    if (AdidasApp.getInstance().getLanguage().equals(Locale.ENGLISH)) {
                        viewHolder.title45.setText(datas.get(position).get("first").getItemNameEn());
                        viewHolder.title46.setText(datas.get(position).get("second").getItemNameEn());
                        viewHolder.title47.setText(datas.get(position).get("third").getItemNameEn());
                    }else {
                        viewHolder.title45.setText(datas.get(position).get("first").getItemNameCn());
                        viewHolder.title46.setText(datas.get(position).get("second").getItemNameCn());
                        viewHolder.title47.setText(datas.get(position).get("third").getItemNameCn());
                    }
                }
            }else if(datas.get(position).size()==2){
                // Two-item rows come only from the remainder in setListData. 01 shows ex3
                // (content7 and content6), 00 ex1 (content1 and content2), 10 ex2 (content3 and
                // content4), and anything else ex5 (content20 and content21).
                if(datas.get(position).get("first").getItemType().equals("0")&&
                        datas.get(position).get("second").getItemType().equals("1")){

                    viewHolder.ll_bg_ex1.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex2.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex3.setVisibility(View.VISIBLE);
                    viewHolder.ll_bg_ex4.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex5.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex6.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex7.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex8.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex9.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex10.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex11.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex12.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex13.setVisibility(View.GONE);
                    viewHolder.ll_bg_text9.setVisibility(View.GONE);
                    // The single-item sections are hidden for two-item rows, because a recycled
                    // one-item view may have left one of them visible.
                    viewHolder.ll_bg_text10.setVisibility(View.GONE);
                    if(datas.get(position).get("first").getNumberCount()!=null&&
                            !datas.get(position).get("first").getNumberCount().equals("")) {
                        mIsChange7 = false;
                        viewHolder.content7.setText(datas.get(position).get("first").getNumberCount());
                        mIsChange7 = true;
                    }else{
                        mIsChange7 = false;
                        viewHolder.content7.setText("");
                        mIsChange7 = true;
                    }

                    if(datas.get(position).get("second").getNumberCount()!=null&&
                            !datas.get(position).get("second").getNumberCount().equals("")) {
                        mIsChange6 = false;
                        viewHolder.content6.setText(datas.get(position).get("second").getNumberCount());
                        mIsChange6 = true;
                    }else{
                        mIsChange6 = false;
                        viewHolder.content6.setText("");
                        mIsChange6 = true;
                    }
                    if (AdidasApp.getInstance().getLanguage().equals(Locale.ENGLISH)) {
                        viewHolder.title7.setText(datas.get(position).get("first").getItemNameEn());
                        viewHolder.title6.setText(datas.get(position).get("second").getItemNameEn());
                    }else {
                        viewHolder.title7.setText(datas.get(position).get("first").getItemNameCn());
                        viewHolder.title6.setText(datas.get(position).get("second").getItemNameCn());
                    }
                }else if(datas.get(position).get("first").getItemType().equals("0")&&
                        datas.get(position).get("second").getItemType().equals("0")){

                    viewHolder.ll_bg_ex1.setVisibility(View.VISIBLE);
                    viewHolder.ll_bg_ex2.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex3.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex4.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex5.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex6.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex7.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex8.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex9.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex10.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex11.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex12.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex13.setVisibility(View.GONE);
                    viewHolder.ll_bg_text9.setVisibility(View.GONE);
                    viewHolder.ll_bg_text10.setVisibility(View.GONE);
                    if(datas.get(position).get("first").getNumberCount()!=null&&
                            !datas.get(position).get("first").getNumberCount().equals("")) {
                        mIsChange1 = false;
                        viewHolder.content1.setText(datas.get(position).get("first").getNumberCount());
                        mIsChange1 = true;
                    }else{
                        mIsChange1 = false;
                        viewHolder.content1.setText("");
                        mIsChange1 = true;
                    }

                    if(datas.get(position).get("second").getNumberCount()!=null&&
                            !datas.get(position).get("second").getNumberCount().equals("")) {
                        mIsChange2 = false;
                        viewHolder.content2.setText(datas.get(position).get("second").getNumberCount());
                        mIsChange2 = true;
                    }else{
                        mIsChange2 = false;
                        viewHolder.content2.setText("");
                        mIsChange2 = true;
                    }
                    if (AdidasApp.getInstance().getLanguage().equals(Locale.ENGLISH)) {
                        viewHolder.title1.setText(datas.get(position).get("first").getItemNameEn());
                        viewHolder.title2.setText(datas.get(position).get("second").getItemNameEn());
                    }else {
                        viewHolder.title1.setText(datas.get(position).get("first").getItemNameCn());
                        viewHolder.title2.setText(datas.get(position).get("second").getItemNameCn());
                    }
                }else if(datas.get(position).get("first").getItemType().equals("1")&&
                        datas.get(position).get("second").getItemType().equals("0")){

                    viewHolder.ll_bg_ex1.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex2.setVisibility(View.VISIBLE);
                    viewHolder.ll_bg_ex3.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex4.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex5.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex6.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex7.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex8.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex9.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex10.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex11.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex12.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex13.setVisibility(View.GONE);
                    viewHolder.ll_bg_text9.setVisibility(View.GONE);
                    viewHolder.ll_bg_text10.setVisibility(View.GONE);
                    if(datas.get(position).get("first").getNumberCount()!=null&&
                            !datas.get(position).get("first").getNumberCount().equals("")) {
                        mIsChange3 = false;
                        viewHolder.content3.setText(datas.get(position).get("first").getNumberCount());
                        mIsChange3 = true;
                    }else{
                        mIsChange3 = false;
                        viewHolder.content3.setText("");
                        mIsChange3 = true;
                    }

                    if(datas.get(position).get("second").getNumberCount()!=null&&
                            !datas.get(position).get("second").getNumberCount().equals("")) {
                        mIsChange4 = false;
                        viewHolder.content4.setText(datas.get(position).get("second").getNumberCount());
                        mIsChange4 = true;
                    }else{
                        mIsChange4 = false;
                        viewHolder.content4.setText("");
                        mIsChange4 = true;
                    }
                    if (AdidasApp.getInstance().getLanguage().equals(Locale.ENGLISH)) {
                        viewHolder.title3.setText(datas.get(position).get("first").getItemNameEn());
                        viewHolder.title4.setText(datas.get(position).get("second").getItemNameEn());
                    }else {
                        viewHolder.title3.setText(datas.get(position).get("first").getItemNameCn());
                        viewHolder.title4.setText(datas.get(position).get("second").getItemNameCn());
                    }
                }else{

                    viewHolder.ll_bg_ex1.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex2.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex3.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex4.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex5.setVisibility(View.VISIBLE);
                    viewHolder.ll_bg_ex6.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex7.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex8.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex9.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex10.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex11.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex12.setVisibility(View.GONE);
                    viewHolder.ll_bg_ex13.setVisibility(View.GONE);
                    viewHolder.ll_bg_text9.setVisibility(View.GONE);
                    viewHolder.ll_bg_text10.setVisibility(View.GONE);
                    if(datas.get(position).get("first").getNumberCount()!=null&&
                            !datas.get(position).get("first").getNumberCount().equals("")) {
                        mIsChange20 = false;
                        viewHolder.content20.setText(datas.get(position).get("first").getNumberCount());
                        mIsChange20 = true;
                    }else{
                        mIsChange20 = false;
                        viewHolder.content20.setText("");
                        mIsChange20 = true;
                    }

                    if(datas.get(position).get("second").getNumberCount()!=null&&
                            !datas.get(position).get("second").getNumberCount().equals("")) {
                        mIsChange21 = false;
                        viewHolder.content21.setText(datas.get(position).get("second").getNumberCount());
                        mIsChange21 = true;
                    }else{
                        mIsChange21 = false;
                        viewHolder.content21.setText("");
                        mIsChange21 = true;
                    }
                    if (AdidasApp.getInstance().getLanguage().equals(Locale.ENGLISH)) {
                        viewHolder.title20.setText(datas.get(position).get("first").getItemNameEn());
                        viewHolder.title21.setText(datas.get(position).get("second").getItemNameEn());
                    }else {
                        viewHolder.title20.setText(datas.get(position).get("first").getItemNameCn());
                        viewHolder.title21.setText(datas.get(position).get("second").getItemNameCn());
                    }
                }
            }else{
                // Reached for a one-item row, the only other size setListData produces. ex4 is
                // shown for every such row, along with one of the two single-item sections.
                viewHolder.ll_bg_ex1.setVisibility(View.GONE);
                viewHolder.ll_bg_ex2.setVisibility(View.GONE);
                viewHolder.ll_bg_ex3.setVisibility(View.GONE);
                viewHolder.ll_bg_ex4.setVisibility(View.VISIBLE);
                viewHolder.ll_bg_ex5.setVisibility(View.GONE);
                viewHolder.ll_bg_ex6.setVisibility(View.GONE);
                viewHolder.ll_bg_ex7.setVisibility(View.GONE);
                viewHolder.ll_bg_ex8.setVisibility(View.GONE);
                viewHolder.ll_bg_ex9.setVisibility(View.GONE);
                viewHolder.ll_bg_ex10.setVisibility(View.GONE);
                viewHolder.ll_bg_ex11.setVisibility(View.GONE);
                viewHolder.ll_bg_ex12.setVisibility(View.GONE);
                viewHolder.ll_bg_ex13.setVisibility(View.GONE);

                // A type "1" item gets the text field content10; any other type gets the numeric
                // field content9.
                if(datas.get(position).get("first").getItemType().equals("1")){
                    viewHolder.ll_bg_text9.setVisibility(View.GONE);
                    viewHolder.ll_bg_text10.setVisibility(View.VISIBLE);
                    if(datas.get(position).get("first").getNumberCount()!=null&&
                            !datas.get(position).get("first").getNumberCount().equals("")) {
                        mIsChange10 = false;
                        viewHolder.content10.setText(datas.get(position).get("first").getNumberCount());
                        mIsChange10 = true;
                    }else{
                        mIsChange10 = false;
                        viewHolder.content10.setText("");
                        mIsChange10 = true;
                    }
                    if (AdidasApp.getInstance().getLanguage().equals(Locale.ENGLISH)) {
                        viewHolder.title10.setText(datas.get(position).get("first").getItemNameEn());
                    }else {
                        viewHolder.title10.setText(datas.get(position).get("first").getItemNameCn());
                    }
                }else{
                    viewHolder.ll_bg_text10.setVisibility(View.GONE);
                    viewHolder.ll_bg_text9.setVisibility(View.VISIBLE);
                    if(datas.get(position).get("first").getNumberCount()!=null&&
                            !datas.get(position).get("first").getNumberCount().equals("")) {
                        mIsChange9 = false;
                        viewHolder.content9.setText(datas.get(position).get("first").getNumberCount());
                        mIsChange9 = true;
                    }else{
                        mIsChange9 = false;
                        viewHolder.content9.setText("");
                        mIsChange9 = true;
                    }
                    if (AdidasApp.getInstance().getLanguage().equals(Locale.ENGLISH)) {
                        viewHolder.title9.setText(datas.get(position).get("first").getItemNameEn());
                    }else {
                        viewHolder.title9.setText(datas.get(position).get("first").getItemNameCn());
                    }
                }
            }

            // Each watcher does nothing while its mIsChange flag is false. getView clears the flag
            // around its own setText calls, so filling a recycled row does not count as user input
            // or overwrite stored values. The watchers are added once per recycled view and read
            // the bound row from holder.position.
            viewHolder.position = position;
            if (!viewHolder.watched) {
            viewHolder.watched = true;
            final ViewHolder holder = viewHolder;
            // Every watcher below follows the same steps. If its flag allows, it cancels any
            // pending save and records its row, its slot (pointInt) and whether it is numeric
            // (checkNum). It then copies the current text and schedules delayRun in 50 ms. A burst
            // of keystrokes therefore ends in one save, of the last text.
            viewHolder.content1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
                }
                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Ignored while getView is filling this field. The flag belongs to the
                    // adapter, not to this row, so it covers content1 in every row.
                    if(mIsChange1){
                        checkNum=2;
                        // Removing the pending run means typing within 50 ms of the last keystroke
                        // only delays the save. A quick edit in another field also drops the
                        // pending save of this one.
                        if(delayRun != null){
                            handler.removeCallbacks(delayRun);
                        }
                        // holder.position is set on every bind. It picks the listData row
                        // that the edit is saved to.
                        inputPosition=holder.position;
                        // The text is copied now; delayRun saves this copy even if the field
                        // changes again before the run starts.
                        editString=editable.toString();
                        pointInt=1;
                        // Uses the activity's handler, so the save runs on the main thread, in
                        // order with later keystrokes and binds.
                        handler.postDelayed(delayRun, 50);
                    }
                }
            });

            viewHolder.content2.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
                }
                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {

                    if(mIsChange2){
                        checkNum=2;
                        if(delayRun != null){
                            handler.removeCallbacks(delayRun);
                        }
                        inputPosition=holder.position;
                        editString=editable.toString();
                        // content2 is the second slot of a "0,0" row, so it saves to "second".
                        pointInt=2;
                        handler.postDelayed(delayRun, 50);
                    }
                }
            });

            viewHolder.content3.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
                }
                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {

                    if(mIsChange3){
                        // content3 shows a type "1" item, so an emptied field is stored as an
                        // empty string rather than "0".
                        checkNum=1;
                        if(delayRun != null){
                            handler.removeCallbacks(delayRun);
                        }
                        inputPosition=holder.position;
                        editString=editable.toString();
                        pointInt=1;
                        handler.postDelayed(delayRun, 50);
                    }
                }
            });

            viewHolder.content4.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
                }
                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {

                    if(mIsChange4){
                        checkNum=2;
                        if(delayRun != null){
                            handler.removeCallbacks(delayRun);
                        }
                        inputPosition=holder.position;
                        editString=editable.toString();
                        pointInt=2;
                        handler.postDelayed(delayRun, 50);
                    }
                }
            });

            viewHolder.content7.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
                }
                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {

                    if(mIsChange7){
                        checkNum=2;
                        if(delayRun != null){
                            handler.removeCallbacks(delayRun);
                        }
                        inputPosition=holder.position;
                        editString=editable.toString();
                        // content7 is the first, numeric, slot of a "0,1" row; content6 below is
                        // its second, text, slot.
                        pointInt=1;
                        handler.postDelayed(delayRun, 50);
                    }
                }
            });

            viewHolder.content6.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
                }
                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {

                    if(mIsChange6){
                        checkNum=1;
                        if(delayRun != null){
                            handler.removeCallbacks(delayRun);
                        }
                        inputPosition=holder.position;
                        editString=editable.toString();
                        pointInt=2;
                        handler.postDelayed(delayRun, 50);
                    }
                }
            });

            viewHolder.content9.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
                }
                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if(mIsChange9){
                        checkNum=2;
                        if(delayRun != null){
                            handler.removeCallbacks(delayRun);
                        }
                        inputPosition=holder.position;
                        editString=editable.toString();
                        // content9 and content10 are each the only field of a one-item row, so
                        // both save to slot 1.
                        pointInt=1;
                        handler.postDelayed(delayRun, 50);
                    }
                }
            });

            viewHolder.content10.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    if(mIsChange10){
                        checkNum=1;
                        if(delayRun != null){
                            handler.removeCallbacks(delayRun);
                        }
                        inputPosition=holder.position;
                        editString=editable.toString();
                        pointInt=1;
                        handler.postDelayed(delayRun, 50);
                    }
                }
            });

            viewHolder.content20.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    if(mIsChange20){
                        checkNum=1;
                        if(delayRun != null){
                            handler.removeCallbacks(delayRun);
                        }
                        inputPosition=holder.position;
                        editString=editable.toString();
                        pointInt=1;
                        handler.postDelayed(delayRun, 50);
                    }
                }
            });

            viewHolder.content21.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    if(mIsChange21){
                        checkNum=1;
                        if(delayRun != null){
                            handler.removeCallbacks(delayRun);
                        }
                        inputPosition=holder.position;
                        editString=editable.toString();
                        // content21 is the second slot of the fallback two-item section, a text
                        // field.
                        pointInt=2;
                        handler.postDelayed(delayRun, 50);
                    }
                }
            });

            viewHolder.content40.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    // Row 0's three fields are disabled, so edits here come from rows past the
                    // totals row. Programmatic updates to row 0 are screened out by the flag.
                    if(mIsChange40){
                        checkNum=2;
                        if(delayRun != null){
                            handler.removeCallbacks(delayRun);
                        }
                        inputPosition=holder.position;
                        editString=editable.toString();
                        pointInt=1;
                        handler.postDelayed(delayRun, 50);
                    }
                }
            });

            viewHolder.content41.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    if(mIsChange41){
                        checkNum=2;
                        if(delayRun != null){
                            handler.removeCallbacks(delayRun);
                        }
                        inputPosition=holder.position;
                        editString=editable.toString();
                        pointInt=2;
                        handler.postDelayed(delayRun, 50);
                    }
                }
            });

            viewHolder.content42.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    if(mIsChange42){
                        checkNum=2;
                        if(delayRun != null){
                            handler.removeCallbacks(delayRun);
                        }
                        inputPosition=holder.position;
                        editString=editable.toString();
                        // Third slot of a "0,0,0" row. pointInt 3 makes delayRun read the "third"
                        // entry.
                        pointInt=3;
                        handler.postDelayed(delayRun, 50);
                    }
                }
            });

            viewHolder.content50.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    if(mIsChange50){
                        checkNum=1;
                        if(delayRun != null){
                            handler.removeCallbacks(delayRun);
                        }
                        inputPosition=holder.position;
                        editString=editable.toString();
                        pointInt=1;
                        handler.postDelayed(delayRun, 50);
                    }
                }
            });

            viewHolder.content51.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    if(mIsChange51){
                        checkNum=1;
                        if(delayRun != null){
                            handler.removeCallbacks(delayRun);
                        }
                        inputPosition=holder.position;
                        editString=editable.toString();
                        // Text field in the second slot of a "1,1,1" row.
                        pointInt=2;
                        handler.postDelayed(delayRun, 50);
                    }
                }
            });

            viewHolder.content52.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    if(mIsChange52){
                        checkNum=1;
                        if(delayRun != null){
                            handler.removeCallbacks(delayRun);
                        }
                        inputPosition=holder.position;
                        editString=editable.toString();
                        pointInt=3;
                        handler.postDelayed(delayRun, 50);
                    }
                }
            });

            viewHolder.content60.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    if(mIsChange60){
                        checkNum=2;
                        if(delayRun != null){
                            handler.removeCallbacks(delayRun);
                        }
                        inputPosition=holder.position;
                        editString=editable.toString();
                        pointInt=1;
                        handler.postDelayed(delayRun, 50);
                    }
                }
            });

            viewHolder.content61.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    if(mIsChange61){
                        checkNum=2;
                        if(delayRun != null){
                            handler.removeCallbacks(delayRun);
                        }
                        inputPosition=holder.position;
                        editString=editable.toString();
                        pointInt=2;
                        handler.postDelayed(delayRun, 50);
                    }
                }
            });

            viewHolder.content62.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    if(mIsChange62){
                        checkNum=1;
                        if(delayRun != null){
                            handler.removeCallbacks(delayRun);
                        }
                        inputPosition=holder.position;
                        editString=editable.toString();
                        // content62 is the text slot of a "0,0,1" row. checkNum 1 with pointInt 3
                        // stores its raw text in "third".
                        pointInt=3;
                        handler.postDelayed(delayRun, 50);
                    }
                }
            });

            viewHolder.content70.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    if(mIsChange70){
                        checkNum=2;
                        if(delayRun != null){
                            handler.removeCallbacks(delayRun);
                        }
                        inputPosition=holder.position;
                        editString=editable.toString();
                        pointInt=1;
                        handler.postDelayed(delayRun, 50);
                    }
                }
            });

            viewHolder.content71.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    if(mIsChange71){
                        checkNum=1;
                        if(delayRun != null){
                            handler.removeCallbacks(delayRun);
                        }
                        inputPosition=holder.position;
                        editString=editable.toString();
                        // Middle text field of a "0,1,0" row.
                        pointInt=2;
                        handler.postDelayed(delayRun, 50);
                    }
                }
            });

            viewHolder.content72.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    if(mIsChange72){
                        checkNum=2;
                        if(delayRun != null){
                            handler.removeCallbacks(delayRun);
                        }
                        inputPosition=holder.position;
                        editString=editable.toString();
                        pointInt=3;
                        handler.postDelayed(delayRun, 50);
                    }
                }
            });

            viewHolder.content80.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    if(mIsChange80){
                        checkNum=1;
                        if(delayRun != null){
                            handler.removeCallbacks(delayRun);
                        }
                        inputPosition=holder.position;
                        editString=editable.toString();
                        // First, text, slot of a "1,0,0" row.
                        pointInt=1;
                        handler.postDelayed(delayRun, 50);
                    }
                }
            });
            viewHolder.content81.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    if(mIsChange81){
                        checkNum=2;
                        if(delayRun != null){
                            handler.removeCallbacks(delayRun);
                        }
                        inputPosition=holder.position;
                        editString=editable.toString();
                        pointInt=2;
                        handler.postDelayed(delayRun, 50);
                    }
                }
            });

            viewHolder.content82.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    if(mIsChange82){
                        checkNum=2;
                        if(delayRun != null){
                            handler.removeCallbacks(delayRun);
                        }
                        inputPosition=holder.position;
                        editString=editable.toString();
                        pointInt=3;
                        // Third, numeric, slot of a "1,0,0" row, so an emptied field is stored as
                        // "0".
                        handler.postDelayed(delayRun, 50);
                    }
                }
            });

            viewHolder.content90.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    if(mIsChange90){
                        checkNum=2;
                        if(delayRun != null){
                            handler.removeCallbacks(delayRun);
                        }
                        inputPosition=holder.position;
                        editString=editable.toString();
                        pointInt=1;
                        handler.postDelayed(delayRun, 50);
                    }
                }
            });

            viewHolder.content91.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    if(mIsChange91){
                        checkNum=1;
                        if(delayRun != null){
                            handler.removeCallbacks(delayRun);
                        }
                        inputPosition=holder.position;
                        editString=editable.toString();
                        pointInt=2;
                        handler.postDelayed(delayRun, 50);
                    }
                }
            });

            viewHolder.content92.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    if(mIsChange92){
                        checkNum=1;
                        if(delayRun != null){
                            handler.removeCallbacks(delayRun);
                        }
                        inputPosition=holder.position;
                        editString=editable.toString();
                        // Third slot of a "0,1,1" row, a text field.
                        pointInt=3;
                        handler.postDelayed(delayRun, 50);
                    }
                }
            });

            viewHolder.content35.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    if(mIsChange35){
                        checkNum=1;
                        if(delayRun != null){
                            handler.removeCallbacks(delayRun);
                        }
                        inputPosition=holder.position;
                        editString=editable.toString();
                        pointInt=1;
                        handler.postDelayed(delayRun, 50);
                    }
                }
            });

            viewHolder.content36.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    if(mIsChange36){
                        checkNum=2;
                        if(delayRun != null){
                            handler.removeCallbacks(delayRun);
                        }
                        inputPosition=holder.position;
                        editString=editable.toString();
                        // The only numeric field of a "1,0,1" row, in the middle slot.
                        pointInt=2;
                        handler.postDelayed(delayRun, 50);
                    }
                }
            });

            viewHolder.content37.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    if(mIsChange37){
                        checkNum=1;
                        if(delayRun != null){
                            handler.removeCallbacks(delayRun);
                        }
                        inputPosition=holder.position;
                        editString=editable.toString();
                        pointInt=3;
                        handler.postDelayed(delayRun, 50);
                    }
                }
            });

            viewHolder.content45.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    if(mIsChange45){
                        checkNum=1;
                        if(delayRun != null){
                            handler.removeCallbacks(delayRun);
                        }
                        inputPosition=holder.position;
                        editString=editable.toString();
                        // First slot of the fallback three-item section, set up as text input.
                        pointInt=1;
                        handler.postDelayed(delayRun, 50);
                    }
                }
            });

            viewHolder.content46.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    if(mIsChange46){
                        checkNum=1;
                        if(delayRun != null){
                            handler.removeCallbacks(delayRun);
                        }
                        inputPosition=holder.position;
                        editString=editable.toString();
                        pointInt=2;
                        handler.postDelayed(delayRun, 50);
                    }
                }
            });

            viewHolder.content47.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    if(mIsChange47){
                        checkNum=2;
                        if(delayRun != null){
                            handler.removeCallbacks(delayRun);
                        }
                        inputPosition=holder.position;
                        editString=editable.toString();
                        // Third slot of the fallback section, the one numeric field there.
                        pointInt=3;
                        handler.postDelayed(delayRun, 50);
                    }
                }
            });

            }

            // The same view object is returned whether it was inflated or recycled.
            return convertView;
        }

        /**
         * One flag per field kind, shared by every row that shows that field. They start false and
         * getView sets each to true after its first fill. A field's watcher therefore stays silent
         * until that field has been bound at least once.
         */
        private boolean mIsChange1=false;
        private boolean mIsChange2=false;
        private boolean mIsChange3=false;
        private boolean mIsChange4=false;

        private boolean mIsChange7=false;
        private boolean mIsChange6=false;

        private boolean mIsChange10=false;
        private boolean mIsChange9=false;

        private boolean mIsChange20=false;
        private boolean mIsChange21=false;

        private boolean mIsChange40=false;
        private boolean mIsChange41=false;
        private boolean mIsChange42=false;

        private boolean mIsChange50=false;
        private boolean mIsChange51=false;
        private boolean mIsChange52=false;

        private boolean mIsChange60=false;
        private boolean mIsChange61=false;
        private boolean mIsChange62=false;

        private boolean mIsChange70=false;
        private boolean mIsChange71=false;
        private boolean mIsChange72=false;

        private boolean mIsChange80=false;
        private boolean mIsChange81=false;
        private boolean mIsChange82=false;

        private boolean mIsChange90=false;
        private boolean mIsChange91=false;
        private boolean mIsChange92=false;

        private boolean mIsChange35=false;
        private boolean mIsChange36=false;
        private boolean mIsChange37=false;

        private boolean mIsChange45=false;
        private boolean mIsChange46=false;
        private boolean mIsChange47=false;

        /**
         * Widgets of one inflated row. Every row layout contains all of them, and getView decides
         * which section is visible.
         */
        private class ViewHolder {
            public TextView title1;
            public TextView title2;
            public TextView title3;
            public TextView title4;
            public TextView title7;
            public TextView title6;
            public TextView title9;
            public TextView title10;
            public TextView title20;
            public TextView title21;
            public TextView title40;
            public TextView title41;
            public TextView title42;
            public TextView title50;
            public TextView title51;
            public TextView title52;
            public TextView title60;
            public TextView title61;
            public TextView title62;
            public TextView title70;
            public TextView title71;
            public TextView title72;
            public TextView title80;
            public TextView title81;
            public TextView title82;
            public TextView title90;
            public TextView title91;
            public TextView title92;
            public TextView title35;
            public TextView title36;
            public TextView title37;
            public TextView title45;
            public TextView title46;
            public TextView title47;

            public EditText content1;
            public EditText content2;
            public EditText content3;
            public EditText content4;
            public EditText content6;
            public EditText content7;
            public EditText content9;
            public EditText content10;
            public EditText content20;
            public EditText content21;
            public EditText content40;
            public EditText content41;
            public EditText content42;
            public EditText content50;
            public EditText content51;
            public EditText content52;
            public EditText content60;
            public EditText content61;
            public EditText content62;
            public EditText content70;
            public EditText content71;
            public EditText content72;
            public EditText content80;
            public EditText content81;
            public EditText content82;
            public EditText content90;
            public EditText content91;
            public EditText content92;
            public EditText content35;
            public EditText content36;
            public EditText content37;
            public EditText content45;
            public EditText content46;
            public EditText content47;

            public LinearLayout ll_bg_ex1;
            public LinearLayout ll_bg_ex2;
            public LinearLayout ll_bg_ex3;
            public LinearLayout ll_bg_ex4;
            public LinearLayout ll_bg_ex5;
            public LinearLayout ll_bg_ex6;
            public LinearLayout ll_bg_ex7;
            public LinearLayout ll_bg_ex8;
            public LinearLayout ll_bg_ex9;
            public LinearLayout ll_bg_ex10;
            public LinearLayout ll_bg_ex11;
            public LinearLayout ll_bg_ex12;
            public LinearLayout ll_bg_ex13;
            public LinearLayout ll_bg_text9;
            public LinearLayout ll_bg_text10;
            /**
             * The listData row this view was last bound to. The watchers read it to pick the row
             * to save to.
             */
            public int position;
            /**
             * Set on the first bind, so the watchers are added once per view and do not pile up on
             * each recycle.
             */
            public boolean watched;
        }
    }

    // 输入停顿后保存当前输入框的值并重算合计
    private Handler handler = new Handler();
    /**
     * Runs 50 ms after the last keystroke. Each watcher removes the pending run before posting a
     * new one, so only the last edit inside that window is saved. The target field is identified
     * by inputPosition (the row), pointInt (1, 2 or 3 for first, second or third) and editString.
     * These are shared fields, so whichever watcher fired last decides what is saved.
     */
    private Runnable delayRun = new Runnable() {
        // Runs on the main thread after the 50 ms pause. It copies the shared fields first, then
        // updates one entity and the store, recomputes the totals and rebinds the totals row if
        // visible.
        public void run() {
            try{
                String str = editString;
                int i=inputPosition;
                // An emptied numeric field (checkNum 2) is stored as "0", so totals and the sum
                // check always parse. An emptied text field takes the else branch and stores "".
                if((str==null||str.equals(""))&&checkNum==2){
                    // Guards against a row index past the end of the list. Rows are rebuilt with
                    // the same count, so a valid row from a watcher passes.
                    if(listData.size()>i){
                        FrHeadCountItemEntity frHeadCountItemEntity=null;
                        if(pointInt==1){
                            frHeadCountItemEntity=listData.get(i).get("first");
                        }else if(pointInt==2){
                            frHeadCountItemEntity = listData.get(i).get("second");
                        }else{
                            frHeadCountItemEntity=listData.get(i).get("third");
                        }

                        // The entity and the store get the same value, and setListData below reads
                        // the entity when it recomputes the totals.
                        frHeadCountItemEntity.setNumberCount("0");
                        storeZoneCameraDao.InsertHolder("0",frHeadCountItemEntity,workMainId);

                        // Recomputes items 0-2 from the updated counts and rebuilds listData in
                        // the same shape.
                        setListData();
                    }
                }else{
                    if(listData.size()>i){
                        FrHeadCountItemEntity frHeadCountItemEntity = null;
                        if(pointInt==1){
                            frHeadCountItemEntity=listData.get(i).get("first");
                        }else if(pointInt==2){
                            frHeadCountItemEntity = listData.get(i).get("second");
                        }else{
                            frHeadCountItemEntity = listData.get(i).get("third");
                        }
                        // Stores the text as typed. A non-numeric count in items 3-23 makes
                        // setListData throw; the value is already stored, but the totals are not
                        // updated.
                        frHeadCountItemEntity.setNumberCount(str);
                        storeZoneCameraDao.InsertHolder(str,frHeadCountItemEntity,workMainId);
                        // Rebuilding keeps every entity in the same row and slot, so the next
                        // watcher's inputPosition and pointInt still point at the right item.
                        setListData();
                    }
                }
                // Rebinds only the visible totals row, so the field being typed in keeps its focus.
                if(listView.getFirstVisiblePosition()==0&&listView.getChildCount()>0){
                    // Passing the visible first child as convertView rebinds it in place with no
                    // new view. Its fields are filled under their flags, so this refresh does not
                    // queue another save.
                    storeHolderListAdapter.getView(0,listView.getChildAt(0),listView);
                }
            }catch(Exception e){
                // Any exception ends the run silently. Changes made before the throw, such as the
                // stored value, are kept.
                return;
            }
        }
    };

}
