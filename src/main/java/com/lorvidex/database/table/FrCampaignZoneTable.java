/*
 * Describes the FR_CAMPAIGN_ZONE table, which has five columns, all typed string. Current lazily
 * creates one shared instance, and Initial fills it with a ColumnInfo for each column. Each
 * accessor reads its entry back through GetColumnInfoByName, keyed by the constant used at
 * registration.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

//表
public class FrCampaignZoneTable extends TableInfo{
	// region 列名
		public static String C_CAMPAIGN_ID = "CAMPAIGN_ID";
		public static String C_CAMPAIGN_ZONE_ID = "CAMPAIGN_ZONE_ID";
		/**
		 * This constant sits among the column names but holds the table name, matching the
		 * constructor's literal.
		 */
		public static String C_TableName = "FR_CAMPAIGN_ZONE";
		public static String C_VM_DEMO_SERVER_NAME = "VM_DEMO_SERVER_NAME";
		public static String C_VM_DEMO_SOURCE_NAME = "VM_DEMO_SOURCE_NAME";
		public static String C_ZONE_CODE = "ZONE_CODE";
        public FrCampaignZoneTable()
        {
                this._tableName = "FR_CAMPAIGN_ZONE";
        }
        
        protected static FrCampaignZoneTable _current = null;
        //单键
        public static FrCampaignZoneTable Current()
        {
                if (_current == null)
                {
                	Initial();
                }
                return _current;
        }
		private static void Initial()
		{
			FrCampaignZoneTable._current = new FrCampaignZoneTable();
			// CAMPAIGN_ZONE_ID is the only column passed true; the remaining four pass false.
			FrCampaignZoneTable._current.Add(C_CAMPAIGN_ZONE_ID, new ColumnInfo(C_CAMPAIGN_ZONE_ID,"CampaignZoneId", true, "string"));
			FrCampaignZoneTable._current.Add(C_CAMPAIGN_ID, new ColumnInfo(C_CAMPAIGN_ID,"CampaignId", false, "string"));
			FrCampaignZoneTable._current.Add(C_ZONE_CODE, new ColumnInfo(C_ZONE_CODE,"ZoneCode", false, "string"));
			// The VM_DEMO server-name and source-name columns are registered as a pair.
			FrCampaignZoneTable._current.Add(C_VM_DEMO_SERVER_NAME, new ColumnInfo(C_VM_DEMO_SERVER_NAME,"VmDemoServerName", false, "string"));
			FrCampaignZoneTable._current.Add(C_VM_DEMO_SOURCE_NAME, new ColumnInfo(C_VM_DEMO_SOURCE_NAME,"VmDemoSourceName", false, "string"));
		}
   
		//region 字段信息
        public ColumnInfo CAMPAIGN_ZONE_ID(){ return this.GetColumnInfoByName(C_CAMPAIGN_ZONE_ID); }
        /**
         * Each lookup uses the same constant its Add call used, so the two stay matched.
         */
        public ColumnInfo CAMPAIGN_ID(){ return this.GetColumnInfoByName(C_CAMPAIGN_ID); }
        public ColumnInfo ZONE_CODE(){ return this.GetColumnInfoByName(C_ZONE_CODE); }
        public ColumnInfo VM_DEMO_SERVER_NAME(){ return this.GetColumnInfoByName(C_VM_DEMO_SERVER_NAME); }
        public ColumnInfo VM_DEMO_SOURCE_NAME(){ return this.GetColumnInfoByName(C_VM_DEMO_SOURCE_NAME); }
        //endregion
}
