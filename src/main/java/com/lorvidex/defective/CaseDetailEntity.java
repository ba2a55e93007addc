/*
 * Plain data holder for everything about one case: its identity, article, store contacts, approval
 * result, delivery tracking numbers and attached pictures. Every field but the picture list is a
 * String or boolean, read and written through a getter and setter with no checks, so unset values
 * stay null or false. Dates and the quantity are kept as text, so parsing or arithmetic is left to
 * whoever reads them.
 */
package com.lorvidex.defective;

import java.util.HashMap;
import java.util.List;

/**
 * 
 * @类描述：单个case的所有信息
 * 
 */
public class CaseDetailEntity {
	
	/**
	 * Flag read through isRBK() and written through setRBK(); it stays false until set.
	 */
	private boolean isRBK;
	private String CreateDate; //创建日期
	private String CaseNumber;//Case编号
	private String ArtilceNo; //商品款号：
	private String ArtilceSize; //商品尺码：
	/**
	 * Quantity is text, not a number, so a value like "2" must be parsed before any arithmetic.
	 */
	private String ArtilceQuantity;//商品数量：
	private String StorePhone; //店铺电话：
	private String StoreMail; //店铺邮箱
	private String StoreManagePhone; //店长电话
	private String WorkerNumber; //工号：	
	private String CaseTitleType; //Case大类型：
	private String CaseTitle; //Case标题
	private String CaseComment; //Case内容
	
/*------------------审批类别信息-------------------*/
	private String ApproveTitle; //审批结果
	private String ApproveComment; //审批内容
	private String ApproveDate;//审批日期
	private String SalesDate; //销售日期
	/**
	 * Like the other dates in this class, this is stored as the string handed to the setter, with
	 * no parsing or format check.
	 */
	private String SubmitDate;
	
	/**
	 * Each element is a map of string keys to string values; the list is null until setCasePicture
	 * runs.
	 */
	private List<HashMap<String,String>> CasePicture; 
	private String Requestor;
	private String MatterReturnTrackingNo; //取件快递单号
	private String MatterStoreTrackingNo; //送回快递单号
	private String ReturnType; //退货类型
	private String DefectiveCode; //缺陷代码
	private String ShowStoreTrackingNo;//送回店铺时单号
	private String MiOrderNumber;
	private String PostAddress;
	private boolean isSpecial;
	


	
	/**
	 * The getter follows the boolean is-prefix convention, so bean tools see a property named
	 * special, not isSpecial.
	 */
	public boolean isSpecial() {
		return isSpecial;
	}

	public void setSpecial(boolean isSpecial) {
		this.isSpecial = isSpecial;
	}
	
	/**
	 * Same convention: bean tools see the property as RBK, since the is prefix is dropped.
	 */
	public boolean isRBK() {
		return isRBK;
	}

	public void setRBK(boolean isRBK) {
		this.isRBK = isRBK;
	}
	
	
	/**
	 * Getters return fields as stored, so any field never set comes back null.
	 */
	public String getCreateDate() {
		return CreateDate;
	}
	/**
	 * Setters assign without trimming or validation; passing null clears the value.
	 */
	public void setCreateDate(String createDate) {
		CreateDate = createDate;
	}
	public String getCaseNumber() {
		return CaseNumber;
	}
	public void setCaseNumber(String caseNumber) {
		CaseNumber = caseNumber;
	}
	public String getArtilceNo() {
		return ArtilceNo;
	}
	public void setArtilceNo(String artilceNo) {
		ArtilceNo = artilceNo;
	}
	public String getArtilceSize() {
		return ArtilceSize;
	}
	public void setArtilceSize(String artilceSize) {
		ArtilceSize = artilceSize;
	}
	public String getArtilceQuantity() {
		return ArtilceQuantity;
	}
	public void setArtilceQuantity(String artilceQuantity) {
		ArtilceQuantity = artilceQuantity;
	}
	public String getStorePhone() {
		return StorePhone;
	}
	public void setStorePhone(String storePhone) {
		StorePhone = storePhone;
	}
	public String getStoreMail() {
		return StoreMail;
	}
	public void setStoreMail(String storeMail) {
		StoreMail = storeMail;
	}
	public String getStoreManagePhone() {
		return StoreManagePhone;
	}
	public void setStoreManagePhone(String storeManagePhone) {
		StoreManagePhone = storeManagePhone;
	}
	public String getWorkerNumber() {
		return WorkerNumber;
	}
	public void setWorkerNumber(String workerNumber) {
		WorkerNumber = workerNumber;
	}
	
	public String getCaseTitleType() {
		return CaseTitleType;
	}
	public void setCaseTitleType(String caseTitleType) {
		CaseTitleType = caseTitleType;
	}
	public String getCaseTitle() {
		return CaseTitle;
	}
	public void setCaseTitle(String caseTitle) {
		CaseTitle = caseTitle;
	}
	public String getCaseComment() {
		return CaseComment;
	}
	public void setCaseComment(String caseComment) {
		CaseComment = caseComment;
	}
	public String getApproveTitle() {
		return ApproveTitle;
	}
	public void setApproveTitle(String approveTitle) {
		ApproveTitle = approveTitle;
	}
	public String getApproveComment() {
		return ApproveComment;
	}
	public void setApproveComment(String approveComment) {
		ApproveComment = approveComment;
	}
	public String getApproveDate() {
		return ApproveDate;
	}
	public void setApproveDate(String approveDate) {
		ApproveDate = approveDate;
	}
	public String getSalesDate() {
		return SalesDate;
	}
	public void setSalesDate(String salesDate) {
		SalesDate = salesDate;
	}
	public String getSubmitDate() {
		return SubmitDate;
	}
	public void setSubmitDate(String submitDate) {
		SubmitDate = submitDate;
	}

	
	/**
	 * Returns the same list object held by the entity, so changes made by the caller show up here
	 * too.
	 */
	public List<HashMap<String, String>> getCasePicture() {
		return CasePicture;
	}

	/**
	 * Stores the caller's list reference rather than a copy, so later changes to that list affect
	 * this entity.
	 */
	public void setCasePicture(List<HashMap<String, String>> casePicture) {
		CasePicture = casePicture;
	}
	
	public String getRequestor() {
		return Requestor;
	}
	public void setRequestor(String requestor) {
		Requestor = requestor;
	}

	public String getMatterReturnTrackingNo() {
		return MatterReturnTrackingNo;
	}

	public void setMatterReturnTrackingNo(String matterReturnTrackingNo) {
		MatterReturnTrackingNo = matterReturnTrackingNo;
	}

	public String getMatterStoreTrackingNo() {
		return MatterStoreTrackingNo;
	}

	public void setMatterStoreTrackingNo(String matterStoreTrackingNo) {
		MatterStoreTrackingNo = matterStoreTrackingNo;
	}

	public String getReturnType() {
		return ReturnType;
	}

	public void setReturnType(String returnType) {
		ReturnType = returnType;
	}

	public String getDefectiveCode() {
		return DefectiveCode;
	}

	public void setDefectiveCode(String defectiveCode) {
		DefectiveCode = defectiveCode;
	}

	public String getShowStoreTrackingNo() {
		return ShowStoreTrackingNo;
	}

	public void setShowStoreTrackingNo(String showStoreTrackingNo) {
		ShowStoreTrackingNo = showStoreTrackingNo;
	}

	public String getMiOrderNumber() {
		return MiOrderNumber;
	}

	public void setMiOrderNumber(String miOrderNumber) {
		MiOrderNumber = miOrderNumber;
	}

	public String getPostAddress() {
		return PostAddress;
	}

	public void setPostAddress(String postAddress) {
		PostAddress = postAddress;
	}
	
}
