/*
 * Posts the given params to the ignore-item URL on a background thread and reports the outcome
 * through the handler it was built with.
 */
package com.lorvidex.proj.netthread;

import android.os.Message;
import android.util.Log;

import com.lorvidex.http.RequestHandler;
import com.lorvidex.util.Constant;
import com.lorvidex.util.HttpUtil;

import java.util.Date;
import java.util.HashMap;

public class IgnoreHttp extends Thread {

	private RequestHandler handle = null;
	String url = null;
	HashMap<String, Object> params = null;
	String resMsg = "";
	private Message message = null;

	public IgnoreHttp(RequestHandler handle, HashMap<String, Object> params) {

		if (handle == null) {
			return;
		}
		this.handle = handle;
		// The Message is taken from the handler up front, and run sends it once, in finally, on
		// both the success and the failure path.
		this.message = this.handle.obtainMessage();
		this.url = HttpUtil.newHttpGetIgnoreItemUrl;
		this.params = params;
	}

	public void run() {
		super.run();
		try {
			callHttp();
			message.what = Constant.HTTP_RESPONSE_OK;
		} catch (Exception e) {
			message.what = 0;
			resMsg = e.getMessage();
		} finally {
			handle.sendMessage(message);
		}
	}

	private void callHttp() {
		Log.d("Time", "Callstart:" + new Date());
		// The response text is stored on the handler before run sends the Message, so it is
		// already in place when the handler receives it.
		handle.setReturnString(HttpUtil.sendPostRequest(params, url));
		Log.d("Time", "CallEnd:" + new Date());
	}
}
