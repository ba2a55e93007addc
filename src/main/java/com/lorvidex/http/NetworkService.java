/*
 * Wraps one shared Apache HttpClient for GET and POST calls, with variants that run on a
 * background thread pool and variants that run on the caller's thread. Asynchronous methods report
 * a status and a body, or a Bitmap, through ICallback, IBitmapCallback or an IJsonParser adapter
 * that sends status 200 to parse and every other status to onError. Most entry points first call
 * setProxy, which reads configuration and the active network type to set or clear the client's
 * default proxy. GET paths unzip gzip bodies. A text body that does not parse as a JSON object is
 * replaced by its AES128Utils decryption, keyed by the application's account. Callback paths
 * report caught exceptions as status 600, or 601 for an unknown host.
 */
package com.lorvidex.http;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.os.Looper;
import android.util.Log;

import com.lorvidex.comm.AdidasApp;
import com.lorvidex.proj.tools.Configuration;
import com.lorvidex.proj.tools.IJsonParser;
import com.lorvidex.proj.tools.LogUtil;
import com.lorvidex.proj.tools.StringUtil;
import com.lorvidex.util.AES128Utils;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class NetworkService {

	public interface IBitmapCallback {
		/**
		 * The Http calls respond with Bitmap data
		 * 
		 * @param status
		 *            The status code
		 * @param bitmap
		 *            The Bitmap returned, or null
		 */
		public void onResponse(int status, Bitmap bitmap);
	}

	public interface ICallback {

		/**
		 * The Http calls respond with String data
		 * 
		 * @param statusCode
		 *            The status code
		 * @param string
		 *            The String data returned
		 */
		public void onResponse(int statusCode, String string);
	}

	/**
	 * Status that travels with the exception. getSync1 throws it with 600 when a response is
	 * missing or its status is not 200. Because the class is an inner, non-static class, creating
	 * one needs an enclosing NetworkService instance.
	 */
	public class NetworkException extends Exception {
		public int status = 600;

		public NetworkException(int status, String msg) {
			super(msg);
			// The field default of 600 is always overwritten here, so the constructor argument is
			// the value callers read.
			this.status = status;
		}
	}

	/**
	 * Wraps the image stream handed to BitmapFactory.decodeStream so that a skip request runs
	 * until it has skipped n bytes or reached end of stream, instead of stopping at the first
	 * short skip.
	 */
	static class FlushedInputStream extends FilterInputStream {
		public FlushedInputStream(InputStream inputStream) {
			super(inputStream);
		}

		@Override
		public long skip(long n) throws IOException {
			long totalBytesSkipped = 0L;
			while (totalBytesSkipped < n) {
				long bytesSkipped = in.skip(n - totalBytesSkipped);
				// When the underlying stream skips nothing, the loop reads a single byte to force
				// progress. For example, skipping 5 where in.skip returns 3 and then 0 goes: total
				// 3, one byte read, total 4, then another skip attempt for the last byte.
				if (bytesSkipped == 0L) {
					int byte1 = read();
					if (byte1 < 0) {
						break; // we reached EOF
					} else {
						bytesSkipped = 1; // we read one byte
					}
				}
				totalBytesSkipped += bytesSkipped;
			}
			return totalBytesSkipped;
		}
	}

	/**
	 * Cached pool: each asynchronous request reuses an idle thread or starts a new one, with no
	 * upper bound on concurrency.
	 */
	private ExecutorService threadPool = Executors.newCachedThreadPool();

	public ExecutorService getThreadPool() {
		return threadPool;
	}

	/**
	 * One client shared by all pool threads and synchronous callers. setProxy changes its
	 * parameters in place.
	 */
	private DefaultHttpClient httpClient;

	public NetworkService() {

		HttpParams params = new BasicHttpParams();
		HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
		// The default content charset is ISO-8859-1. The form and JSON entities below state UTF-8
		// explicitly, so request bodies are not affected by it.
		HttpProtocolParams.setContentCharset(params, HTTP.ISO_8859_1);
		HttpProtocolParams.setUseExpectContinue(params, true);

		// Connect timeout is 10,000 ms and read (socket) timeout is 20,000 ms for every request
		// made through this client.
		HttpConnectionParams.setConnectionTimeout(params, 10000);
		HttpConnectionParams.setSoTimeout(params, 20000);

		SchemeRegistry schemeRegistry = new SchemeRegistry();
		schemeRegistry.register(new Scheme("http", PlainSocketFactory
				.getSocketFactory(), 80));
		schemeRegistry.register(new Scheme("https", SSLSocketFactory
				.getSocketFactory(), 443));

		// The thread-safe connection manager lets the pool threads share httpClient at the same
		// time. A connection is only reused after its response entity has been consumed or closed,
		// which is why the methods below consume unused bodies.
		ClientConnectionManager cm = new ThreadSafeClientConnManager(params,
				schemeRegistry);
		httpClient = new DefaultHttpClient(cm, params);
	}

	private void addFormEntityToHttpPost(HttpPost httpPost,
			Map<String, String> paramMap)
			throws UnsupportedEncodingException {
		// A null or empty map leaves the request without an entity.
		if (paramMap != null && paramMap.size() > 0) {

			List<NameValuePair> nameValuePairList = new ArrayList<NameValuePair>();
			for (String key : paramMap.keySet()) {
				nameValuePairList.add(new BasicNameValuePair(key, paramMap
						.get(key)));
			}
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(
					nameValuePairList, "UTF-8");
			httpPost.setEntity(entity);
		}
	}

	private void addJSONEntityToHttpPost(HttpPost httpPost, JSONObject jsonObj)
			throws UnsupportedEncodingException {
		// A null or empty JSONObject adds no body. For example, the post(url, parser) overload
		// passes new JSONObject() and therefore sends a POST with no entity.
		if (jsonObj != null && jsonObj.length() != 0) {
			Log.d("WSE", "POST JSON: " + jsonObj.toString());
			StringEntity entity = new StringEntity(jsonObj.toString(), "UTF-8");
			httpPost.setEntity(entity);
		}
	}

	private void setProxy() {
		boolean useProxy = Configuration.getBooleanProperty("USE_PROXY");
		if (useProxy) {
			Log.d("WSE", " USE_PROXY ");
			ConnectivityManager manager = (ConnectivityManager) AdidasApp
					.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
			// If there is no active network, networkInfo is null and getType throws. The catch
			// below logs it and leaves whatever proxy was set before.
			NetworkInfo networkInfo = manager.getActiveNetworkInfo();
			try {
				String host = null;
				int port = 80;
				// Only a mobile connection takes the system proxy host; on other networks host
				// stays null and any proxy set earlier is removed.
				if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
					host = Proxy.getDefaultHost();
				}

				// Any port the system reports is kept even when host stays null, but it is only
				// used when a host was found. Otherwise port 80 is used.
				if (Proxy.getDefaultPort() != -1) {
					port = Proxy.getDefaultPort();
				}

				if (host == null) {
					httpClient.getParams().removeParameter(
							ConnRoutePNames.DEFAULT_PROXY);
				} else {
					HttpHost proxy = new HttpHost(host, port, "http");
					httpClient.getParams().setParameter(
							ConnRoutePNames.DEFAULT_PROXY, proxy);
				}
			} catch (Exception e) {
				LogUtil.e(e);
			}
		} else {
			// With USE_PROXY off, any proxy from an earlier call is cleared, so each request
			// follows the current setting.
			httpClient.getParams().removeParameter(
					ConnRoutePNames.DEFAULT_PROXY);
		}

	}

	/**
	 * Fire-and-forget GET. The status and body are ignored, and the body is consumed only to
	 * release the connection back to the manager.
	 */
	public void get(final String url) {
		setProxy();
		threadPool.execute(new Runnable() {

			@Override
			public void run() {
				HttpGet httpGet = new HttpGet(url);
				try {
					HttpEntity entity = httpClient.execute(httpGet).getEntity();
					if (entity != null) {
						entity.consumeContent();
					}
				} catch (ClientProtocolException e) {
					LogUtil.e("Network", e);
				} catch (IOException e) {
					LogUtil.e("Network", e);
					e.printStackTrace();
				}

			}

		});
	}

	/**
	 * Adapts an IJsonParser to ICallback: 200 goes to parse, and any other status, including 600
	 * and 601, goes to onError with the body or exception message.
	 */
	public void get(final String url, final IJsonParser parser) {
		get(url, new ICallback() {

			@Override
			public void onResponse(int status, String responseString) {
				if (200 == status) {
					parser.parse(responseString);
				} else {
					parser.onError(status, responseString);
				}

			}

		});
	}

	public void get(final String imgUrl, final IBitmapCallback callback) {
		setProxy();
		// With a null callback, nothing is sent at all.
		if (callback != null) {

			threadPool.execute(new Runnable() {

				@Override
				public void run() {
					// Gives the worker thread a Looper if it has none and quits it at the end
					// instead of looping, so this pool thread is returned for reuse.
					boolean newLooper = Looper.myLooper() == null;
					if (newLooper) {
						Looper.prepare();
					}
					try {
						HttpGet httpGet = new HttpGet(imgUrl);
						HttpResponse response = httpClient.execute(httpGet);
						HttpEntity entity = response.getEntity();
						InputStream instream = null;
						Bitmap bitmap = null;
						int statusCode = response.getStatusLine()
								.getStatusCode();
						// Only a 200 response is decoded. Any other status is passed through with
						// a null bitmap. A 200 whose bytes cannot be decoded also yields null,
						// since decodeStream returns null in that case.
						if (entity != null && statusCode == 200) {
							try {
								instream = entity.getContent();
								bitmap = BitmapFactory
										.decodeStream(new FlushedInputStream(
												instream));
							} finally {
								if (instream != null) {
									instream.close();
								}
								// Consuming after close makes sure the connection is released even
								// if decoding stopped partway through the body.
								entity.consumeContent();
							}
						} else if (entity != null) {
							entity.consumeContent();
						}
						callback.onResponse(statusCode, bitmap);
					} catch (Exception e) {
						LogUtil.e(e);
						int status = 600;
						if (e instanceof UnknownHostException) {
							status = 601;
						}
						callback.onResponse(status, null);
					}
					if (newLooper) {
						Looper.myLooper().quit();
					}
				}

			});

		}
	}

	/**
	 * Core asynchronous GET behind the parser overload. The body is read and decrypted whatever
	 * the status, so onError receives the server's text for non-200 responses.
	 */
	private void get(final String url, final ICallback callback) {
		setProxy();
		if (callback != null) {
			threadPool.execute(new Runnable() {

				@Override
				public void run() {
					boolean newLooper = Looper.myLooper() == null;
					if (newLooper) {
						Looper.prepare();
					}
					try {
						HttpGet httpGet = new HttpGet(url);
						// The client is asked for gzip and the body is unzipped here when the
						// server says so. Other encodings are read as plain text by EntityUtils.
						httpGet.addHeader("Accept-Encoding", "gzip");
						HttpResponse response = httpClient.execute(httpGet);
						HttpEntity entity = response.getEntity();
						int status = response.getStatusLine().getStatusCode();
						String responseString = null;
						Header contentEncoding = response
								.getFirstHeader("Content-Encoding");
						if (contentEncoding != null
								&& "gzip".equalsIgnoreCase(contentEncoding
										.getValue())) {
							InputStream instream = new GZIPInputStream(entity
									.getContent());
							responseString = StringUtil
									.getFromStream(instream);
						} else {
							responseString = EntityUtils.toString(entity);
						}

						// The JSON parse is only a test and its result is thrown away. A body that
						// parses as a JSON object is passed on unchanged, and anything else, such
						// as a JSON array or plain text, is replaced by its decryption.
						try {
							new JSONObject(responseString);
						} catch (Exception e) {
							responseString = new AES128Utils(
									AdidasApp.getInstance()
											.getAccount()).decrypt(responseString);
						}
						callback.onResponse(status, responseString);
					} catch (Exception e) {
						LogUtil.e(e);
						int status = 600;
						if (e instanceof UnknownHostException) {
							status = 601;
						}
						// On failure the callback receives the exception message as the body,
						// which may be null.
						callback.onResponse(status, e.getMessage());
					}
					if (newLooper) {
						Looper.myLooper().quit();
					}
				}

			});

		}
	}

	/**
	 * @return the httpClient
	 */
	public DefaultHttpClient getHttpClient() {
		// Refreshes the proxy settings before handing out the shared client, so callers that
		// execute requests directly get the current proxy.
		setProxy();
		return httpClient;
	}

	private String readBody(HttpResponse response) throws IOException {
		HttpEntity entity = response.getEntity();
		Header contentEncoding = response.getFirstHeader("Content-Encoding");
		// The gzip branch needs both an entity and a gzip Content-Encoding header. Otherwise
		// EntityUtils reads the body as text.
		if (entity != null && contentEncoding != null
				&& "gzip".equalsIgnoreCase(contentEncoding.getValue())) {
			return StringUtil.getFromStream(new GZIPInputStream(entity
					.getContent()));
		}
		return EntityUtils.toString(entity);
	}

	/**
	 * Synchronous GET on the caller's thread. A non-200 response has its body consumed and leaves
	 * responseString null before the JSON check.
	 */
	public String getResponse(final String url) throws IOException {
		setProxy();
		HttpGet httpGet = new HttpGet(url);
		httpGet.addHeader("Accept-Encoding", "gzip");
		HttpResponse httpResponse = httpClient.execute(httpGet);
		String responseString = null;
		if (httpResponse != null
				&& httpResponse.getStatusLine().getStatusCode() == 200) {
			responseString = readBody(httpResponse);
		} else if (httpResponse != null && httpResponse.getEntity() != null) {
			httpResponse.getEntity().consumeContent();
		}
		try {
			new JSONObject(responseString);
		} catch (Exception e) {
			responseString = new AES128Utils(
					AdidasApp.getInstance().getAccount()).decrypt(responseString);
		}
		return responseString;
	}

	/**
	 * Returns the raw response without reading it. The caller owns the entity and must consume it
	 * to free the connection.
	 */
	public HttpResponse getResponse2(final String url) throws IOException {
		setProxy();
		HttpGet httpGet = new HttpGet(url);
		httpGet.addHeader("Accept-Encoding", "gzip");
		HttpResponse httpResponse = httpClient.execute(httpGet);
		return httpResponse;
	}

	public String getResponse(final String url, String ifModifiedSince)
			throws IOException {
		setProxy();
		HttpGet httpGet = new HttpGet(url);
		httpGet.addHeader("Accept-Encoding", "gzip");
		// A null or empty value sends no conditional header, making this a plain GET.
		if (!StringUtil.isEmpty(ifModifiedSince)) {
			httpGet.addHeader("If-Modified-Since", ifModifiedSince);
		}
		HttpResponse response = httpClient.execute(httpGet);
		String responseString = null;
		// Any status but 200, such as a 304 Not Modified answer to the conditional header, leaves
		// responseString null.
		if (response != null
				&& response.getStatusLine().getStatusCode() == 200) {
			responseString = readBody(response);
		}
		try {
			new JSONObject(responseString);
		} catch (Exception e) {
			responseString = new AES128Utils(
					AdidasApp.getInstance().getAccount()).decrypt(responseString);
		}
		return responseString;
	}

	/**
	 * Synchronous GET that throws NetworkException with status 600 instead of returning null when
	 * the response is missing or not 200. The proxy is set inside getResponse2.
	 */
	public String getSync1(final String url) throws IOException,
			NetworkException {
		HttpResponse response = getResponse2(url);
		String responseString = null;

		if (response != null
				&& response.getStatusLine().getStatusCode() == 200) {
			HttpEntity entity = response.getEntity();
			Header contentEncoding = response
					.getFirstHeader("Content-Encoding");
			if (contentEncoding != null
					&& "gzip".equalsIgnoreCase(contentEncoding.getValue())) {
				InputStream instream = new GZIPInputStream(entity.getContent());
				String str_line = StringUtil.getFromStream(instream);
				responseString = str_line;
			} else {
				responseString = EntityUtils.toString(entity);
			}
		} else {
			if (response != null && response.getEntity() != null) {
				response.getEntity().consumeContent();
			}
			throw new NetworkException(600, "status");
		}

		try {
			new JSONObject(responseString);
		} catch (Exception e) {
			responseString = new AES128Utils(
					AdidasApp.getInstance().getAccount()).decrypt(responseString);
		}
		return responseString;
	}

	public String postResponse(final String url,
			final Map<String, String> paramMap) {
		setProxy();
		String responseString = null;
		try {
			HttpPost httpPost = new HttpPost(url);
			addFormEntityToHttpPost(httpPost, paramMap);

			// Form-encoded synchronous POST. Exceptions are logged and never thrown to the caller.
			HttpResponse httpResponse = httpClient.execute(httpPost);
			if (httpResponse != null
					&& httpResponse.getStatusLine().getStatusCode() == 200) {
				responseString = EntityUtils.toString(httpResponse.getEntity());
			} else if (httpResponse != null && httpResponse.getEntity() != null) {
				httpResponse.getEntity().consumeContent();
			}
			try {
				new JSONObject(responseString);
			} catch (Exception e) {
				responseString = new AES128Utils(AdidasApp.getInstance()
						.getAccount()).decrypt(responseString);
			}
			// If decryption throws, control reaches the outer catch and the undecrypted body is
			// returned from the last line. Any earlier failure returns null.
			return responseString;
		} catch (Exception e) {
			LogUtil.e(e);
		}
		return responseString;
	}

	public void post(final String url, final Map<String, String> headerMap,
			final Map<String, String> paramMap, final IJsonParser parser) {
		// Form parameters go as the request body, and headerMap values are added as request
		// headers.
		post(url, headerMap, paramMap, null, new ICallback() {
			@Override
			public void onResponse(int status, String responseString) {
				if (200 == status) {
					parser.parse(responseString);
				} else {
					parser.onError(status, responseString);
				}

			}

		});
	}

	public void post(String url, IJsonParser parser) {
		post(url, new JSONObject(), parser);
	}

	public void post(String url, Map<String, String> headerMap,
			IJsonParser parser) {
		post(url, headerMap, new JSONObject(), parser);
	}

	public void post(String url, final JSONObject jsonObj,
			final IJsonParser parser) {
		// Passes an empty header map, so no extra headers are added.
		post(url, new HashMap<String, String>(), jsonObj, parser);
	}

	public void post(String url, final Map<String, String> headerMap,
			final JSONObject jsonObj, final IJsonParser parser) {
		post(url, headerMap, null, jsonObj, new ICallback() {
			@Override
			public void onResponse(int status, String responseString) {
				if (200 == status) {
					parser.parse(responseString);
				} else {
					parser.onError(status, responseString);
				}
			}

		});
	}

	public void post(String url, final Map<String, String> paramMap,
			final ICallback callback) {
		post(url, null, paramMap, null, callback);
	}

	public void post(String url, JSONObject jsonObj, final ICallback callback) {
		post(url, null, null, jsonObj, callback);
	}

	public void post(String url, final ICallback callback) {
		post(url, null, null, null, callback);
	}

	/**
	 * Adds each entry as a header. A null or empty map adds none, and keys that repeat across
	 * calls add more headers rather than replacing them.
	 */
	void addHeaderToHttpPost(HttpPost httpPost, Map<String, String> headerMap) {
		if (headerMap != null && headerMap.size() > 0) {

			for (String key : headerMap.keySet()) {
				httpPost.addHeader(key, headerMap.get(key));
			}
		}
	}

	/**
	 * Core asynchronous POST shared by the overloads above. It does not call setProxy, so it uses
	 * whatever proxy the shared client last had.
	 */
	public void post(final String url, final Map<String, String> headerMap,
			final Map<String, String> paramMap, final JSONObject jsonObj,
			final ICallback callback) {
		Log.d("WSE", "post:" + url);
		if (callback != null) {

			threadPool.execute(new Runnable() {

				@Override
				public void run() {
					try {
						HttpPost httpPost = new HttpPost(url);
						addHeaderToHttpPost(httpPost, headerMap);
						addFormEntityToHttpPost(httpPost, paramMap);
						// setEntity replaces the previous entity, so when both a non-empty form
						// map and a non-empty JSONObject are given, only the JSON body is sent.
						addJSONEntityToHttpPost(httpPost, jsonObj);

						HttpResponse httpResponse = httpClient
								.execute(httpPost);
						HttpEntity entity = httpResponse.getEntity();
						String responseString = null;
						int status = httpResponse.getStatusLine()
								.getStatusCode();
						try {
							// The body is read for every status. A read failure turns the status
							// into 600 and the body into the exception message, which then goes
							// through the same JSON check.
							responseString = EntityUtils.toString(entity);
						} catch (IOException e) {
							LogUtil.e(e);
							status = 600;
							responseString = e.getMessage();
						}
						try {
							new JSONObject(responseString);
						} catch (Exception e) {
							responseString = new AES128Utils(AdidasApp
									.getInstance().getAccount()).decrypt(responseString);
						}
						callback.onResponse(status, responseString);
					} catch (Exception e) {
						LogUtil.e(e);
						int status = 600;
						if (e instanceof UnknownHostException) {
							status = 601;
						}
						callback.onResponse(status, e.getMessage());
					}
				}
			});
		}
	}

	/**
	 * Caller-thread counterpart of post(url, parser). The empty JSONObject means no body is sent,
	 * and the parser is called before this method returns.
	 */
	public void postSync1(String url, IJsonParser parser) {
		postSync1(url, new JSONObject(), parser);
	}

	public void postSync1(String url, final JSONObject jsonObj,
			final IJsonParser parser) {
		postSync1(url, null, jsonObj, new ICallback() {
			@Override
			public void onResponse(int status, String responseString) {
				if (200 == status) {
					parser.parse(responseString);
				} else {
					parser.onError(status, responseString);
				}
			}

		});

	}

	public void postSync1(String url, JSONObject jsonObj,
			final ICallback callback) {
		postSync1(url, null, jsonObj, callback);
	}

	public void postSync1(String url, final ICallback callback) {
		postSync1(url, null, null, callback);
	}

	/**
	 * Runs the POST on the calling thread, invokes the callback before returning, and returns the
	 * same decrypted string. There is no header map here. The callback must not be null, because
	 * every path calls it.
	 */
	public String postSync1(String url, final Map<String, String> paramMap,
			final JSONObject jsonObj, final ICallback callback) {
		setProxy();
		HttpPost httpPost;
		String responseString = null;
		try {
			httpPost = new HttpPost(url);
			addFormEntityToHttpPost(httpPost, paramMap);
			addJSONEntityToHttpPost(httpPost, jsonObj);

			HttpResponse httpResponse = httpClient.execute(httpPost);
			responseString = EntityUtils.toString(httpResponse.getEntity());
			int status = httpResponse.getStatusLine().getStatusCode();
			try {
				new JSONObject(responseString);
			} catch (Exception e) {
				responseString = new AES128Utils(AdidasApp.getInstance()
						.getAccount()).decrypt(responseString);
			}
			callback.onResponse(status, responseString);
		} catch (UnsupportedEncodingException e) {
			LogUtil.e(e);
			// Encoding failures while building the form or JSON entity are reported with status
			// 600 and never map to 601.
			callback.onResponse(600, e.getMessage());
		} catch (Exception e) {
			LogUtil.e(e);
			LogUtil.e(e);
			int status = 600;
			if (e instanceof UnknownHostException) {
				status = 601;
			}
			callback.onResponse(status, e.getMessage());
		}
		// Returns null when the request failed before the body was read, and the raw body if only
		// decryption failed.
		return responseString;
	}
}
