/*
 * Describes the FR_CAMPAIGN_PRODUCT table for the TableInfo base. String constants hold the twelve
 * column names, and Initial registers a ColumnInfo for each of them on one shared instance. Each
 * accessor reads its entry back through GetColumnInfoByName, using the same constant that was
 * passed to Add. Current builds the shared instance on its first call and returns it on later
 * calls. An object made with the public constructor gets its table name but none of the Add calls,
 * so only the instance from Current carries these columns.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

//表
public class FrCampaignProductTable extends TableInfo{
	// region 列名
		public static String C_CAMPAIGN_ID = "CAMPAIGN_ID";
		public static String C_CAMPAIGN_PRODUCT_ID = "CAMPAIGN_PRODUCT_ID";
		public static String C_DELAY_DATE = "DELAY_DATE";
		public static String C_IS_DELAY = "IS_DELAY";
		public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";
		public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";
		public static String C_PICTURE_SERVER_NAME = "PICTURE_SERVER_NAME";
		public static String C_PICTURE_SOURCE_NAME = "PICTURE_SOURCE_NAME";
		public static String C_PLAN_GO_TO_SHELF_DATE = "PLAN_GO_TO_SHELF_DATE";
		public static String C_PRODUCT_CODE = "PRODUCT_CODE";
		public static String C_PRODUCT_NAME = "PRODUCT_NAME";
		public static String C_REMARK = "REMARK";
		/**
		 * Holds the table name rather than a column, and its text matches the literal the
		 * constructor assigns to _tableName, so the two must be changed together.
		 */
		public static String C_TableName = "FR_CAMPAIGN_PRODUCT";
        public FrCampaignProductTable()
        {
                this._tableName = "FR_CAMPAIGN_PRODUCT";
        }
        
        /**
         * Stays null until the first Current call; this class never sets it back to null, so
         * Initial runs once as long as calls come one at a time.
         */
        protected static FrCampaignProductTable _current = null;
        //单键
        public static FrCampaignProductTable Current()
        {
                // The first call finds null and runs Initial; every later call skips it and
                // returns the same object, with no lock around the check.
                if (_current == null)
                {
                	Initial();
                }
                return _current;
        }
		private static void Initial()
		{
			// The new instance is stored in _current before any column is added, and every Add
			// below works on that stored instance.
			FrCampaignProductTable._current = new FrCampaignProductTable();
			// The CAMPAIGN_PRODUCT_ID column is registered first and is the only one passed true.
			// Each entry pairs the database column name with a PascalCase name and a type label.
			FrCampaignProductTable._current.Add(C_CAMPAIGN_PRODUCT_ID, new ColumnInfo(C_CAMPAIGN_PRODUCT_ID,"CampaignProductId", true, "string"));
			FrCampaignProductTable._current.Add(C_CAMPAIGN_ID, new ColumnInfo(C_CAMPAIGN_ID,"CampaignId", false, "string"));
			FrCampaignProductTable._current.Add(C_PRODUCT_CODE, new ColumnInfo(C_PRODUCT_CODE,"ProductCode", false, "string"));
			FrCampaignProductTable._current.Add(C_PRODUCT_NAME, new ColumnInfo(C_PRODUCT_NAME,"ProductName", false, "string"));
			FrCampaignProductTable._current.Add(C_PICTURE_SERVER_NAME, new ColumnInfo(C_PICTURE_SERVER_NAME,"PictureServerName", false, "string"));
			FrCampaignProductTable._current.Add(C_PICTURE_SOURCE_NAME, new ColumnInfo(C_PICTURE_SOURCE_NAME,"PictureSourceName", false, "string"));
			FrCampaignProductTable._current.Add(C_PLAN_GO_TO_SHELF_DATE, new ColumnInfo(C_PLAN_GO_TO_SHELF_DATE,"PlanGoToShelfDate", false, "string"));
			// IS_DELAY is the only column typed int. The dates PLAN_GO_TO_SHELF_DATE and
			// DELAY_DATE are typed string, while LAST_MODIFIED_TIME further down uses datetime.
			FrCampaignProductTable._current.Add(C_IS_DELAY, new ColumnInfo(C_IS_DELAY,"IsDelay", false, "int"));
			FrCampaignProductTable._current.Add(C_DELAY_DATE, new ColumnInfo(C_DELAY_DATE,"DelayDate", false, "string"));
			FrCampaignProductTable._current.Add(C_REMARK, new ColumnInfo(C_REMARK,"Remark", false, "string"));
			FrCampaignProductTable._current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY,"LastModifiedBy", false, "string"));
			FrCampaignProductTable._current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME,"LastModifiedTime", false, "datetime"));
		}
   
		//region 字段信息
        public ColumnInfo CAMPAIGN_PRODUCT_ID(){ return this.GetColumnInfoByName(C_CAMPAIGN_PRODUCT_ID); }
        /**
         * Each lookup uses the same constant as its Add call in Initial. Renaming a column
         * therefore means changing only its constant, and both registration and lookup follow.
         */
        public ColumnInfo CAMPAIGN_ID(){ return this.GetColumnInfoByName(C_CAMPAIGN_ID); }
        public ColumnInfo PRODUCT_CODE(){ return this.GetColumnInfoByName(C_PRODUCT_CODE); }
        public ColumnInfo PRODUCT_NAME(){ return this.GetColumnInfoByName(C_PRODUCT_NAME); }
        public ColumnInfo PICTURE_SERVER_NAME(){ return this.GetColumnInfoByName(C_PICTURE_SERVER_NAME); }
        public ColumnInfo PICTURE_SOURCE_NAME(){ return this.GetColumnInfoByName(C_PICTURE_SOURCE_NAME); }
        public ColumnInfo PLAN_GO_TO_SHELF_DATE(){ return this.GetColumnInfoByName(C_PLAN_GO_TO_SHELF_DATE); }
        public ColumnInfo IS_DELAY(){ return this.GetColumnInfoByName(C_IS_DELAY); }
        public ColumnInfo DELAY_DATE(){ return this.GetColumnInfoByName(C_DELAY_DATE); }
        public ColumnInfo REMARK(){ return this.GetColumnInfoByName(C_REMARK); }
        public ColumnInfo LAST_MODIFIED_BY() { return this.GetColumnInfoByName(C_LAST_MODIFIED_BY); }
        public ColumnInfo LAST_MODIFIED_TIME(){ return this.GetColumnInfoByName(C_LAST_MODIFIED_TIME); }
        //endregion
}
