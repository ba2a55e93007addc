/*
 * Wraps one work main record as typed accessors over the WorkMainTable columns held in the
 * inherited column store, and serialises the record to XML for upload. Dates are stored as
 * yyyy-MM-dd HH:mm:ss text and parsed on read, and each date getter treats missing or bad text
 * differently. Check-in falls back to a time kept by the application object and then to the
 * current time. Check-out returns null when unset, and the server insert time lets parse errors
 * through. toXml walks every schema column except a fixed skip list and writes each one as an
 * element.
 */
package com.lorvidex.database.entity;

import android.util.Log;

import com.lorvidex.comm.AdidasApp;
import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.WorkMainTable;
import com.lorvidex.util.StringUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * WorkMainEntity 主表 数据库对象
 */
public class WorkMainEntity extends EntityBase {

	/**
	 * The cast relies on the constructor having bound _tableSchema to WorkMainTable.Current().
	 */
	public WorkMainTable TableSchema() {
		return (WorkMainTable) _tableSchema;
	}

	public WorkMainEntity()
    {
		_tableSchema = WorkMainTable.Current();
    }
	
	public String getStoreCode(){
        return (String)GetData(WorkMainTable.C_STORE_CODE);
    }
    public void setStoreCode(String value){
        SetData(WorkMainTable.C_STORE_CODE,value);
    }
    
	public String getStoreName(){
        return (String)GetData(WorkMainTable.C_STORE_NAME);
    }
    public void setStoreName(String value){
        SetData(WorkMainTable.C_STORE_NAME,value);
    }
	
	public String getWorkMainId(){
        return (String)GetData(WorkMainTable.C_WORK_MAIN_ID);
    }
    public void setWorkMainId(String value){
        SetData(WorkMainTable.C_WORK_MAIN_ID,value);
    }

    public String getStoreAddress(){
        return (String)GetData(WorkMainTable.C_STORE_ADDRESS);
    }
    public void setStoreAddress(String value){
        SetData(WorkMainTable.C_STORE_ADDRESS,value);
    }
    
    public String getStoreTel(){
        return (String)GetData(WorkMainTable.C_STORE_TEL);
    }
    public void setStoreTel(String value){
        SetData(WorkMainTable.C_STORE_TEL,value);
    }
    
    public String getContactPhone(){
        return (String)GetData(WorkMainTable.C_CONTACT_PHONE);
    }
    public void setContactPhone(String value){
        SetData(WorkMainTable.C_CONTACT_PHONE,value);
    }
    
    public String getOperateUser(){
        return (String)GetData(WorkMainTable.C_OPERATE_USER);
    }
    public void setOperateUser(String value){
        SetData(WorkMainTable.C_OPERATE_USER,value);
    }
    
    /**
     * Unboxes the stored value, so this getter and the other int getters throw
     * NullPointerException when the column is null.
     */
    public int getSelectStoreMothed(){
        return (Integer)GetData(WorkMainTable.C_SELECT_STORE_MOTHED);
    }
    public void setSelectStoreMothed(int value){
        SetData(WorkMainTable.C_SELECT_STORE_MOTHED,new Integer(value));
    }
    
    public String getUserId(){
        return (String)GetData(WorkMainTable.C_USER_ID);
    }
    public void setUserId(String value){
        SetData(WorkMainTable.C_USER_ID,value);
    }
    
    public String getRemark(){
        return (String)GetData(WorkMainTable.C_REMARK);
    }
    public void setRemark(String value){
        SetData(WorkMainTable.C_REMARK,value);
    }
    
    public Date getCheckInTime() {
		try {
            String chket_in = (String)GetData(WorkMainTable.C_CHECK_IN_TIME);
            // 未保存签到时间时，使用应用中记录的签到时间
            if(chket_in == null || chket_in.isEmpty()){
                AdidasApp appObj = AdidasApp.getInstance();
                chket_in = appObj.getCheckIntime();
            }
			// Only ParseException is caught below, and it is replaced by new Date(), so a bad
			// stored or fallback value reads as the current time; callers cannot tell it from a
			// real check-in time.
			return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(chket_in);
		} catch (ParseException e) {
			return new Date();
		}
	}
	public void setCheckInTime(Date datetime){
		try {
			// Any exception while formatting, for example from a null date, is caught and ignored,
			// so SetData is skipped and the column keeps its previous value.
			SetData(WorkMainTable.C_CHECK_IN_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(datetime));	
		} catch (Exception e) {
		}
	}
	
	public Date getCheckOutTime() throws ParseException {
        String tempString = (String) GetData(WorkMainTable.C_CHECK_OUT_TIME);
        // Only null counts as unset here; an empty string still reaches parse, which throws
        // ParseException to the caller.
        if(tempString == null)
            return  null;
        else {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(tempString);
        }
	}
	public void setCheckOutTime(Date datetime){
		// Unlike setCheckInTime, nothing is caught here, so a null date throws from format.
		SetData(WorkMainTable.C_CHECK_OUT_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(datetime));
	}
    
    public Date getSerInsertTime() throws ParseException {
    	// Has no null or empty check: the stored text goes straight to parse, and any
    	// ParseException reaches the caller.
    	return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String)GetData(WorkMainTable.C_SER_INSERT_TIME));
    }
    public void setSerInsertTime(Date value){
        SetData(WorkMainTable.C_SER_INSERT_TIME,new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value));
    }
    
    public int getVisitDuration(){
        return (Integer)GetData(WorkMainTable.C_VISIT_DURATION);
    }
    public void setVisitDuration(int value){
        SetData(WorkMainTable.C_VISIT_DURATION,new Integer(value));
    }
    
    public int getTimeLength(){
        return (Integer)GetData(WorkMainTable.C_TIME_LENGTH);
    }
    public void setTimeLength(int value){
        SetData(WorkMainTable.C_TIME_LENGTH,new Integer(value));
    }

    public int getStatus() {
        return (Integer) GetData(WorkMainTable.C_STATUS);
    }

    public void setStatus(int status){
        SetData(WorkMainTable.C_STATUS,new Integer(status));
    }

    public String getCheckinLocationX(){
        return (String)GetData(WorkMainTable.C_CHECKIN_LOCATION_X);
    }
    public void setCheckinLocationX(String value){
        SetData(WorkMainTable.C_CHECKIN_LOCATION_X,value);
    }

    public String getCheckinLocationY(){
        return (String)GetData(WorkMainTable.C_CHECKIN_LOCATION_Y);
    }
    public void setCheckinLocationY(String value){
        SetData(WorkMainTable.C_CHECKIN_LOCATION_Y,value);
    }

    public String getCheckoutLocationX(){
        return (String)GetData(WorkMainTable.C_CHECKOUT_LOCATION_X);
    }
    public void setCheckoutLocationX(String value){
        SetData(WorkMainTable.C_CHECKOUT_LOCATION_X,value);
    }

    public String getCheckoutLocationY(){
        return (String)GetData(WorkMainTable.C_CHECKOUT_LOCATION_Y);
    }
    public void setCheckoutLocationY(String value){
        SetData(WorkMainTable.C_CHECKOUT_LOCATION_Y,value);
    }

    /**
     * The flag accessors below store and return boxed Integer, so unlike the int getters they pass
     * null through when a flag is unset.
     */
    public Integer getSignCheckFlag() {  return (Integer)this.GetData(WorkMainTable.C_SIGN_CHECKFLAG);    }
    public void setSignCheckFlag(Integer value) { this.SetData(WorkMainTable.C_SIGN_CHECKFLAG, value); }

    public Integer getSignCheckFlagNew() {  return (Integer)this.GetData(WorkMainTable.C_SIGN_CHECKFLAG_NEW);    }
    public void setSignCheckFlagNew(Integer value) { this.SetData(WorkMainTable.C_SIGN_CHECKFLAG_NEW, value); }

	public Integer getScoreCardFlag() {  return (Integer)this.GetData(WorkMainTable.C_SCORECARD_CHECKFLAG);    }
	public void setScoreCardFlag(Integer value) { this.SetData(WorkMainTable.C_SCORECARD_CHECKFLAG, value); }

    public Integer getRoissueCheckflag() {  return (Integer)this.GetData(WorkMainTable.C_ROISSUE_CHECKFLAG);    }
    public void setRoissueCheckflag(Integer value) { this.SetData(WorkMainTable.C_ROISSUE_CHECKFLAG, value); }

    public Integer getMemberCountCheckflag() {  return (Integer)this.GetData(WorkMainTable.C_MEMBERCOUNT_CHECKFLAG);    }
    public void setMemberCountCheckflag(Integer value) { this.SetData(WorkMainTable.C_MEMBERCOUNT_CHECKFLAG, value); }

    public Integer getExerciseCheckflag () {  return (Integer)this.GetData(WorkMainTable.C_EXERCISE_CHECKFLAG ); }
    public void setExerciseCheckflag (Integer value) { this.SetData(WorkMainTable.C_EXERCISE_CHECKFLAG , value); }

    public Integer getIssuePhotoCheckFlag () {  return (Integer)this.GetData(WorkMainTable.C_ISSUEPHOTO_CHECKFLAG ); }
    public void setIssuePhotoCheckFlag (Integer value) { this.SetData(WorkMainTable.C_ISSUEPHOTO_CHECKFLAG , value); }

    public Integer getVisitStoreCheckFlag () {  return (Integer)this.GetData(WorkMainTable.C_VISITSTORE_CHECKFLAG ); }
    public void setVisitStoreCheckFlag (Integer value) { this.SetData(WorkMainTable.C_VISITSTORE_CHECKFLAG , value); }

    public Integer getVmcheckCheckFlag () {  return (Integer)this.GetData(WorkMainTable.C_VMCHECK_CHECKFLAG ); }
    public void setVmcheckCheckFlag (Integer value) { this.SetData(WorkMainTable.C_VMCHECK_CHECKFLAG , value); }

    public Integer getSaleStandardCheckFlag () {  return (Integer)this.GetData(WorkMainTable.C_SALESTANDARD_CHECKFLAG ); }
    public void setSaleStandardCheckFlag (Integer value) { this.SetData(WorkMainTable.C_SALESTANDARD_CHECKFLAG , value); }

    public Integer getInstallReportCheckFlag () {  return (Integer)this.GetData(WorkMainTable.C_INSTALLREPORT_CHECKFLAG ); }
    public void setInstallReportCheckFlag (Integer value) { this.SetData(WorkMainTable.C_INSTALLREPORT_CHECKFLAG , value); }

    public Integer getOnSiteReportCheckFlag () {  return (Integer)this.GetData(WorkMainTable.C_ONSITE_CHECKFLAG ); }
    public void setOnSiteReportCheckFlag (Integer value) { this.SetData(WorkMainTable.C_ONSITE_CHECKFLAG , value); }

    public Integer getStoreAuditReportCheckFlag () {
        return (Integer)this.GetData(WorkMainTable.C_STOREAUDIT_CHECKFLAG );
    }
    public void setStoreAuditReportCheckFlag (Integer value) {
        this.SetData(WorkMainTable.C_STOREAUDIT_CHECKFLAG , value);
    }

    public String getSignPhotoPath(){
        return (String)GetData(WorkMainTable.C_SIGN_PHOTOPATH);
    }
    public void setSignPhotoPath(String value){
        SetData(WorkMainTable.C_SIGN_PHOTOPATH,value);
    }

    public String getSignPhotoPathNew(){
        return (String)GetData(WorkMainTable.C_SIGN_PHOTOPATH_NEW);
    }
    public void setSignPhotoPathNew(String value){
        SetData(WorkMainTable.C_SIGN_PHOTOPATH_NEW,value);
    }

    public String getOvmPhotoPath(){
        return (String)GetData(WorkMainTable.C_OVM_PHOTOPATH);
    }
    public void setOvmPhotoPath(String value){
        SetData(WorkMainTable.C_OVM_PHOTOPATH,value);
    }

    @Override
    public String toXml() {
        StringBuffer xmlbuff = new StringBuffer();
        xmlbuff.append("<");
        xmlbuff.append("IstWorkMain");
        xmlbuff.append(">");

        // Iterates the schema's columns rather than the typed accessors, so a column added to
        // WorkMainTable is written automatically unless its name is added to the skip list below.
        for (ColumnInfo _entity : _tableSchema.GetAllColumnInfo()) {
            // 以下字段不需要上传
            if ("VMCHECK_CHECKFLAG".equals(_entity.ColumnName)||
                    "VISITSTORE_CHECKFLAG".equals(_entity.ColumnName)||
                    "ISSUEPHOTO_CHECKFLAG".equals(_entity.ColumnName)||
                    "SIGN_CHECKFLAG".equals(_entity.ColumnName)||
                    "SALESTANDARD_CHECKFLAG".equals(_entity.ColumnName)||
                    "INSTALLREPORT_CHECKFLAG".equals(_entity.ColumnName)||
                    "SIGN_PHOTOPATH".equals(_entity.ColumnName)||
                    "OVM_PHOTOPATH".equals(_entity.ColumnName)||
                    "OPERATE_USER".equals(_entity.ColumnName)||
                    "STORE_TEL".equals(_entity.ColumnName)
                    ) {
                continue;
            }
            xmlbuff.append("<");
            // Tag names are the column names with underscores removed; for example, CHECK_IN_TIME
            // gives the tag CHECKINTIME.
            xmlbuff.append(_entity.ColumnName.replace("_", ""));
            xmlbuff.append(">");
            Object v = this.GetData(_entity.ColumnName);
            String abc = "null";
            // A null value still produces an element, left empty, such as
            // <CHECKOUTTIME></CHECKOUTTIME>, rather than being omitted.
            if(v != null){
                // The value passes through StringUtil.xmlEncode before it is appended; the encoded
                // text is also kept in abc for the debug log below.
                abc = StringUtil.xmlEncode(v.toString());
                xmlbuff.append(StringUtil.xmlEncode(v.toString()));
            }
            // Only for CHECK_OUT_TIME, logs the column name and its encoded value at debug level,
            // or the text null when the value is null.
            if(_entity.ColumnName.equals("CHECK_OUT_TIME")) {
                Log.d("Milo", "ColumnName:" + _entity.ColumnName);
                Log.d("Milo", "Value:" + abc);
            }
            xmlbuff.append("</");
            xmlbuff.append(_entity.ColumnName.replace("_", ""));
            xmlbuff.append(">");
        }

        // Closes the root element opened before the loop, so the result is a single IstWorkMain
        // element.
        xmlbuff.append("</");
        xmlbuff.append("IstWorkMain");
        xmlbuff.append(">");
        return xmlbuff.toString();
    }
}
