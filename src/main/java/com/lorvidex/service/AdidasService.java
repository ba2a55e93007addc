/*
 * Background service that checks the user out when it is started while the app singleton still
 * records a check-in and the app itself is not running. checkOut reloads the work record from
 * StoreAuditDao and stamps the current time on it. It saves that time, clears the app's check-in
 * info, then posts the check-in and check-out times, account, store code and location as a form to
 * the check-out endpoint. The asynchronous reply, either plain or AES-encrypted JSON, decides
 * which toast is shown and whether the isCheckIn preference is reset. Toasts are routed through
 * the main looper.
 */
package com.lorvidex.service;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.lorvidex.checkin.StoreAuditDao;
import com.lorvidex.comm.AdidasApp;
import com.lorvidex.database.entity.WorkMainEntity;
import com.lorvidex.main.R;
import com.lorvidex.util.AES128Utils;
import com.lorvidex.util.DateTool;
import com.lorvidex.util.HttpUtil;

import java.io.IOException;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class AdidasService extends Service{
    private static final String TAG = "AdidasService";
    private static final int NID = 418;
    /**
     * Shared app singleton, read once at construction; the check-in flag, work record, account,
     * store and coordinates used below all come from it.
     */
    private AdidasApp app = AdidasApp.getInstance();

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG,"AdidasService onCreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG,"AdidasService onStartCommand");
        /* -------------------------------
         * 根据 SP 中State状态判断是否签出
         *  false /true 分别表示 未签入/已签入
         * ------------------------------*/
        boolean isCheckIn = app.getIsCheckIn();
        Log.d(TAG,"isCheckIn:" + isCheckIn);
        /* --------------------------------------------------------
         * 判断当前应用程序是否在运行
         * 如果已签入且应用程序未在运行 就签出
         *-------------------------------------------------------*/
        if(isCheckIn == true && app.isAppRunning(this) == false){
            checkOut();
        }
        // Returns the base Service start mode; nothing in this class calls stopSelf, so the
        // service stays alive after the check.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "AdidasService onDestroy");
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so clients can only start this service.
        return null;
    }

    /**
     * 签出最核心的方法
     */
    private void checkOut(){
        StoreAuditDao dao = new StoreAuditDao(this);


        String checkInTime = null;
        /* 获取签出时间*/
        String checkOutTime = DateTool.format(new Date());

        /*设置签出时间*/
        WorkMainEntity entity = new WorkMainEntity();
        entity = dao.getWorkMain(app.getWorkMainEntity().getWorkMainId());//先从数据库中去，保证checkInTime字段
        entity.setCheckOutTime(DateTool.str2Date(checkOutTime));
        app.setWorkMainEntity(entity);

        // checkInTime is read from the reloaded entity, which is why the database fetch above must
        // come before this line.
        checkInTime = DateTool.format(entity.getCheckInTime());

        /* 将签出时间保存到数据库 */
        dao.saveWorkMainForCheckoutTime(app.getWorkMainEntity().getWorkMainId(), DateTool.str2Date(checkOutTime));
        //保存 checkInTime  checkOutTime到上传字段中
        FormBody formBody = new FormBody.Builder()
        .add("checkInTime",checkInTime)
                .add("checkOutTime",checkOutTime)
                .add("workMainId",app.getWorkMainEntity().getWorkMainId())
        .add("account",app.getAccount())
        .add("storeCode",app.getCurrStorePO().getStoreCode())
        .add("locationX", app.getLocationY())
                .add("locationY", app.getLocationX())
                .build();

        final Request request = new Request.Builder()
                .url(HttpUtil.host("https://visit-service.example/")+ HttpUtil.STORECHECKOUT)
                .post(formBody)
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .build();
        /*
         * 请求结果不管成功与失败执行清除checkIn的操作
         */
        app.clearCheckInInfo();
        OkHttpClient okHttpClient2 = new OkHttpClient();
        // enqueue returns at once; both callbacks run later on an OkHttp worker thread, after
        // checkOut has returned.
        okHttpClient2.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 请求失败时不做处理
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                /*
                对签出返回结果进行解析
                 */
                byte[] bodyBytes = response.body().bytes();
                // The body bytes are decoded with the platform default charset.
                String responseText = new String(bodyBytes);

                // A body that parses as JSON is used as is; only when parsing throws is the text
                // decrypted, with an AES128Utils built from the current account.
                try {
                    //解析签出返回结果
                    new JSONObject(responseText);
                }catch (Exception e)
                {
                    //解密
                    AES128Utils aesDecoder = new AES128Utils(AdidasApp.getInstance().getAccount());
                    responseText = aesDecoder.decrypt(responseText);

                }
                try {
                    System.out.println("AdidasService:签出返回值" + responseText);

                    if(responseText.trim().equals(""))
                        toast(R.string.checkoutfail);

                    Object CheckError = null;

                    JSONObject jsonObject1 = new JSONObject(responseText);
                    // get throws JSONException when CheckError is absent, which skips both toasts
                    // and the preference write.
                    CheckError = jsonObject1.get("CheckError");
                    // An empty CheckError after trimming means success; any other value, such as
                    // an error message, counts as failure.
                    if (CheckError.toString().trim().equals(""))
                    {

                        toast(R.string.checkoutsuss);
                        // On success, isCheckIn=false is written into the private userId
                        // preferences; commit writes synchronously on this worker thread.
                        SharedPreferences sp = getSharedPreferences("userId", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putBoolean("isCheckIn",false);
                        editor.commit();
                    }
                    else
                    {
                        toast(R.string.checkoutfail);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /** The reply comes on an okhttp thread, which has no looper for a toast. */
    private void toast(final int text) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                Toast.makeText(AdidasService.this, getString(text), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
