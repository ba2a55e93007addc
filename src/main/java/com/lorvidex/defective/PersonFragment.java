/*
 * Shows the signed-in account and display name, and offers password change and logout. onClick
 * sends the change-password row to ChangePasswordActivity and the logout text to logoutAction,
 * which asks for confirmation before logoutrequest posts the token to the logout endpoint. The
 * response goes through the same plain-or-decrypted JSON parsing as the notice screens. On a 200
 * or 700 code the stored login token is removed and the tab activity finished, with the server
 * message shown on the login activity only for 700. Other codes show Msg and leave the session as
 * it is.
 */
package com.lorvidex.defective;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvidex.comm.AdidasApp;
import com.lorvidex.main.R;
import com.lorvidex.util.AES128Utils;
import com.lorvidex.util.HttpUtil;
import com.lorvidex.util.PageUtil;
import com.lorvidex.util.TransparentDialog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人信息页面
 * */
public class PersonFragment extends BaseDefectiveFragment implements View.OnClickListener {
    /**
     * Given text only when the application singleton has a non-null account; otherwise it keeps
     * the text from the layout.
     */
    private TextView tv_account;//用户帐号
    private TextView tv_detailname;//用户名称
    private RelativeLayout rl_changepass;//修改密码
    private TextView tv_logout;

    /**
     * Created anew by each logoutrequest call; the callbacks dismiss whichever dialog the field
     * holds when they run.
     */
    private TransparentDialog processInfo;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_person, container, false);
        ((TextView)view.findViewById(R.id.top_title_back)).setVisibility(View.GONE);
        ((TextView)view.findViewById(R.id.top_title_info)).setText("我的");
        ((TextView)view.findViewById(R.id.top_title_right_btn)).setVisibility(View.GONE);
        tv_account=(TextView)view.findViewById(R.id.tv_account);
        tv_detailname=(TextView)view.findViewById(R.id.tv_detailname);
        rl_changepass=(RelativeLayout)view.findViewById(R.id.rl_changepassword);
        tv_logout=(TextView)view.findViewById(R.id.tv_logout);
        // Both clickable views share this fragment as listener, and onClick tells them apart by
        // view id.
        tv_logout.setOnClickListener(this);
        rl_changepass.setOnClickListener(this);
        // Each value is checked on its own, so a missing display name still lets the account be
        // shown, and the reverse.
        if (AdidasApp.getInstance().getUserAccount()!=null){
            tv_account.setText("账号："+AdidasApp.getInstance().getUserAccount());
        }
        if (AdidasApp.getInstance().getUserNameCN()!=null){
            tv_detailname.setText("名称："+AdidasApp.getInstance().getUserNameCN());
        }


        return view;
    }


    /**
     * Nothing is sent until the positive button is tapped; the negative button's listener is
     * empty, so tapping it only closes the dialog.
     */
    private void logoutAction() {
        new AlertDialog.Builder(getActivity()).setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(getString(R.string.InformTitle)).setMessage("确定退出登录?")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        logoutrequest();
                    }
                }).setNegativeButton("点错了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).show();
    }

    private void logoutrequest() {
        processInfo = new TransparentDialog(getActivity());
        processInfo.initProgressDialog();
        try {
            // The body carries only the token, e.g. {"Token":"<stored token>"}.
            final JSONObject params = new JSONObject();
            params.put("Token", AdidasApp.getInstance().getToken());
            RequestBody body = RequestBody.create(HttpUtil.MEDIA_TYPE_JSON, params.toString());
            Request request = new Request.Builder()
                    .url(HttpUtil.host("https://mbs-visit2.lorvidex.com.cn/")+HttpUtil.defectiveServerUrl+"UserLoinOut")
                    .post(body)
                    .addHeader("Accept", "application/json")
                    .build();
            // A default client has no cookie jar, so unlike the notice requests this call sends no
            // application-wide cookies.
            OkHttpClient client = new OkHttpClient();
            // The callbacks run on an OkHttp worker thread. UI work goes through getActivity();
            // the callbacks return early when the fragment is no longer attached.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // A network failure only closes the dialog; the session is left as it is and
                    // no message is shown.
                    final Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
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

                        // The whole body is read into memory and decoded below with the platform
                        // default charset.
                        byte[] tempBtype= response.body().bytes();

                        String tempstr=new String(tempBtype);
                        JSONObject tempjo;
                        // A body that is not JSON is decrypted with the user account as
                        // AES128Utils key and parsed again; a second failure leaves tempjo null,
                        // which the runnable reports as a parse error.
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
                        final JSONObject resultjo=tempjo;
                        final Activity activity = getActivity();
                        if (activity == null) {
                            return;
                        }

                    /*
                     * 解析数据
                     */
                        try {
                            activity.runOnUiThread(new Runnable() {
                                public void run() {
                                    try {
                                        if (processInfo != null) {
                                            processInfo.progressDialog.dismiss();
                                        }
                                        if (resultjo == null) {
                                            PageUtil.inform(activity, "数据解析异常!");
                                            return;
                                        }
                                        // Both 200 and 700 end the local session. The token is
                                        // removed with a synchronous commit before the tab
                                        // activity is finished, so a relaunch finds no stored
                                        // token. A 200 shows no message.
                                        if (resultjo.getString("Code").equals("700") || resultjo.getString("Code").equals("200")) {
                                            SharedPreferences settings=activity.getSharedPreferences("login", Context.MODE_PRIVATE);
                                            SharedPreferences.Editor editor=settings.edit();
                                            editor.remove("token");
                                            editor.commit();
                                            AdidasApp.getInstance().getTabActivity().finish();
                                            if (resultjo.getString("Code").equals("700")) {
                                                PageUtil.inform(AdidasApp.getInstance().getLoginActivity(), resultjo.getString("Msg"));
                                            }
                                        } else {
                                            // Any other code keeps the stored token and shows the
                                            // server's Msg on the current activity.
                                            PageUtil.inform(activity, resultjo.getString("Msg"));
                                        }


                                    } catch (JSONException e) {
                                        // A missing Code or Msg key is only logged; the dialog was
                                        // already dismissed above.
                                        e.printStackTrace();
                                    }
                                }
                            });

                        } catch (Exception e) {
                            e.printStackTrace();
                            activity.runOnUiThread(new Runnable() {
                                public void run() {
                                    if (processInfo != null) {
                                        processInfo.progressDialog.dismiss();
                                    }
                                    PageUtil.inform(activity, "数据解析异常!");
                                }
                            });
                        }
                    } else {
                        // A non-2xx status closes the dialog, shows no message and keeps the
                        // session.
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

    @Override
    public void onClick(View v) {
        // Only the password row and the logout text are handled; clicks from any other view id are
        // ignored.
        switch (v.getId()){
            case R.id.rl_changepassword:
                startActivity(new Intent(getActivity(),ChangePasswordActivity.class));
                break;
            case R.id.tv_logout:
                logoutAction();
                break;
        }
    }




}
