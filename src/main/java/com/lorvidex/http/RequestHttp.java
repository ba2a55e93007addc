package com.lorvidex.http;

import android.os.Message;
import android.util.Log;

import com.lorvidex.util.Constant;
import com.lorvidex.util.HttpUtil;

import java.util.Date;
import java.util.HashMap;

/**
 * Thread that posts params to a fixed URL picked by which constructor is used, then sends one
 * message to the handler.
 */
public class RequestHttp extends Thread {
	
	/**
	 * URL to connect to
	 */
	String url = null;
	/**
	 * Handler to be called when server returns a response
	 */
	private RequestHandler handle = null;
	/**
	 * parameters for POST request
	 */
	HashMap<String, Object> params = null;
	/**
	 * response message
	 */
	String resMsg = "";
	/**
	 * Message
	 */
	private Message message = null;


	/**
	 * Constructor
	 * @param Handle
	 * @param parameters
	 */
	public RequestHttp(RequestHandler Handle, HashMap<String, Object> parameters) {

		// A null handler leaves the object unset, and run() will then throw on the null message.
		if (Handle == null) {
			return;
		}

		handle = Handle;
		message = handle.obtainMessage();

		url = HttpUtil.newHttpDataSyncServiceUrl11;
		params = parameters;
	}
	
	/**
	 * The int argument is not used; it only selects this constructor and its URL.
	 */
	public RequestHttp(RequestHandler Handle, HashMap<String, Object> parameters, int UserAgent) {

		if (Handle == null) {
			return;
		}

		handle = Handle;
		message = handle.obtainMessage();

		url = HttpUtil.newHttpDataSyncServiceUrl111;
		params = parameters;
	}
	
	/**
	 * Constructor
	 * @param Handle
	 * @param parameters
	 * @param requestType
	 */
	public RequestHttp(RequestHandler Handle, HashMap<String, Object> parameters, String requestType) {

		if (Handle == null) {
			return;
		}

		handle = Handle;
		message = handle.obtainMessage();

		url = HttpUtil.HttpGETVISITPLANNEWUrl;
		params = parameters;
	}

	/* (non-Javadoc)
	 * @see java.lang.Thread#run()
	 */
	@Override
	public void run() {
		super.run();

		try {
			callHttp();
			// what is 400 on success and 0 on failure; the failure text goes to resMsg, not to the
			// handler.
			message.what = Constant.HTTP_RESPONSE_OK;
			
		} catch (Exception e) {
			message.what = 0;
			resMsg = e.getMessage();
		}
		
		finally{
			// The message is always sent, so the handler runs once whether the call worked or
			// failed.
			handle.sendMessage(message);
		}
		
	}

	/**
	 * make a http post request and send parameters and get response
	 */
	private void callHttp() {
	
		Long Start_Time = System.currentTimeMillis();
		Date NowT= new Date ( Start_Time );
		
		Log.d("Time", "Callstart:"+NowT);
		
		// The response is stored on the handler before the message is sent, so handleMessage can
		// read it.
		handle.setReturnString(HttpUtil.sendPostRequest(params, url));
		
		Start_Time = System.currentTimeMillis();
		NowT= new Date ( Start_Time );
		Log.d("Time", "CallEnd:"+NowT);
	}

}
