/*
 * Builds an XML install report for one campaign from the current work-main record, store, user and
 * the photo records saved in preferences, then packs that XML with the listed photo files into a
 * zip and posts it. installation drives the whole flow. It collects each photo path while writing
 * the XML details. setClay then writes the XML to a temporary folder, zips it together with the
 * photos and removes the folder. Before posting, the work-main's install-report check flag is set
 * to 1 through StoreAuditDao.
 */
package com.lorvidex.proj.view.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.lorvidex.checkin.StoreAuditDao;
import com.lorvidex.comm.AdidasApp;
import com.lorvidex.database.entity.WorkMainEntity;
import com.lorvidex.proj.dao.CampaignDao;
import com.lorvidex.proj.model.InstallJO;
import com.lorvidex.proj.tools.ZipUtil;
import com.lorvidex.util.DateTool;
import com.lorvidex.util.FileUtil;
import com.lorvidex.util.HttpUtil;
import com.lorvidex.util.PathUtil;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CampaignUpload {

    private Context ctx;
    private CampaignDao dao;

    public CampaignUpload(Context ctx) {
        this.ctx = ctx;
        dao = new CampaignDao(ctx);
    }

    /**
     * Returns false when zipping fails or the upload throws IOException; a photo entry that fails to parse is
     * skipped and the report is still sent without it.
     */
    public boolean installation(InstallJO jo) {
        // Stays true unless the post throws IOException; a failed zip returns false earlier
        // without reaching the post.
        boolean isSuccess = true;
        SharedPreferences sp = ctx.getSharedPreferences(
                "ADIDAS_INSTALL_CAMPAIGN", 0);

        AdidasApp app = (AdidasApp) ctx.getApplicationContext();
        String storeCode = app.getCurrStorePO().getStoreCode();

        String workMainId = app.getWorkMainId();
        String dateString = DateTool.getToday();


        // A flag of "0" reads the work-main from the local DAO; any other value, including the ""
        // default when the key is absent, uses the entity held by the application object.
        SharedPreferences sp1 = ctx.getSharedPreferences("userId", 0);
        String flag = sp1.getString("flag", "");
        String xml = null;
        StringBuffer buf = new StringBuffer();
        buf.append(header);

        WorkMainEntity entity = null;
        if (flag.equals("0")) {
            entity = dao.getWorkMain();
        } else {
            entity = app.getWorkMainEntity();
        }

        // A null entity leaves the WorkMains element empty; header has already opened root and
        // WorkMains, so the closing tag is still needed.
        if (entity != null) {
            buf.append(entity.toXml());
        }
        buf.append("</WorkMains>\r\n");

        buf.append("<FrCampInstalls>\r\n");
        buf.append("<FrCampInstall>\r\n");
        buf.append("<StoreCode>" + storeCode + "</StoreCode>");
        buf.append("<WorkMainId>" + workMainId + "</WorkMainId>");
        buf.append("<UserId>" + app.getUid() + "</UserId>");
        buf.append("<WorkDate>" + dateString + "</WorkDate>");
        buf.append("<WorkStartTime>" + dateString + "</WorkStartTime>");
        buf.append("<WorkEndTime>" + dateString + "</WorkEndTime>");
        buf.append("<CampaignId>" + jo.getId() + "</CampaignId>");
        buf.append("<UserSubmitTime>" + dateString + "</UserSubmitTime>");
        buf.append("<ClientUploadTime>" + dateString + "</ClientUploadTime>");
        // Free text goes through xmlText, so markup characters are escaped and a null field is
        // written as the text "null".
        buf.append("<Reason>" + xmlText(jo.reason) + "</Reason>");
        buf.append("<ReasonRemark>" + xmlText(jo.reasonRemark) + "</ReasonRemark>");
        buf.append("<Comment>" + xmlText(jo.comment) + "</Comment>");
        buf.append("<ClientUploadTime>" + dateString + "</ClientUploadTime>");
        buf.append("<FrCampInstallDetails>");

        List<String> list = new ArrayList<>();
        // For each photo map, the JSON stored under uid + storeCode + campaign id is parsed again,
        // and the map's PopId picks a JSON array string from it; an array holding one object with
        // path "/a/b/1.jpg" yields one detail whose PhotoPath is "1.jpg".
        for (int i = 0; i < jo.getPhotos().size(); i++) {
            try {
                String json = sp.getString(app.getUid() + storeCode + jo.getId(), "");
                JSONObject obj = new JSONObject(json);
                try {
                    String str = obj.getString((String) ((HashMap) jo.getPhotos().get(i)).get("PopId"));
                    JSONArray array = new JSONArray(str);
                    if (array.length() > 0) {
                        for (int i1 = 0; i1 < array.length(); i1++) {
                            try {
                                JSONObject json1 = array.getJSONObject(i1);
                                // Comment and path are both read before anything is appended, so
                                // an entry lacking either key throws here and is dropped whole
                                // rather than half written.
                                String comment = json1.getString("comment");

                                list.add(json1.getString("path"));
                                buf.append("<FrCampInstallDetail>");
                                buf.append("<PopId>" + (String) ((HashMap) jo.getPhotos().get(i)).get("PopId")
                                        + "</PopId>");
                                // The full path stays in list for zipping, while the XML records
                                // only the segment after the last '/'.
                                String[] str1 = json1.getString("path")
                                        .split("/");
                                String name = str1[str1.length - 1];
                                buf.append("<PhotoPath>" + name
                                        + "</PhotoPath>");
                                buf.append("<Remark>" + xmlText(comment)
                                        + "</Remark>");
                                buf.append("</FrCampInstallDetail>\r\n");
                            } catch (Exception ee) {
                                ee.printStackTrace();
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        buf.append("</FrCampInstallDetails>\r\n");
        buf.append("</FrCampInstall>\r\n");
        buf.append("</FrCampInstalls>\r\n");
        buf.append("</root>");

        xml = buf.toString();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("fileType", "XmlFrCampInstall");
        params.put("xml", xml);
        params.put("account", AdidasApp.getInstance().getAccount());
        params.put("language", "CN");

        getFiles(list);
        // Null here means zipping failed; setClay has already removed its temporary files.
        final File f = setClay(params, storeCode, list);
        if (f == null) {
            return false;
        }
        try {
            StoreAuditDao sdao = new StoreAuditDao(ctx);
            String workId = AdidasApp.getInstance().getWorkMainId();
            sdao.getWorkMain(workId);
            // The flag is written before the post, so it stays set to 1 even when the post throws.
            sdao.saveWorkMainForInstallReportCheckFlag(workId, 1);
            HttpUtil.postFile(HttpUtil.HttpUpUploadZIPDataUrl, params, f);
        } catch (IOException e) {
            isSuccess = false;
        }

        return isSuccess;
    }

    /**
     * Posts to the data URL with the account appended; when postImg reports success, the result of
     * dao.updateClientDate is returned, and an IOException is logged and gives false.
     */
    private boolean uploadChangeDB(HashMap<String, String> params,
                                   LinkedHashMap<String, File> files, String entityId, String workMainTable) {
        boolean isSuccess = true;
        try {
            if (HttpUtil.postImg(HttpUtil.HttpUploadDataUrl
                    + AdidasApp.getInstance().getAccount(), params, files)) {
                return dao.updateClientDate(entityId, workMainTable);
            }
        } catch (IOException e) {
            Log.d("UPLOAD", e.getMessage());
            isSuccess = false;
        }
        return isSuccess;
    }

    /**
     * Names the archive with a yyyyMMddHHmmss timestamp. It writes the XML as <timestamp>.xml
     * inside the folder <store path>/<timestamp> and zips the photos plus that XML into
     * <timestamp>.zip beside the folder.
     */
    private File setClay(final HashMap<String, String> params, String storeCode,
                         List<String> serverFiles) {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyyMMddHHmmss");
        String zipName = simpleDateFormat.format(date);
        List<File> fs = getFileList(serverFiles);
        final String storePath = PathUtil.GetFilePath(storeCode,
                "FrCampInstall") + File.separator + zipName;
        final String zipPath = storePath + ".zip";
        File zipFile2 = FileUtil.writeText(params.get("xml"), storePath, zipName
                + ".xml");
        // fs must be a mutable list because the XML file is appended to the photos here.
        fs.add(zipFile2);
        try {
            ZipUtil.zipFolder(fs, zipPath);
        } catch (Exception e) {
            e.printStackTrace();
            // On failure, both the temporary folder and any partly written zip are removed before
            // returning null.
            FileUtil.delete(new File(storePath));
            new File(zipPath).delete();
            return null;
        }
        File f_zip = new File(zipPath);
        // The folder only held the XML copy; the zip is a sibling file, so it survives this
        // delete.
        FileUtil.delete(new File(storePath));
        return f_zip;
    }

    /**
     * A null input gives an empty list rather than null.
     */
    private List<File> getFileList(List<String> files) {
        List<File> temp = new ArrayList<File>();
        if (files != null) {
            for(String str:files){
                temp.add(new File(str));
            }
        }
        return temp;
    }

    /**
     * 获取待上传的文件集
     *
     * @param files 文件集合
     */
    private LinkedHashMap<String, File> getFiles(List<String> files) {
        // Keys are the positions "0", "1", ... in list order, and the LinkedHashMap keeps that
        // order.
        LinkedHashMap<String, File> resultsFiles = new LinkedHashMap<String, File>();
        if (files != null) {
            int index = 0;
            for(String str:files){
                File temp = new File(str);
                resultsFiles.put(String.valueOf(index), temp);
                index++;
            }
        }
        return resultsFiles;
    }


    /**
     * String.valueOf runs first, so null becomes "null" before HTML encoding.
     */
    private static String xmlText(Object value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    /**
     * Instance initializers run before the constructor body, so header is ready when installation
     * runs even though it is declared last.
     */
    private String header = "<?xml version=\"1.0\" encoding=\"utf-8\" ?>\r\n<root>\r\n" +
            "<WorkMains>\r\n";
}
