/*
 * Uploads a file plus string params to the first signature-upload URL via HttpUtil.postFile on a
 * background thread, then notifies the handler with the new-sign-name response code or what 0.
 */
package com.lorvidex.proj.netthread;

import android.os.Message;
import android.util.Log;

import com.lorvidex.http.RequestHandler;
import com.lorvidex.util.Constant;
import com.lorvidex.util.HttpUtil;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;

public class RequestHttpSign1Activity extends Thread {
	private RequestHandler handle = null;
	String url = null;
	HashMap<String, String> params = null;
	String resMsg = "";
	private Message message = null;
	private File file;

	public RequestHttpSign1Activity(RequestHandler handle,HashMap<String, String> params,File file) {

		if (handle == null) {
			return;
		}
		this.handle = handle;
		this.message = this.handle.obtainMessage();
		this.url = HttpUtil.newHttpUPLOADSIGNATUREUrl;
		this.params=params;
		this.file=file;
	}

	@Override
	public void run() {
		super.run();
		try {
			callHttp();
			message.what = Constant.HTTP_RESPONSE_SIGN_NAME_NEW;
		} catch (Exception e) {
			message.what = 0;
			resMsg = e.getMessage();
		} finally {
			handle.sendMessage(message);
		}
	}


	private void callHttp() {
		Log.d("Time", "Callstart:" + new Date());
		try {
			// Takes the URL constant directly rather than the url field, which holds the same
			// value.
			handle.setReturnString(HttpUtil.postFile(HttpUtil.newHttpUPLOADSIGNATUREUrl, params, file));
		} catch (IOException e) {
			// An IOException ends here once its stack trace is printed, so it never reaches the
			// catch in run.
			e.printStackTrace();
		}
		Log.d("Time", "CallEnd:" + new Date());
	}

}
