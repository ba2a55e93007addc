/*
 * Presents one master data item as typed properties over EntityBase's column store, keyed by the
 * constants in MstDataItemTable. Text columns are cast from GetData and the order column is
 * unboxed from an Integer. The last-modified time is written and parsed here with the same
 * yyyy-MM-dd HH:mm:ss pattern, so both sides use the JVM default time zone.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.MstDataItemTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MstDataItemEntity extends EntityBase {
    public MstDataItemTable TableSchema() {
        return (MstDataItemTable) this._tableSchema;
    }

    public MstDataItemEntity() {
        this._tableSchema = MstDataItemTable.Current();
    }


    //region 建立屬性
    public String getDataItemId() {
        return (String) GetData(MstDataItemTable.C_DATA_ITEM_ID);
    }

    public void setDataItemId(String dataItemId) {


        SetData(MstDataItemTable.C_DATA_ITEM_ID, dataItemId);
    }


    public String getItemType() {
        return (String) GetData(MstDataItemTable.C_ITEM_TYPE);
    }

    public void setItemType(String itemType) {


        SetData(MstDataItemTable.C_ITEM_TYPE, itemType);
    }


    public String getItemCode() {
        return (String) GetData(MstDataItemTable.C_ITEM_CODE);
    }

    public void setItemCode(String itemCode) {


        SetData(MstDataItemTable.C_ITEM_CODE, itemCode);
    }


    public String getItemName() {
        return (String) GetData(MstDataItemTable.C_ITEM_NAME);
    }

    public void setItemName(String itemName) {


        SetData(MstDataItemTable.C_ITEM_NAME, itemName);
    }


    public int getItemOrder() {
        // Unboxes an Integer; an unset column throws NullPointerException instead of giving 0.
        return (int) GetData(MstDataItemTable.C_ITEM_ORDER);
    }

    public void setItemOrder(int itemOrder) {


        SetData(MstDataItemTable.C_ITEM_ORDER, itemOrder);
    }


    public String getDescription() {
        return (String) GetData(MstDataItemTable.C_DESCRIPTION);
    }

    public void setDescription(String description) {


        SetData(MstDataItemTable.C_DESCRIPTION, description);
    }


    public String getLastModifiedBy() {
        return (String) GetData(MstDataItemTable.C_LAST_MODIFIED_BY);
    }

    public void setLastModifiedBy(String lastModifiedBy) {


        SetData(MstDataItemTable.C_LAST_MODIFIED_BY, lastModifiedBy);
    }


    public Date getLastModifiedTime() throws ParseException {
        // The cast requires text in the column: a Date object stored there would throw
        // ClassCastException, and a null goes on to fail in parse.
        String dateStr = (String) GetData(MstDataItemTable.C_LAST_MODIFIED_TIME);
        // Input not matching the pattern throws ParseException. The default lenient parser rolls
        // out-of-range fields over (minute 61 becomes the next hour), and parse(String) ignores
        // trailing text such as a fractional-seconds suffix.
        Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateStr);
        return date;
    }

    public void setLastModifiedTime(Date _lastModifiedTime) {
        // Writes the text that the getter above parses back; milliseconds are lost on the round
        // trip, and a null Date throws.
        SimpleDateFormat Sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SetData(MstDataItemTable.C_LAST_MODIFIED_TIME, Sdf.format(_lastModifiedTime));
    }
    //endregion

}
