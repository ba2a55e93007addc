/*
 * Sends requests to the sync back end and fetches images, using HttpURLConnection for form posts,
 * hand-built multipart uploads and bitmap downloads, and OkHttp for zip uploads and asynchronous
 * JSON posts. The four posting methods build their address as host(webStandardURL) followed by a
 * path and query from the caller, such as the action constants declared here, so the system
 * property read by host redirects all of them at once. connectionNetWap is the shared opener for
 * the HttpURLConnection methods and reads the static isWap and proxy fields on every call, so
 * those must be set before a request if the proxy route is wanted. sendPostRequest and postFile
 * return a response that parses as a JSON object unchanged and pass any other response through
 * AES128Utils decryption keyed by the current account.
 */
package com.lorvidex.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.util.Log;

import com.lorvidex.comm.AdidasApp;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class HttpUtil {
	public static final String TAG = "HttpUtil";
	public static final String HOMENOTICEDATA = "noticedata";
	public static final String SAVEDATA = "uploaddata";
	public static final String AUTOUPGRADE = "Y";   //检查自动更新则设为Y,不检查则设为N
	public static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
	public static final MediaType MEDIA_TYPE_zip = MediaType.parse("application/zip");
	/**
	 * When true, connectionNetWap sends every connection to proxy on port 80 instead of the named
	 * host; it is read per connection, so a change affects only later requests.
	 */
	public static boolean isWap = false;
	/**
	 * Host placed before :80 in the proxied URL; it is read only while isWap is true.
	 */
	public static String proxy = null;
	public static String serverDateString = "";

	public static final String ISA_DOMAIN_NAME = "PLM";
	public static final String mobileSolutionVersion = "2.6.9";
	public static final String webStandardURL = "https://sync.example/";
	public static final String webDefectiveUrl = "https://sync.example/";

	public static String APPLICATION_FILE_NAME = "adidas.apk";

	/**
	 * The one setting for the back end's address: the system property "lorvidex.server" (for
	 * example http://127.0.0.1:8080/) stands for every host the code names. Unset, the named host
	 * stays.
	 */
	public static String host(String namedHost) {
		String server = System.getProperty("lorvidex.server");
		return server == null || server.length() == 0 ? namedHost : server;
	}

	/**
	 * Resolved once when the class loads, and the three cache paths below are built from it at
	 * that moment, so assigning SDCardRoot later does not move them.
	 */
	public static String SDCardRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
	public static String NEW_VERSION_PATH = SDCardRoot + "/adidas/";
	public static String BASE_IMAGE_CACHE = NEW_VERSION_PATH + "cache/images/";
	public static String BASE_DATA_CACHE = NEW_VERSION_PATH + "cache/adidasdata/";
	/**
	 * Ends in Action= with no value, so an action name has to be appended before the path is sent.
	 */
	public static String defectiveServerUrl = "OnLineDefectiveAPI/EGDataSync.ashx?Action=";
	public static String defectiveECServerUrl = "OnLineDefectiveAPI/ECDataSync.ashx?Action=";
	public static String newHttpLoginUrl = "DataSyncService.aspx?action=UserLogin&ActionType=en";
	/**
	 * Holds a {0} placeholder for the account, which has to be filled in, for example with
	 * MessageFormat, before use.
	 */
	public static String newHttpGetFileListUrl = "DataSyncService.aspx?action=GetFileList&account={0}&ActionType=en";
	public static String newHttpFindNearStoreListUrl = "DataSyncService.aspx?action=FindNearStoreList&ActionType=en"; // 获取离着最近的门店
	public static String HttpGETVISITPLANNEWUrl = "DataSyncService.aspx?action=GETVISITPLANNEW&ActionType=en"; // 获得门店计划
	public static String newHttpDataSyncServiceUrl11 = "DataSyncService.aspx?action=GetVendorFrCamps&ActionType=en"; // 按照门店排期时物品的返回
	public static String newHttpDataSyncServiceUrl111 = "DataSyncService.aspx?action=GETVENDORFRCAMPSPOP&ActionType=en"; // pop
																														  // 物料
																														  // 地址
	public static String newHttpChangePwdUrl = "DataSyncService.aspx?action=ChangePassword&ActionType=en"; // 修改密码
	public static String newHttpDataSyncServiceUrl1 = "DataSyncService.aspx?action=GETVISITSTORE&ActionType=en"; // 获得本府排期信息
	public static String newHttpDataSyncServiceUrl2 = "DataSyncService.aspx?Action=GETDATABYTABLENAME&TableName=SYS_PARAMETER&ActionType=en"; // 获得theme
																																			 // 信息
	public static String newHttpDataSyncServiceUrl3 = "DataSyncService.aspx?Action=UPDATEVISITPLAN&ActionType=en"; // 拜访和不拜访门店
	public static String newHttpSignInUrl = "DataSyncService.aspx?Action=SIGNIN&ActionType=en";// 签到地址
	public static String newHttpUPLOADSIGNATUREUrl1 = "DataSyncService.aspx?Action=UPLOADSIGNATURE&ActionType=en";
	public static String newHttpUPLOADSIGNATUREUrl = "DataSyncService.aspx?Action=UploadARSMSignature&ActionType=en";
	public static String newHttpGetSyncVersionUrl = "DataSyncService.aspx?action=GetSyncVersion&ActionType=en";
	public static String GetStoreLastCheckUrl = "DataSyncService.aspx?Action=GETVMSTORELASTCHECK&ActionType=en";
	public static String GetFrArmLastCheckUrl = "DataSyncService.aspx?Action=GETSTORELASTCHECK&ActionType=en";
	public static String StoreCanCheckInUrl = "DataSyncService.aspx?Action=StoreCanCheckIn&ActionType=en"; // 判断是否可以签到

	public static String HttpGetPwdUrl = "DataSyncService.aspx?action=ReGetPassword&ActionType=en";
	public static String HttpCheckStoreUrl = "DataSyncService.aspx?action=CheckStore&ActionType=en";
	/**
	 * Ends with account=, so the account value is appended directly after this path.
	 */
	public static String HttpGetDataByTableName = "DataSyncService.aspx?action=GetDataByTableName&ActionType=en&account=";
	public static String HttpUploadDataUrl = "DataSyncService.aspx?action=UploadData&ActionType=en&account=";
	public static String HttpUploadDataPicUrl = "DataSyncService.aspx?action=UploadDataPic&ActionType=en";
	public static String HttpUploadDataXMLUrlANDNAME = "DataSyncService.aspx?action=UploadDataXMLANDNAME&ActionType=en";
	public static String HttpUpUploadZIPDataUrl = "DataSyncService.aspx?action=UploadZIPData&ActionType=en";

	public static String newHttpGetIgnoreItemUrl = "DataSyncService.aspx?action=GetIgnoreItem&ActionType=en";
	public static String DOWNLOADSTOREPICUrl = "DataSyncService.aspx?action=DOWNLOADSTOREPIC&ActionType=en";
    
	public static String STORECHECKOUT = "DataSyncService.aspx?action=STORECHECKOUT&ActionType=en";
	public static String COMMENTT = "DataSyncService.aspx?action=COMMENTDATE&ActionType=en&account=";
	public static String COMMENTTLIST = "DataSyncService.aspx?action=COMMENT&ActionType=en&account=";
	public static String COMMENTTSTORE = "DataSyncService.aspx?action=COMMENTSTORE&ActionType=en&account=";
	/**
	 * Unlike the other action paths, these four carry no ActionType=en parameter.
	 */
	public static String CAMPAIGNINFO = "DataSyncService.aspx?action=CampaignInfo";
	public static String CAMPAIGNMASTER = "DataSyncService.aspx?action=CampaignMaster";
	public static String CAMPAIGNDETAIL = "DataSyncService.aspx?action=CampaignDetail";
	public static String CAMPAIGNDETAILAPPROVE = "DataSyncService.aspx?action=CampaignDetailApprove";

	public static String LASTSTOREISSUETRACKING = "DataSyncService.aspx?action=LASTSTOREISSUETRACKING&ActionType=en";

	// 上下班打卡
	public static String StoreTracking = "DataSyncService.aspx?action=StoreTracking&ActionType=en";

	/**
	 * Returns true only when an active network exists and reports itself connected; a missing
	 * network or any exception while querying yields false.
	 */
	public static boolean isNetworkAvailable(Context context) {
		boolean bRet = false;
		try {
			ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkinfo = manager.getActiveNetworkInfo();
			if (networkinfo != null) {
				bRet = networkinfo.isConnected();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return bRet;
	}

	/**
	 * 内网通过代理访问外网 外网直接访问绝对地址
	 * 
	 * @param xonlineHost
	 * @param urlString
	 * @return HttpConnection HttpURLConnection
	 * @throws java.io.IOException
	 */
	private static HttpURLConnection connectionNetWap(String xonlineHost,
			String urlString) throws IOException {
		HttpURLConnection urlConn;
		if (isWap) {
			// The real host travels in the X-Online-Host header, and the path follows the slash
			// added here, so urlString should not begin with its own slash.
			URL url = new URL("http://" + proxy + ":80/" + urlString);
			urlConn = (HttpURLConnection) url.openConnection();
			urlConn.setRequestProperty("X-Online-Host", xonlineHost);
			urlConn.setRequestProperty("Accept", "*/*");
		} else {
			// Host and path are joined with nothing between them, so the host must carry its own
			// trailing slash.
			URL url = new URL(xonlineHost + urlString);

			// Only HTTPS connections get DO_NOT_VERIFY as their hostname verifier; no other TLS
			// setting is changed here.
			if (url.getProtocol().toLowerCase().equals("https")) {
				HttpsURLConnection https = (HttpsURLConnection) url
						.openConnection();
				https.setHostnameVerifier(DO_NOT_VERIFY);
				urlConn = https;
			} else {
				urlConn = (HttpURLConnection) url.openConnection();
			}
		}
		// Only the connection object is opened; callers set method and timeouts and then connect.
		return urlConn;
	}

	/**
	 * 获取下载更新文件的HttpConnection连接
	 * 
	 * @param methodUrl
	 * @return
	 * @throws java.io.IOException
	 */
	public static HttpURLConnection getDownloadConnection(String methodUrl)
			throws IOException {
		HttpURLConnection urlconnect = null;
		// The whole address is passed as the host with an empty path, so in direct mode the URL is
		// methodUrl itself, while in proxy mode the request goes to the proxy root with methodUrl
		// as X-Online-Host.
		urlconnect = connectionNetWap(
				methodUrl,
				"");
		// One second to connect but 1,800,000 ms (thirty minutes) to read, allowing long
		// downloads.
		urlconnect.setConnectTimeout(1000);
		urlconnect.setReadTimeout(1800000);
		return urlconnect;
	}

	/**
	 * Returns null for a null or empty methodUrl, on an I/O failure, or when BitmapFactory cannot
	 * decode the stream; errors are logged under PHOTOFILE instead of being thrown.
	 */
	public static Bitmap getPicBitmap(String serverURL, String methodUrl) {
		HttpURLConnection conn = null;
		InputStream is = null;
		Bitmap bitmap = null;
		try {
			if (methodUrl != null && !"".equals(methodUrl)) {

				conn = connectionNetWap(serverURL, methodUrl);
				conn.connect();
				is = conn.getInputStream();
				bitmap = BitmapFactory.decodeStream(is);
				is.close();
			}
		} catch (MalformedURLException e) {
			Log.d("PHOTOFILE", e.getMessage());
		} catch (IOException e) {
			Log.d("PHOTOFILE", e.getMessage());
		} finally {
			try {
				if (is != null) {
					is.close();
				}
			} catch (IOException e) {
				Log.d("PHOTOFILE", e.getMessage());
			}
			// Disconnect failures are swallowed so that a bitmap already decoded is still
			// returned.
			if (conn != null) {
				try {
					conn.disconnect();
				} catch (Exception enfe) {

				}
			}
		}
		return bitmap;
	}

	// Delegates to the platform's default hostname check
	static final HostnameVerifier DO_NOT_VERIFY = new HostnameVerifier() {
		public boolean verify(String hostname, SSLSession session) {
			return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
		}
	};

	
	public static String sendPostRequest(HashMap<String, Object> params,
			String paraUrl) {
		return sendPostRequest(params, paraUrl, 1);
	}
	
	public static String sendPostRequest(HashMap<String, Object> params,
			String paraUrl, int need) {
		StringBuffer result = new StringBuffer();
		InputStreamReader bufReader = null;
		HttpURLConnection conn = null;
		DataOutputStream out = null;
		try {
			StringBuilder paraContent = new StringBuilder();
			// Builds key=value pairs joined by &, URL-encoding only the values as UTF-8 and
			// keeping keys as they are; for example {a: "x y"} gives a=x+y. Field order follows
			// the HashMap's iteration order, and a null value throws here, which the outer catch
			// logs, leaving the result empty.
			int number = 0;
			
			if (params != null && !params.isEmpty()) {
				for (Map.Entry<String, Object> elem : params.entrySet()) {
					if (number > 0) {
						paraContent.append("&");
					}
					paraContent.append(elem.getKey().toString())
							.append("=")
							.append(URLEncoder.encode(elem.getValue()
									.toString(), "utf-8"));
					number++;
				}
			}
			Log.d(TAG, "sendPostRequest paraUrl:" + paraUrl);
			// ***************决定发送后台地址***************
			conn = connectionNetWap(host(webStandardURL), paraUrl);
			
			Log.d(TAG, "sendPostRequest conn:" + conn);
			conn.setReadTimeout(1800000);
			conn.setConnectTimeout(100000);
			conn.setDoOutput(true);
			conn.setDoInput(true);
			conn.setRequestMethod("POST");
			conn.setUseCaches(false);
			conn.setInstanceFollowRedirects(true);
			conn.setRequestProperty("Content-Type",
					"application/x-www-form-urlencoded");
			conn.connect();
			out = new DataOutputStream(conn.getOutputStream());
			// writeBytes keeps only the low byte of each char; the encoded values are ASCII, so
			// they pass through unchanged.
			out.writeBytes(paraContent.toString());
			out.flush();
			InputStream instreams = conn.getInputStream();
			bufReader = new InputStreamReader(instreams,
					"utf-8");
			result = getStrFromReader(bufReader);

		} catch (Exception e) {
			Log.d("HTTP", e.getMessage());
		} finally {
			if (conn != null) {

				conn.disconnect();
			}
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					Log.d("GET DATA", e.getMessage());
				}
			}

		}
		String encodeD = result.toString();
		// A body that parses as a JSON object is returned as received, and the parsed object is
		// discarded. Anything else, including the empty result after a failure, is taken as
		// ciphertext and decrypted with a key built from the current account.
		try {  
	        JSONObject jsonObject = new JSONObject(encodeD);  
	    } catch (Exception ex) {  
	         encodeD = new AES128Utils(AdidasApp.getInstance().getAccount()).decrypt(encodeD);
	    }  

		return encodeD;
	}

	/**
	 * Reads to end of stream in 1024-char chunks; a read error ends the loop and returns whatever
	 * was read so far.
	 */
	private static StringBuffer getStrFromReader(InputStreamReader in) {
		StringBuffer result = new StringBuffer();
		char[] buffer = new char[1024];
		int len;
		try {
			while ((len = in.read(buffer)) != -1) {
				result.append(buffer, 0, len);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return result;
	}
	/**
	 * Synchronous OkHttp multipart upload: each params entry becomes a text field and the file
	 * goes in the imagezip field typed application/zip. The call blocks until the response
	 * arrives, so it must not run on the Android main thread.
	 */
	public static String postFile(String urlPath,Map<String,String> params,File file) throws IOException {
		MultipartBody.Builder builder = new MultipartBody.Builder();
		// 设置为表单类型
		builder.setType(MultipartBody.FORM);
		// 添加表单类型参数
		if (params!=null){
			for (String key:params.keySet()){
				builder.addFormDataPart(key,params.get(key));
			}
		}
		// 组装文件
		String filename;
		// The file's own name is used when it exists; otherwise the part is named
		// imagezip_android.zip.
		if (file!=null && file.exists()) filename = file.getName(); else filename="imagezip_android.zip";
		builder.addFormDataPart("imagezip",filename,RequestBody.create(MEDIA_TYPE_zip,file));
		// 生成url
		String url=host(webStandardURL)+urlPath;
		// 创建RequestBody
		RequestBody requestBody = builder.build();
		// 创建Request
		Request.Builder rBuilder = new Request.Builder();
		rBuilder.url(url).post(requestBody);
		Request request = rBuilder.build();
		// 创建OkHttpClient
		OkHttpClient client = new OkHttpClient.Builder().build();
		// 执行请求
		Call call = client.newCall(request);
		// Network failures propagate as IOException, while a non-2xx status returns null.
		Response response = call.execute();
		if(response.isSuccessful()){
			// string() reads the whole body into memory and closes it; the same JSON-or-decrypt
			// rule as in sendPostRequest then applies.
			String encodeD = response.body().string();
			try {
				JSONObject jsonObject = new JSONObject(encodeD);
			} catch (Exception ex) {
				encodeD = new AES128Utils(AdidasApp.getInstance().getAccount()).decrypt(encodeD);
			}
			return encodeD;
		}else {
			return null;
		}
	}

	/**
	 * Writes the multipart body by hand: text parts for params, then binary parts for files in the
	 * LinkedHashMap's insertion order, with each map key sent as the filename, then the closing
	 * boundary. Returns true only when the status is exactly 200, so other 2xx codes give false.
	 */
	public static boolean postImg(String urlPath,Map<String,String> params,LinkedHashMap<String,File> files)throws IOException {
		// A random boundary makes it unlikely that the delimiter occurs inside file bytes.
		String BOUNDARY = UUID.randomUUID().toString();  //边界标识随机生成
		String PREFIX = "--", LINE_END = "\r\n";
		String CONTENT_TYPE = "multipart/form-data";   //内容类型
		HttpURLConnection conn=connectionNetWap(host(webStandardURL),urlPath);
		conn.setConnectTimeout(30 * 1000);//设置连接时间
		conn.setReadTimeout(1800000);
		conn.setDoInput(true);//允许输入流
		conn.setDoOutput(true);//允许输出流
		conn.setUseCaches(false);//不允许使用缓存
		conn.setRequestMethod("POST");//请求方式
		conn.setRequestProperty("connection", "keep-alive");
		conn.setRequestProperty("Charsert", "UTF-8");
		conn.setRequestProperty("Content-Type", CONTENT_TYPE+";"+"boundary=" + BOUNDARY);
		StringBuilder sb = new StringBuilder();
		// params is iterated without a null check, so a caller with no fields passes an empty map;
		// files alone may be null.
		for (Map.Entry<String, String> entry : params.entrySet()) {//构建表单字段内容
			sb.append(PREFIX);
			sb.append(BOUNDARY);
			sb.append(LINE_END);
			sb.append("Content-Disposition: form-data; name=\"" + entry.getKey()
					+ "\"" + LINE_END);
			sb.append("Content-Type: text/plain; charset=" +"UTF-8"+ LINE_END);
			sb.append("Content-Transfer-Encoding: 8bit" + LINE_END);
			sb.append(LINE_END);
			sb.append(entry.getValue());
			sb.append(LINE_END);
		}
		DataOutputStream outStream = new DataOutputStream(conn.getOutputStream());
		outStream.write(sb.toString().getBytes());
		if (files!=null){  //发送文件数据
			int count=0;
			for (Map.Entry<String,File> file:files.entrySet()){
				StringBuilder sb1 = new StringBuilder();
				sb1.append(PREFIX);
				sb1.append(BOUNDARY);
				sb1.append(LINE_END);
				// count numbers the part names file0, file1 and so on, in map order.
				sb1.append("Content-Disposition: form-data; name='file"+(count)+"'; filename=\"" + file.getKey()+ "\""+ LINE_END);
				sb1.append("Content-Type: application/octet-stream; charset="+"UTF-8"+ LINE_END);
				sb1.append(LINE_END);
				outStream.write(sb1.toString().getBytes());
				// Each file is copied in 1 KB chunks, so it is never read into a single array.
				InputStream is = new FileInputStream(file.getValue());
				byte[] buffer=new byte[1024];
				int len = 0;
				while ((len = is.read(buffer)) != -1) {
					outStream.write(buffer, 0, len);
				}
				is.close();
				outStream.write(LINE_END.getBytes());
				count++;
			}
		}
		// The closing delimiter is the boundary with -- on both sides, followed by CRLF.
		byte[] end_data = (PREFIX + BOUNDARY + PREFIX + LINE_END).getBytes(); //End of stream flag
		outStream.write(end_data);
		outStream.flush();
		//得到响应码
		int res = conn.getResponseCode();
		boolean isOK=false;
		if (res==200){
			isOK=true;
		}
		outStream.close();
		conn.disconnect();
		return isOK;
	}


	/**
	 * Asynchronous JSON POST: the call is queued on OkHttp's dispatcher and returns at once, and
	 * callback runs on a background thread, not the main thread.
	 */
	public static void sendPostRequestNew(String urlPath,String json,Callback callback){
		RequestBody requestBody = RequestBody.create(MEDIA_TYPE_JSON, json);
		Request request = new Request.Builder()
				.url(host(webStandardURL) + urlPath)
				.post(requestBody)   //post方式提交
				.addHeader("Accept", "application/json")
				.build();
		// A new client is built per call. Its cookie jar sends the cookie list held by the
		// application singleton, or none, and saveFromResponse keeps nothing, so cookies the
		// server sets in these responses are not stored.
		OkHttpClient okHttpClient = new OkHttpClient.Builder().cookieJar(new CookieJar() {
			@Override
			public void saveFromResponse(HttpUrl httpUrl, List<Cookie> list) {
			}

			@Override
			public List<Cookie> loadForRequest(HttpUrl httpUrl) {
				List<Cookie> cookList;
				if (AdidasApp.getInstance().getCookList()==null){
					cookList=new ArrayList<>();
				}else {
					cookList=AdidasApp.getInstance().getCookList();
				}
				return cookList;
			}
		}).build();
		Call call = okHttpClient.newCall(request);
		call.enqueue(callback);
	}
}
