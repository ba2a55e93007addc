/*
 * Converts between XML text and the app's entities. Regex lookups pull single tag values out of
 * XML strings, and XmlSerializer builds documents from a CurrStorePO or from lists of
 * StoreAuditEntity and WorkMainEntity. A pull parser reads a version attribute from a manifest
 * stream, and small helpers turn streams into strings and normalise null values. The serializer
 * methods wrap any exception in RuntimeException, while getVersion and testPhoneToXml log failures
 * and return defaults.
 */
package com.lorvidex.util;

import android.util.Xml;

import com.lorvidex.checkin.CurrStorePO;
import com.lorvidex.database.entity.StoreAuditEntity;
import com.lorvidex.database.entity.WorkMainEntity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * XML解析工具类
 *
 */
public class ObjectXML {
	private static String TAG = "ObjectXML";
	/**
	 * 从XML字符串中取出标签的值
	 * @param inputString XML字符串
	 * @param methodName 标签名
	 * @param attribute 值的匹配表达式
	 * @return 返回标签对应的值
	 */
	public static String getValue(String inputString, String methodName,
			String attribute) {
		StringBuffer sb;
		sb = new StringBuffer();
		// The regex is built from the tag name and the caller's value pattern; for example, tag
		// Code with attribute \d+ gives <Code>\d+</Code>. The tag is not quoted, so regex
		// characters in it act as syntax. Only the first match is used, and the text between its
		// first '>' and last '<' is returned, or null if nothing matches.
		sb.append("<").append(methodName).append(">").append(attribute).append(
				"</").append(methodName).append(">");
		String ps = sb.toString();
		Pattern p = Pattern.compile(ps);
		Matcher m = p.matcher(inputString);
		String value = null;
		if (m.find()) {
			value = m.group();
			value = value.substring(value.indexOf(">") + 1, value
					.lastIndexOf("<"));
		}
		return value;
	}
	/**
	 * 从XML字符串中取出标签的值
	 * @param inputString XML字符串
	 * @param Tag 键
	 * @return 返回键对应的值
	 */
	public static String getValue(String inputString, String Tag) {
		StringBuffer sb=new StringBuffer();
		// The value may contain anything except a newline and is matched greedily. In
		// "<a>1</a><a>2</a>" on one line, the match spans both elements and "1</a><a>2" is
		// returned. Values that span lines are not found.
		sb.append("<").append(Tag).append(">").append("[^\n]*").append("</").append(Tag).append(">");
		Pattern p=Pattern.compile(sb.toString());
		Matcher m=p.matcher(inputString);
		String value=null;
		if(m.find()){
			value=m.group();
			value=value.substring(value.indexOf(">")+1, value.lastIndexOf("<"));
			
		}
		return value;
	}
	/**
	 * 将到场对象转换成XML
	 * @param po 到场对象
	 * @return 生成XML字符串
	 */
	public static String visitToXML(CurrStorePO po) {
		XmlSerializer serializer = Xml.newSerializer();
		StringWriter writer = new StringWriter();
		try {
			// No startDocument call is made, so the output carries no XML declaration. endDocument
			// closes any open tags and flushes into the StringWriter. Getter values go to text()
			// unchanged, unlike the list methods, which pass them through strRemove.
			serializer.setOutput(writer);
			// <StoreVisit>
			serializer.startTag("", "StoreVisit");

			//storecode
			serializer.startTag("", "StoreCode");
			serializer.text(po.getStoreCode());
			serializer.endTag("", "StoreCode");
			//GPS 经纬度
			serializer.startTag("", "Locationx");
			serializer.text(po.getGPSlocationx());
			serializer.endTag("", "Locationx");
			serializer.startTag("", "Locationy");
			serializer.text(po.getGPSlocationy());
			serializer.endTag("", "Locationy");
			//LBS 经纬度
			serializer.startTag("", "LbsLocationx");
			serializer.text(po.getLbsLocationx());
			serializer.endTag("", "LbsLocationx");
			serializer.startTag("", "LbsLocationy");
			serializer.text(po.getLbsLocationy());
			serializer.endTag("", "LbsLocationy");
			//基站经纬度
			serializer.startTag("", "BaseStationLocationx");
			serializer.text(po.getCellLocationx());
			serializer.endTag("", "BaseStationLocationx");
			serializer.startTag("", "BaseStationLocationy");
			serializer.text(po.getCellLocationy());
			serializer.endTag("", "BaseStationLocationy");
			//operateUser
			serializer.startTag("", "VisitUser");
			serializer.text(po.getOperateUser());
			serializer.endTag("", "VisitUser");
			//</StoreVisit>
			serializer.endTag("", "StoreVisit");
			// end document
			serializer.endDocument();
			// return xml
			return writer.toString();
		} catch (Exception e) {
			// Serializer failures surface as unchecked exceptions, so callers never receive
			// partial XML.
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * 将巡店对象列表转换成XML
	 * @param storeAuditEntlyLi 巡店对象列表
	 * @return 生成XML字符串
	 */
	public static String storeAuditToXml(List<StoreAuditEntity> storeAuditEntlyLi) {
		XmlSerializer serializer = Xml.newSerializer();
		StringWriter writer = new StringWriter();
		try {
			serializer.setOutput(writer);
			// <StoreAudits>
			serializer.startTag("", "StoreAudits");
			// Writes one StoreAudit element per entity in list order, with children in the fixed
			// order below; an empty list yields only the root element. Each field goes through the
			// strRemove overload chosen by its getter's declared type.
			int size=storeAuditEntlyLi.size();
			android.util.Log.d("TAG","StoreAudits size:"+size);
			for (int i = 0; i < size; i++) {
				StoreAuditEntity storeAuditEntly=storeAuditEntlyLi.get(i);
				// <StoreAudit>
				serializer.startTag("", "StoreAudit");
				//StoreAuditId
				serializer.startTag("", "StoreAuditId");
				serializer.text(strRemove(storeAuditEntly.getStoreAudit()));
				serializer.endTag("", "StoreAuditId");
				//WorkMainId
				serializer.startTag("", "WorkMainId");
				serializer.text(strRemove(storeAuditEntly.getWorkMainId()));
				serializer.endTag("", "WorkMainId");
				//审计日期
				serializer.startTag("", "AuditDate");
				serializer.text(strRemove(storeAuditEntly.getAuditDate()));
				serializer.endTag("", "AuditDate");
				//审计开始时间
				serializer.startTag("", "AuditStartTime");
				serializer.text(strRemove(storeAuditEntly.getAuditStartTime()));
				serializer.endTag("", "AuditStartTime");
				//审计结束时间
				serializer.startTag("", "AuditEndTime");
				serializer.text(strRemove(storeAuditEntly.getAuditEndTime()));
				serializer.endTag("", "AuditEndTime");
				//照片路径
				serializer.startTag("", "PhotoPath");
				// PhotoPath is passed through strRemove, so it is trimmed and turned into an empty
				// string when null.
				serializer.text(strRemove(storeAuditEntly.getPhotoPath()));
				serializer.endTag("", "PhotoPath");
				//照片时间
				serializer.startTag("", "PhotoTime");
				serializer.text(strRemove(storeAuditEntly.getPhotoTime()));
				serializer.endTag("", "PhotoTime");
				//GPS经纬度
				serializer.startTag("", "GPSLocationx");
				serializer.text(strRemove(storeAuditEntly.getGPSLocationx()));
				serializer.endTag("", "GPSLocationx");
				serializer.startTag("", "GPSLocationy");
				serializer.text(strRemove(storeAuditEntly.getGPSLocationy()));
				serializer.endTag("", "GPSLocationy");
				//LBS经纬度
				serializer.startTag("", "LbsLocationx");
				serializer.text(strRemove(storeAuditEntly.getLbsLocationx()));
				serializer.endTag("", "LbsLocationx");
				serializer.startTag("", "LbsLocationy");
				serializer.text(strRemove(storeAuditEntly.getLbsLocationy()));
				serializer.endTag("", "LbsLocationy");
				//基站经纬度
				serializer.startTag("", "CellLocationx");
				serializer.text(strRemove(storeAuditEntly.getCellLocationx()));
				serializer.endTag("", "CellLocationx");
				serializer.startTag("", "CellLocationy");
				serializer.text(strRemove(storeAuditEntly.getCellLocationy()));
				serializer.endTag("", "CellLocationy");
				// </StoreAudit>
				serializer.endTag("", "StoreAudit");
			}
			//</StoreAudits>
			serializer.endTag("", "StoreAudits");
			// end document
			serializer.endDocument();
			// return xml 
			return writer.toString();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * 将工作记录列表转换成XML
	 * @param workMainli 工作记录列表
	 * @return 生成XML字符串
	 */
	public static String workMainToXml(List<WorkMainEntity> workMainli) {
		XmlSerializer serializer = Xml.newSerializer();
		StringWriter writer = new StringWriter();
		try {
			serializer.setOutput(writer);
			// <IstWorkMains>
			serializer.startTag("", "IstWorkMains");
			// Follows the same layout as storeAuditToXml: one IstWorkMain element per entry, a
			// fixed child order, and only the root for an empty list.
			int size=workMainli.size();
			android.util.Log.d("TAG","IstWorkMain size:"+size);
			for (int i = 0; i < size; i++) {
				WorkMainEntity workMain=workMainli.get(i);
				// <IstWorkMain>
				serializer.startTag("", "IstWorkMain");
				
				//WorkMainId
				serializer.startTag("", "WorkMainId");
				// WorkMainId, StoreName and StoreAddress are written as returned, with no trimming
				// or null-to-empty conversion, unlike the other fields.
				serializer.text(workMain.getWorkMainId());
				serializer.endTag("", "WorkMainId");
				//storecode
				serializer.startTag("", "StoreCode");
				serializer.text(strRemove(workMain.getStoreCode()));
				serializer.endTag("", "StoreCode");
				//storename
				serializer.startTag("","StoreName");
				serializer.text(workMain.getStoreName());
				serializer.endTag("", "StoreName");
				//store address
				serializer.startTag("","StoreAddress");
				serializer.text(workMain.getStoreAddress());
				serializer.endTag("", "StoreAddress");
				//userid
				serializer.startTag("","UserId");
				serializer.text(strRemove(workMain.getUserId()));
				serializer.endTag("", "UserId");
				//checkintime
				serializer.startTag("","CheckInTime");
				serializer.text(strRemove(workMain.getCheckInTime()));
				serializer.endTag("", "CheckInTime");
				//checkouttime
				serializer.startTag("","CheckOutTime");
				serializer.text(strRemove(workMain.getCheckOutTime()));
				serializer.endTag("", "CheckOutTime");
				//VisitDuration
				serializer.startTag("","VisitDuration");
				serializer.text(strRemove(workMain.getVisitDuration()));
				serializer.endTag("", "VisitDuration");
				//status
				serializer.startTag("","Status");
				serializer.text(strRemove(workMain.getStatus()));
				serializer.endTag("", "Status");
				//remark
				serializer.startTag("","Remark");
				serializer.text(strRemove(workMain.getRemark()));
				serializer.endTag("", "Remark");
				//CheckinLocationX
				serializer.startTag("","CheckinLocationX");
				serializer.text(strRemove(workMain.getCheckinLocationX()));
				serializer.endTag("", "CheckinLocationX");
				//CheckinLocationY
				serializer.startTag("","CheckinLocationY");
				serializer.text(strRemove(workMain.getCheckinLocationY()));
				serializer.endTag("", "CheckinLocationY");
				//CheckoutLocationX
				serializer.startTag("","CheckoutLocationX");
				serializer.text(strRemove(workMain.getCheckoutLocationX()));
				serializer.endTag("", "CheckoutLocationX");
				//CheckoutLocationY
				serializer.startTag("","CheckoutLocationY");
				serializer.text(strRemove(workMain.getCheckoutLocationY()));
				serializer.endTag("", "CheckoutLocationY");
				//serInsertTime
				serializer.startTag("","SerInsertTime");
				serializer.text(strRemove(workMain.getSerInsertTime()));
				serializer.endTag("", "SerInsertTime");
				// </IstWorkMain>
				serializer.endTag("", "IstWorkMain");
			}
			//</IstWorkMains>
			serializer.endTag("", "IstWorkMains");
			// end document
			serializer.endDocument();
			// return xml 
			return writer.toString();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * 读取资源 image.xml 的内容
	 * @return
	 */
	public static  String testPhoneToXml(){

		// The resource name is resolved relative to this class's package. If the resource is
		// absent, the stream is null and an empty string is returned.
		InputStream instream= new ObjectXML().getClass() .getResourceAsStream("image.xml");
		    
		String str = "";
		try {
			str = convertStreamToString(instream);
		} catch (IOException e) {
			android.util.Log.d(TAG, e.getMessage());
		}
		return str;
	}
	
	/**
	 * Walks every parser event to the end of the document, so when several elements are named
	 * manifest (ignoring case), the last one wins. The default "0" stands when none is found.
	 */
	public static String getVersion(InputStream ins) {
		String version = "0";
		XmlPullParser xmlpp = Xml.newPullParser();
		try {
			xmlpp.setInput(ins, "utf-8");
			int eventType = xmlpp.getEventType();
			while (eventType!=XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_TAG:
					 if(xmlpp.getName().equalsIgnoreCase( "manifest")){
						 // Reads the second attribute by position rather than by name, so the
						 // manifest element is expected to carry at least two attributes in a
						 // fixed order. A null value resets the version to "0".
						 String codeString = xmlpp.getAttributeValue(1);
						 version = codeString==null?"0":codeString;
					 }
					break;
				}
				eventType = xmlpp.next();
			}
		} catch (XmlPullParserException e) {
			// Parse or read errors are printed, and the version found before the failure is
			// returned.
			e.printStackTrace();
		} catch (IOException e1){
			e1.printStackTrace();
		}
		return version;
	}

	
	 /**
	  * readLine drops line terminators and lines are appended with no separator, so "a\nb" becomes
	  * "ab". A non-null stream is closed even when reading throws, and a null stream yields an
	  * empty string.
	  */
	 public static String convertStreamToString(InputStream is)
	            throws IOException {
	            /*
	            * To convert the InputStream to String we use the BufferedReader.readLine()
	            * method. We iterate until the BufferedReader return null which means
	            * there's no more data to read. Each line will appended to a StringBuilder
	            * and returned as String.
	            */
	            if (is != null) {
	                    StringBuilder sb = new StringBuilder();
	                    String line;

	                    try {
	                            BufferedReader reader = new BufferedReader(new InputStreamReader(
	                                            is, "UTF-8"));
	                            while ((line = reader.readLine()) != null) {
	                                    sb.append(line);
	                            }
	                    } finally {
	                            is.close();
	                    }
	                    return sb.toString();
	            } else {
	                    return "";
	            }
	    }
	 /**
	  * 处理NULL,转成空字符串
	  * @param value
	  * @return
	  */
	private static String strRemove(int value){
		// An int field becomes its decimal text; for example, 5 gives "5".
		return value+"";
	}
	
	private static String strRemove(Integer value){
		// String.valueOf(Object) turns a null Integer into the text "null", not into an empty
		// string as the String and Date overloads do.
		return String.valueOf(value);
	}
	 private static String strRemove(String value){
		 if (value == null) {
			return "";
		}
		 // Surrounding whitespace is stripped, so " A01 " is serialised as "A01".
		 return value.trim();
	 }
	 private static String strRemove(Date date){
		 if (date== null) {
			 return "";
		 }
		 // Dates are rendered with DateTool.format, and a null date gives empty text.
		 return DateTool.format(date);
	 }
	 private static Date str2Date(String str){
		 if (str== null) {
			 // A missing string maps to the current time rather than to null.
			 return new Date();
		 }
		 return DateTool.str2Date(str);
	 }
	 private static int str2Int(String str){
		 if (str== null) {
			 return 0;
		 }
		 // Null maps to 0, but non-numeric text still throws NumberFormatException from parseInt.
		 return Integer.parseInt(str);
	 }
	 
	 private static byte[] putImage(String str){
		byte[] result=null;
		if (str!=null) {
			try { 
				File file=new File(str);
				InputStream input = new FileInputStream(file); 
				// The array is sized from File.length() cast to int and filled by a single read
				// call. A null path returns null. On IOException the stack trace is printed and
				// the result as it stands at that point is returned.
				result = new byte[(int)file.length()]; 
				input.read(result); 
				input.close();  
			} catch (IOException e) { 
				e.printStackTrace(); 
			}
		}
		return result;
	 }
}
