/*
 * Describes the IST_SER_INSPECTION_DETAIL table: five string columns held in one instance that
 * Current() builds on first use through Initial(), with accessors that fetch each column by its
 * name constant.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

//检测详细表（IST_SER_INSPECTION_DETAIL）

public class IstSerInspectionDetailTable extends TableInfo {
	//表名
	public static String C_TableName="IST_SER_INSPECTION_DETAIL";

	// 字段名称
	public static String C_INSPECTION_DETAIL_ID = "INSPECTION_DETAIL_ID"; //检测明细表ID
	/**
	 * Shares its name with the ID column of IstSerInspectionTable, but is added here with false.
	 */
	public static String C_INSPECTION_ID = "INSPECTION_ID"; //检测表id
	public static String C_PRODUCT_CODE = "PRODUCT_CODE"; //产品编号
	public static String C_PRODUCT_NAME = "PRODUCT_NAME"; //产品名
	public static String C_PRODUCT_SIZE = "PRODUCT_SIZE"; //产品尺寸


	
	// 单例实例
	protected static IstSerInspectionDetailTable _current;
	
	// 构造方法，设置表名
	public  IstSerInspectionDetailTable(){
		// Only the name is set here; Initial() supplies the columns.
		_tableName="IST_SER_INSPECTION_DETAIL";
	}
	
	// 获取单例实例
	public static IstSerInspectionDetailTable Current(){
		// Builds the instance on the first call and reuses it after that.
		if(_current==null){
			Initial();
		}
		return _current;
	}
	
	// 单例的初始化
	private static void Initial()
	{	
		//创建实例
		_current= new IstSerInspectionDetailTable();
	
		// 给每个column添加信息
		_current.Add(C_INSPECTION_DETAIL_ID,new ColumnInfo( C_INSPECTION_DETAIL_ID, "InspectionDetailId",true,"string"));
		// INSPECTION_DETAIL_ID, added just above, is the only column here passed true.
		_current.Add(C_INSPECTION_ID, new ColumnInfo(C_INSPECTION_ID, "InspectionId", false, "string"));
		_current.Add(C_PRODUCT_CODE, new ColumnInfo(C_PRODUCT_CODE, "ProductCode", false, "string"));
		_current.Add(C_PRODUCT_NAME, new ColumnInfo(C_PRODUCT_NAME, "ProductName", false, "string"));
		_current.Add(C_PRODUCT_SIZE, new ColumnInfo(C_PRODUCT_SIZE, "ProductSize", false, "string"));
	}

	//根据字段名称访问对应的ColumnInfo
	public ColumnInfo INSPECTION_DETAIL_ID(){
		// Works only on the instance from Current(), since that is where the columns were added.
		return GetColumnInfoByName(C_INSPECTION_DETAIL_ID);
	}
	public ColumnInfo INSPECTION_ID(){
		return GetColumnInfoByName(C_INSPECTION_ID);
	}
	public ColumnInfo PRODUCT_CODE(){
		return GetColumnInfoByName(C_PRODUCT_CODE);
	}
	public ColumnInfo PRODUCT_NAME(){
		return GetColumnInfoByName(C_PRODUCT_NAME);
	}
	public ColumnInfo PRODUCT_SIZE(){
		return GetColumnInfoByName(C_PRODUCT_SIZE);
	}

}
