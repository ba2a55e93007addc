/*
 * Runs the same upload flow as the other signature sender, but to the second signature-upload URL
 * and reporting the sign-activity code; HttpUtil.postFile does the transfer and its reply is
 * stored on the handler.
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

public class RequestHttpSignActivity extends Thread {
	private RequestHandler handle = null;
	String url = null;
	HashMap<String, String> params = null;
	String resMsg = "";
	private Message message = null;
	private File file;

	public RequestHttpSignActivity(RequestHandler handle,HashMap<String, String> params,File file) {

		if (handle == null) {
			return;
		}
		this.handle = handle;
		this.message = this.handle.obtainMessage();
		this.url = HttpUtil.newHttpUPLOADSIGNATUREUrl1;
		this.params=params;
		this.file=file;
	}

	public void run() {
		super.run();
		try {
			callHttp();
			message.what = Constant.HTTP_RESPONSE_SIGN_AVTIVITY;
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
			// Uses the URL constant itself; the url field set in the constructor holds the same
			// value and is not read.
			handle.setReturnString(HttpUtil.postFile(HttpUtil.newHttpUPLOADSIGNATUREUrl1, params, file));
		} catch (IOException e) {
			// Only logged, not rethrown, so the catch in run never sees an upload IOException.
			e.printStackTrace();
		}
		Log.d("Time", "CallEnd:" + new Date());
	}

}
