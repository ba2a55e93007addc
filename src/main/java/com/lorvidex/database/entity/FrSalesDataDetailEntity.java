/*
 * Wraps one sales-detail row as a typed object. Each accessor reads or writes a single column
 * value through the EntityBase GetData/SetData store, keyed by a column constant from
 * FrSalesDataDetailTable. The constructor binds the entity to that table's schema, and
 * TableSchema() returns it in typed form. Numeric columns are stored boxed as Integer or Double
 * and unboxed on read. The modification time is kept as text and converted to and from Date with a
 * fixed pattern that has second precision.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.FrSalesDataDetailTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FrSalesDataDetailEntity extends EntityBase {
	
	/**
	 * Casts the schema held in the base class back to its concrete type. This relies on the
	 * constructor having stored FrSalesDataDetailTable.Current(); a schema of any other type in
	 * _tableSchema would make this cast throw ClassCastException.
	 */
	public FrSalesDataDetailTable TableSchema() {
        return (FrSalesDataDetailTable)_tableSchema;
    }

    public FrSalesDataDetailEntity() {
        super();

        // Runs after super(), so this table's schema replaces whatever the base constructor left
        // in _tableSchema.
        _tableSchema = FrSalesDataDetailTable.Current();
    }

    //sales_data_detail_id	TEXT	PK	
    public String getSalesDataDetailId() { return (String)GetData(FrSalesDataDetailTable.C_SALES_DATA_DETAIL_ID); }
    public void setSalesDataDetailId(String value) { SetData(FrSalesDataDetailTable.C_SALES_DATA_DETAIL_ID, value); }

    //sales_data_id	TEXT		FK to fr_sales_data
    public String getSalesDataId() { return (String)GetData(FrSalesDataDetailTable.C_SALES_DATA_ID); }
    public void setSalesDataId(String value) { SetData(FrSalesDataDetailTable.C_SALES_DATA_ID, value); }

    //product_category	TEXT		e.g. Sportswear, Equiptment, footwear, Apparel
    public String getProductCategory() { return (String)GetData(FrSalesDataDetailTable.C_PRODUCT_CATEGORY); }
    public void setProductCategory(String value) { SetData(FrSalesDataDetailTable.C_PRODUCT_CATEGORY, value); }

    //mtd_piece	INTEGER		MTD Piece
    public int getMtdPiece() { return ((Integer)GetData(FrSalesDataDetailTable.C_MTD_PIECE)).intValue(); }
    /**
     * Boxes the value as Integer so that the matching getter's cast back to Integer succeeds. Each
     * int and double getter in this class unboxes with intValue() or doubleValue(), which throws
     * NullPointerException if the column holds null.
     */
    public void setMtdPiece(int value) { SetData(FrSalesDataDetailTable.C_MTD_PIECE, new Integer(value)); }

    //mtd_sales_value	REAL		MTD销售值 
    public double getMtdSalesValue() { return ((Double)GetData(FrSalesDataDetailTable.C_MTD_SALES_VALUE)).doubleValue(); }
    public void setMtdSalesValue(double value) { SetData(FrSalesDataDetailTable.C_MTD_SALES_VALUE, new Double(value)); }

    //mtd_sales_value_percent	REAL		MTD销售值百分比
    public double getMtdSalesValuePercent() { return ((Double)GetData(FrSalesDataDetailTable.C_MTD_SALES_VALUE_PERCENT)).doubleValue(); }
    /**
     * The percentage is stored exactly as given. Setting the MTD sales value does not recompute
     * it, so a caller that changes one has to set the other too.
     */
    public void setMtdSalesValuePercent(double value) { SetData(FrSalesDataDetailTable.C_MTD_SALES_VALUE_PERCENT, new Double(value)); }

    //mtd_mark_down	REAL		MTD折扣
    public double getMtdMarkDown() { return ((Double)GetData(FrSalesDataDetailTable.C_MTD_MARK_DOWN)).doubleValue(); }
    public void setMtdMarkDown(double value) { SetData(FrSalesDataDetailTable.C_MTD_MARK_DOWN, new Double(value)); }

    //pm_piece	INTEGER		PM Piece
    public int getPmPiece() { return ((Integer)GetData(FrSalesDataDetailTable.C_PM_PIECE)).intValue(); }
    public void setPmPiece(int value) { SetData(FrSalesDataDetailTable.C_PM_PIECE, new Integer(value)); }

    //pm_sales_value	REAL		PM销售值
    public double getPmSalesValue() { return ((Double)GetData(FrSalesDataDetailTable.C_PM_SALES_VALUE)).doubleValue(); }
    public void setPmSalesValue(double value) { SetData(FrSalesDataDetailTable.C_PM_SALES_VALUE, new Double(value)); }

    //pm_sales_vale_percent	REAL		PM销售值百分比
    public double getPmSalesValePercent() { return ((Double)GetData(FrSalesDataDetailTable.C_PM_SALES_VALE_PERCENT)).doubleValue(); }
    /**
     * The PM figures follow the same boxed-storage pattern as the MTD ones above, and none of the
     * values is derived from another.
     */
    public void setPmSalesValePercent(double value) { SetData(FrSalesDataDetailTable.C_PM_SALES_VALE_PERCENT, new Double(value)); }

    //pm_mark_down	REAL		PM折扣
    public double getPmMarkDown() { return ((Double)GetData(FrSalesDataDetailTable.C_PM_MARK_DOWN)).doubleValue(); }
    public void setPmMarkDown(double value) { SetData(FrSalesDataDetailTable.C_PM_MARK_DOWN, new Double(value)); }

    //remark	TEXT		备注
    public String getRemark() { return (String)GetData(FrSalesDataDetailTable.C_REMARK); }
    public void setRemark(String value) { SetData(FrSalesDataDetailTable.C_REMARK, value); }

    //last_modified_by	TEXT			
    public String getLastModifiedBy() { return (String)GetData(FrSalesDataDetailTable.C_LAST_MODIFIED_BY); }
    public void setLastModifiedBy(String value) { SetData(FrSalesDataDetailTable.C_LAST_MODIFIED_BY, value); }

    //last_modified_time	TEXT			
    public Date getLastModifiedTime() throws ParseException { 
		// A new formatter is created on each call, so no SimpleDateFormat state is shared between
		// threads. Text that does not match the pattern throws ParseException, and a null stored
		// value makes parse throw NullPointerException. The text is read in the JVM's default time
		// zone.
		SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateFormatter.parse((String)GetData(FrSalesDataDetailTable.C_LAST_MODIFIED_TIME)); 
    }
    public void setLastModifiedTime(Date value) { 
		SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Formats to whole seconds in the default time zone, so milliseconds are lost. For
        // example, a Date 1500 ms past a minute boundary is stored with seconds 01 and reads back
        // 500 ms earlier. Passing a null Date throws NullPointerException.
        SetData(FrSalesDataDetailTable.C_LAST_MODIFIED_TIME, dateFormatter.format(value)); 
    }


}
