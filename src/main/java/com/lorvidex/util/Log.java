/*
 * Wraps android.util.Log under one fixed tag and prefixes each message with the class and method
 * of the code that called the wrapper. Each level method forwards to the platform call of the same
 * level through buildMessage.
 */
package com.lorvidex.util;

public class Log {
	
	protected static final String TAG = "AdidasLog";
	public static void v(String msg)
	{
	        android.util.Log.v(TAG, buildMessage(msg)); 
	}

	public static void v(String msg, Throwable tr)
	{
	        android.util.Log.v(TAG, buildMessage(msg), tr); 
	}

	public static void d(String msg)
	{
	        android.util.Log.d(TAG, buildMessage(msg)); 
	}

	public static void d(String msg, Throwable tr)
	{
	        android.util.Log.d(TAG, buildMessage(msg), tr); 
	}

	public static void i(String msg)
	{
	        android.util.Log.i(TAG, buildMessage(msg)); 
	}

	public static void i(String msg, Throwable tr)
	{
	        android.util.Log.i(TAG, buildMessage(msg), tr); 
	}

	public static void e(String msg)
	{
	    	android.util.Log.e(TAG, buildMessage(msg)); 
	}
	
	public static void w(String msg){
		android.util.Log.w(TAG, buildMessage(msg));
	}
	public static void w(String msg,Throwable tr){
		android.util.Log.w(TAG, buildMessage(msg),tr);
	}
	public static void w(Throwable tr){
		// A warning given only a Throwable still gets the caller prefix, followed by an empty
		// message.
		android.util.Log.w(TAG, buildMessage(""), tr);
	}

	public static void e(String msg, Throwable tr)
	{
	        android.util.Log.e(TAG, buildMessage(msg), tr); 
	}
	/**
	 * 
	 * 功能描述：Building Message
	 * @param msg 输入信息
	 * @return 输出信息
	 */
	protected static String buildMessage(String msg) 
	{
	    // Index 2 skips buildMessage (frame 0) and the level method (frame 1) to reach the caller.
	    // Calling buildMessage from anywhere other than a wrapper shifts which frame is named. The
	    // result looks like "Foo.bar(): msg".
	    StackTraceElement caller = 
	                            	new Throwable().fillInStackTrace().getStackTrace()[2];

	    return new StringBuilder().append(caller.getClassName()).append(".")
	    							.append(caller.getMethodName()).append("(): ")
	    							.append(msg).toString();
	}

}
