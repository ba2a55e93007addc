/*
 * Uploads one file with string params to the second signature-upload URL through HttpUtil.postFile
 * on a background thread, then reports to the handler with the photo response code or what 0.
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

public class RequestHttpOVMPhoto extends Thread {
	private RequestHandler handle = null;
	String url = null;
	HashMap<String, String> params = null;
	String resMsg = "";
	private Message message = null;
	private File file;

	public RequestHttpOVMPhoto (RequestHandler handle,HashMap<String, String> params,File file) {

		if (handle == null) {
			return;
		}
		this.handle = handle;
		this.message = this.handle.obtainMessage();
		// The url field is stored, but callHttp passes the same constant to postFile directly.
		this.url = HttpUtil.newHttpUPLOADSIGNATUREUrl1;
		this.params=params;
		this.file=file;
	}

	public void run() {
		super.run();
		try {
			callHttp();
			message.what = Constant.HTTP_RESPONSE_OVMPHOTO;
		} catch (Exception e) {
			message.what = 0;
			// Wrapped IOExceptions land here too; a RuntimeException built from a cause takes the
			// cause's toString as its message, so that text ends up in resMsg.
			resMsg = e.getMessage();
		} finally {
			handle.sendMessage(message);
		}
	}

	private void callHttp() {
		Log.d("Time", "Callstart:" + new Date());
		try {
			// An IOException is rethrown here, so an upload failure reaches the handler as
			// what 0 rather than 607.
			handle.setReturnString(HttpUtil.postFile(HttpUtil.newHttpUPLOADSIGNATUREUrl1, params, file));
		} catch (IOException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		Log.d("Time", "CallEnd:" + new Date());
	}

}
