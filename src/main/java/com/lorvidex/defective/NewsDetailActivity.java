/*
 * Shows the HTML body of one notice. onCreate reads the header and id from the launching intent,
 * findView shows the header in the title bar, and initdata posts the stored token and notice id to
 * the notice-detail endpoint asynchronously. The OkHttp callback runs on a worker thread and
 * parses the body as plain JSON, or as JSON decrypted with the user account as key if that fails.
 * It then moves to the UI thread to dismiss the progress dialog and either render the HTML, clear
 * the login token and close screens, or show the server message. findView must run before initdata
 * because the response handler writes into the WebView field.
 */
package com.lorvidex.defective;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.lorvidex.comm.AdidasApp;
import com.lorvidex.main.R;
import com.lorvidex.util.AES128Utils;
import com.lorvidex.util.HttpUtil;
import com.lorvidex.util.PageUtil;
import com.lorvidex.util.TransparentDialog;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 公告详情
 * */
public class NewsDetailActivity extends BaseDefectiveActivity {
    /**
     * Receives the notice HTML; assigned in findView and written only from the UI-thread runnable
     * after a 200 response.
     */
    private WebView wv_newdetail;
    //获取传递过来的数据
    private String NoticleHeader;
    /**
     * Sent as the NoticleId request field; if the intent had no such extra this is null, and
     * org.json's put with a null value leaves the key out of the body.
     */
    private String NoticleId;

    /**
     * Created in initdata; the failure path, the non-success path and the parsed-response runnable
     * each dismiss it through its progressDialog field.
     */
    private TransparentDialog processInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        Intent intent=getIntent();
        NoticleHeader=intent.getStringExtra("NoticleHeader");
        NoticleId=intent.getStringExtra("NoticleId");
        findView();
        initdata();
    }

    /**
     * Calls the base class first so it still sees the click; the only id handled here is the back
     * view, which closes this screen.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.top_title_back:
                finish();
                break;
        }
    }

    /**
     * The back view gets this activity as its click listener, which is what makes the onClick
     * branch reachable; the right-hand title button is hidden.
     */
    private void findView() {
        wv_newdetail=(WebView)findViewById(R.id.wv_newdetail);
        ((TextView)findViewById(R.id.top_title_back)).setOnClickListener(this);
        ((TextView)findViewById(R.id.top_title_info)).setText(NoticleHeader);
        ((TextView)findViewById(R.id.top_title_right_btn)).setVisibility(View.GONE);
    }

    /**
     * The progress dialog is opened before the request is built, so it covers the whole round trip
     * until a callback dismisses it.
     */
    private void initdata() {
        processInfo = new TransparentDialog(NewsDetailActivity.this);
        processInfo.initProgressDialog();

        try {
            // For notice id 42 the body is {"Token":"<stored token>","NoticleId":"42"}, sent with
            // the JSON media type from HttpUtil.
            final JSONObject params = new JSONObject();
            params.put("Token", AdidasApp.getInstance().getToken());
            params.put("NoticleId",NoticleId);
            RequestBody body = RequestBody.create(HttpUtil.MEDIA_TYPE_JSON, params.toString());
            Request request = new Request.Builder()
                    .url(HttpUtil.host("https://mbs-visit2.lorvidex.com.cn/")+HttpUtil.defectiveServerUrl+"GetNoticeDetail")
                    .post(body)
                    .addHeader("Accept", "application/json")
                    .build();

            // saveFromResponse discards cookies from the response, and loadForRequest returns the
            // application-wide cookie list, so each request from this client sends that shared
            // list.
            OkHttpClient client=new OkHttpClient.Builder().cookieJar(new CookieJar() {
                @Override
                public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                }

                @Override
                public List<Cookie> loadForRequest(HttpUrl url) {
                    return AdidasApp.getInstance().getCookList();
                }
            }).build();

            // enqueue returns at once and the callbacks run on an OkHttp worker thread, which is
            // why all view work below goes through runOnUiThread; a network failure only closes
            // the dialog, with no message.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            if (processInfo != null) {
                                processInfo.progressDialog.dismiss();
                            }
                        }
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {

                        // Reads the whole body into memory; the String constructor below decodes
                        // it with the platform default charset.
                        byte[] tempBtype= response.body().bytes();

                        String tempstr=new String(tempBtype);
                        JSONObject tempjo;
                        // If the text is not JSON it is treated as ciphertext, decrypted with
                        // AES128Utils keyed by the user account, and parsed again; if that parse
                        // also fails, jo stays null and the runnable reports a parse error.
                        try {
                            tempjo=new JSONObject(tempstr);
                        }catch (Exception e){
                            // 响应不是明文JSON时，用账号解密后再解析
                            AES128Utils aes128Utils=new AES128Utils(AdidasApp.getInstance().getUserAccount());
                            String bestr = aes128Utils.decrypt(tempstr);
                            JSONObject jo=null;
                            try {
                                jo=new JSONObject(bestr);
                            }catch (Exception e2){

                            }
                            tempjo=jo;
                        }
                        // A final copy is needed so the anonymous Runnable can capture the result.
                        final JSONObject resultjo=tempjo;

                    /*
                     * 解析数据
                     */
                        try {
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    try {

                                        if (processInfo != null) {
                                            processInfo.progressDialog.dismiss();
                                        }

                                        if (resultjo == null) {
                                            PageUtil.inform(NewsDetailActivity.this, "数据解析异常!");
                                            return;
                                        }

                                        // getString turns a numeric Code into text, so 200 and
                                        // "200" both match. On success Msg is itself a JSON
                                        // string: for Msg "{\"NoticleDetail\":\"<p>Hi</p>\"}" the
                                        // WebView renders <p>Hi</p>.
                                        if (resultjo.getString("Code").equals("200")) {
                                            JSONObject jsonObject= new JSONObject(resultjo.getString("Msg"));
                                            wv_newdetail.loadDataWithBaseURL(null,jsonObject.getString("NoticleDetail"), "text/html", "utf-8", null);
                                        } else if(resultjo.getString("Code").equals("700")){
                                            // For code 700 the "token" entry is removed from the
                                            // "login" preferences with a synchronous commit before
                                            // the tab activity and this screen are finished; Msg
                                            // is then shown on the login activity held by the
                                            // application singleton.
                                            SharedPreferences settings=getSharedPreferences("login", MODE_PRIVATE);
                                            SharedPreferences.Editor editor=settings.edit();
                                            editor.remove("token");
                                            editor.commit();
                                            AdidasApp.getInstance().getTabActivity().finish();
                                            finish();
                                            PageUtil.inform(AdidasApp.getInstance().getLoginActivity(), resultjo.getString("Msg"));
                                        }else {
                                            PageUtil.inform(NewsDetailActivity.this, resultjo.getString("Msg"));
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                        } catch (Exception e) {
                            e.printStackTrace();
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    if (processInfo != null) {
                                        processInfo.progressDialog.dismiss();
                                    }
                                    PageUtil.inform(NewsDetailActivity.this, "数据解析异常!");
                                }
                            });
                        }
                    } else {
                        // A non-2xx status closes the dialog and shows no message.
                        if (processInfo != null) {
                            processInfo.progressDialog.dismiss();
                        }
                    }
                }
            });



        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



}
