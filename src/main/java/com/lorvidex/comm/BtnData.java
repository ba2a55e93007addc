/*
 * Static parallel arrays of drawable ids and Chinese button labels for the menu screens. Each
 * image array here has a label array of the same length, and the two are meant to be read together
 * by index, as BtnStatusActivity.bindData does. The arrays are public, static and not final, so a
 * change to an element made by one caller is seen by every other reader.
 */
package com.lorvidex.comm;

import com.lorvidex.main.R;

public class BtnData {

	/**
	 * Five ids, as many as STORE_MGR_BTN_NAMES has labels; fr_store_sale_btn_imgs repeats these
	 * five and appends one more.
	 */
	public static int[] storeMgr_imgs = { 
		R.drawable.checkin_s,
		R.drawable.display_mgr_s,
		R.drawable.issue_mgr_s,
		R.drawable.service_issue_s,
		R.drawable.draw_report_s
		
	};
	
	public static String[] STORE_MGR_BTN_NAMES = {
		"门店拍照", "陈列报修", "活动问题", "售后服务", "抽检呈报"
	};

	/**
	 * Four ids in the order of FR_CAMPAIGN_HOME_NAMES; the next two arrays split this list,
	 * install taking its first and third entries and trk its second and fourth.
	 */
	public static int[] campaign_imgs = {
		R.drawable.campaign, 
		R.drawable.campaign_issue, 
		R.drawable.promotion, 
		R.drawable.promotion_issue,
	};
	/*活动*/
	public static int[] campaign_install_imgs = {
		R.drawable.campaign, 
		R.drawable.promotion, 
	};
	/*问题*/
	public static int[] campaign_trk_imgs = {
		R.drawable.campaign_issue, 
		R.drawable.promotion_issue,
	};
	
	/**
	 * Seven ids for the seven labels of FR_CAMPAIGN_BTN_NAMES, ending with return and upload; an
	 * entry added before them must go into both arrays or every later index shifts out of step.
	 */
	public static int[] campaign_btn_imgs = {
		R.drawable.campaign_inform,
		R.drawable.campaign_product, 
		R.drawable.campaign_pop,
		R.drawable.campaign_feedback, 
		R.drawable.vendor_valuation,
		R.drawable.btn_return,
		R.drawable.upload
	};
	/**
	 * Nine ids for FR_PROMOTION_BTN_NAMES: the campaign set plus gift and performance entries,
	 * still ending with return and upload.
	 */
	public static int[] promotion_btn_imgs = {
		R.drawable.campaign_inform,
		R.drawable.campaign_product, 
		R.drawable.campaign_pop,
		R.drawable.promotion_gift,
		R.drawable.performance_feedback,
		R.drawable.campaign_feedback, 
		R.drawable.vendor_valuation,
		R.drawable.btn_return,
		R.drawable.upload
	};
	public static String[] FR_CAMPAIGN_HOME_NAMES = {
		"活动执行", "活动问题", "促销执行", "促销问题"
	};
	
	/*活动 安装汇报*/
	public static String[] FR_CAMPAIGN_HOME_NAMES_INSTALL = {
		"活动安装汇报", "促销安装汇报"
	};
	/*活动 活动问题 , 促销问题*/
	public static String[] FR_CAMPAIGN_HOME_NAMES_TRK = {
		"活动问题", "促销问题"
	};	
	
	
	public static String[] FR_CAMPAIGN_BTN_NAMES = {
		"活动信息", "活动产品信息", 
		"活动物料信息", "活动情况反馈", 
		"供应商服务考评",
		"返回", "上传数据"
	};
	
	public static String[] FR_PROMOTION_BTN_NAMES = {
		"促销活动信息", "促销活动产品信息", 
		"促销活动物料信息", "促销活动赠品信息", 
		"促销活动业绩反馈", "促销活动情况反馈",
		"供应商服务考评",
		"返回", "上传数据"
	};
	
	/**
	 * Six ids for FR_CAMPAIGN_HOME_NAMES_HQRM; the fifth and sixth reuse the first two drawables,
	 * so only the labels tell those rows apart.
	 */
	public static int[] campaign_hqrm_imgs = {
		R.drawable.campaign, 
		R.drawable.campaign_issue, 
		R.drawable.promotion, 
		R.drawable.promotion_issue,
		R.drawable.campaign, 
		R.drawable.campaign_issue, 
		
	};
	public static String[] FR_CAMPAIGN_HOME_NAMES_HQRM = {
		"活动执行(分销)", "活动问题(分销)", 
		"促销执行(分销)", "促销问题(分销)", 
		"活动执行(自营)", "活动问题(自营)", 
	};
	
	
	
	public static int[] or_campaign_imgs = {
		R.drawable.campaign, R.drawable.campaign_issue
	};
	
	/**
	 * Four ids for OR_CAMPAIGN_BTN_NAMES, a shorter form of the campaign buttons with return and
	 * upload last.
	 */
	public static int[] or_campaign_btn_imgs = {
		R.drawable.campaign_inform, R.drawable.campaign_pop, R.drawable.btn_return, R.drawable.upload
	};

	public static String[] OR_CAMPAIGN_HOME_NAMES = {
		"活动执行", "活动问题"
	};
	
	
	public static String[] OR_CAMPAIGN_BTN_NAMES = {
		"活动信息", "活动物料信息", "返回", "上传数据"
	};
	
	
	
	
	
	
	
	
	
	public static int[] fr_store_btn_imgs = { 
		R.drawable.vm,
		R.drawable.visit_store_photo,
		R.drawable.information_collection
	};	
	public static int[] fr_store_sale_btn_imgs = { 
		R.drawable.checkin_s,
		R.drawable.display_mgr_s,
		R.drawable.issue_mgr_s,
		R.drawable.service_issue_s,
		R.drawable.draw_report_s,		
		R.drawable.information_collection
	};
	public static int[] fr_store_hqr_btn_imgs = { 
		R.drawable.rm,
		R.drawable.sale_data,
		R.drawable.kpi,
		R.drawable.information_collection
	};
	public static String[] FR_STORE_HOME_NAMES = {
		"陈列检查", "巡店拍照", "信息评论"
	};
	public static String[] FR_STORE_HOME_NAMES_SALES = {
		"门店拍照", "陈列报修", "活动问题", "售后服务", "抽检呈报", "信息评论"
	};
	public static String[] FR_STORE_HOME_NAMES_HQR = {
		"零售管理标准检查", "销售数据查看", "销售KPI提升", "信息评论"
	};
	
	
	/**
	 * The first three entries share one drawable, so only their labels in FR_STORE_HOME_NAMES_HQRM
	 * distinguish them.
	 */
	public static int[] fr_store_btn_imgs_hqrm = { 
		R.drawable.vm, 
		R.drawable.vm, 
		R.drawable.vm, 		
		R.drawable.visit_store_photo,
		R.drawable.information_collection
	};
	public static String[] FR_STORE_HOME_NAMES_HQRM = {
		"陈列检查(分销)", "陈列检查(BCS)", "陈列检查(Originals/NEO)", "巡店拍照", "信息评论"
	};
	

	/**
	 * Three ids for OR_STORE_HOME_NAMES; the first two share one drawable.
	 */
	public static int[] or_store_btn_imgs = { 
		R.drawable.vm, 
		R.drawable.vm,
		R.drawable.rm
	};
	
	public static int[] or_store_dm_btn_imgs = { 
		R.drawable.rm, 
		R.drawable.service,
		R.drawable.inventory
	};

	public static String[] OR_STORE_HOME_NAMES = {
		"陈列检查(BCS)", "陈列检查(Originals/NEO)", "零售管理标准检查"
	};
	
	public static String[] OR_STORE_HOME_NAMES_DM = {
		"零售管理标准检查", "服务标准检查","库存检查"
	};
}
