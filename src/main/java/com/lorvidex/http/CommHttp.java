package com.lorvidex.http;

import android.os.Handler;
import android.os.Message;

import com.lorvidex.comm.ReturnObj;
import com.lorvidex.util.Constant;
import com.lorvidex.util.HttpUtil;

import java.util.HashMap;

import org.json.JSONObject;

public class CommHttp extends Thread {
    public static final String TAG_LOGINWINDOW = "LoginWindow";
    public static final String TAG_ChANGEPWD = "ChangePwd";
    private Handler handle = null;
    String url = null;

    HashMap<String, Object> params = null;
    String resMsg = "";
    private Message message = null;
    private ReturnObj resObj;

    public CommHttp(Handler h, HashMap<String, Object> p, ReturnObj obj, int requestSrc) {

        if (h == null) {
            return;
        }

        handle = h;
        message = handle.obtainMessage();

        if (Constant.HTTP_REGET_PWD == requestSrc) {
            message.what = Constant.MSG_FLAG_REGET_PWD;
            url = HttpUtil.HttpGetPwdUrl;
        } else if (Constant.HTTP_CHANGE_PWD == requestSrc) {
            message.what = Constant.MSG_FLAG_CHANGE_PWD;
            url = HttpUtil.newHttpChangePwdUrl;
        }

        params = p;
        resObj = obj;
    }

    @Override
    public void run() {
        super.run();
        try {
            callHttp();
        } catch (Exception e) {
            message.what = 0;
            resMsg = resObj.getResInfo() + e.getMessage();
            resObj.setResInfo(resMsg);
        } finally {
            handle.sendMessage(message);
        }
    }

    private void callHttp() {
        String responseStr = "";
        int urlIndex = 1;
        try {
            responseStr = HttpUtil.sendPostRequest(params, url, urlIndex);
            if (responseStr == null || responseStr.equals("")) { // 返回值为空时
                if (responseStr != null && responseStr.equals("")) { // 空字符串视为登录验证失败
                    resObj.setResFlag("401");
                    resObj.setResInfo("登录验证失败");
                    return;
                } else {
                    resObj.setResFlag("0");
                    resObj.setResInfo("没取到数据");
                    return;
                }
            } else { // 返回值不为空
                JSONObject obj = new JSONObject(responseStr);
                String test = "";
                if (obj.opt("CheckFlag") != null) {
                    test = obj.get("CheckFlag").toString();
                    resObj.setResFlag(test);
                }

                if (obj.opt("CheckError") != null) {
                    test = obj.get("CheckError").toString();
                    resMsg = test;
                }

                if (obj.opt("TempStoreCode") != null) {
                    test = obj.get("TempStoreCode").toString();
                    resObj.setTmpStoreCode(test);
                }

                if (obj.opt("UserTitle") != null) {
                    test = obj.get("UserTitle").toString();
                    resObj.setRole(test);
                }

                if (obj.opt("UserId") != null) {
                    test = obj.get("UserId").toString();
                    resObj.setUid(test);
                }

                if (obj.opt("UpgradeUrl") != null) {
                    test = obj.get("UpgradeUrl").toString();
                    resObj.setUpgradeUrl(test);
                }
                if (obj.opt("NewVersion") != null) {
                    test = obj.get("NewVersion").toString();
                    resObj.setNewVersion(test);
                }

                if (obj.opt("UserName") != null) {
                    test = obj.get("UserName").toString();
                    resObj.setUserName(test);
                }

                if (obj.opt("OutTimeFlag") != null) {
                    test = obj.get("OutTimeFlag").toString();
                    resObj.setOutTimeFlag(test);
                }

                if (obj.opt("OutTimeError") != null) {
                    test = obj.get("OutTimeError").toString();
                    resObj.setOutTimeError(test);
                }

                if (obj.opt("MobileOutTime") != null) {
                    test = obj.get("MobileOutTime").toString();
                    resObj.setMobileOutTime(test);
                }

            }

        } catch (Exception e) {
            resObj.setResFlag(Constant.RES_FALG_ERROR);
            String errorMs = e.getMessage() == null ? "未知错误" : e.getMessage(); // 捕获错误信息
            if (resMsg.length() > 0) {
                resMsg += ";";
            }
            resMsg += errorMs;
        }
        resObj.setResInfo(resMsg);
    }
}
