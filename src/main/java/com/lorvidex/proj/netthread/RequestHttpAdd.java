/*
 * Sends the params as a POST to the first data-sync URL on its own thread, then signals the
 * handler with the add-ok code, or with what 0 when any exception escapes the call.
 */
package com.lorvidex.proj.netthread;

import android.os.Message;
import android.util.Log;

import com.lorvidex.http.RequestHandler;
import com.lorvidex.util.Constant;
import com.lorvidex.util.HttpUtil;

import java.util.Date;
import java.util.HashMap;

public class RequestHttpAdd extends Thread {

	private RequestHandler handle = null;
	String url = null;
	HashMap<String, Object> params = null;
	String resMsg = "";
	private Message message = null;

	public RequestHttpAdd(RequestHandler handle, HashMap<String, Object> params) {

		if (handle == null) {
			return;
		}
		this.handle = handle;
		this.message = this.handle.obtainMessage();
		this.url = HttpUtil.newHttpDataSyncServiceUrl1;
		this.params = params;
	}

	public void run() {
		super.run();
		try {
			callHttp();
			message.what = Constant.HTTP_RESPONSE_ADD_OK;
		} catch (Exception e) {
			message.what = 0;
			// Only the exception message is kept, in this package-visible field; the handler
			// itself receives just the 0 code and whatever return string it already held.
			resMsg = e.getMessage();
		} finally {
			handle.sendMessage(message);
		}
	}

	private void callHttp() {
		Log.d("Time", "Callstart:" + new Date());
		handle.setReturnString(HttpUtil.sendPostRequest(params, url));
		Log.d("Time", "CallEnd:" + new Date());
	}
}
