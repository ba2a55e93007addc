/*
 * Performs the same POST to the first data-sync URL as the plain add request and differs only in
 * the code it reports, so one handler can tell the two replies apart.
 */
package com.lorvidex.proj.netthread;

import android.os.Message;
import android.util.Log;

import com.lorvidex.http.RequestHandler;
import com.lorvidex.util.Constant;
import com.lorvidex.util.HttpUtil;

import java.util.Date;
import java.util.HashMap;

public class RequestHttpAddSearch extends Thread {

	private RequestHandler handle = null;
	String url = null;
	HashMap<String, Object> params = null;
	String resMsg = "";
	private Message message = null;

	public RequestHttpAddSearch(RequestHandler handle,
			HashMap<String, Object> params) {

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
			// Reached only if callHttp returned without throwing; by then the response text has
			// already been set on the handler.
			message.what = Constant.HTTP_RESPONSE_ADD_SEARCH_OK;
		} catch (Exception e) {
			message.what = 0;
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
