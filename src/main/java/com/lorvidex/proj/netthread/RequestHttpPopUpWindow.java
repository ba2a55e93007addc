/*
 * POSTs the params to the second data-sync URL on a background thread and reports to the handler
 * with the window-ok code, or with what 0 if any exception escapes the call.
 */
package com.lorvidex.proj.netthread;

import android.os.Message;
import android.util.Log;

import com.lorvidex.http.RequestHandler;
import com.lorvidex.util.Constant;
import com.lorvidex.util.HttpUtil;

import java.util.Date;
import java.util.HashMap;

public class RequestHttpPopUpWindow extends Thread {
	private RequestHandler handle = null;
	String url = null;
	HashMap<String, Object> params = null;
	String resMsg = "";
	private Message message = null;

	public RequestHttpPopUpWindow(RequestHandler handle,
			HashMap<String, Object> params) {

		if (handle == null) {
			return;
		}
		this.handle = handle;
		this.message = this.handle.obtainMessage();
		this.url = HttpUtil.newHttpDataSyncServiceUrl2;
		this.params = params;
	}

	public void run() {
		super.run();
		try {
			callHttp();
			message.what = Constant.HTTP_RESPONSE_Window_OK;
		} catch (Exception e) {
			message.what = 0;
			resMsg = e.getMessage();
		} finally {
			// Sent whether or not the request failed, so the handler must check what before
			// reading the return string, which callHttp does not update when the post throws.
			handle.sendMessage(message);
		}
	}

	private void callHttp() {
		Log.d("Time", "Callstart:" + new Date());
		handle.setReturnString(HttpUtil.sendPostRequest(params, url));
		Log.d("Time", "CallEnd:" + new Date());
	}

}
