/*
 * Describes the FR_CAMPAIGN_STORE table. Constants name its eight columns, and Initial registers a
 * ColumnInfo for each on one shared instance that Current creates on first use. Each accessor
 * returns its entry through GetColumnInfoByName, keyed by the matching constant. The public
 * constructor sets only the table name, so the columns exist only on the instance that Current
 * returns.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

//表
public class FrCampaignStoreTable extends TableInfo{
	// region 列名
		public static String C_CAMPAIGN_ID = "CAMPAIGN_ID";
		public static String C_CAMPAIGN_STORE_ID = "CAMPAIGN_STORE_ID";
		public static String C_IS_SELF_INSTALL = "IS_SELF_INSTALL";
		public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";
		public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";
		public static String C_REMARK = "REMARK";
		public static String C_STORE_CODE = "STORE_CODE";
		public static String C_STORE_LEVEL_ID = "STORE_LEVEL_ID";
		/**
		 * This constant names the table, not a column, and it must match the literal that the
		 * constructor assigns.
		 */
		public static String C_TableName = "FR_CAMPAIGN_STORE";
        public FrCampaignStoreTable()
        {
                this._tableName = "FR_CAMPAIGN_STORE";
        }
        
        protected static FrCampaignStoreTable _current = null;
        //单键
        public static FrCampaignStoreTable Current()
        {
                // On the first call Initial builds and fills the instance; later calls return that
                // stored object unchanged.
                if (_current == null)
                {
                	Initial();
                }
                return _current;
        }
		private static void Initial()
		{
			FrCampaignStoreTable._current = new FrCampaignStoreTable();
			// CAMPAIGN_STORE_ID is the only column passed true here; the other seven pass false.
			FrCampaignStoreTable._current.Add(C_CAMPAIGN_STORE_ID, new ColumnInfo(C_CAMPAIGN_STORE_ID,"CampaignStoreId", true, "string"));
			FrCampaignStoreTable._current.Add(C_CAMPAIGN_ID, new ColumnInfo(C_CAMPAIGN_ID,"CampaignId", false, "string"));
			FrCampaignStoreTable._current.Add(C_STORE_LEVEL_ID, new ColumnInfo(C_STORE_LEVEL_ID,"StoreLevelId", false, "string"));
			FrCampaignStoreTable._current.Add(C_STORE_CODE, new ColumnInfo(C_STORE_CODE,"StoreCode", false, "string"));
			// IS_SELF_INSTALL is typed int and LAST_MODIFIED_TIME is typed datetime; every other
			// column in this table is a string.
			FrCampaignStoreTable._current.Add(C_IS_SELF_INSTALL, new ColumnInfo(C_IS_SELF_INSTALL,"IsSelfInstall", false, "int"));
			FrCampaignStoreTable._current.Add(C_REMARK, new ColumnInfo(C_REMARK,"Remark", false, "string"));
			FrCampaignStoreTable._current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY,"LastModifiedBy", false, "string"));
			FrCampaignStoreTable._current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME,"LastModifiedTime", false, "datetime"));
		}
   
		//region 字段信息
        public ColumnInfo CAMPAIGN_STORE_ID(){ return this.GetColumnInfoByName(C_CAMPAIGN_STORE_ID); }
        /**
         * Each lookup uses the same constant as its registration, so a column name lives in one
         * place, and changing it updates both Add and the lookup.
         */
        public ColumnInfo CAMPAIGN_ID(){ return this.GetColumnInfoByName(C_CAMPAIGN_ID); }
        public ColumnInfo STORE_LEVEL_ID(){ return this.GetColumnInfoByName(C_STORE_LEVEL_ID); }
        public ColumnInfo STORE_CODE(){ return this.GetColumnInfoByName(C_STORE_CODE); }
        public ColumnInfo IS_SELF_INSTALL(){ return this.GetColumnInfoByName(C_IS_SELF_INSTALL); }
        public ColumnInfo REMARK(){ return this.GetColumnInfoByName(C_REMARK); }
        public ColumnInfo LAST_MODIFIED_BY() { return this.GetColumnInfoByName(C_LAST_MODIFIED_BY); }
        public ColumnInfo LAST_MODIFIED_TIME(){ return this.GetColumnInfoByName(C_LAST_MODIFIED_TIME); }
        //endregion
}
