/*
 * Holds one column's name, caption, key flag, nullability, type, default value and length. The two
 * constructors differ only in whether nullability is passed in.
 */
package com.lorvidex.database.core;

public class ColumnInfo
{
	public String ColumnName;
	public String ColumnCaption;
	public boolean IsPrimaryKey;
	public boolean AllowNull;
	public String DataType;
	public Object DefaultValue;
	public int MaxLength;
	
	public ColumnInfo(String columnName, String columnCaption, boolean isPrimaryKey, String dataType) {
		// Names are stored upper-cased, so "id" becomes "ID"; a null name throws here.
		this.ColumnName= columnName.toUpperCase();
		this.ColumnCaption = columnCaption;
        this.IsPrimaryKey = isPrimaryKey;
		this.DataType = dataType;
		// Defaults are not nullable, no default value, and MaxLength -1.
		this.AllowNull = false;
        this.DefaultValue = null;
        this.MaxLength = -1;
	}

    public ColumnInfo(String columnName, String columnCaption, boolean isPrimaryKey, boolean allowNull, String dataType) {
        this.ColumnName= columnName.toUpperCase();
        this.ColumnCaption = columnCaption;
        this.IsPrimaryKey = isPrimaryKey;
        this.AllowNull = allowNull;
        this.DataType = dataType;
        this.DefaultValue = null;
        this.MaxLength = -1;
    }
}
