/*
 * Downloads the upgrade package on a background thread and reports the outcome to a Handler. run
 * checks connectivity, then calls downFile to stream the response into HttpUtil.NEW_VERSION_PATH
 * under HttpUtil.APPLICATION_FILE_NAME. It sends one DOWN_PACKAGE message whose data holds the
 * boolean downVersion. Only a downFile result of 1 counts as success; no network, any other result
 * or an exception all report false.
 */
package com.lorvidex.http;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lorvidex.util.Constant;
import com.lorvidex.util.FileUtil;
import com.lorvidex.util.HttpUtil;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * 升级文件下载异步
 *
 *
 */
public class HttpDownloader extends Thread {
    private Handler handle = null;
    private Context context = null;
    private ProgressDialog progressDialog = null;
    private String urlStr;

    public HttpDownloader(Handler handle, Context context, ProgressDialog progressDialog, String urlStr) {
        this.handle = handle;
        this.context = context;
        this.progressDialog = progressDialog;
        this.urlStr = urlStr;
    }

    @Override
    public void run() {
        super.run();

        Bundle data = new Bundle();
        Message message = handle.obtainMessage();

        message.what = Constant.DOWN_PACKAGE;

        boolean downSuccess = false;

        try {

            if (HttpUtil.isNetworkAvailable(context)) {

                int result = downFile(urlStr, HttpUtil.NEW_VERSION_PATH, HttpUtil.APPLICATION_FILE_NAME,
                        progressDialog);

                if (result == -1) { // 网络错误
                } else if (result == 0) { // 文件不存在
                } else if (result == 1) { // 下载成功
                    downSuccess = true;
                } else { // 未知错误
                }

            } else { // 没有网络
            }

        } catch (Exception e) { // 捕获错误
        } finally { // 发送结果
            // Posting from finally means the handler receives exactly one message per run.
            data.putBoolean("downVersion", downSuccess);
            message.setData(data);
            handle.sendMessage(message);
        }
    }

    /**
     * Returns 1 on success, 0 when the written file is missing or empty, and -1 when any step
     * throws.
     */
    public int downFile(String urlStr, String path, String fileName, ProgressDialog progressDialog) {

        InputStream inputStream = null;
        HttpURLConnection httpCon = null;

        try {
            FileUtil fileUtil = new FileUtil();
            if (fileUtil.isFileExist(fileName, "adidas")) {
                fileUtil.deleteFile(fileName, path);
            }

            httpCon = HttpUtil.getDownloadConnection(urlStr);
            // getContentLength gives -1 when the server sends no length; the value is passed on
            // for progress reporting.
            long filesize = httpCon.getContentLength();

            inputStream = httpCon.getInputStream(); // 读取文件内容
            // write2SDFromInput is given the total size and the dialog so it can advance the
            // progress as bytes are written.
            File tempFile = fileUtil.write2SDFromInput(path, fileName, inputStream, filesize, progressDialog);

            if (tempFile == null || tempFile.length() < 1) { // 如果返回对象为空，或者下载的大小小于1，认为没有成功
                return 0;
            }
        } catch (Exception e) { // 捕获错误

            e.printStackTrace();
            return -1;
        } finally { // 资源释放

            // The stream and connection are released in finally on every path, including the early
            // returns of 0 and -1.
            try {
                inputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (httpCon != null) {
                try {
                    httpCon.disconnect();
                } catch (Exception e) {
                }
            }

        }
        return 1;
    }
}
