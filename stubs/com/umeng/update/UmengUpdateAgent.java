/*
 * Small working replacement of the Umeng update SDK's UmengUpdateAgent (com.umeng.update), whose
 * service can't be had here. A check asks the app's back end (util.HttpUtil.host, the replacement
 * server in stubs/) for the published release and compares it with the running app's version.
 */
package com.umeng.update;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.lorvidex.util.HttpUtil;

import org.json.JSONObject;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Update checks against the published release. Statuses as UmengUpdateListener lists them: 0 an
 * update exists, 1 the app is current, 3 the server could not be reached.
 */
public class UmengUpdateAgent {

    private static final int STATUS_UPDATE = 0;
    private static final int STATUS_NO_UPDATE = 1;
    private static final int STATUS_TIME_OUT = 3;

    private static boolean updateAutoPopup = true;
    private static UmengUpdateListener updateListener;

    private UmengUpdateAgent() {
    }

    /** Whether a routine check shows a found update in its own dialog (on by default). */
    public static void setUpdateAutoPopup(boolean autoPopup) {
        updateAutoPopup = autoPopup;
    }

    public static void setUpdateListener(UmengUpdateListener listener) {
        updateListener = listener;
    }

    /** The routine check at start-up: a found update pops up its dialog when auto popup is on. */
    public static void update(Context context) {
        check(context, updateAutoPopup);
    }

    /** A check the user asked for: the listener decides what to show. */
    public static void forceUpdate(Context context) {
        check(context, false);
    }

    /** Offers the found version; confirming hands its address to the system's download manager. */
    public static void showUpdateDialog(final Context context, final UpdateResponse response) {
        new AlertDialog.Builder(context)
                .setTitle("新版本 / New version")
                .setMessage("发现新版本 " + response.version + "，是否下载？ / Version " + response.version
                        + " is available. Download it?")
                .setPositiveButton("下载 / Download", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DownloadManager downloads = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                        downloads.enqueue(new DownloadManager.Request(Uri.parse(response.path)));
                    }
                })
                .setNegativeButton("以后再说 / Later", null)
                .show();
    }

    private static void check(final Context context, final boolean popup) {
        final String current;
        try {
            current = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                int status = STATUS_TIME_OUT;
                UpdateResponse response = new UpdateResponse();
                try {
                    // Asks the app's own back end through HttpUtil.host instead of Umeng's
                    // servers, and does so on any network, so status 2 (no Wi-Fi) never comes
                    // back. Umeng's agent by default checks only on Wi-Fi.
                    HttpUrl url = HttpUrl.get(HttpUtil.host("https://update.example/") + "update")
                            .newBuilder().addQueryParameter("version", current).build();
                    try (Response reply = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                        if (reply.isSuccessful()) {
                            JSONObject release = new JSONObject(reply.body().string());
                            response.version = release.getString("Version");
                            response.path = release.getString("UpgradeUrl");
                            status = "Y".equals(release.getString("NewVersion")) ? STATUS_UPDATE : STATUS_NO_UPDATE;
                        }
                    }
                } catch (Exception e) {
                    status = STATUS_TIME_OUT;
                }
                final int result = status;
                final UpdateResponse found = response;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (updateListener != null) {
                            updateListener.onUpdateReturned(result, found);
                        }
                        if (popup && result == STATUS_UPDATE) {
                            showUpdateDialog(context, found);
                        }
                    }
                });
            }
        }).start();
    }
}
