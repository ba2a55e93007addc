/*
 * Typed access to one row of the score-card item detail table through EntityBase's GetData and
 * SetData. After the constructor binds the schema, each getter reads a column and casts it, and
 * each setter stores under the same column constant. The item number, standard score and
 * last-modified time are handled as plain Strings, with no parsing or formatting.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.NvmVmScoreCardItemDetailTable;

public class NvmVmScoreCardItemDetailEntity   extends EntityBase {
    /**
     * The cast is valid because the constructor puts NvmVmScoreCardItemDetailTable.Current() into
     * _tableSchema.
     */
    @Override
    public NvmVmScoreCardItemDetailTable TableSchema() {
        return (NvmVmScoreCardItemDetailTable) _tableSchema;
    }
    public NvmVmScoreCardItemDetailEntity(){
        _tableSchema = NvmVmScoreCardItemDetailTable.Current();
    }
    public String getScoreCardItemDetailId() { return (String) GetData(NvmVmScoreCardItemDetailTable.C_SCORECARD_ITEM_DETAIL_ID); }
    public void setScoreCardItemDetailId(String value) { SetData(NvmVmScoreCardItemDetailTable.C_SCORECARD_ITEM_DETAIL_ID, value); }

    public String getScoreCardItemId() { return (String) GetData(NvmVmScoreCardItemDetailTable.C_SCORECARD_ITEM_ID); }
    public void setScoreCardItemId(String value) { SetData(NvmVmScoreCardItemDetailTable.C_SCORECARD_ITEM_ID, value); }

    /**
     * This is a String here, whereas the check item and score-card item entities read the item
     * number as Integer. A stored Integer would make this cast throw ClassCastException.
     */
    public String getItemNo() { return (String) GetData(NvmVmScoreCardItemDetailTable.C_ITEM_NO); }
    public void setItemNo(String value) { SetData(NvmVmScoreCardItemDetailTable.C_ITEM_NO, value); }

    public String getItemNameCn() { return (String) GetData(NvmVmScoreCardItemDetailTable.C_ITEM_NAME_CN); }
    public void setItemNameCn(String value) { SetData(NvmVmScoreCardItemDetailTable.C_ITEM_NAME_CN, value); }

    public String getItemNameEn() { return (String) GetData(NvmVmScoreCardItemDetailTable.C_ITEM_NAME_EN); }
    public void setItemNameEn(String value) { SetData(NvmVmScoreCardItemDetailTable.C_ITEM_NAME_EN, value); }

    public String getRemark() { return (String) GetData(NvmVmScoreCardItemDetailTable.C_REMARK); }
    public void setRemark(String value) { SetData(NvmVmScoreCardItemDetailTable.C_REMARK, value); }

    public Integer getIsDeleted() { return (Integer) GetData(NvmVmScoreCardItemDetailTable.C_IS_DELETED); }
    public void setIsDeleted(Integer value) { SetData(NvmVmScoreCardItemDetailTable.C_IS_DELETED, value); }

    public String getStandardScore() { return (String) GetData(NvmVmScoreCardItemDetailTable.C_STANDARD_SCORE); }
    public void setStandardScore(String value) { SetData(NvmVmScoreCardItemDetailTable.C_STANDARD_SCORE, value); }

    public String getLastModifiedBy() { return (String) GetData(NvmVmScoreCardItemDetailTable.C_LAST_MODIFIED_BY); }
    public void setLastModifiedBy(String value) { SetData(NvmVmScoreCardItemDetailTable.C_LAST_MODIFIED_BY, value); }

    /**
     * Returns the text exactly as stored, so its layout is the caller's concern. The entities that
     * expose this column as a Date convert it with a yyyy-MM-dd HH:mm:ss pattern.
     */
    public String getLastModifiedTime() { return (String) GetData(NvmVmScoreCardItemDetailTable.C_LAST_MODIFIED_TIME); }
    public void setLastModifiedTime(String value) { SetData(NvmVmScoreCardItemDetailTable.C_LAST_MODIFIED_TIME, value); }
}
