/*
 * Represents one row of the sales summary table as a typed object, holding a store's period
 * figures and the ratio metrics derived from them. Getters and setters pass values to and from the
 * EntityBase store through FrSalesDataTable column constants. Ratio and increase-rate fields are
 * plain stored doubles, and nothing here computes them from the amounts beside them. Period dates
 * stay as raw strings, while the modification time goes through a Date conversion at second
 * precision.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.FrSalesDataTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FrSalesDataEntity extends EntityBase {
	
	public FrSalesDataTable TableSchema() {
        // The cast succeeds only while _tableSchema still holds the FrSalesDataTable instance that
        // the constructor assigned.
        return (FrSalesDataTable)_tableSchema;
    }

    public FrSalesDataEntity() {
        super();

        // Assigned after super() so that the base class's data accessors work against this table's
        // schema.
        _tableSchema = FrSalesDataTable.Current();
    }

    //sales_data_id	TEXT	PK	
    public String getSalesDataId() { return (String)GetData(FrSalesDataTable.C_SALES_DATA_ID); }
    public void setSalesDataId(String value) { SetData(FrSalesDataTable.C_SALES_DATA_ID, value); }

    //store_code	TEXT		FK to fr_store
    public String getStoreCode() { return (String)GetData(FrSalesDataTable.C_STORE_CODE); }
    public void setStoreCode(String value) { SetData(FrSalesDataTable.C_STORE_CODE, value); }

    //start_date	TEXT		
    public String getStartDate() { return (String)GetData(FrSalesDataTable.C_START_DATE); }
    /**
     * The start and end dates are stored as plain strings with no parsing or format check, unlike
     * the modification time below, so whatever text the caller passes is kept as is.
     */
    public void setStartDate(String value) { SetData(FrSalesDataTable.C_START_DATE, value); }

    //end_date	TEXT		
    public String getEndDate() { return (String)GetData(FrSalesDataTable.C_END_DATE); }
    public void setEndDate(String value) { SetData(FrSalesDataTable.C_END_DATE, value); }

    //month_target_amount	REAL		本月目标金额
    public double getMonthTargetAmount() { return ((Double)GetData(FrSalesDataTable.C_MONTH_TARGET_AMOUNT)).doubleValue(); }
    /**
     * Boxes the value as Double. The getter unboxes it with doubleValue(), which throws
     * NullPointerException if the column holds null and ClassCastException if it holds a
     * non-Double value.
     */
    public void setMonthTargetAmount(double value) { SetData(FrSalesDataTable.C_MONTH_TARGET_AMOUNT, new Double(value)); }

    //month_actual_amount	REAL		本月实际金额
    public double getMonthActualAmount() { return ((Double)GetData(FrSalesDataTable.C_MONTH_ACTUAL_AMOUNT)).doubleValue(); }
    public void setMonthActualAmount(double value) { SetData(FrSalesDataTable.C_MONTH_ACTUAL_AMOUNT, new Double(value)); }

    //month_complete_rate	REAL		本月完成率，(本月实际金额/本月目标金额)
    public double getMonthCompleteRate() { return ((Double)GetData(FrSalesDataTable.C_MONTH_COMPLETE_RATE)).doubleValue(); }
    /**
     * The completion rate is stored as given and is not kept in step with the target or actual
     * amount. A caller that changes either amount must set this rate again itself.
     */
    public void setMonthCompleteRate(double value) { SetData(FrSalesDataTable.C_MONTH_COMPLETE_RATE, new Double(value)); }

    //same_month_amount	REAL		去年同期金额
    public double getSameMonthAmount() { return ((Double)GetData(FrSalesDataTable.C_SAME_MONTH_AMOUNT)).doubleValue(); }
    public void setSameMonthAmount(double value) { SetData(FrSalesDataTable.C_SAME_MONTH_AMOUNT, new Double(value)); }

    //amount_increase_rate	REAL		金额涨幅率，（本月实际金额-去年同期金额）/去年同期金额
    public double getAmountIncreaseRate() { return ((Double)GetData(FrSalesDataTable.C_AMOUNT_INCREASE_RATE)).doubleValue(); }
    /**
     * Any double is accepted here, including NaN or infinity. No division takes place in this
     * class, so whatever the caller computed from the same-month amount is stored unchanged.
     */
    public void setAmountIncreaseRate(double value) { SetData(FrSalesDataTable.C_AMOUNT_INCREASE_RATE, new Double(value)); }

    //atv	REAL		客单价，Average Table Value
    public double getAtv() { return ((Double)GetData(FrSalesDataTable.C_ATV)).doubleValue(); }
    public void setAtv(double value) { SetData(FrSalesDataTable.C_ATV, new Double(value)); }

    //atv_increase_rate	REAL		客单价涨幅率
    public double getAtvIncreaseRate() { return ((Double)GetData(FrSalesDataTable.C_ATV_INCREASE_RATE)).doubleValue(); }
    /**
     * Like the other increase rates, this is a stored value with no link to getAtv in the code.
     * Changing the ATV leaves it unchanged.
     */
    public void setAtvIncreaseRate(double value) { SetData(FrSalesDataTable.C_ATV_INCREASE_RATE, new Double(value)); }

    //upt	REAL		单个客件数，上A，function: sum(qty)/sum(transaction_count)
    public double getUpt() { return ((Double)GetData(FrSalesDataTable.C_UPT)).doubleValue(); }
    /**
     * The UPT value is stored rather than calculated; the sum over quantity and transaction count
     * named in the field comment happens outside this class.
     */
    public void setUpt(double value) { SetData(FrSalesDataTable.C_UPT, new Double(value)); }

    //upt_increase_rate	REAL		单个客件数涨幅率
    public double getUptIncreaseRate() { return ((Double)GetData(FrSalesDataTable.C_UPT_INCREASE_RATE)).doubleValue(); }
    public void setUptIncreaseRate(double value) { SetData(FrSalesDataTable.C_UPT_INCREASE_RATE, new Double(value)); }

    //cr	REAL		转化率
    public double getCr() { return ((Double)GetData(FrSalesDataTable.C_CR)).doubleValue(); }
    public void setCr(double value) { SetData(FrSalesDataTable.C_CR, new Double(value)); }

    //cr_increase_rate	REAL		转化率涨幅率
    public double getCrIncreaseRate() { return ((Double)GetData(FrSalesDataTable.C_CR_INCREASE_RATE)).doubleValue(); }
    /**
     * The conversion-rate pair follows the same rule: both values are set independently by the
     * caller.
     */
    public void setCrIncreaseRate(double value) { SetData(FrSalesDataTable.C_CR_INCREASE_RATE, new Double(value)); }

    //remark	TEXT		备注
    public String getRemark() { return (String)GetData(FrSalesDataTable.C_REMARK); }
    public void setRemark(String value) { SetData(FrSalesDataTable.C_REMARK, value); }

    //last_modified_by	TEXT			
    public String getLastModifiedBy() { return (String)GetData(FrSalesDataTable.C_LAST_MODIFIED_BY); }
    public void setLastModifiedBy(String value) { SetData(FrSalesDataTable.C_LAST_MODIFIED_BY, value); }

    //last_modified_time	TEXT			
    public Date getLastModifiedTime() throws ParseException { 
		// Each call parses with its own formatter in the default time zone. A malformed stored
		// string throws ParseException, and a null one throws NullPointerException.
		SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateFormatter.parse((String)GetData(FrSalesDataTable.C_LAST_MODIFIED_TIME)); 
    }
    public void setLastModifiedTime(Date value) { 
		SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Only whole seconds survive this formatting, so a Date carrying milliseconds does not
        // round-trip exactly.
        SetData(FrSalesDataTable.C_LAST_MODIFIED_TIME, dateFormatter.format(value)); 
    }
}
