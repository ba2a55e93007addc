package com.lorvidex.http;

import android.os.Handler;
import android.os.Message;

/**
 * Holds the last response string set by a RequestHttp thread for the code handling its message.
 */
public class RequestHandler extends Handler {
	
	
	/**
	 * response String returned from RequestHttp Thread
	 */
	protected String returnString = null;

	/**
	 * set the response from the server
	 * @param returnString
	 */
	public void setReturnString(String returnString) {
		this.returnString = returnString;
	}

	/**
	 * get the response from the server
	 * @return
	 */
	public String getReturnString() {
		return returnString;
	}

	/* (non-Javadoc)
	 * @see android.os.Handler#handleMessage(android.os.Message)
	 */
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
	}
}
