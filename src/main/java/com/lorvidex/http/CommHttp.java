/*
 * Sends a password request, either retrieve or change, as a POST on its own thread and reports
 * back through one Handler message. The constructor picks the message code and endpoint from
 * requestSrc. run calls callHttp, which fills the shared ReturnObj with the response flag, the
 * info text and any user fields present in the JSON reply, and then sends the message. The
 * receiver reads the results from the ReturnObj it passed in, not from the message.
 */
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

        // With a null handler every field keeps its default.
        if (h == null) {
            return;
        }

        handle = h;
        message = handle.obtainMessage();

        // Any requestSrc other than these two leaves url null and message.what at 0.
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
            // An error escaping callHttp sets what to 0 and appends the exception text to the info
            // already in resObj.
            message.what = 0;
            resMsg = resObj.getResInfo() + e.getMessage();
            resObj.setResInfo(resMsg);
        } finally {
            // Sending in finally means the caller gets one reply whether or not an exception
            // occurred.
            handle.sendMessage(message);
        }
    }

    private void callHttp() {
        String responseStr = "";
        // urlIndex is passed through to HttpUtil.sendPostRequest unchanged.
        int urlIndex = 1;
        try {
            responseStr = HttpUtil.sendPostRequest(params, url, urlIndex);
            // An empty reply and a null reply are told apart: empty means failed login (flag 401)
            // and null means no data (flag 0). Both return early, so the final setResInfo is
            // skipped and the fixed text set here remains.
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
                String value = "";
                // Each key is copied only when present, so fields missing from the reply keep
                // whatever values resObj already held.
                if (obj.opt("CheckFlag") != null) {
                    value = obj.get("CheckFlag").toString();
                    resObj.setResFlag(value);
                }

                if (obj.opt("CheckError") != null) {
                    value = obj.get("CheckError").toString();
                    // CheckError is kept in resMsg rather than written at once, so that a later
                    // exception can be appended to it before setResInfo at the end.
                    resMsg = value;
                }

                if (obj.opt("TempStoreCode") != null) {
                    value = obj.get("TempStoreCode").toString();
                    resObj.setTmpStoreCode(value);
                }

                if (obj.opt("UserTitle") != null) {
                    value = obj.get("UserTitle").toString();
                    resObj.setRole(value);
                }

                if (obj.opt("UserId") != null) {
                    value = obj.get("UserId").toString();
                    resObj.setUid(value);
                }

                if (obj.opt("UpgradeUrl") != null) {
                    value = obj.get("UpgradeUrl").toString();
                    resObj.setUpgradeUrl(value);
                }
                if (obj.opt("NewVersion") != null) {
                    value = obj.get("NewVersion").toString();
                    resObj.setNewVersion(value);
                }

                if (obj.opt("UserName") != null) {
                    value = obj.get("UserName").toString();
                    resObj.setUserName(value);
                }

                if (obj.opt("OutTimeFlag") != null) {
                    value = obj.get("OutTimeFlag").toString();
                    resObj.setOutTimeFlag(value);
                }

                if (obj.opt("OutTimeError") != null) {
                    value = obj.get("OutTimeError").toString();
                    resObj.setOutTimeError(value);
                }

                if (obj.opt("MobileOutTime") != null) {
                    value = obj.get("MobileOutTime").toString();
                    resObj.setMobileOutTime(value);
                }

            }

        } catch (Exception e) {
            // On a JSON or network error the flag becomes RES_FALG_ERROR and the error text is
            // joined to any CheckError with a semicolon. For example, CheckError bad followed by a
            // parse failure x gives the info text bad;x.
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
