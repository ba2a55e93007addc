/*
 * Describes the FR_CAMPAIGN table, whose twenty-four columns are named by string constants.
 * Initial registers a ColumnInfo for each column on one shared instance, giving the database name,
 * a PascalCase name, a flag and a type label. Current creates that instance on its first call and
 * reuses it afterwards. Each accessor fetches its column's entry through GetColumnInfoByName with
 * the same constant, so constants, registrations and accessors correspond one to one. The public
 * constructor sets only the table name and adds no columns.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

//表
public class FrCampaignTable extends TableInfo{
	// region 列名
		public static String C_CAMPAIGN_END_DATE = "CAMPAIGN_END_DATE";
		public static String C_CAMPAIGN_ID = "CAMPAIGN_ID";
		public static String C_CAMPAIGN_LEVEL_ID = "CAMPAIGN_LEVEL_ID";
		public static String C_CAMPAIGN_NAME = "CAMPAIGN_NAME";
		public static String C_CAMPAIGN_START_DATE = "CAMPAIGN_START_DATE";
		public static String C_CAMPAIGN_STATUS = "CAMPAIGN_STATUS";
		public static String C_CAMPAIGN_TYPE = "CAMPAIGN_TYPE";
		public static String C_CAMP_POP_SERVER_NAME = "CAMP_POP_SERVER_NAME";
		public static String C_CAMP_POP_SOURCE_NAME = "CAMP_POP_SOURCE_NAME";
		public static String C_CAMP_PRODUCT_SERVER_NAME = "CAMP_PRODUCT_SERVER_NAME";
		public static String C_CAMP_PRODUCT_SOURCE_NAME = "CAMP_PRODUCT_SOURCE_NAME";
		public static String C_EXE_MANUAL_SERVER_NAME = "EXE_MANUAL_SERVER_NAME";
		/**
		 * The spelling SORUCE appears the same way in the column text, this constant, the
		 * PascalCase name and the accessor. For lookups to keep working, a change to one of them
		 * must be made to the constant that both Add and the accessor read.
		 */
		public static String C_EXE_MANUAL_SORUCE_NAME = "EXE_MANUAL_SORUCE_NAME";
		public static String C_INSTALL_DATE = "INSTALL_DATE";
		public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";
		public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";
		public static String C_POP_TRANS_SERVER_NAME = "POP_TRANS_SERVER_NAME";
		public static String C_POP_TRANS_SOURCE_NAME = "POP_TRANS_SOURCE_NAME";
		public static String C_REMARK = "REMARK";
		public static String C_REPORT_SUBMIT_DATE = "REPORT_SUBMIT_DATE";
		public static String C_SUPPORT_STORE_LEVEL = "SUPPORT_STORE_LEVEL";
		public static String C_SUPPORT_STORE_SERVER_NAME = "SUPPORT_STORE_SERVER_NAME";
		public static String C_SUPPORT_STORE_SOURCE_NAME = "SUPPORT_STORE_SOURCE_NAME";
		/**
		 * This constant names the table rather than a column, and its text must stay equal to the
		 * literal the constructor assigns.
		 */
		public static String C_TableName = "FR_CAMPAIGN";
		/**
		 * The constants are in alphabetical order, but Initial registers the columns in its own
		 * order, ending with VERSION and then INSTALL_DATE.
		 */
		public static String C_VERSION = "VERSION";
        public FrCampaignTable()
        {
                this._tableName = "FR_CAMPAIGN";
        }
        
        /**
         * Stays null until Current runs Initial, and this class never clears it afterwards.
         */
        protected static FrCampaignTable _current = null;
        //单键
        public static FrCampaignTable Current()
        {
                // The first call builds and fills the instance; later calls get the same object
                // back, with no locking around the null check.
                if (_current == null)
                {
                	Initial();
                }
                return _current;
        }
		private static void Initial()
		{
			// The instance is assigned to _current first, and all twenty-four Add calls below fill
			// that same stored object.
			FrCampaignTable._current = new FrCampaignTable();
			// CAMPAIGN_ID is registered first and is the only column in this table passed true.
			FrCampaignTable._current.Add(C_CAMPAIGN_ID, new ColumnInfo(C_CAMPAIGN_ID,"CampaignId", true, "string"));
			FrCampaignTable._current.Add(C_CAMPAIGN_LEVEL_ID, new ColumnInfo(C_CAMPAIGN_LEVEL_ID,"CampaignLevelId", false, "string"));
			FrCampaignTable._current.Add(C_CAMPAIGN_NAME, new ColumnInfo(C_CAMPAIGN_NAME,"CampaignName", false, "string"));
			FrCampaignTable._current.Add(C_CAMPAIGN_TYPE, new ColumnInfo(C_CAMPAIGN_TYPE,"CampaignType", false, "string"));
			// The start, end, report-submit and install dates are all typed string; only
			// LAST_MODIFIED_TIME is typed datetime.
			FrCampaignTable._current.Add(C_CAMPAIGN_START_DATE, new ColumnInfo(C_CAMPAIGN_START_DATE,"CampaignStartDate", false, "string"));
			FrCampaignTable._current.Add(C_CAMPAIGN_END_DATE, new ColumnInfo(C_CAMPAIGN_END_DATE,"CampaignEndDate", false, "string"));
			// CAMPAIGN_STATUS is the only column typed double. VERSION, registered later, is the
			// only one typed int.
			FrCampaignTable._current.Add(C_CAMPAIGN_STATUS, new ColumnInfo(C_CAMPAIGN_STATUS,"CampaignStatus", false, "double"));
			FrCampaignTable._current.Add(C_REPORT_SUBMIT_DATE, new ColumnInfo(C_REPORT_SUBMIT_DATE,"ReportSubmitDate", false, "string"));
			FrCampaignTable._current.Add(C_SUPPORT_STORE_LEVEL, new ColumnInfo(C_SUPPORT_STORE_LEVEL,"SupportStoreLevel", false, "string"));
			// From here on, columns are registered in server-name and source-name pairs with
			// matching prefixes: EXE_MANUAL, SUPPORT_STORE, CAMP_PRODUCT, CAMP_POP and POP_TRANS,
			// five pairs in all, each column typed string.
			FrCampaignTable._current.Add(C_EXE_MANUAL_SERVER_NAME, new ColumnInfo(C_EXE_MANUAL_SERVER_NAME,"ExeManualServerName", false, "string"));
			FrCampaignTable._current.Add(C_EXE_MANUAL_SORUCE_NAME, new ColumnInfo(C_EXE_MANUAL_SORUCE_NAME,"ExeManualSoruceName", false, "string"));
			FrCampaignTable._current.Add(C_SUPPORT_STORE_SERVER_NAME, new ColumnInfo(C_SUPPORT_STORE_SERVER_NAME,"SupportStoreServerName", false, "string"));
			FrCampaignTable._current.Add(C_SUPPORT_STORE_SOURCE_NAME, new ColumnInfo(C_SUPPORT_STORE_SOURCE_NAME,"SupportStoreSourceName", false, "string"));
			FrCampaignTable._current.Add(C_CAMP_PRODUCT_SERVER_NAME, new ColumnInfo(C_CAMP_PRODUCT_SERVER_NAME,"CampProductServerName", false, "string"));
			FrCampaignTable._current.Add(C_CAMP_PRODUCT_SOURCE_NAME, new ColumnInfo(C_CAMP_PRODUCT_SOURCE_NAME,"CampProductSourceName", false, "string"));
			FrCampaignTable._current.Add(C_CAMP_POP_SERVER_NAME, new ColumnInfo(C_CAMP_POP_SERVER_NAME,"CampPopServerName", false, "string"));
			FrCampaignTable._current.Add(C_CAMP_POP_SOURCE_NAME, new ColumnInfo(C_CAMP_POP_SOURCE_NAME,"CampPopSourceName", false, "string"));
			FrCampaignTable._current.Add(C_POP_TRANS_SERVER_NAME, new ColumnInfo(C_POP_TRANS_SERVER_NAME,"PopTransServerName", false, "string"));
			FrCampaignTable._current.Add(C_POP_TRANS_SOURCE_NAME, new ColumnInfo(C_POP_TRANS_SOURCE_NAME,"PopTransSourceName", false, "string"));
			FrCampaignTable._current.Add(C_REMARK, new ColumnInfo(C_REMARK,"Remark", false, "string"));
			FrCampaignTable._current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY,"LastModifiedBy", false, "string"));
			FrCampaignTable._current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME,"LastModifiedTime", false, "datetime"));
			FrCampaignTable._current.Add(C_VERSION, new ColumnInfo(C_VERSION,"Version", false, "int"));
			FrCampaignTable._current.Add(C_INSTALL_DATE, new ColumnInfo(C_INSTALL_DATE,"InstallDate", false, "string"));
		}
   
		//region 字段信息
        public ColumnInfo CAMPAIGN_ID(){ return this.GetColumnInfoByName(C_CAMPAIGN_ID); }
        public ColumnInfo CAMPAIGN_LEVEL_ID(){ return this.GetColumnInfoByName(C_CAMPAIGN_LEVEL_ID); }
        public ColumnInfo CAMPAIGN_NAME(){ return this.GetColumnInfoByName(C_CAMPAIGN_NAME); }
        public ColumnInfo CAMPAIGN_TYPE(){ return this.GetColumnInfoByName(C_CAMPAIGN_TYPE); }
        public ColumnInfo CAMPAIGN_START_DATE(){ return this.GetColumnInfoByName(C_CAMPAIGN_START_DATE); }
        public ColumnInfo CAMPAIGN_END_DATE(){ return this.GetColumnInfoByName(C_CAMPAIGN_END_DATE); }
        public ColumnInfo CAMPAIGN_STATUS(){ return this.GetColumnInfoByName(C_CAMPAIGN_STATUS); }
        public ColumnInfo REPORT_SUBMIT_DATE(){ return this.GetColumnInfoByName(C_REPORT_SUBMIT_DATE); }
        public ColumnInfo SUPPORT_STORE_LEVEL(){ return this.GetColumnInfoByName(C_SUPPORT_STORE_LEVEL); }
        public ColumnInfo EXE_MANUAL_SERVER_NAME(){ return this.GetColumnInfoByName(C_EXE_MANUAL_SERVER_NAME); }
        /**
         * The accessor name keeps the same SORUCE spelling as its constant, so callers must use
         * that spelling too.
         */
        public ColumnInfo EXE_MANUAL_SORUCE_NAME(){ return this.GetColumnInfoByName(C_EXE_MANUAL_SORUCE_NAME); }
        public ColumnInfo SUPPORT_STORE_SERVER_NAME(){ return this.GetColumnInfoByName(C_SUPPORT_STORE_SERVER_NAME); }
        public ColumnInfo SUPPORT_STORE_SOURCE_NAME(){ return this.GetColumnInfoByName(C_SUPPORT_STORE_SOURCE_NAME); }
        public ColumnInfo CAMP_PRODUCT_SERVER_NAME(){ return this.GetColumnInfoByName(C_CAMP_PRODUCT_SERVER_NAME); }
        public ColumnInfo CAMP_PRODUCT_SOURCE_NAME(){ return this.GetColumnInfoByName(C_CAMP_PRODUCT_SOURCE_NAME); }
        public ColumnInfo CAMP_POP_SERVER_NAME(){ return this.GetColumnInfoByName(C_CAMP_POP_SERVER_NAME); }
        public ColumnInfo CAMP_POP_SOURCE_NAME(){ return this.GetColumnInfoByName(C_CAMP_POP_SOURCE_NAME); }
        public ColumnInfo POP_TRANS_SERVER_NAME(){ return this.GetColumnInfoByName(C_POP_TRANS_SERVER_NAME); }
        public ColumnInfo POP_TRANS_SOURCE_NAME(){ return this.GetColumnInfoByName(C_POP_TRANS_SOURCE_NAME); }
        public ColumnInfo REMARK(){ return this.GetColumnInfoByName(C_REMARK); }
        public ColumnInfo LAST_MODIFIED_BY() { return this.GetColumnInfoByName(C_LAST_MODIFIED_BY); }
        public ColumnInfo LAST_MODIFIED_TIME(){ return this.GetColumnInfoByName(C_LAST_MODIFIED_TIME); }
        public ColumnInfo VERSION(){ return this.GetColumnInfoByName(C_VERSION); }
        public ColumnInfo INSTALL_DATE(){ return this.GetColumnInfoByName(C_INSTALL_DATE); }
        //endregion
}
