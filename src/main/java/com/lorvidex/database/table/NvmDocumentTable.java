/*
 * Describes one table's eighteen columns to the TableInfo layer. Public constants hold the column
 * names, and Initial() registers a ColumnInfo for each of them in a single shared instance that
 * Current() creates the first time it is called. Each accessor then looks up an entry by its
 * constant. The CATEGORY_ID column uses the same name as the id column of
 * NvmDocumentCategoryTable, and the two classes use the same lower-case property naming.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class NvmDocumentTable extends TableInfo {
    // ----------------- column names -----------------
    public static String C_DOCUMENT_ID = "DOCUMENT_ID";

    /**
     * Same column name as the category table's id, but registered here with the third argument
     * false, since only DOCUMENT_ID passes true in this class.
     */
    public static String C_CATEGORY_ID = "CATEGORY_ID";

    public static String C_DOC_NAME = "DOC_NAME";

    public static String C_DOC_NAME_EN = "DOC_NAME_EN";

    public static String C_DOC_LOGO_URL = "DOC_LOGO_URL";

    public static String C_DOC_FILE_NAME = "DOC_FILE_NAME";

    public static String C_DOC_FILE_URL = "DOC_FILE_URL";

    /**
     * Registered as "int", like DOC_ORDER; the other non-time columns are "string" except
     * IS_DELETED.
     */
    public static String C_DOC_FILE_SIZE = "DOC_FILE_SIZE";

    public static String C_DOC_DESCRIPTION = "DOC_DESCRIPTION";

    public static String C_DOC_ORDER = "DOC_ORDER";

    /**
     * Typed "boolean" in Initial() here but "int" in NvmDocumentCategoryTable, so code that reads
     * this column from both tables cannot assume one value form.
     */
    public static String C_IS_DELETED = "IS_DELETED";

    public static String C_OPEN_DATE = "OPEN_DATE";

    public static String C_CREATED_BY = "CREATED_BY";

    public static String C_CREATED_TIME = "CREATED_TIME";

    public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";

    public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";

    /* 是否已下载 */
    public static String C_IS_DOWNLOAD = "IS_DOWNLOAD";

    /* 下载进度 */
    public static String C_DOWNLOAD_PROCESS = "DOWNLOAD_PROCESS";


    /**
     * Also written as a literal in the constructor; a rename has to change both.
     */
    public static String C_TableName = "NVM_DOCUMENT";

    public NvmDocumentTable() {
        _tableName = "NVM_DOCUMENT";
    }

    /**
     * Null until the first Current() call, then kept as the one instance for all callers.
     */
    protected static NvmDocumentTable _current = null;

    /**
     * The first call runs Initial() to build and fill the instance; later calls skip it and return
     * the stored one.
     */
    public static NvmDocumentTable Current() {
        if (_current == null) {
            Initial();
        }
        return _current;
    }

    private static void Initial() {
        // Each Add passes the constant both as the key and as the ColumnInfo column name, followed
        // by a lower-case property name, the flag and a type tag.
        _current = new NvmDocumentTable();
        _current.Add(C_DOCUMENT_ID, new ColumnInfo(C_DOCUMENT_ID, "document_id", true, "string"));
        _current.Add(C_CATEGORY_ID, new ColumnInfo(C_CATEGORY_ID, "category_id", false, "string"));
        _current.Add(C_DOC_NAME, new ColumnInfo(C_DOC_NAME, "doc_name", false, "string"));
        _current.Add(C_DOC_NAME_EN, new ColumnInfo(C_DOC_NAME_EN, "doc_name_en", false, "string"));
        _current.Add(C_DOC_LOGO_URL, new ColumnInfo(C_DOC_LOGO_URL, "doc_logo_url", false, "string"));
        _current.Add(C_DOC_FILE_NAME, new ColumnInfo(C_DOC_FILE_NAME, "doc_file_name", false, "string"));
        _current.Add(C_DOC_FILE_URL, new ColumnInfo(C_DOC_FILE_URL, "doc_file_url", false, "string"));
        _current.Add(C_DOC_FILE_SIZE, new ColumnInfo(C_DOC_FILE_SIZE, "doc_file_size", false, "int"));
        _current.Add(C_DOC_DESCRIPTION, new ColumnInfo(C_DOC_DESCRIPTION, "doc_description", false, "string"));
        _current.Add(C_DOC_ORDER, new ColumnInfo(C_DOC_ORDER, "doc_order", false, "int"));
        _current.Add(C_IS_DELETED, new ColumnInfo(C_IS_DELETED, "is_deleted", false, "boolean"));
        // OPEN_DATE, CREATED_TIME and LAST_MODIFIED_TIME are the three columns typed "datetime".
        _current.Add(C_OPEN_DATE, new ColumnInfo(C_OPEN_DATE, "open_date", false, "datetime"));
        _current.Add(C_CREATED_BY, new ColumnInfo(C_CREATED_BY, "created_by", false, "string"));
        _current.Add(C_CREATED_TIME, new ColumnInfo(C_CREATED_TIME, "created_time", false, "datetime"));
        _current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY, "last_modified_by", false, "string"));
        _current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME, "last_modified_time", false, "datetime"));
        // IS_DOWNLOAD and DOWNLOAD_PROCESS are both registered as "string", not as "boolean" or
        // "int", so any code reading them gets string values.
        _current.Add(C_IS_DOWNLOAD, new ColumnInfo(C_IS_DOWNLOAD, "is_download", false, "string"));
        _current.Add(C_DOWNLOAD_PROCESS, new ColumnInfo(C_DOWNLOAD_PROCESS, "download_process", false, "string"));
    }

    /**
     * Call these on Current(), since only that instance has its eighteen columns added by
     * Initial().
     */
    public ColumnInfo DOCUMENT_ID() {return GetColumnInfoByName(C_DOCUMENT_ID);}
    public ColumnInfo CATEGORY_ID() {return GetColumnInfoByName(C_CATEGORY_ID);}
    public ColumnInfo DOC_NAME() {return GetColumnInfoByName(C_DOC_NAME);}
    public ColumnInfo DOC_NAME_EN() {return GetColumnInfoByName(C_DOC_NAME_EN);}
    public ColumnInfo DOC_LOGO_URL() {return GetColumnInfoByName(C_DOC_LOGO_URL);}
    public ColumnInfo DOC_FILE_NAME() {return GetColumnInfoByName(C_DOC_FILE_NAME);}
    public ColumnInfo DOC_FILE_URL() {return GetColumnInfoByName(C_DOC_FILE_URL);}
    public ColumnInfo DOC_FILE_SIZE() {return GetColumnInfoByName(C_DOC_FILE_SIZE);}
    public ColumnInfo DOC_DESCRIPTION() {return GetColumnInfoByName(C_DOC_DESCRIPTION);}
    public ColumnInfo DOC_ORDER() {return GetColumnInfoByName(C_DOC_ORDER);}
    public ColumnInfo IS_DELETED() {return GetColumnInfoByName(C_IS_DELETED);}
    public ColumnInfo OPEN_DATE() {return GetColumnInfoByName(C_OPEN_DATE);}
    public ColumnInfo CREATED_BY() {return GetColumnInfoByName(C_CREATED_BY);}
    public ColumnInfo CREATED_TIME() {return GetColumnInfoByName(C_CREATED_TIME);}
    public ColumnInfo LAST_MODIFIED_BY() {return GetColumnInfoByName(C_LAST_MODIFIED_BY);}
    public ColumnInfo LAST_MODIFIED_TIME() {return GetColumnInfoByName(C_LAST_MODIFIED_TIME);}
    public ColumnInfo IS_DOWNLOAD() {return GetColumnInfoByName(C_IS_DOWNLOAD);}
    public ColumnInfo DOWNLOAD_PROCESS() {return GetColumnInfoByName(C_DOWNLOAD_PROCESS);}
}
