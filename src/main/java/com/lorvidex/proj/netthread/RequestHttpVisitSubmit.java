/*
 * POSTs the params to the third data-sync URL from a background thread, stores the reply on the
 * handler and then sends it the submit-ok code, or what 0 if the call throws.
 */
package com.lorvidex.proj.netthread;

import android.os.Message;

import com.lorvidex.http.RequestHandler;
import com.lorvidex.util.Constant;
import com.lorvidex.util.HttpUtil;

import java.util.HashMap;

public class RequestHttpVisitSubmit extends Thread {

	private RequestHandler handle = null;
	String url = null;
	HashMap<String, Object> params = null;
	String resMsg = "";
	private Message message = null;

	public RequestHttpVisitSubmit(RequestHandler handle,
			HashMap<String, Object> params) {

		if (handle == null) {
			return;
		}
		this.handle = handle;
		this.message = this.handle.obtainMessage();
		this.url = HttpUtil.newHttpDataSyncServiceUrl3;
		this.params = params;
	}

	public void run() {
		super.run();
		try {
			callHttp();
			message.what = Constant.HTTP_RESPONSE_Submit_OK;
		} catch (Exception e) {
			message.what = 0;
			resMsg = e.getMessage();
		} finally {
			handle.sendMessage(message);
		}
	}

	private void callHttp() {
		// Unlike the sibling request threads, this one logs no start and end times around the
		// call.
		handle.setReturnString(HttpUtil.sendPostRequest(params, url));
	}

}
