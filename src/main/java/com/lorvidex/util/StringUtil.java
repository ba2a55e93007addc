/*
 * String and text-input helpers plus a JSON-to-entity converter. toEntityBase reads the column
 * list of the requested entity class's table schema, has createEntityBase create a fresh entity
 * for that table name, and copies each JSON field the schema names, reading it as an int, a double
 * or a string according to the column's data type. xmlEncode escapes the five XML special
 * characters. isRemark and stringFilter detect or strip & < / > ' and the double quote, and
 * setTextChangedListener applies that stripping live to an EditText while capping its length at
 * 500. The remaining methods split, trim and reshape plain strings, and userIsWhere checks the
 * database name held by the application singleton.
 */
package com.lorvidex.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import com.lorvidex.comm.AdidasApp;
import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.core.TableInfo;
import com.lorvidex.database.entity.FrArmsItemEntity;
import com.lorvidex.database.entity.FrCampPopQtyEntity;
import com.lorvidex.database.entity.FrCampPopTransEntity;
import com.lorvidex.database.entity.FrCampProdQtyEntity;
import com.lorvidex.database.entity.FrCampaignEntity;
import com.lorvidex.database.entity.FrCampaignLevelEntity;
import com.lorvidex.database.entity.FrCampaignPopEntity;
import com.lorvidex.database.entity.FrCampaignProductEntity;
import com.lorvidex.database.entity.FrCampaignStoreEntity;
import com.lorvidex.database.entity.FrCampaignZoneEntity;
import com.lorvidex.database.entity.FrPromGiftQtyEntity;
import com.lorvidex.database.entity.FrPromPopQtyEntity;
import com.lorvidex.database.entity.FrPromPopTransEntity;
import com.lorvidex.database.entity.FrPromProdQtyEntity;
import com.lorvidex.database.entity.FrPromotionEntity;
import com.lorvidex.database.entity.FrPromotionGiftEntity;
import com.lorvidex.database.entity.FrPromotionKpiEntity;
import com.lorvidex.database.entity.FrPromotionPopEntity;
import com.lorvidex.database.entity.FrPromotionProductEntity;
import com.lorvidex.database.entity.FrPromotionStoreEntity;
import com.lorvidex.database.entity.FrPromotionZoneEntity;
import com.lorvidex.database.entity.FrSalesDataDetailEntity;
import com.lorvidex.database.entity.FrSalesDataEntity;
import com.lorvidex.database.entity.FrStoreZoneEntity;
import com.lorvidex.database.entity.MstDataItemEntity;
import com.lorvidex.database.entity.OrArmsItemEntity;
import com.lorvidex.database.entity.OrCampaignEntity;
import com.lorvidex.database.entity.OrCampaignPopEntity;
import com.lorvidex.database.entity.OrCampaignStoreEntity;
import com.lorvidex.database.entity.OrRmsCategoryExtendEntity;
import com.lorvidex.database.table.FrArmsItemTable;
import com.lorvidex.database.table.FrCampPopQtyTable;
import com.lorvidex.database.table.FrCampPopTransTable;
import com.lorvidex.database.table.FrCampProdQtyTable;
import com.lorvidex.database.table.FrCampaignLevelTable;
import com.lorvidex.database.table.FrCampaignPopTable;
import com.lorvidex.database.table.FrCampaignProductTable;
import com.lorvidex.database.table.FrCampaignStoreTable;
import com.lorvidex.database.table.FrCampaignTable;
import com.lorvidex.database.table.FrCampaignZoneTable;
import com.lorvidex.database.table.FrPromGiftQtyTable;
import com.lorvidex.database.table.FrPromPopQtyTable;
import com.lorvidex.database.table.FrPromPopTransTable;
import com.lorvidex.database.table.FrPromProdQtyTable;
import com.lorvidex.database.table.FrPromotionGiftTable;
import com.lorvidex.database.table.FrPromotionKpiTable;
import com.lorvidex.database.table.FrPromotionPopTable;
import com.lorvidex.database.table.FrPromotionProductTable;
import com.lorvidex.database.table.FrPromotionStoreTable;
import com.lorvidex.database.table.FrPromotionTable;
import com.lorvidex.database.table.FrPromotionZoneTable;
import com.lorvidex.database.table.FrSalesDataDetailTable;
import com.lorvidex.database.table.FrSalesDataTable;
import com.lorvidex.database.table.FrStoreZoneTable;
import com.lorvidex.database.table.MstDataItemTable;
import com.lorvidex.database.table.OrArmsItemTable;
import com.lorvidex.database.table.OrCampaignPopTable;
import com.lorvidex.database.table.OrCampaignStoreTable;
import com.lorvidex.database.table.OrCampaignTable;
import com.lorvidex.database.table.OrRmsCategoryExtendTable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

public class StringUtil {

	public static String[] get(String data) {
		// Splits on commas; String.split drops trailing empty pieces, so "a,b,," gives ["a","b"].
		return split(data, ",");
	}

	public static String trim(String data) {
		if (data == null) {
			return "";
		}
		return data.trim();
	}

	public static String xmlEncode(String data) {
		String strXML = data;
		// Ampersands must be replaced first; otherwise the "&" inside the entities added below
		// would be escaped again, turning "<" into "&amp;lt;".
		strXML = strXML.replace("&", "&amp;");
		strXML = strXML.replace("<", "&lt;");
		strXML = strXML.replace(">", "&gt;");
		strXML = strXML.replace("'", "&apos;");
		strXML = strXML.replace("\"", "&quot;");
		return strXML;
	}

	public static String removeReturn(String data) {
		if (data == null) {
			return "";
		}
		// trim already removes leading and trailing whitespace, including line feeds; the replace
		// then removes carriage returns inside the text, while inner line feeds stay.
		return data.trim().replace("\r", "");
	}

	public static String toStr(double value) {
		// Uses Java's double formatting, so 1.0 becomes "1.0" and 1.0E7 keeps the exponent form.
		return Double.toString(value);
	}
	
	
	public static String toField(String data){
		
		// Lowercases, splits on underscores and uppercases the first letter of each piece, so
		// "STORE_CODE" becomes "StoreCode".
		String[] str = StringUtil.split(data.toLowerCase(), "_");
		
		StringBuffer buffer = new StringBuffer();
		for (String s : str) {
			String firstCode = s.substring(0, 1);
			buffer.append(s.replaceFirst(firstCode, firstCode.toUpperCase()));
		}

		return buffer.toString();
	}
	
	/**
	 * The JSON keys must equal the schema's column names. A value that org.json cannot read as the
	 * column's type makes the JSONException propagate. A reflection failure is only logged, and
	 * null is returned.
	 */
	public static <T extends EntityBase> EntityBase toEntityBase(JSONObject o, Class<T> aClass) throws JSONException {
        EntityBase entityFather = null;
        try {
            // The instance of aClass is used only to read its original table schema; the returned
            // object is a different one chosen by table name.
            TableInfo DestEntity= ((EntityBase) aClass.newInstance()).GetOringTableSchema();
            String tableName = DestEntity.GetTableName();
            // createEntityBase returns null for a table name it does not list.
            entityFather = createEntityBase(tableName);
            for (ColumnInfo col : DestEntity.GetAllColumnInfo()) {
                // Type names match without regard to case; any type other than int and double,
                // including datetime and unknown types, is read with getString.
                if (col.DataType.equalsIgnoreCase("int")) {
                    if (o.has(col.ColumnName))
                        entityFather.SetData(col.ColumnName, o.getInt(col.ColumnName));
                } else if (col.DataType.equalsIgnoreCase("double")) {
                    if (o.has(col.ColumnName))
                        entityFather.SetData(col.ColumnName, o.getDouble(col.ColumnName));
                } else if (col.DataType.equalsIgnoreCase("string")) {
                    if (o.has(col.ColumnName))
                        entityFather.SetData(col.ColumnName, o.getString(col.ColumnName));
                    else if(tableName != null && tableName.equals("FR_ARMS_ITEM")) {
                        if (o.has("DATA_SOURCE"))
                            entityFather.SetData("DATASOURCE", o.getString("DATA_SOURCE"));
                    }
                } else if (col.DataType.equalsIgnoreCase("datetime")) {
                    if (o.has(col.ColumnName))
                        entityFather.SetData(col.ColumnName, o.getString(col.ColumnName));
                } else {
                    if(o.has(col.ColumnName))
                    entityFather.SetData(col.ColumnName, o.getString(col.ColumnName));
                }
            }
        } catch (IllegalAccessException e) {
            Log.d("JSON", e.getMessage());
        } catch (InstantiationException e) {
            Log.d("JSON", e.getMessage());
        }
        return entityFather;
    }

    /**
     * Maps a table name, ignoring case, to a new empty entity of the matching class, trying each
     * table constant in turn; unknown or null names give null.
     */
    private static EntityBase createEntityBase(String tableName) {
        EntityBase entity = null;
        if (FrCampaignTable.C_TableName.equalsIgnoreCase(tableName)) {
            entity = new FrCampaignEntity();
        } else if (FrCampaignStoreTable.C_TableName.equalsIgnoreCase(tableName)) {
            entity = new FrCampaignStoreEntity();
        } else if (FrCampaignProductTable.C_TableName.equalsIgnoreCase(tableName)) {
            entity = new FrCampaignProductEntity();
        } else if (FrCampProdQtyTable.C_TableName.equalsIgnoreCase(tableName)) {
            entity = new FrCampProdQtyEntity();
        } else if (FrCampaignPopTable.C_TableName.equalsIgnoreCase(tableName)) {
            entity = new FrCampaignPopEntity();
        } else if (FrCampPopQtyTable.C_TableName.equalsIgnoreCase(tableName)) {
            entity = new FrCampPopQtyEntity();
        } else if (FrCampPopTransTable.C_TableName.equalsIgnoreCase(tableName)) {
            entity = new FrCampPopTransEntity();
        } else if (FrCampaignZoneTable.C_TableName.equalsIgnoreCase(tableName)) {
            entity = new FrCampaignZoneEntity();
        } else if (OrCampaignTable.C_TableName.equalsIgnoreCase(tableName)) {
            entity = new OrCampaignEntity();
        } else if (OrCampaignPopTable.C_TableName.equalsIgnoreCase(tableName)) {
            entity = new OrCampaignPopEntity();
        } else if (OrCampaignStoreTable.C_TableName.equalsIgnoreCase(tableName)) {
            entity = new OrCampaignStoreEntity();
        } else if (FrPromotionTable.C_TableName.equalsIgnoreCase(tableName)) {
            entity = new FrPromotionEntity();
        } else if (FrPromotionStoreTable.C_TableName.equalsIgnoreCase(tableName)) {
            entity = new FrPromotionStoreEntity();
        } else if (FrPromotionProductTable.C_TableName.equalsIgnoreCase(tableName)) {
            entity = new FrPromotionProductEntity();
        } else if (FrPromProdQtyTable.C_TableName.equalsIgnoreCase(tableName)) {
            entity = new FrPromProdQtyEntity();
        } else if (FrPromotionGiftTable.C_TableName.equalsIgnoreCase(tableName)) {
            entity = new FrPromotionGiftEntity();
        } else if (FrPromGiftQtyTable.C_TableName.equalsIgnoreCase(tableName)) {
            entity = new FrPromGiftQtyEntity();
        } else if (FrPromotionPopTable.C_TableName.equalsIgnoreCase(tableName)) {
            entity = new FrPromotionPopEntity();
        } else if (FrPromPopQtyTable.C_TableName.equalsIgnoreCase(tableName)) {
            entity = new FrPromPopQtyEntity();
        } else if (FrPromPopTransTable.C_TableName.equalsIgnoreCase(tableName)) {
            entity = new FrPromPopTransEntity();
        } else if (FrPromotionZoneTable.C_TableName.equalsIgnoreCase(tableName)) {
            entity = new FrPromotionZoneEntity();
        } else if (FrPromotionKpiTable.C_TableName.equalsIgnoreCase(tableName)) {
            entity = new FrPromotionKpiEntity();
        } else if (FrSalesDataTable.C_TableName.equalsIgnoreCase(tableName)) {
            entity = new FrSalesDataEntity();
        } else if (FrSalesDataDetailTable.C_TableName.equalsIgnoreCase(tableName)) {
            entity = new FrSalesDataDetailEntity();
        } else if (FrStoreZoneTable.C_TableName.equalsIgnoreCase(tableName)) {
            entity = new FrStoreZoneEntity();
        }
        else if(FrCampaignLevelTable.C_TableName.equalsIgnoreCase(tableName)) {
            entity = new FrCampaignLevelEntity();
        }
        else if(MstDataItemTable.C_TableName.equalsIgnoreCase(tableName)) {
            entity = new MstDataItemEntity();
        }
        else if(OrRmsCategoryExtendTable.C_TableName.equalsIgnoreCase(tableName)) {
            entity = new OrRmsCategoryExtendEntity ();
        }
        else if(OrArmsItemTable.C_TableName.equalsIgnoreCase(tableName)){
            entity = new OrArmsItemEntity();
        }
        else if(FrArmsItemTable.C_TableName.equalsIgnoreCase(tableName)) {
            entity = new FrArmsItemEntity();
        }
        return entity;
    }

	/**
	 * div is a regular expression, not a literal. An empty or null div returns the input alone in
	 * a one-element array, and a null str with a valid div returns an array holding null.
	 */
	private static String[] split(String str, String div) {

		String[] strs = { str };

		if (null == div || "".equals(div)) {
			return strs;
		}

		if (str != null) {
			strs = str.split(div);
		}

		return strs;
	}
	
	/**
	 * 判断是否不含XML特殊字符
	 */
	public static boolean isRemark(String remark) {
		boolean tag = true;
		 // Returns true only when none of & < / > ' and the double quote occurs; the slash is in
		 // the set even though xmlEncode does not escape it.
		 tag = !Pattern.compile("[&</>'\"]").matcher(remark).find(); 
		 return tag;
	}
	
	/**
	 * 过滤XML特殊字符
	 * 
	 * @param str
	 * @return
	 * @throws PatternSyntaxException
	 */
	public static String stringFilter(String str)throws PatternSyntaxException {
		String regEx = "[&</>'\"]";
		Pattern p = Pattern.compile(regEx);
		Matcher m = p.matcher(str);
		// Deletes every character of that set instead of escaping it, so "a<b>/c" becomes "abc".
		return m.replaceAll("");
	}
	
	
	/**
	 * 过滤输入中的XML敏感字符，并限制长度为500
	 */
	public static void setTextChangedListener(final EditText etContent) {
		etContent.addTextChangedListener(new TextWatcher() {
			 int selectionEnd = 0;// 光标处在那个位置
			private int cou=0;
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// cou is first set from the change counts but overwritten below with the full
				// length, which is what afterTextChanged checks.
				cou=before +count;
				String str = etContent.getText().toString();
		    	String str2 = stringFilter(str); 
		    	 if (!str.equals(str2)) { 
		    		 // Replacing the text runs this watcher again, but the nested pass sees
		    		 // already-filtered text, so it does not set it again.
		    		 etContent.setText(str2);  
		    		 } 
		    	 // Moves the cursor to the end after each change, so the deletion in
		    	 // afterTextChanged runs from 500 to the end of the text.
		    	 etContent.setSelection(etContent.length());
		    	 cou=etContent.length();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				/** 得到光标的位置 ： end */
				if (cou > 500) {
					selectionEnd = etContent.getSelectionEnd();
					s.delete(500, selectionEnd);
				}
			}
		});
	}
	
	public static boolean userIsWhere(){
		boolean isCN = true;
		// Returns false only when the database name lacks the CN constant but contains "HK";
		// "X_HK" gives false, "X_CN_HK" and "" give true.
		String dataBase = AdidasApp.getInstance().getDataBase();
        if(dataBase.contains(ParamUtil.CN)) {
        } else if(dataBase.contains("HK")) {
            isCN = false;
        }
        return isCN;
	}
}
