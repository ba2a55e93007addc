/*
 * Shows the current visit's store photo zones as a list and submits the visit. Each row carries
 * the zone's compressed before and after photo paths and a completion text. onCreate loads zones
 * and photos through StoreZoneCameraDao, builds list for the visit zones and list1 through
 * setList, and gives both to StoreZoneCameraListAdapter. onResume rebuilds list on later resumes.
 * The title's right button asks for confirmation and calls sendData only while the static
 * isComplete is true. onSendData saves the check-out time, builds a visit XML, zips it with the
 * original photos and posts the zip, while the flag extra picks the home screen and the check-out
 * path.
 */
package com.lorvidex.proj.view.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvidex.checkin.StoreAuditDao;
import com.lorvidex.comm.AdidasApp;
import com.lorvidex.comm.BaseListActivity;
import com.lorvidex.database.entity.NvmIstStorePhotoListEntity;
import com.lorvidex.database.entity.NvmIstStoreTakePhotoEntity;
import com.lorvidex.database.entity.NvmStorePhotoZoneEntity;
import com.lorvidex.database.entity.WorkMainEntity;
import com.lorvidex.main.R;
import com.lorvidex.proj.dao.StoreZoneCameraDao;
import com.lorvidex.proj.tools.ZipUtil;
import com.lorvidex.util.DateTool;
import com.lorvidex.util.FileUtil;
import com.lorvidex.util.PathUtil;
import com.lorvidex.util.ShortUUID;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 门店拍照界面
 */
public class StoreZoneCameraActivity extends BaseListActivity {
    private static final String TAG_StoreVisitCamera = "StoreZoneCameraActivity";
    /**
     * The activity itself, kept so the anonymous dialog listeners in titleBar can build dialogs
     * and read strings.
     */
    private Context ctx = null;
    private StoreZoneCameraDao storeZoneCameraDao = null;
    private String workMainId = null;
    private Map<String, String> statusMap = null;
    /**
     * Zones loaded for the current work main; they feed list, the rows that onResume rebuilds.
     */
    List<NvmStorePhotoZoneEntity> nvmStoreZones = null;
    /**
     * Zones loaded without a work main id; they feed list1 through setList, and only in onCreate.
     */
    List<NvmStorePhotoZoneEntity> nvmStoreZones1 = null;
    /**
     * Photo rows of the current visit; they are matched to zones by store zone code, and
     * onSendData uses them again for the XML and the zip.
     */
    List<NvmIstStorePhotoListEntity> storePhotos = null;
    /**
     * Photo type values that mark a photo as a zone's before or after shot; matching uses
     * String.equals, so it is exact and case-sensitive.
     */
    private String imageBefore = "before";
    private String imageAfter = "after";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;

        // The app's chosen language is applied to the base resources before the layout is
        // inflated, so getString and layout texts use it; the same locale also picks the English
        // or Chinese zone names below.
        Configuration config = new Configuration();
        config.locale = AdidasApp.getInstance().getLanguage();
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        setContentView(R.layout.store_zone_camra_list);
        titleBar();
        // A fresh start reads flag from the intent; a recreated activity takes the value that
        // onSaveInstanceState stored.
        if (savedInstanceState == null) {
            flag = getIntent().getStringExtra("flag");
        } else {
            flag = savedInstanceState.getString("flag");
        }
        TextView menu_tv_name = (TextView) findViewById(R.id.menu_tv_name);
        AdidasApp myApp = ((AdidasApp) getApplicationContext());

        menu_tv_name.setText(myApp.getCurrStorePO().getStoreName());
        workMainId = currentApp.getWorkMainId();
        storeZoneCameraDao = new StoreZoneCameraDao(currentContext);
        // Runs before the loads below, which all use the same workMainId.
        storeZoneCameraDao.initIstNvmStoreVisit(workMainId);
        nvmStoreZones = storeZoneCameraDao.getNvmStoreZoneList(workMainId);
        nvmStoreZones1 = storeZoneCameraDao.getNvmStoreZoneList1();
        int nvmStoreZonesCount = nvmStoreZones.size();
        storePhotos = storeZoneCameraDao.getIstFrStoreVisitPhoto(workMainId);
        statusMap = storeZoneCameraDao.getComplete(workMainId);
        // setList reads both storePhotos and nvmStoreZones1, so it has to run after both are
        // loaded.
        setList(config);
        // list is created only here; onResume clears and refills this same object, so the adapter
        // built below keeps seeing it.
        list = new ArrayList<HashMap<String, Object>>();
        // With no zones the loop is skipped and isComplete keeps its previous static value, which
        // is true unless an earlier run cleared it.
        if (nvmStoreZonesCount > 0) {
            // This local flag shadows the field of the same name; it starts true, any zone that
            // fails the completeness rule clears it, and it becomes isComplete.
            boolean flag = true;
            for (NvmStorePhotoZoneEntity nvm : nvmStoreZones) {

                HashMap<String, Object> item = new HashMap<String, Object>();
                String PID = nvm.getPhotoZoneCode();
                item.put("ZONE_TYPE", nvm.getZoneType());
                item.put("ORDER_NO", nvm.getOrderNo());
                item.put("ID", PID);
                item.put("REMARK", nvm.getRemark());
                // The English locale shows the English zone name; any other locale, or none, shows
                // the Chinese name.
                if (config.locale != null) {
                    if (config.locale.equals(java.util.Locale.ENGLISH))
                        item.put("TV", nvm.getPhotoZoneNameEn());
                    else
                        item.put("TV", nvm.getPhotoZoneNameCn());
                } else {
                    item.put("TV", nvm.getPhotoZoneNameCn());
                }
                item.put("ismust", nvm.getIsMust());
                String beforeUrl = "";
                String afterUrl = "";
                // Every photo is scanned, so when a zone has several photos of one type the last
                // one in storePhotos wins; with two before photos for one zone, beforeUrl ends as
                // the second one's compressed path.
                for (NvmIstStorePhotoListEntity photo : storePhotos) {
                    if (PID.equals(photo.getStoreZone())) {
                        if (photo.getPhotoType().equals(imageBefore)) {
                            beforeUrl = photo.getCompressPhotoPath();
                        }
                        if (photo.getPhotoType().equals(imageAfter)) {
                            afterUrl = photo.getCompressPhotoPath();
                        }
                    }
                }
                // A null compressed path is stored as an empty string, so the adapter gets a
                // String for both image keys.
                if (beforeUrl != null) {
                    item.put("imageBeforeUrl", beforeUrl);
                } else {
                    item.put("imageBeforeUrl", "");
                }
                if (afterUrl != null) {
                    item.put("imageAfterUrl", afterUrl);
                } else {
                    item.put("imageAfterUrl", "");
                }

                String strMustCommit = "";
                // When the database name contains rbk or RBK, a zone counts as done only with both
                // photos, and a zone with isMust 0 and no photos gets the not-must text. Otherwise
                // one photo of either type is enough, and a null path counts as present because it
                // is not equal to the empty string.
                if (myApp.getDataBase().contains("rbk") || myApp.getDataBase().contains("RBK")) {
                    if (beforeUrl == null || "".equals(beforeUrl) || afterUrl == null || "".equals(afterUrl)) {

                    } else {
                        strMustCommit = getString(R.string.info_completed1);
                    }
                    if (nvm.getIsMust() == 0 && (beforeUrl == null || "".equals(beforeUrl))
                            && (afterUrl == null || "".equals(afterUrl))) {
                        strMustCommit = getString(R.string.info_completed_notMust);
                    }
                } else {
                    if (!"".equals(beforeUrl) || !"".equals(afterUrl)) {
                        strMustCommit = getString(R.string.info_completed1);
                    }
                }
                // In the rbk case, a zone with isMust 1 must be done, and a zone with isMust 0
                // passes with both photos or with none. For example, isMust 0 with only a before
                // photo leaves the status empty, so the outer else clears flag. In other
                // databases, only an isMust 1 zone without the done text clears flag.
                if (myApp.getDataBase().contains("rbk") || myApp.getDataBase().contains("RBK")) {
                    if (strMustCommit.equals(getString(R.string.info_completed_notMust)) || nvm.getIsMust() != 0
                            || strMustCommit.equals(getString(R.string.info_completed1))) {
                        if (!strMustCommit.equals(getString(R.string.info_completed1)) && nvm.getIsMust() == 1) {
                            flag = false;
                        }
                    } else {
                        flag = false;
                    }
                } else {
                    if (!strMustCommit.equals(getString(R.string.info_completed1)) && nvm.getIsMust() == 1) {
                        flag = false;
                    }
                }
                // STATUS holds the text shown on the row; it stays empty when no rule set a text.
                item.put("STATUS", strMustCommit);
                list.add(item);

            }
            System.out.println("list.size:" + list.size());
            // Static, so every instance shares the value, and the submit dialog in titleBar reads
            // it.
            isComplete = flag;
        }

        // The adapter gets both row lists; setList builds list1 once, and onResume does not
        // refresh it.
        storeZoneCameraListAdapter = new StoreZoneCameraListAdapter(this, list, list1);
        setListAdapter(storeZoneCameraListAdapter);
    }

    StoreZoneCameraListAdapter storeZoneCameraListAdapter;
    List<HashMap<String, Object>> list;
    List<HashMap<String, Object>> list1;
    /**
     * Static, so once any instance in the process has resumed, every later onResume rebuilds list,
     * including the first resume of a new instance.
     */
    private static boolean isCreate = false;
    /**
     * Starts true; it is set only when the zone list is non-empty, and the submit dialog checks it
     * before sending.
     */
    private static boolean isComplete = true;
    /**
     * "0" selects HomeWindowActivity and a fresh check-out time; any other value selects
     * HomeWindowActivity1 and keeps the stored check-out time.
     */
    private String flag = "0";

    @Override
    protected void onSendData() {
        // With flag "0", the current time is formatted and parsed back to a Date, saved as the
        // check-out time and copied onto the in-memory entity; otherwise the entity's existing
        // check-out time is saved again.
        String now = DateTool.format(new Date());
        StoreAuditDao dao = new StoreAuditDao(ctx);
        if (flag.equals("0")) {
            dao.saveWorkMainForCheckoutTime(AdidasApp.getInstance().getWorkMainEntity().getWorkMainId(), DateTool.str2Date(now));
            AdidasApp.getInstance().getWorkMainEntity().setCheckOutTime(DateTool.str2Date(now));
        } else {
            try {
                dao.saveWorkMainForCheckoutTime(AdidasApp.getInstance().getWorkMainEntity().getWorkMainId(), AdidasApp
                        .getInstance().getWorkMainEntity().getCheckOutTime());
            } catch (ParseException e1) {
                e1.printStackTrace();
            }
        }
        // With flag "0", the work main is read back from the database after the check-out save
        // above; otherwise the in-memory entity is used.
        WorkMainEntity workMain = null;
        if (flag.equals("0")) {
            workMain = dao.getWorkMain(AdidasApp.getInstance().getWorkMainEntity().getWorkMainId());
        } else {
            workMain = currentApp.getWorkMainEntity();
        }
        // One random take id links the take element to every photo element written below.
        String takeId = ShortUUID.randomUUID();
        // now is reassigned from DateTool.getNow and used for the end, submit and upload times.
        now = DateTool.getNow();

        // ---------XML
        String xml = "<root><IstWorkMains>" + workMain.toXml() + "</IstWorkMains>\r\n";
        // The XML is built by string concatenation with CRLF line breaks; workMain.toXml supplies
        // the IstWorkMains part, and the photo take follows it.
        xml += "  <NvmIstStorePhoto>\r\n" + "    <NvmIstStoreTakePhoto>\r\n      <TakeId>" + takeId + "</TakeId>\r\n";

        xml += "      <StoreCode>" + workMain.getStoreCode() + "</StoreCode>\r\n";
        xml += "      <WorkMainId>" + workMain.getWorkMainId() + "</WorkMainId>\r\n";
        // WorkDate and WorkStartTime both come from the check-in time.
        xml += "      <WorkDate>" + DateTool.format(workMain.getCheckInTime()) + "</WorkDate>\r\n";
        xml += "      <WorkStartTime>" + DateTool.format(workMain.getCheckInTime()) + "</WorkStartTime>\r\n";
        xml += "      <WorkEndTime>" + now + "</WorkEndTime>\r\n";
        xml += "      <UserSubmitTime>" + now + "</UserSubmitTime>\r\n";
        xml += "      <ClientUploadTime>" + now + "</ClientUploadTime>\r\n";
        xml += "      <ServerInsertTime></ServerInsertTime>\r\n";
        xml += "      <UserId>" + currentApp.getUid() + "</UserId>\r\n";
        xml += "      <NvmIstStorePhotoList>\r\n";

        // Photos whose initial path is empty are left out of the XML.
        for (int k = 0; k < storePhotos.size(); k++) {
            NvmIstStorePhotoListEntity photoItem = storePhotos.get(k);
            String photoInitialPath = photoItem.getInitialPhotoPath();
            photoItem.getCompressPhotoPath();
            String initFileName = "";
            String compFileName = "";
            if (!photoItem.getInitialPhotoPath().equals("")) {
                xml += "        <NvmIstPhoto>\r\n          <IstStorePhotoListId>" + photoItem.getIstStorePhotoListId()
                        + "</IstStorePhotoListId>\r\n";
                xml += "          <TakeId>" + takeId + "</TakeId>\r\n";
                xml += "          <StoreZone>" + photoItem.getStoreZone() + "</StoreZone>\r\n";
                xml += "          <PhotoType>" + photoItem.getPhotoType() + "</PhotoType>\r\n";
                // both path entries carry the file name of the initial photo
                String[] strInitial = photoInitialPath.split("/");
                // The name is taken as the fifth segment after splitting on "/": "/a/b/c/p.jpg"
                // splits into "", a, b, c and p.jpg, giving p.jpg; a path with fewer than five
                // segments throws ArrayIndexOutOfBoundsException.
                initFileName = strInitial[4];
                compFileName = strInitial[4];
                xml += "          <InitialPhotoPath>" + initFileName + "</InitialPhotoPath>\r\n";
                xml += "          <CompressPhotoPath>" + compFileName + "</CompressPhotoPath>\r\n";
                xml += "          <Comment></Comment>\r\n          <ServerInsertTime></ServerInsertTime>\r\n";
                xml += "        </NvmIstPhoto>\r\n";
            }
        }
        xml += "      </NvmIstStorePhotoList>\r\n    </NvmIstStoreTakePhoto>\r\n  </NvmIstStorePhoto>\r\n</root>";

        List<File> files = new ArrayList<File>();
        List<String> names = new ArrayList<String>();
        // strNowdate is set only while empty, so a second submission from the same instance reuses
        // one timestamp for the XML, folder, zip and photo names.
        if ("".equals(strNowdate)) {
            Date strNowdate_ssgg = new Date();
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMddHHmmss");
            strNowdate = sdf1.format(strNowdate_ssgg);
        }
        // Only initial photos with a non-empty path are zipped; names uses the photo's index in
        // storePhotos, so a skipped photo leaves a gap, such as _0.jpg followed by _2.jpg.
        for (int i = 0; i < storePhotos.size(); i++) {
            NvmIstStorePhotoListEntity photoItem = storePhotos.get(i);
            File filei = new File(photoItem.getInitialPhotoPath());
            File filec = new File(photoItem.getCompressPhotoPath());
            if (!"".equals(photoItem.getInitialPhotoPath())) {
                files.add(filei);
                names.add(getFileName(i));
            }
        }
        // Form fields of the upload; fileType matches the name passed to httpPost, and xmlName is
        // the shared timestamp.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("account", AdidasApp.getInstance().getAccount());

        params.put("language", "CN");
        params.put("fileType", "NvmXmlVisitStore");
        params.put("xml", xml);
        params.put("xmlName", strNowdate);

        String storeCode = workMain.getStoreCode();
        // zipPath is a folder named by the timestamp under the store's StoreVisit path; the XML is
        // written inside it, and the zip sits beside it under the same name plus .zip.
        String zipPath = PathUtil.GetFilePath(storeCode, "StoreVisit") + File.separator + strNowdate;
        String zipPathzip = PathUtil.GetFilePath(storeCode, "StoreVisit") + File.separator + strNowdate
                + ".zip";
        File xmlFile = FileUtil.writeText(xml, zipPath, strNowdate + ".xml");
        StoreAuditDao dao2 = new StoreAuditDao(ctx);
        String currentWorkMainId = AdidasApp.getInstance().getWorkMainEntity().getWorkMainId();
        WorkMainEntity storedWorkMain = new WorkMainEntity();
        storedWorkMain = dao2.getWorkMain(currentWorkMainId);
        int status = storedWorkMain.getVisitStoreCheckFlag().intValue();
        status = 1;
        // The XML file goes into the zip after the photos.
        files.add(xmlFile);

        // A zip failure is logged and stops here; the folder is kept and nothing is flagged or
        // posted.
        try {
            ZipUtil.zipFolder(files, zipPathzip);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // The visit-store check flag is saved as 1 only after the zip exists; then the folder
        // holding the XML is deleted and the zip is posted, and the outcome of httpPost does not
        // change the flag here.
        dao2.saveWorkMainForVisitStoreCheckFlag(currentWorkMainId, status);
        FileUtil.delete(new File(zipPath));
        httpPost("NvmXmlVisitStore", params, new File(zipPathzip));
    }

    String strNowdate = "";

    /**
     * Turns path strings into File objects in the same order; a null list gives an empty list.
     */
    private List<File> getFileList(List<String> filenames) {
        List<File> files = new ArrayList<File>();
        if (filenames != null) {
            for (String filePath : filenames) {
                files.add(new File(filePath));
            }
        }
        return files;
    }

    /**
     * Index 3 gives the timestamp followed by "_3.jpg"; if strNowdate is still empty, the name is
     * just "_3.jpg".
     */
    private String getFileName(int intex) {
        return strNowdate + "_" + intex + ".jpg";
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Umeng session tracking, paired with the MobclickAgent.onResume call in onResume.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Skipped while isCreate is false, which happens only before the first resume in the
        // process; later resumes, such as returning from the detail screen, reload zones and
        // photos.
        if (isCreate) {
            Configuration config = new Configuration();
            config.locale = AdidasApp.getInstance().getLanguage();
            getBaseContext().getResources().updateConfiguration(config,
                    getBaseContext().getResources().getDisplayMetrics());
            TextView menu_tv_name = (TextView) findViewById(R.id.menu_tv_name);
            AdidasApp myApp = ((AdidasApp) getApplicationContext());

            menu_tv_name.setText(myApp.getCurrStorePO().getStoreName());
            workMainId = currentApp.getWorkMainId();
            storeZoneCameraDao = new StoreZoneCameraDao(currentContext);
            storeZoneCameraDao.initIstNvmStoreVisit(workMainId);
            nvmStoreZones = storeZoneCameraDao.getNvmStoreZoneList(workMainId);
            int nvmStoreZonesCount = nvmStoreZones.size();
            storePhotos = storeZoneCameraDao.getIstFrStoreVisitPhoto(workMainId);
            statusMap = storeZoneCameraDao.getComplete(workMainId);
            // list is cleared in place rather than replaced because the adapter holds this object;
            // notifyDataSetChanged then redraws it.
            if (list.size() > 0) {
                list.clear();
            }
            // With no zones, list stays empty and isComplete keeps its previous value.
            if (nvmStoreZonesCount > 0) {
                boolean flag = true;
                for (NvmStorePhotoZoneEntity nvm : nvmStoreZones) {

                    HashMap<String, Object> item = new HashMap<String, Object>();
                    String PID = nvm.getPhotoZoneCode();
                    item.put("ID", PID);
                    item.put("ZONE_TYPE", nvm.getZoneType());
                    item.put("ORDER_NO", nvm.getOrderNo());
                    item.put("REMARK", nvm.getRemark());
                    if (config.locale != null) {
                        if (config.locale.equals(java.util.Locale.ENGLISH))
                            item.put("TV", nvm.getPhotoZoneNameEn());
                        else
                            item.put("TV", nvm.getPhotoZoneNameCn());
                    } else {
                        item.put("TV", nvm.getPhotoZoneNameCn());
                    }
                    item.put("ismust", nvm.getIsMust());
                    String beforeUrl = "";
                    String afterUrl = "";
                    for (NvmIstStorePhotoListEntity photo : storePhotos) {
                        if (PID.equals(photo.getStoreZone())) {
                            if (photo.getPhotoType().equals(imageBefore)) {
                                beforeUrl = photo.getCompressPhotoPath();
                            }
                            if (photo.getPhotoType().equals(imageAfter)) {
                                afterUrl = photo.getCompressPhotoPath();
                            }
                        }
                    }
                    if (beforeUrl != null) {
                        item.put("imageBeforeUrl", beforeUrl);
                    } else {
                        item.put("imageBeforeUrl", "");
                    }
                    if (afterUrl != null) {
                        item.put("imageAfterUrl", afterUrl);
                    } else {
                        item.put("imageAfterUrl", "");
                    }

                    String strMustCommit = "";
                    // The rbk rule matches onCreate; the other branch here treats a null path like
                    // an empty one, so a zone is done only when at least one path is non-null and
                    // non-empty.
                    if (myApp.getDataBase().contains("rbk") || myApp.getDataBase().contains("RBK")) {
                        if (beforeUrl == null || "".equals(beforeUrl) || afterUrl == null || "".equals(afterUrl)) {

                        } else {
                            strMustCommit = getString(R.string.info_completed1);
                        }
                        if (nvm.getIsMust() == 0 && (beforeUrl == null || "".equals(beforeUrl))
                                && (afterUrl == null || "".equals(afterUrl))) {
                            strMustCommit = getString(R.string.info_completed_notMust);
                        }
                    } else {
                        if ((beforeUrl == null || "".equals(beforeUrl)) && (afterUrl == null || "".equals(afterUrl))) {

                        } else {
                            strMustCommit = getString(R.string.info_completed1);
                        }
                    }
                    if (myApp.getDataBase().contains("rbk") || myApp.getDataBase().contains("RBK")) {
                        if (strMustCommit.equals(getString(R.string.info_completed_notMust)) || nvm.getIsMust() != 0
                                || strMustCommit.equals(getString(R.string.info_completed1))) {
                            if (!strMustCommit.equals(getString(R.string.info_completed1)) && nvm.getIsMust() == 1) {
                                flag = false;
                            }
                        } else {
                            flag = false;
                        }
                    } else {
                        if (!strMustCommit.equals(getString(R.string.info_completed1)) && nvm.getIsMust() == 1) {
                            flag = false;
                        }
                    }
                    item.put("STATUS", strMustCommit);
                    list.add(item);

                }
                isComplete = flag;
            }

            // list1 and its zones are not reloaded here, so only the list rows change.
            storeZoneCameraListAdapter.notifyDataSetChanged();
        }
        isCreate = true;
    }

    @Override
    protected boolean backForm(int keyCode, KeyEvent event) {
        // Finishes this screen and opens the home screen chosen by flag; the method always returns
        // true.
        this.finish();
        Intent intent = new Intent();
        if (flag.equals("0")) {
            intent.setClass(this, HomeWindowActivity.class);
        } else {
            intent.setClass(this, HomeWindowActivity1.class);
        }

        this.startActivity(intent);
        return true;
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        // Row values are read by position from list; ID, TV and REMARK go to the detail screen as
        // extras.
        String PAid = list.get(position).get("ID").toString();
        Intent intent = new Intent();
        intent.putExtra("nameItem", list.get(position).get("TV").toString());
        intent.putExtra("PID", PAid);
        intent.putExtra("REMARK", list.get(position).get("REMARK").toString());

        // The detail screen opens only when a current take record exists for this work main;
        // otherwise the click does nothing.
        NvmIstStoreTakePhotoEntity takePhoto = storeZoneCameraDao.getCurrNvmStorePhotoTake(workMainId);
        if (takePhoto != null) {
            intent.putExtra("VISITID", takePhoto.getTakeId());
            intent.setClass(StoreZoneCameraActivity.this, CameraStoreZoneDetailActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Sets up the title bar: the back text calls backForm with no key event, and the right button
     * asks for confirmation before submitting.
     */
    public void titleBar() {
        TextView titleBack = (TextView) findViewById(R.id.top_title_back);
        titleBack.setVisibility(TextView.VISIBLE);
        titleBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                backForm(0, null);
            }

        });

        TextView titleInfo = (TextView) findViewById(R.id.top_title_info);
        titleInfo.setText(R.string.visit_store_photo);

        TextView titleRight = (TextView) findViewById(R.id.top_title_right_btn);
        titleRight.setVisibility(TextView.VISIBLE);
        titleRight.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                new AlertDialog.Builder(ctx).setTitle(ctx.getString(R.string.InformTitle))
                        .setMessage(ctx.getString(R.string.submitsure))
                        .setPositiveButton(ctx.getString(R.string.OK), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // isComplete is static and is computed in onCreate and onResume;
                                // when it is false, the user is told to finish first and nothing
                                // is sent.
                                if (isComplete) {
                                    sendData();
                                } else {
                                    alert(getString(R.string.pls_submit_after_complete));
                                }

                            }
                        })
                        .setNegativeButton(ctx.getString(R.string.CANCAL), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                            }
                        }).create().show();
            }

        });
    }

    /**
     * Builds list1 from nvmStoreZones1 with the same keys as list; STATUS shows the done text when
     * either path differs from the empty string, including a null path, and no isMust rule or
     * completeness flag applies.
     */
    private void setList(Configuration config) {
        list1 = new ArrayList<HashMap<String, Object>>();
        for (NvmStorePhotoZoneEntity nvm : nvmStoreZones1) {

            HashMap<String, Object> item = new HashMap<String, Object>();
            String PID = nvm.getPhotoZoneCode();
            System.out.println("ZONE_TYPE:" + nvm.getZoneType());
            System.out.println("ORDER_NO:" + nvm.getOrderNo());
            System.out.println("ID:" + PID);
            item.put("ZONE_TYPE", nvm.getZoneType());
            item.put("ORDER_NO", nvm.getOrderNo());
            item.put("ID", PID);

            item.put("REMARK", nvm.getRemark());
            if (config.locale != null) {
                if (config.locale.equals(java.util.Locale.ENGLISH))
                    item.put("TV", nvm.getPhotoZoneNameEn());
                else
                    item.put("TV", nvm.getPhotoZoneNameCn());
            } else {
                item.put("TV", nvm.getPhotoZoneNameCn());
            }
            item.put("ismust", nvm.getIsMust());
            String beforeUrl = "";
            String afterUrl = "";
            // The last matching photo of each type wins, the same as for list.
            for (NvmIstStorePhotoListEntity photo : storePhotos) {
                if (PID.equals(photo.getStoreZone())) {
                    if (photo.getPhotoType().equals(imageBefore)) {
                        beforeUrl = photo.getCompressPhotoPath();
                    }
                    if (photo.getPhotoType().equals(imageAfter)) {
                        afterUrl = photo.getCompressPhotoPath();
                    }
                }
            }
            if (beforeUrl != null) {
                item.put("imageBeforeUrl", beforeUrl);
            } else {
                item.put("imageBeforeUrl", "");
            }
            if (afterUrl != null) {
                item.put("imageAfterUrl", afterUrl);
            } else {
                item.put("imageAfterUrl", "");
            }

            String strMustCommit = "";
            if (!"".equals(beforeUrl) || !"".equals(afterUrl)) {
                strMustCommit = getString(R.string.info_completed1);

            }

            item.put("STATUS", strMustCommit);

            list1.add(item);

        }
        System.out.println("list1.size:" + list1.size());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves flag so that onCreate can restore it after the activity is recreated.
        outState.putString("flag", flag);
        System.out.println("onSaveinstancestate——StoreZoneCameraActivity:" + flag);
        super.onSaveInstanceState(outState);
    }
}
