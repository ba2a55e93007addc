/*
 * Holds application-wide constants: response flags, request and message codes, gesture thresholds,
 * storage paths, the logging level, and string tags for XML record types. Several fields are
 * public static but not final, so any code can reassign them at runtime and every reader then sees
 * the new value. The raw list is one shared mutable collection for the whole process.
 */
package com.lorvidex.util;

import java.util.ArrayList;
import java.util.logging.Level;

public class Constant {
	/**
	 * Not final, so reassigning it changes the value for every user of this class.
	 */
	public static String ID = "id";
	public static final String language = "CN";
	public static final String osType = "ANDROIDCOMMON";
	/**
	 * A raw, unsynchronized ArrayList shared process-wide; element types are unchecked, so readers
	 * must cast.
	 */
	public static ArrayList list = new ArrayList();
	public static final int DOWN_PACKAGE = 15;
	/**
	 * Response flags are compared as strings: "0" for error, "1" for success, "401" for an
	 * authorization response.
	 */
	public static String RES_FALG_ERROR = "0";
	public static String RES_FALG_SUCESS = "1";
	public static String RES_FALG_AUTH = "401";
	public static String TAB_SHOW_NO = "TAB_SHOW_NO";
	public static int FLING_MIN_DISTANCE = 100; // 移动最小距离
	public static int FLING_MIN_VELOCITY = 200; // 移动最小速度
	// 用于数据库
	public static String ADIDAS_DB_NAME = "retail.db";
	/**
	 * Both are absolute external-storage paths. The upload path ends with a separator and the log
	 * path does not, so callers joining file names must handle that difference.
	 */
	public static String UPLOAD_FILE_PATH = "/sdcard/retailapp/VM/";
	public static String LOG_FILE_PATH = "/sdcard/retailapp/log";
	/**
	 * Level.ALL lets java.util.logging pass messages of every level.
	 */
	public static Level LOG_Level = Level.ALL;
	public final static int EXCEPTION = 0;
	public final static String XmlFrCampInstall = "XmlFrCampInstall";
	public final static String XmlFrArmsChk = "XmlFrArmsChk";
	public final static String XmlFrCampaignTrk = "XmlFrCampaignTrk";
	/**
	 * The value drops the leading Xml of the field name; matching always uses the value.
	 */
	public final static String XmlFrXmlIssuePhoto = "FrXmlIssuePhoto";
	public final static String XmlFrCampExec = "XmlFrCampExec";
	/**
	 * These Nvm values put Xml after Nvm, while the field names put it first.
	 */
	public final static String XmlNvmVisitStore = "NvmXmlVisitStore";
	public final static String XmlNvmScoreCardM = "NvmXmlScoreCardM";
	public final static String XmlNvmScoreCardD = "NvmXmlScoreCardD";
	public final static String XmlNvmIssuePhoto = "NvmXmlIssuePhoto";
	public final static String XmlNvmCheckItem = "NvmXmlCheckItem";
	/**
	 * The value differs from the name, as with NvmXmlOnSite below, which maps to
	 * "NvmOnSiteSupport".
	 */
	public final static String NvmXmlStoreAudit = "NvmStoreAudit";
	public final static String IssueTrackingConfirm = "IssueTrackingConfirm";
	public final static String NvmXmlOnSite = "NvmOnSiteSupport";
	public final static String NvmSignPhoto = "NvmSignPhoto";
	public final static String NvmSignPhotoNew = "NvmSignPhotoNew";
	public final static String NvmXmlTraining = "NvmXmlTraining";
	// 统计信息
	public final static String FrXmlHeadCount = "FrXmlHeadCount";// 人数统计
	// 指令编号
	public static final int HTTP_CHANGE_PWD = 3;
	/**
	 * The HTTP_ password codes are numbered apart from the MSG_FLAG_ ones: here reget is 2 and
	 * change is 3, but MSG_FLAG_CHANGE_PWD is 2. A value from one family must not be tested
	 * against the other.
	 */
	public static final int HTTP_REGET_PWD = 2;
	public static final int HTTP_RESPONSE_OK = 400;
	public static final int HTTP_RESPONSE_GETFRARMLASTCHECK = 607;
	public static final int HTTP_RESPONSE_ADD_OK = 600;
	public static final int HTTP_RESPONSE_Window_OK = 601;
	public static final int HTTP_RESPONSE_Submit_OK = 602;
	public static final int HTTP_RESPONSE_ADD_SEARCH_OK = 604;
	public static final int HTTP_RESPONSE_SIGN_AVTIVITY = 605;
	public static final int HTTP_RESPONSE_SIGN_NAME_NEW = 609;
	/**
	 * Shares 607 with HTTP_RESPONSE_GETFRARMLASTCHECK, so a handler comparing against either
	 * cannot tell the two apart, and one switch cannot list both as case labels.
	 */
	public static final int HTTP_RESPONSE_OVMPHOTO = 607;
	public static final int FROM_FRARM1 = 45;
	public static final int FROM_FRARM2 = 46;
	public static final int FROM_INATALL_POP = 47;
	public static final int TAB_NO_CAMPAIGN = 2;
	public static final String Before = "before";
	public static final String After = "after";
	/**
	 * Each of these string values equals its field name.
	 */
	public static final String M0100 = "M0100";
	public static final String M0200 = "M0200";
	public static final String M0300 = "M0300";
	public static final String M0301 = "M0301";
	public static final String M0302 = "M0302";
	public static final String M0303 = "M0303";
	public static final String M0304 = "M0304";
	public static final String M0305 = "M0305";
	public static final String M0306 = "M0306";
	public static final String M0307 = "M0307";
	public static final String M0308 = "M0308";
	public static final String M0309 = "M0309";
	public static final String M0310 = "M0310";
	public static final String M0311 = "M0311";
	public static final String M0312 = "M0312";
	public static final String M0313 = "M0313";
	public static final String M0400 = "M0400";
	public static final String M0500 = "M0500";

	/* MessageFlag */
	public static final int MSG_FLAG_LOGIN = 1;

	public static final int MSG_FLAG_CHANGE_PWD = 2;
	public static final int MSG_FLAG_REGET_PWD = 3;
	public static final int MSG_FLAG_SYNC_DATA = 18;
	/**
	 * The values run from 1 to 5 in name order.
	 */
	public static final int FirstOrderNo1 = 1;
	public static final int FirstOrderNo2 = 2;
	public static final int FirstOrderNo3 = 3;
	public static final int FirstOrderNo4 = 4;
	public static final int FirstOrderNo5 = 5;
	 
}
