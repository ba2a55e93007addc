/*
 * Turns a JSON array of podcast records from a server response into a list of row maps for a list
 * screen, then posts that list to a Handler. For each record, addToList picks the name by app
 * language, prefixes the logo and file links via HttpUtil.host and formats the size in megabytes.
 * It then chooses a download status by checking, in order, the file on disk, the active task map
 * keyed by row position and the temporary download records in the database. The two database lists
 * are read on first use and kept in fields for later records. Error and auth-failure callbacks
 * post SHOW_ERROR messages carrying their text under "MSG".
 */
package com.lorvidex.proj.adapter;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.lorvidex.comm.AdidasApp;
import com.lorvidex.database.entity.NvmDocumentEntity;
import com.lorvidex.main.R;
import com.lorvidex.proj.common.DownloadAsync;
import com.lorvidex.proj.dao.PodcastDao;
import com.lorvidex.proj.tools.Constant;
import com.lorvidex.proj.tools.JSONUtil;
import com.lorvidex.proj.tools.JsonResult;
import com.lorvidex.proj.tools.StringUtil;
import com.lorvidex.proj.view.assist.AssistDocumActivity;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.lorvidex.util.HttpUtil;

public class PodcastJsonResult extends JsonResult {
    /**
     * Sent as the what code of the success message and written in a log line.
     */
    int index = 0;
    /**
     * Active downloads keyed by row position as a string; addToList looks them up with the list's
     * current size, which is the position the next row will take.
     */
    LinkedHashMap<String, DownloadAsync> listTask = null;
    Handler handler;
    private Activity ctx;

    public PodcastJsonResult(Activity context, int i, LinkedHashMap<String, DownloadAsync> listTask, Handler delHandler) {
        ctx = context;
        handler = delHandler;
        index = i;
        this.listTask = listTask;
    }

    @Override
    public void onAuthFailed() {
        // Unlike onError, this sends no CANCEL_LOADING after the error message.
        Message mes = new Message();
        mes.what = AssistDocumActivity.SHOW_ERROR;
        Bundle bundle = new Bundle();
        bundle.putString("MSG", ctx.getString(R.string.msgSessionExpired));
        mes.setData(bundle);
        handler.sendMessage(mes);
        System.out.println("PodcastJsonResult onAuthFailed 此处注释");
    }

    @Override
    public void onError(String msg) {
        Log.d("WSE", "JsonResult onError:" + msg);
        Message mes = new Message();
        mes.what = AssistDocumActivity.SHOW_ERROR;
        Bundle bundle = new Bundle();
        bundle.putString("MSG", msg);
        mes.setData(bundle);
        handler.sendMessage(mes);
        // Both messages go to the same handler in order, so SHOW_ERROR is handled before the
        // loading indicator is cancelled.
        handler.sendEmptyMessage(AssistDocumActivity.CANCEL_LOADING);
    }

    @Override
    public void onSuccess(JSONArray resultArray) {
        ArrayList<Map<String, Object>> listPd = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < resultArray.length(); i++) {
            JSONObject jsonPodcast = null;
            try {
                jsonPodcast = (JSONObject) resultArray.get(i);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.d("PodcastJsonResult", "onSuccess jsonNews= " + jsonPodcast.toString());
            // One row is appended per record, so a row's index in listPd equals the number of rows
            // added before it.
            addToList(jsonPodcast, listPd);
        }
        Message message = new Message();
        // The whole list travels as message.obj under the index code, followed by CANCEL_LOADING.
        message.what = index;
        message.obj = listPd;
        handler.sendMessage(message);
        handler.sendEmptyMessage(AssistDocumActivity.CANCEL_LOADING);
    }

    void addToList(JSONObject jsonPodcast, List<Map<String, Object>> list) {
        if (jsonPodcast == null) {
            return;
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("PodcastId", JSONUtil.getString(jsonPodcast, "DocumentId"));

        //判断语言
        Configuration config = new Configuration();
        // Locale.equals compares language, country and variant, so only a bare "en" locale picks
        // DocNameEn; for example, en_US, any other locale or a null locale falls back to DocName.
        config.locale = AdidasApp.getInstance().getLanguage();
        System.out.println("PodcastJsonResult addToList config.locale" + config.locale);
        if (config.locale != null) {
            if (config.locale.equals(Locale.ENGLISH)) {
                map.put("PodcastName", JSONUtil.getString(jsonPodcast, "DocNameEn"));
            } else {
                map.put("PodcastName", JSONUtil.getString(jsonPodcast, "DocName"));
            }
        } else {
            map.put("PodcastName", JSONUtil.getString(jsonPodcast, "DocName"));
        }
        // Stored as an Integer because the entity builder below casts it back with (Integer).
        map.put("PodcastOrder", JSONUtil.getInt(jsonPodcast, "DocOrder"));
        map.put("icon", HttpUtil.host("https://media-host.example/") + JSONUtil.getString(jsonPodcast, "DocLogoUrl"));
        map.put("Description", JSONUtil.getString(jsonPodcast, "DocDescription"));

        // This cleaned name is the key for the disk check and both database lookups, and it is
        // stored in the row.
        String docFileName = StringUtil.replaceFileName(JSONUtil.getString(jsonPodcast, "DocFileName"));
        map.put("PodcastFileName", docFileName);
        Log.d("PodcastJsonResult", "addToList DocFileName: " + index + ":   " + JSONUtil.getString(jsonPodcast, "DocName"));
        map.put("PodcastFileLink", HttpUtil.host("https://media-host.example/") + JSONUtil.getString(jsonPodcast, "DocFileUrl"));

        // For example, "2097152" becomes 2048.00 after one division and 2.00 after the second, so
        // the label is the size text followed by "2.00M".
        String podcastFileSize = JSONUtil.getString(jsonPodcast, "DocFileSize").toString();
        Log.d("PodcastJsonResult", "addToList DocFileSize= " + podcastFileSize);
        map.put("PodcastFileSize", ctx.getString(R.string.size) + kbTOMB(podcastFileSize) + "M");
        // -1 is the default; the Starting and Paused branches reset it to 0.
        map.put("progress", -1);
        map.put("CategoryId", JSONUtil.getString(jsonPodcast, "CategoryId"));

        // Looked up before the disk check, so the temporary list is loaded even when the file
        // turns out to be finished.
        NvmDocumentEntity entityEx = existFileTmp(docFileName);
        // Status precedence: file on disk gives Finished, then an active task at this row position
        // gives Starting, then a temporary record gives Paused, and otherwise None.
        if (existFile(docFileName)) {
            Log.d("WSE", "existFile:" + docFileName);
            map.put("status", Constant.DownloadStatus.Finished);
            map.put("imgArrow", R.drawable.play2);
            map.put("imgDown", R.drawable.delete2);
            //如果本地文件存在，但数据库不存在该记录，则需要创建新的记录
            if (existFileInDB(docFileName) == null) {
                NvmDocumentEntity entity = new NvmDocumentEntity();
                entity.setDocumentId(map.get("PodcastId").toString());
                entity.setDocName(map.get("PodcastName").toString());
                entity.setDocOrder((Integer) map.get("PodcastOrder"));
                entity.setDocDescription(map.get("Description").toString());
                entity.setIsDownload("1");
                entity.setDocLogoUrl(map.get("icon").toString());
                entity.setCategoryId(map.get("CategoryId").toString());
                entity.setDocFileUrl(map.get("PodcastFileLink").toString());
                entity.setDocFileName(map.get("PodcastFileName").toString());
                // A size of "0" or null is stored as 0; otherwise the raw text is parsed as an
                // int.
                if (podcastFileSize != null && !podcastFileSize.equals("0")) {
                    entity.setDocFileSize(Integer.parseInt(podcastFileSize));
                } else {
                    entity.setDocFileSize(0);
                }
                entity.setDownloadProcess("0");
                entity.setIsDeleted(false);
                entity.setCreatedBy(AdidasApp.getInstance().getUid());
                entity.setCreatedTime(new Date());
                entity.setLastModifiedBy(AdidasApp.getInstance().getUid());
                entity.setLastModifiedTime(new Date());
                PodcastDao.Create(ctx, entity);
            }
        } else if (listTask.containsKey(String.valueOf(list.size()))) {
            map.put("imgArrow", R.drawable.suo0);
            map.put("imgDown", R.drawable.down2);
            map.put("status", Constant.DownloadStatus.Starting);
            map.put("progress", 0);
        } else if (entityEx != null) {
            Log.d("WSE", "existFileTmp:" + docFileName);
            map.put("imgArrow", R.drawable.suo0);
            map.put("imgDown", R.drawable.down_stop);
            map.put("status", Constant.DownloadStatus.Paused);
            map.put("progress", 0);
        } else {
            map.put("imgArrow", R.drawable.suo0);
            map.put("imgDown", R.drawable.down2_1);
            map.put("status", Constant.DownloadStatus.None);
        }
        list.add(map);
    }

    List<NvmDocumentEntity> tempPodcasts = null;

    /**
     * Linear scan of the cached temporary records that returns the first one whose file name
     * matches exactly, or null.
     */
    NvmDocumentEntity existFileTmp(String filename) {
        if (tempPodcasts == null) {
            tempPodcasts = PodcastDao.getTempPodcasts(ctx);
        }
        for (NvmDocumentEntity entity : tempPodcasts) {
            if (entity.getDocFileName().equals(filename)) {
                return entity;
            }
        }
        return null;
    }

    List<NvmDocumentEntity> finishedPodcasts = null;

    /**
     * Same scan over the downloaded records; the cached list does not grow when PodcastDao.Create
     * adds a record.
     */
    NvmDocumentEntity existFileInDB(String filename) {
        if (finishedPodcasts == null) {
            finishedPodcasts = PodcastDao.getDownloadPodcasts(ctx);
        }
        for (NvmDocumentEntity entity : finishedPodcasts) {
            if (entity.getDocFileName().equals(filename)) {
                return entity;
            }
        }
        return null;
    }

    boolean existFile(String filename) {
        File file = new File(getFilePath(filename));
        return file.exists();
    }

    String getFilePath(String filename) {
        // Joins the two directory constants and the file name with "/".
        return Constant.DIR_IMAGE + "/" + Constant.DIR_PODCAST + "/" + filename;
    }

    String kbTOMB(String podcastFileSize) {
        // A null size or "0" yields an empty string, so the label becomes the size text followed
        // directly by "M".
        if (podcastFileSize != null && !podcastFileSize.equals("0")) {
            BigDecimal file = new BigDecimal(podcastFileSize);
            BigDecimal kb = new BigDecimal("1024");
            // Each division rounds half-up to two places, for example 1536000 gives 1500.00 and
            // then 1.46.
            return file.divide(kb, 2, BigDecimal.ROUND_HALF_UP).divide(kb, 2, BigDecimal.ROUND_HALF_UP).toString();
        } else {
            return "";
        }
    }
}
