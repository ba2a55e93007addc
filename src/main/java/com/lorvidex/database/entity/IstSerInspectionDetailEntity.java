/*
 * Presents one inspection detail record, a product line linked to a parent inspection by its
 * inspection id, as typed properties over EntityBase's column store. It uses the column constants
 * of IstSerInspectionDetailTable. All five properties are strings, passed to SetData and cast back
 * from GetData with no conversion.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstSerInspectionDetailTable;

public class IstSerInspectionDetailEntity extends EntityBase {
    public IstSerInspectionDetailTable TableSchema()
    {
        return (IstSerInspectionDetailTable) this._tableSchema;
    }
    public IstSerInspectionDetailEntity() {
        this._tableSchema = IstSerInspectionDetailTable.Current();
    }


    //region 建立屬性
    public String getInspectionDetailId() {
        // A stored null comes back as null. A non-String value in the column throws
        // ClassCastException, and so does any getter in this class.
        return (String) GetData(IstSerInspectionDetailTable.C_INSPECTION_DETAIL_ID);
    }

    public void setInspectionDetailId(String inspectionDetailId) {


        SetData(IstSerInspectionDetailTable.C_INSPECTION_DETAIL_ID, inspectionDetailId);
    }


    public String getInspectionId() {
        return (String) GetData(IstSerInspectionDetailTable.C_INSPECTION_ID);
    }

    public void setInspectionId(String inspectionId) {


        SetData(IstSerInspectionDetailTable.C_INSPECTION_ID, inspectionId);
    }


    public String getProductCode() {
        return (String) GetData(IstSerInspectionDetailTable.C_PRODUCT_CODE);
    }

    public void setProductCode(String productCode) {


        SetData(IstSerInspectionDetailTable.C_PRODUCT_CODE, productCode);
    }


    public String getProductName() {
        return (String) GetData(IstSerInspectionDetailTable.C_PRODUCT_NAME);
    }

    public void setProductName(String productName) {


        SetData(IstSerInspectionDetailTable.C_PRODUCT_NAME, productName);
    }


    public String getProductSize() {
        return (String) GetData(IstSerInspectionDetailTable.C_PRODUCT_SIZE);
    }

    public void setProductSize(String productSize) {


        SetData(IstSerInspectionDetailTable.C_PRODUCT_SIZE, productSize);
    }
    //endregion

}
