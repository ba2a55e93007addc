/*
 * Builds and opens the app's single local SQLite database. On first open, SQLiteOpenHelper calls
 * onCreate, which runs one CREATE TABLE statement after another to build the whole schema. When
 * the stored version is below DATABASE_VERSION, onUpgrade drops those tables and calls onCreate
 * again, so local rows do not survive a version bump. dbW() and dbR() open writable and readable
 * handles on first use and cache them in two fields. close() shuts the helper and clears both
 * caches, so the next getter call reopens.
 */
package com.lorvidex.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.lorvidex.util.Constant;

/**
 * SQLite open helper for the application's local database.
 */
public class DataAccessBroker extends SQLiteOpenHelper{
    /**
     * SQLiteOpenHelper compares this number with the version stored in the database file. A file
     * at 159 opened by this code triggers onUpgrade(db, 159, 160), which wipes and rebuilds the
     * schema; a file already at 160 opens untouched. onDowngrade is not overridden, so a file with
     * a higher stored version makes the open fail with the helper's default downgrade error. A
     * schema change in onCreate only reaches existing installs if this number is raised.
     */
    private static final int DATABASE_VERSION		= 160;
    /**
     * Name of the database file in the app's private databases directory, taken from a shared
     * constant. Changing it makes the helper create and open a new, empty file rather than migrate
     * the old one, which stays on disk.
     */
    private static final String DATABASE_NAME	= Constant.ADIDAS_DB_NAME;

    /**
     * Holds the handle from getReadableDatabase so repeated dbR() calls reuse one object. It stays
     * null until the first dbR() call and is reset to null by close().
     */
    private SQLiteDatabase _dbR = null;
    /**
     * Holds the handle from getWritableDatabase for dbW(). It can stay null after a dbW() call if
     * opening threw, because dbW() logs the error and leaves the field unset; the next call then
     * retries.
     */
    private SQLiteDatabase _dbW = null;

    /**
     * Only records the name, the version and a null cursor factory, which means the platform's
     * default cursors. No file is opened or created until the first dbW() or dbR() call, so
     * onCreate or onUpgrade runs at that moment, on whichever thread makes the call.
     */
    public DataAccessBroker(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * 创建系统所需要的表到数据库中
     */
    @Override
    public void onCreate(SQLiteDatabase db){
        // SQLiteOpenHelper runs onCreate inside one transaction. If any CREATE below throws, every
        // earlier table is rolled back, the version is not recorded, and the next open calls
        // onCreate again from scratch. In SQLite, varchar(40) or nvarchar(200) get TEXT affinity
        // and the length is not enforced; int gets INTEGER affinity, and datetime or numeric get
        // NUMERIC. The tab runs inside these strings are plain whitespace to the SQL parser.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE NVM_STORE_PHOTO_ZONE(")
                .append("PHOTO_ZONE_CODE          varchar(40)     NOT NULL,")
                .append("PHOTO_ZONE_NAME_CN       nvarchar(200)   NOT NULL,")
                .append("PHOTO_ZONE_NAME_EN       nvarchar(200)   NULL,")
                .append("ORDER_NO       \t\t\tint     \t\tNOT NULL,")
                .append("ZONE_TYPE       \t\t\tint     \t\tNOT NULL,")
                .append("REMARK       \t\t\tnvarchar(200)   NULL,")
                .append("LAST_MODIFIED_BY         nvarchar(40)    NOT NULL,")
                .append("LAST_MODIFIED_TIME       datetime     \tNOT NULL,")
                .append("IS_DELETED       \t\tint     \t\tNOT NULL,")
                .append("IS_MUST       \t\t\tint     \t\tNULL,")
                .append("DATASOURCE \t\t\t\tnvarchar(50)    NULL,")
                .append("CONSTRAINT NVM_STORE_PHOTO_ZONE PRIMARY KEY  (PHOTO_ZONE_CODE)")
                .append(")").toString());
        // Rows are keyed by the TEXT primary key OVM_PHOTOPATH_ID. STORE_CODE has no UNIQUE
        // constraint, so one store code can appear in any number of rows. OVM_PHOTOPATH is the
        // only nullable column; it is declared 500 characters, but SQLite stores longer text
        // without cutting it.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IST_OVM_PHOTOPATH(")
                .append("OVM_PHOTOPATH_ID varchar(40) NOT NULL primary key,")
                .append("STORE_CODE nvarchar(50) NOT NULL,")
                .append("OVM_PHOTOPATH nvarchar(500) NULL")
                .append(")").toString());
        // CATEGORY_ID holds a NVM_DOCUMENT_CATEGORY key by value only. There is no FOREIGN KEY
        // clause, so SQLite neither checks that the category exists nor blocks deleting it, and
        // creating this table before the category table is harmless. IS_DOWNLOAD and
        // DOWNLOAD_PROCESS have TEXT affinity, so a number written to them is stored as text: 1
        // becomes '1'.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE NVM_DOCUMENT(")
                .append("DOCUMENT_ID varchar(40) NOT NULL primary key,")
                .append("CATEGORY_ID nvarchar(50) NOT NULL,")
                .append("DOC_NAME nvarchar(150) NOT NULL,")
                .append("DOC_NAME_EN nvarchar(150) NULL,")
                .append("DOC_LOGO_URL nvarchar(200) NULL,")
                .append("DOC_FILE_NAME nvarchar(50) NOT NULL,")
                .append("DOC_FILE_URL nvarchar(200) NOT NULL,")
                .append("DOC_FILE_SIZE int NOT NULL,")
                .append("DOC_DESCRIPTION nvarchar(200) NULL,")
                .append("DOC_ORDER int NOT NULL,")
                .append("IS_DELETED int NOT NULL,")
                .append("IS_DOWNLOAD varchar(10) NULL,")
                .append("DOWNLOAD_PROCESS varchar(10) NULL,")
                .append("OPEN_DATE datetime NULL,")
                .append("CREATED_BY nvarchar(50) NOT NULL,")
                .append("CREATED_TIME datetime NOT NULL,")
                .append("LAST_MODIFIED_BY nvarchar(50) NOT NULL,")
                .append("LAST_MODIFIED_TIME datetime NOT NULL")
                .append(")").toString());
        // Category rows whose CATEGORY_ID is the value NVM_DOCUMENT.CATEGORY_ID carries.
        // CATEGORY_ORDER and IS_DELETED are both NOT NULL with no DEFAULT. An insert that leaves
        // either out is aborted with a constraint error.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE NVM_DOCUMENT_CATEGORY(")
                .append("CATEGORY_ID varchar(40) NOT NULL primary key,")
                .append("CATEGORY_NAME nvarchar(50) NOT NULL,")
                .append("CATEGORY_DESCRIPTION nvarchar(200) NULL,")
                .append("CATEGORY_ORDER int NOT NULL,")
                .append("IS_DELETED int NOT NULL,")
                .append("CREATED_BY nvarchar(50) NOT NULL,")
                .append("CREATED_TIME datetime NOT NULL,")
                .append("LAST_MODIFIED_BY nvarchar(50) NOT NULL,")
                .append("LAST_MODIFIED_TIME datetime NOT NULL")
                .append(")").toString());
        // Same shape as NVM_STORE_PHOTO_ZONE, but keyed by ISSUE_ZONE_CODE and carrying an integer
        // ISSUE_TYPE. The Chinese name, type, order, IS_DELETED and both modification columns must
        // be given on insert. The English name, remark, IS_MUST and DATASOURCE may be left out.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE NVM_ISSUE_PHOTO_ZONE(")
                .append("ISSUE_ZONE_CODE varchar(40) NOT NULL primary key,")
                .append("ISSUE_ZONE_NAME_CN nvarchar(50) NOT NULL,")
                .append("ISSUE_ZONE_NAME_EN nvarchar(50) NULL,")
                .append("ISSUE_TYPE int NOT NULL,")
                .append("ORDER_NO int NOT NULL,")
                .append("REMARK nvarchar(200) NULL,")
                .append("IS_DELETED int NOT NULL,")
                .append("IS_MUST int NULL,")
                .append("LAST_MODIFIED_BY nvarchar(50) NOT NULL,")
                .append("DATASOURCE nvarchar(50) NULL,")
                .append("LAST_MODIFIED_TIME datetime NOT NULL")
                .append(")").toString());
        // Photo rows that refer to NVM_IST_ISSUE_CHECK through ISSUE_CHECK_ID, by value only.
        // Every column except the id is nullable, so a row can be inserted with just its id and
        // filled in by later updates. ISSUE_TYPE is text here but int in NVM_ISSUE_PHOTO_ZONE.
        // When the two are compared, SQLite applies numeric affinity to the text side, so '2'
        // matches 2.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE NVM_IST_ISSUE_PHOTO_LIST(")
                .append("IST_ISSUE_PHOTO_LIST_ID varchar(40) NOT NULL primary key,")
                .append("ISSUE_CHECK_ID varchar(40) NULL,")
                .append("ISSUE_ZONE_CODE varchar(40) NULL,")
                .append("ISSUE_TYPE nvarchar(40) NULL,")
                .append("PHOTO_TYPE nvarchar(40) NULL,")
                .append("ISSUE_NEED_TRACKING nvarchar(40) NULL,")
                .append("TRACKING_USER_TYPE nvarchar(40) NULL,")
                .append("INITIAL_PHOTO_PATH nvarchar(200) NULL,")
                .append("COMPRESS_PHOTO_PATH nvarchar(200) NULL,")
                .append("COMMENT nvarchar(1000) NULL,")
                .append("SERVER_INSERT_TIME nvarchar(50) NULL,")
                .append("LAST_MODIFIED_BY nvarchar(50)  NULL,")
                .append("LAST_MODIFIED_TIME datetime  NULL")
                .append(")").toString());
        // Tracking rows keyed by ISSUE_TRACKING_CHECK_ID, declared varchar(50) where most keys use
        // 40; SQLite does not enforce either length. TRACKING_DATE is text, so ORDER BY on it is
        // lexical. Values sort chronologically only when written in a fixed-width, year-first
        // form.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE NVM_IST_ISSUE_TRACKING_CHECK(")
                .append("ISSUE_TRACKING_CHECK_ID varchar(50) NOT NULL primary key,")
                .append("STORE_CODE varchar(40) NULL,")
                .append("STATUS varchar(40) NULL,")
                .append("TRACKING_DATE nvarchar(50) NULL,")
                .append("USER_ID nvarchar(50) NULL")
                .append(")").toString());
        // Rows refer to NVM_IST_ISSUE_TRACKING_CHECK through ISSUE_TRACKING_CHECK_ID and to
        // NVM_IST_ISSUE_PHOTO_LIST through IST_ISSUE_PHOTO_LIST_ID. Both links are by value,
        // without FOREIGN KEY clauses. Deleting a tracking check therefore leaves its item rows in
        // place unless the caller deletes them as well.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE NVM_IST_ISSUE_TRACKING_ITEM_LIST(")
                .append("IST_ISSUE_TRACKING_LIST_ID varchar(50) NOT NULL primary key,")
                .append("ISSUE_TRACKING_CHECK_ID varchar(50) NULL,")
                .append("COMMENT varchar(500) NULL,")
                .append("INITIAL_PHOTO_PATH nvarchar(40) NULL,")
                .append("ISSUE_TYPE nvarchar(50) NULL,")
                .append("IST_ISSUE_PHOTO_LIST_ID nvarchar(500) NULL,")
                .append("STATUS nvarchar(50) NULL,")
                .append("TRACKING_COMMENT nvarchar(50) NULL,")
                .append("TRACKING_STATUS nvarchar(50)  NULL,")
                .append("TRACKING_TIME nvarchar(40)  NULL,")
                .append("USER_NAME_CN nvarchar(50)  NULL,")
                .append("REMARK nvarchar(500)  NULL")
                .append(")").toString());
        // Photo rows tied to a NVM_IST_STORE_TAKE_PHOTO key through TAKE_ID, and to a zone through
        // STORE_ZONE. Both are nullable, so a photo row with no take is accepted.
        // SERVER_INSERT_TIME is text here but datetime in the header tables, so times from both
        // compare correctly only when written in the same string format.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE NVM_IST_STORE_PHOTO_LIST(")
                .append("IST_STORE_PHOTO_LIST_ID varchar(40) NOT NULL primary key,")
                .append("TAKE_ID varchar(40) NULL,")
                .append("STORE_ZONE varchar(40) NULL,")
                .append("PHOTO_TYPE nvarchar(40) NULL,")
                .append("INITIAL_PHOTO_PATH nvarchar(200) NULL,")
                .append("COMPRESS_PHOTO_PATH nvarchar(200) NULL,")
                .append("COMMENT nvarchar(1000) NULL,")
                .append("SERVER_INSERT_TIME nvarchar(50) NULL,")
                .append("LAST_MODIFIED_BY nvarchar(50)  NULL,")
                .append("LAST_MODIFIED_TIME datetime  NULL")
                .append(")").toString());
        // Check header keyed by VM_CHK_ID; NVM_IST_VM_CHECK_ITEM rows carry the same id.
        // WORK_MAIN_ID is required and holds an IST_WORK_MAIN key by value. TOTAL_SCORE and both
        // upload times are nullable, while USER_SUBMIT_TIME is not. A submit time must therefore
        // be set on insert, but a total can be written later.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE NVM_IST_VM_CHECK(")
                .append("VM_CHK_ID varchar(40) NOT NULL primary key,")
                .append("STORE_CODE varchar(50) NOT NULL,")
                .append("USER_ID varchar(40) NOT NULL,")
                .append("WORK_MAIN_ID varchar(40) NOT NULL,")
                .append("WORK_DATE varchar(100) NOT NULL,")
                .append("WORK_START_TIME datetime NOT NULL,")
                .append("WORK_END_TIME datetime NOT NULL,")
                .append("TOTAL_SCORE int NULL,")
                .append("USER_SUBMIT_TIME datetime NOT NULL,")
                .append("CLIENT_UPLOAD_TIME datetime NULL,")
                .append("SERVER_INSERT_TIME datetime NULL")
                .append(")").toString());
        // Item rows whose nullable VM_CHK_ID is not checked against any header. ITEM_ID and SCORE
        // are required. SCORE has INTEGER affinity, so '3' written as text is stored as the
        // integer 3. With only PHOTO_PATH1 and PHOTO_PATH2, a row holds at most two photo paths.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE NVM_IST_VM_CHECK_ITEM(")
                .append("VM_CHK_ITEM_ID varchar(40) NOT NULL primary key,")
                .append("VM_CHK_ID varchar(40) NULL,")
                .append("ITEM_ID nvarchar(40) NOT NULL,")
                .append("SCORE int NOT NULL,")
                .append("REASON nvarchar(500) NULL,")
                .append("COMMENT nvarchar(1000) NULL,")
                .append("PHOTO_PATH1 nvarchar(500) NULL,")
                .append("PHOTO_PATH2 nvarchar(500) NULL,")
                .append("LAST_MODIFIED_BY nvarchar(50) NULL,")
                .append("LAST_MODIFIED_TIME datetime NULL")
                .append(")").toString());
        // Item definitions keyed by FR_HEADCOUNT_ITEM_ID. IS_MUST, SUMMARY_ITEM, VALIDATION and
        // NUMBER_COUNT are text here, unlike the int IS_MUST in the photo-zone tables. A stored 1
        // reads back as '1' through Cursor.getString and as 1 through getInt.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE FR_HEADCOUNT_ITEM(")
                .append("FR_HEADCOUNT_ITEM_ID nvarchar(50) NOT NULL primary key,")
                .append("ITEM_NO int NULL,")
                .append("ITEM_NAME_CN nvarchar(50) NULL,")
                .append("ITEM_NAME_EN nvarchar(50) NULL,")
                .append("IS_DELETED int NULL,")
                .append("ITEM_TYPE nvarchar(50) NULL,")
                .append("LAST_MODIFIED_BY nvarchar(50) NULL,")
                .append("LAST_MODIFIED_TIME datetime NULL,")
                .append("DATA_SOURCE nvarchar(50) NULL,")
                .append("IS_MUST nvarchar(50) NULL,")
                .append("SUMMARY_ITEM nvarchar(50) NULL,")
                .append("VALIDATION nvarchar(50) NULL,")
                .append("NUMBER_COUNT nvarchar(50) NULL")
                .append(")").toString());
        // Copies each item's columns and adds RESULT, under the composite key
        // (FR_HEADCOUNT_CHK_ID, FR_HEADCOUNT_ITEM_ID). Check A can hold item X once: a second
        // plain insert of (A, X) fails with a constraint error, while (B, X) is accepted. INSERT
        // OR REPLACE on an existing pair swaps the old row for the new one.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE FR_HEADCOUNT_ITEM_RESULT(")
                .append("FR_HEADCOUNT_CHK_ID nvarchar(50) NOT NULL,")
                .append("FR_HEADCOUNT_ITEM_ID nvarchar(50) NOT NULL,")
                .append("ITEM_NO int NULL,")
                .append("ITEM_NAME_CN nvarchar(50) NULL,")
                .append("ITEM_NAME_EN nvarchar(50) NULL,")
                .append("IS_DELETED int NULL,")
                .append("ITEM_TYPE nvarchar(50) NULL,")
                .append("LAST_MODIFIED_BY nvarchar(50) NULL,")
                .append("LAST_MODIFIED_TIME datetime NULL,")
                .append("DATA_SOURCE nvarchar(50) NULL,")
                .append("RESULT nvarchar(50) NULL,")
                .append("IS_MUST nvarchar(50) NULL,")
                .append("SUMMARY_ITEM nvarchar(50) NULL,")
                .append("VALIDATION nvarchar(50) NULL,")
                .append("NUMBER_COUNT nvarchar(50) NULL,")
                .append(" constraint pk_dept primary key (FR_HEADCOUNT_CHK_ID ,FR_HEADCOUNT_ITEM_ID )")
                .append(")").toString());
        // Scorecard header keyed by SCORECARD_CHK_ID. Compared with NVM_IST_VM_CHECK, it has no
        // TOTAL_SCORE and adds a nullable DATASOURCE. WORK_DATE is declared varchar(40) rather
        // than 100, which SQLite treats the same.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE NVM_IST_SCORECARD_CHECK(")
                .append("SCORECARD_CHK_ID varchar(40) NOT NULL primary key,")
                .append("STORE_CODE varchar(50) NOT NULL,")
                .append("USER_ID varchar(40) NOT NULL,")
                .append("WORK_MAIN_ID varchar(40) NOT NULL,")
                .append("WORK_DATE varchar(40) NOT NULL,")
                .append("WORK_START_TIME datetime NOT NULL,")
                .append("WORK_END_TIME datetime NOT NULL,")
                .append("USER_SUBMIT_TIME datetime NOT NULL,")
                .append("CLIENT_UPLOAD_TIME datetime NULL,")
                .append("SERVER_INSERT_TIME datetime NULL,")
                .append("DATASOURCE nvarchar(50) NULL")
                .append(")").toString());
        // Photo rows per scorecard item, with a nullable SCORECARD_CHK_ID and a required
        // SCORECARD_ITEM_ID. SCORECARD_CHECK_PHOTO_ID is the key here, and
        // NVM_IST_SCORECARD_PHOTO_ZONE and NVM_IST_SCORECARD_ITEM_DETAIL both use a column of that
        // name as their link.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE NVM_IST_SCORECARD_CHECK_PHOTO(")
                .append("SCORECARD_CHECK_PHOTO_ID varchar(40) NOT NULL primary key,")
                .append("SCORECARD_CHK_ID varchar(40) NULL,")
                .append("SCORECARD_ITEM_ID nvarchar(40) NOT NULL,")
                .append("COMMENT nvarchar(1000) NULL,")
                .append("PHOTO_PATH1 nvarchar(500) NULL,")
                .append("PHOTO_PATH2 nvarchar(500) NULL,")
                .append("LAST_MODIFIED_BY nvarchar(50) NULL,")
                .append("LAST_MODIFIED_TIME datetime NULL,")
                .append("DATASOURCE nvarchar(50) NULL")
                .append(")").toString());
        // Has no primary key, so rows get only SQLite's hidden rowid, and any number of rows may
        // share a SCORECARD_CHECK_PHOTO_ID. Writing one row per photo id requires deleting or
        // updating before inserting. Each of the two photos has local, web, upload and compressed
        // path columns.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE NVM_IST_SCORECARD_PHOTO_ZONE(")
                .append("SCORECARD_CHECK_PHOTO_ID varchar(40) NOT NULL,")
                .append("PHOTO_ZONE_NAME_CN varchar(400) NULL,")
                .append("PHOTO_PATH1 nvarchar(500) NULL,")
                .append("PHOTO_PATH2 nvarchar(500) NULL,")
                .append("PHOTO_WEB_PATH1 nvarchar(500) NULL,")
                .append("PHOTO_WEB_PATH2 nvarchar(500) NULL,")
                .append("PHOTO_UPLOAD_PATH1 nvarchar(500) NULL,")
                .append("PHOTO_UPLOAD_PATH2 nvarchar(500) NULL,")
                .append("PHOTO_COMPRESS_PATH1 nvarchar(500) NULL,")
                .append("PHOTO_COMPRESS_PATH2 nvarchar(500) NULL,")
                .append("DATASOURCE nvarchar(50) NULL")
                .append(")").toString());
        // Training header keyed by TRAINING_CHECK_ID. Store, user, work main id and work date are
        // required text, and the start, end and submit times are required datetime columns. Only
        // the two upload times may stay NULL.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE NVM_IST_TRAINING_CHECK(")
                .append("TRAINING_CHECK_ID varchar(40) NOT NULL primary key,")
                .append("STORE_CODE varchar(50) NOT NULL,")
                .append("USER_ID varchar(40) NOT NULL,")
                .append("WORK_MAIN_ID varchar(40) NOT NULL,")
                .append("WORK_DATE varchar(40) NOT NULL,")
                .append("WORK_START_TIME datetime NOT NULL,")
                .append("WORK_END_TIME datetime NOT NULL,")
                .append("USER_SUBMIT_TIME datetime NOT NULL,")
                .append("CLIENT_UPLOAD_TIME datetime NULL,")
                .append("SERVER_INSERT_TIME datetime NULL")
                .append(")").toString());
        // Photo rows tied to a training check through TRAINING_CHECK_ID, which is nullable.
        // PHOTO_TYPE must be given. PHOTO_PATH is declared only 40 characters, but SQLite keeps
        // the full string whatever its length.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE NVM_IST_TRAINING_PHOTO_LIST(")
                .append("TRAINING_PHOTO_LIST_ID varchar(40) NOT NULL primary key,")
                .append("TRAINING_CHECK_ID varchar(40) NULL,")
                .append("PHOTO_TYPE nvarchar(40) NOT NULL,")
                .append("PHOTO_PATH nvarchar(40) NULL,")
                .append("COMMENT nvarchar(1000) NULL,")
                .append("LAST_MODIFIED_BY nvarchar(50) NULL,")
                .append("LAST_MODIFIED_TIME datetime NULL")
                .append(")").toString());
        // TRAINING_RESULT_LIST_ID is NOT NULL but not a key, so duplicate ids are accepted, and
        // INSERT OR REPLACE here just adds another row. Changing a result means an UPDATE with a
        // WHERE on the id. TRAINEE_NUMBER is text, so 12 written to it reads back as '12'.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE NVM_IST_TRAINING_RESULT_LIST(")
                .append("TRAINING_RESULT_LIST_ID varchar(40) NOT NULL,")
                .append("TRAINING_CHECK_ID varchar(40) NULL,")
                .append("TRAINING_TYPE nvarchar(40) NULL,")
                .append("TRAINER nvarchar(50) NULL,")
                .append("TRAIN_COMMENT nvarchar(1000) NULL,")
                .append("TRAINEE_NUMBER nvarchar(40) NULL,")
                .append("TRAIN_OBJECT nvarchar(500) NULL,")
                .append("TRAIN_TITLE nvarchar(500) NULL,")
                .append("TRAIN_PARTICIPANT nvarchar(500) NULL,")
                .append("REMARK nvarchar(1000) NULL,")
                .append("LAST_MODIFIED_BY nvarchar(50) NULL,")
                .append("LAST_MODIFIED_TIME datetime NULL")
                .append(")").toString());
        // Text-typed counterpart of NVM_ISSUE_PHOTO_ZONE: ORDER_NO, IS_DELETED, IS_MUST and
        // LAST_MODIFIED_TIME are all nvarchar. There is no primary key, so ISSUE_ZONE_CODE can
        // repeat. ORDER BY ORDER_NO sorts as text and puts '10' before '9'; ORDER BY CAST(ORDER_NO
        // AS INTEGER) gives 9 then 10.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE FR_ISSUE_PHOTO_ZONE(")
                .append("ISSUE_ZONE_CODE varchar(40) NOT NULL,")
                .append("ISSUE_ZONE_NAME_CN varchar(400) NULL,")
                .append("ISSUE_ZONE_NAME_EN varchar(400) NULL,")
                .append("ISSUE_TYPE nvarchar(40) NULL,")
                .append("ORDER_NO nvarchar(40) NULL,")
                .append("REMARK nvarchar(500) NULL,")
                .append("IS_DELETED nvarchar(40) NULL,")
                .append("IS_MUST nvarchar(40) NULL,")
                .append("LAST_MODIFIED_BY nvarchar(40) NULL,")
                .append("DATASOURCE nvarchar(50) NULL,")
                .append("LAST_MODIFIED_TIME nvarchar(40) NULL")
                .append(")").toString());
        // Issue photo rows tied to IST_FR_ISSUE_CHECK through ISSUE_CHECK_ID. Unlike
        // NVM_IST_ISSUE_PHOTO_LIST, each row holds two photo paths, the zone name in two language
        // columns, and responsible person, completion date and solution fields, all nullable.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IST_FR_ISSUE_PHOTO_LIST(")
                .append("IST_ISSUE_PHOTO_LIST_ID varchar(40) NOT NULL  primary key,")
                .append("ISSUE_CHECK_ID varchar(40) NULL,")
                .append("ISSUE_ZONE_CODE varchar(40) NULL,")
                .append("ISSUE_ZONE_NAME nvarchar(400) NULL,")
                .append("PHOTO_PATH1 nvarchar(100) NULL,")
                .append("PHOTO_PATH2 nvarchar(100) NULL,")
                .append("COMMENT nvarchar(500) NULL,")
                .append("SERVER_INSERT_TIME nvarchar(40) NULL,")
                .append("LAST_MODIFIED_BY nvarchar(40) NULL,")
                .append("LAST_MODIFIED_TIME nvarchar(40) NULL,")
                .append("RESPONSIBLE_PERSON nvarchar(500) NULL,")
                .append("COMPLETE_DATE nvarchar(40) NULL,")
                .append("ISSUE_SOLUTION nvarchar(400) NULL,")
                .append("ISSUE_ZONE_NAME_EN nvarchar(500) NULL")
                .append(")").toString());
        // Header keyed by ISSUE_CHECK_ID, with exactly the columns of NVM_IST_ISSUE_CHECK. As
        // separate tables, each keeps its own uniqueness, so one id may exist in both without
        // conflict.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IST_FR_ISSUE_CHECK(")
                .append("ISSUE_CHECK_ID varchar(40) NOT NULL primary key,")
                .append("STORE_CODE varchar(50) NOT NULL,")
                .append("WORK_MAIN_ID varchar(50) NOT NULL,")
                .append("WORK_DATE varchar(100) NOT NULL,")
                .append("WORK_START_TIME datetime NOT NULL,")
                .append("WORK_END_TIME datetime NOT NULL,")
                .append("USER_SUBMIT_TIME datetime NOT NULL,")
                .append("CLIENT_UPLOAD_TIME datetime NULL,")
                .append("SERVER_INSERT_TIME datetime NULL,")
                .append("USER_ID varchar(50) NULL")
                .append(")").toString());
        // Detail rows with no primary key: any number may share a SCORECARD_CHECK_PHOTO_ID, and
        // identical rows are not rejected. STANDARD_SCORE is text. SUM() still converts
        // number-like strings, so '2' and '3' add to 5.0, a floating value because the inputs are
        // not integers.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE NVM_IST_SCORECARD_ITEM_DETAIL(")
                .append("SCORECARD_CHECK_PHOTO_ID varchar(50) NOT NULL,")
                .append("SCORECARD_ITEM_DETAIL_ID varchar(50) NULL,")
                .append("STANDARD_SCORE nvarchar(50) NULL,")
                .append("REMARK nvarchar(500) NULL")
                .append(")").toString());
        // One row per PARAMETER_TYPE, the primary key. PARAMETER_VERSION has INTEGER affinity, so
        // a test like PARAMETER_VERSION < 5 is numeric. USER_TYPE is the nullable column that the
        // later SYNC_PARAMETER_VERSION table lacks.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE NVM_SYNC_PARAMETER_VERSION(")
                .append("PARAMETER_TYPE varchar(40) NOT NULL primary key,")
                .append("PARAMETER_VERSION int NOT NULL,")
                .append("ORDER_NO int NOT NULL,")
                .append("REMARK nvarchar(200) NULL,")
                .append("LAST_MODIFIED_BY varchar(40) NOT NULL,")
                .append("LAST_MODIFIED_TIME datetime NOT NULL,")
                .append("USER_TYPE varchar(40) NULL")
                .append(")").toString());
        // Rows keyed by VISIT_PLAN_DETAIL_UPDATE_ID, with an UPDATE_ID of the same name as
        // NVM_VISIT_PLAN_MAIN_UPDATE's key. UPDATE_ID is nullable while VISIT_PLAN_MAIN_ID is
        // required. TASK_TYPE and STATUS are required integers. VISIT_DATE is text, so date
        // filters compare strings.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE NVM_VISIT_PLAN_DETAIL_UPDATE(")
                .append("VISIT_PLAN_DETAIL_UPDATE_ID varchar(40) NOT NULL primary key,")
                .append("UPDATE_ID varchar(50) NULL,")
                .append("VISIT_PLAN_MAIN_ID varchar(50) NOT NULL,")
                .append("TASK_TYPE int NOT NULL,")
                .append("TASK_NAME nvarchar(100) NOT NULL,")
                .append("VISIT_DATE varchar(100) NOT NULL,")
                .append("STORE_CODE varchar(50) NULL,")
                .append("REMARK nvarchar(200) NULL,")
                .append("LAST_MODIFIED_BY varchar(40) NOT NULL,")
                .append("LAST_MODIFIED_TIME datetime NOT NULL,")
                .append("STATUS int NOT NULL")
                .append(")").toString());
        // Rows keyed by UPDATE_ID rather than VISIT_PLAN_MAIN_ID, so several rows can share one
        // VISIT_PLAN_MAIN_ID. START_DATE is required text and END_DATE optional text. TOTAL_HOURS
        // is a nullable integer, so a row can be stored without a total.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE NVM_VISIT_PLAN_MAIN_UPDATE(")
                .append("UPDATE_ID varchar(40) NOT NULL primary key,")
                .append("VISIT_PLAN_MAIN_ID varchar(50) NOT NULL,")
                .append("PLAN_NAME nvarchar(100) NOT NULL,")
                .append("PLAN_CYCLE varchar(200) NULL,")
                .append("USER_ID nvarchar(40) NOT NULL,")
                .append("START_DATE varchar(100) NOT NULL,")
                .append("END_DATE varchar(100) NULL,")
                .append("TOTAL_HOURS int NULL,")
                .append("REMARK nvarchar(200) NULL,")
                .append("STATUS int NOT NULL,")
                .append("LAST_MODIFIED_BY varchar(50) NOT NULL,")
                .append("LAST_MODIFIED_TIME datetime NOT NULL")
                .append(")").toString());
        // PARENT_CATEGORY_ID is nullable and refers to another row's VM_CATEGORY_ID by value. The
        // schema rejects neither a parent id that names a missing row nor one that forms a loop.
        // IS_DELETED is nullable, so a filter IS_DELETED = 0 skips rows where it is NULL.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE NVM_VM_CHECK_CATEGORY(")
                .append("VM_CATEGORY_ID varchar(40) NOT NULL primary key,")
                .append("NAME_CN nvarchar(500) NOT NULL,")
                .append("NAME_EN nvarchar(500) NULL,")
                .append("ORDER_NO int NOT NULL,")
                .append("REMARK_CN nvarchar(500) NULL,")
                .append("REMARK_EN nvarchar(500) NULL,")
                .append("PARENT_CATEGORY_ID varchar(40) NULL,")
                .append("IS_DELETED int NULL,")
                .append("LAST_MODIFIED_BY varchar(50) NOT NULL,")
                .append("LAST_MODIFIED_TIME datetime NOT NULL,")
                .append("DATA_SOURCE nvarchar(50) NULL")
                .append(")").toString());
        // Item definitions tied to a category through VM_CATEGORY_ID, which is required but not
        // checked. SCORE_OPTION and STANDARD_SCORE are both NOT NULL, so an item cannot be stored
        // without them. REASON_CN and REASON_EN are declared 2000 characters, a limit SQLite does
        // not apply.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE NVM_VM_CHECK_ITEM(")
                .append("VM_ITEM_ID varchar(40) NOT NULL primary key,")
                .append("VM_CATEGORY_ID varchar(50) NOT NULL,")
                .append("ITEM_NO int NULL,")
                .append("ITEM_NAME_CN nvarchar(500) NOT NULL,")
                .append("ITEM_NAME_EN nvarchar(500) NULL,")
                .append("ITEM_ICON nvarchar(500) NULL,")
                .append("DATASOURCE nvarchar(50) NULL,")
                .append("REASON_CN nvarchar(2000) NULL,")
                .append("REASON_EN nvarchar(2000) NULL,")
                .append("ORDER_NO int NOT NULL,")
                .append("SCORE_OPTION nvarchar(100) NOT NULL,")
                .append("REMARK_CN nvarchar(50) NULL,")
                .append("REMARK_EN nvarchar(50) NULL,")
                .append("IS_KEY int NULL,")
                .append("IS_DELETED int NULL,")
                .append("STANDARD_SCORE int NOT NULL,")
                .append("LAST_MODIFIED_BY varchar(50) NOT NULL,")
                .append("LAST_MODIFIED_TIME datetime NOT NULL")
                .append(")").toString());
        // Definitions keyed by SCORECARD_ITEM_ID, a column name that NVM_IST_SCORECARD_CHECK_PHOTO
        // and NVM_VM_SCORECARD_ITEM_DETAIL also carry. STANDARD_SCORE is required text. IS_KIDS is
        // nullable text, so IS_KIDS = '1' skips NULL rows, since NULL never compares equal.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE NVM_VM_SCORECARD_ITEM(")
                .append("SCORECARD_ITEM_ID varchar(40) NOT NULL primary key,")
                .append("ITEM_NO int NULL,")
                .append("PHOTO_ZONE_CN nvarchar(150) NULL,")
                .append("PHOTO_ZONE_EN nvarchar(150) NULL,")
                .append("ITEM_NAME_CN nvarchar(500) NOT NULL,")
                .append("ITEM_NAME_EN nvarchar(500) NULL,")
                .append("REMARK_CN nvarchar(500) NULL,")
                .append("REMARK_EN nvarchar(500) NULL,")
                .append("IS_DELETED int NULL,")
                .append("STANDARD_SCORE nvarchar(50) NOT NULL,")
                .append("LAST_MODIFIED_BY varchar(50) NOT NULL,")
                .append("LAST_MODIFIED_TIME datetime NOT NULL,")
                .append("IS_KIDS nvarchar(50) NULL")
                .append(")").toString());
        // No primary key: SCORECARD_ITEM_DETAIL_ID is NOT NULL but may repeat. ITEM_NO is text
        // here, while NVM_VM_SCORECARD_ITEM's ITEM_NO is int. LAST_MODIFIED_TIME is varchar(50)
        // rather than datetime, so it has TEXT affinity and a number written to it is kept as
        // text.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE NVM_VM_SCORECARD_ITEM_DETAIL(")
                .append("SCORECARD_ITEM_DETAIL_ID varchar(40) NOT NULL ,")
                .append("SCORECARD_ITEM_ID varchar(40) NOT NULL ,")
                .append("ITEM_NO varchar(40) NULL,")
                .append("ITEM_NAME_CN nvarchar(500) NOT NULL,")
                .append("ITEM_NAME_EN nvarchar(500) NULL,")
                .append("REMARK nvarchar(500) NULL,")
                .append("IS_DELETED int NULL,")
                .append("STANDARD_SCORE nvarchar(50) NOT NULL,")
                .append("LAST_MODIFIED_BY varchar(50) NOT NULL,")
                .append("LAST_MODIFIED_TIME varchar(50) NOT NULL")
                .append(")").toString());
        // Header keyed by ISSUE_CHECK_ID, the value NVM_IST_ISSUE_PHOTO_LIST rows carry in the
        // same column. Store, work main id, work date and the three work and submit times must be
        // set on insert. USER_ID and the upload times may be NULL.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE NVM_IST_ISSUE_CHECK(")
                .append("ISSUE_CHECK_ID varchar(40) NOT NULL primary key,")
                .append("STORE_CODE varchar(50) NOT NULL,")
                .append("WORK_MAIN_ID varchar(50) NOT NULL,")
                .append("WORK_DATE varchar(100) NOT NULL,")
                .append("WORK_START_TIME datetime NOT NULL,")
                .append("WORK_END_TIME datetime NOT NULL,")
                .append("USER_SUBMIT_TIME datetime NOT NULL,")
                .append("CLIENT_UPLOAD_TIME datetime NULL,")
                .append("SERVER_INSERT_TIME datetime NULL,")
                .append("USER_ID varchar(50) NULL")
                .append(")").toString());
        // Header keyed by TAKE_ID, the value NVM_IST_STORE_PHOTO_LIST.TAKE_ID holds. Its columns
        // match NVM_IST_ISSUE_CHECK apart from the key name and USER_ID being nvarchar, which
        // SQLite treats the same as varchar.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE NVM_IST_STORE_TAKE_PHOTO(")
                .append("TAKE_ID varchar(40) NOT NULL primary key,")
                .append("STORE_CODE varchar(50) NOT NULL,")
                .append("WORK_MAIN_ID varchar(50) NOT NULL,")
                .append("WORK_DATE varchar(100) NOT NULL,")
                .append("WORK_START_TIME datetime NOT NULL,")
                .append("WORK_END_TIME datetime NOT NULL,")
                .append("USER_SUBMIT_TIME datetime NOT NULL,")
                .append("CLIENT_UPLOAD_TIME datetime NULL,")
                .append("SERVER_INSERT_TIME datetime NULL,")
                .append("USER_ID nvarchar(50) NULL")
                .append(")").toString());
        // Rows keyed by a TEXT ID. They need a title, a required integer STATUS, WORK_MAIN_ID, and
        // file type, name and path. FILE_PATH is declared 100 characters, but longer paths are
        // stored whole. KEY_ID, UPDATE_FIELD and TABLE_NAME may be left NULL.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE TASK(")
                .append("ID varchar(40) NOT NULL primary key,")
                .append("TASK_TITLE nvarchar(100) NOT NULL,")
                .append("FILE_TYPE varchar(40) NOT NULL,")
                .append("FILE_NAME varchar(100) NOT NULL,")
                .append("FILE_PATH varchar(100) NOT NULL,")
                .append("STATUS int NOT NULL,")
                .append("KEY_ID varchar(100) NULL,")
                .append("WORK_MAIN_ID varchar(40) NOT NULL,")
                .append("UPDATE_FIELD varchar(100) NULL,")
                .append("TABLE_NAME varchar(100) NULL")
                .append(")").toString());
        // Rows keyed by PARAMETER_ID. PARAMETER_TYPE and PARAMETER_NAME are required but not
        // unique, so the same pair may occur in several rows. PARAMETER_ORDER is numeric(10,0)
        // with NUMERIC affinity, so both '3' and '3.0' are stored as the integer 3.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE SYS_PARAMETER(")
                .append("PARAMETER_ID varchar(40) NOT NULL primary key,")
                .append("PARAMETER_TYPE nvarchar(100) NOT NULL,")
                .append("PARAMETER_NAME nvarchar(100) NOT NULL,")
                .append("PARAMETER_VALUE nvarchar(1000) NULL,")
                .append("PARAMETER_ORDER numeric(10,0) NOT NULL,")
                .append("REMARK nvarchar(500) NULL,")
                .append("LAST_MODIFIED_BY nvarchar(40) NOT NULL,")
                .append("LAST_MODIFIED_TIME datetime NOT NULL,")
                .append("PARAMETER_STATUS int NULL,")
                .append("PARAMETER_SYSTEM_TYPE varchar(50) NULL")
                .append(")").toString());
        // Rows keyed by WORK_MAIN_ID, the value the check tables carry in their WORK_MAIN_ID
        // columns. Every *_CHECKFLAG column, plus TIME_LENGTH, VISIT_DURATION, STATUS and
        // SELECT_STORE_MOTHED, is NOT NULL with no DEFAULT, so an insert that omits any of them
        // fails. A new required column here must be supplied by every insert. CHECK_OUT_TIME and
        // the location columns are nullable.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IST_WORK_MAIN(")
                .append("WORK_MAIN_ID varchar(40) NOT NULL primary key,")
                .append("STORE_CODE nvarchar(50) NOT NULL,")
                .append("STORE_NAME nvarchar(200) NULL,")
                .append("STORE_ADDRESS nvarchar(200) NULL,")
                .append("STORE_TEL nvarchar(20) NULL,")
                .append("OPERATE_USER nvarchar(40) NOT NULL,")
                .append("SELECT_STORE_MOTHED int NOT NULL,")
                .append("CHECK_IN_TIME datetime NOT NULL,")
                .append("CHECK_OUT_TIME datetime NULL,")
                .append("TIME_LENGTH int NOT NULL,")
                .append("STATUS int NOT NULL,")
                .append("REMARK nvarchar(100) NULL,")
                .append("CONTACT_PHONE nvarchar(50) NOT NULL,")
                .append("USER_ID nvarchar(40) NOT NULL,")
                .append("CHECKIN_LOCATION_X nvarchar(50) NULL,")
                .append("CHECKIN_LOCATION_Y nvarchar(50) NULL,")
                .append("CHECKOUT_LOCATION_X nvarchar(50) NULL,")
                .append("CHECKOUT_LOCATION_Y nvarchar(50) NULL,")
                .append("VMCHECK_CHECKFLAG int NOT NULL,")
                .append("VISITSTORE_CHECKFLAG int NOT NULL,")
                .append("ISSUEPHOTO_CHECKFLAG int NOT NULL,")
                .append("EXERCISE_CHECKFLAG int NOT NULL,")
                .append("SIGN_CHECKFLAG int NOT NULL,")
                .append("SCORECARD_CHECKFLAG int NOT NULL,")
                .append("SIGN_CHECKFLAG_NEW int NOT NULL,")
                .append("MEMBERCOUNT_CHECKFLAG int NOT NULL,")
                .append("SALESTANDARD_CHECKFLAG int NOT NULL,")
                .append("INSTALLREPORT_CHECKFLAG int NOT NULL,")
                .append("ONSITE_CHECKFLAG int NOT NULL,")
                .append("STOREAUDIT_CHECKFLAG int NOT NULL,")
                .append("SIGN_PHOTOPATH nvarchar(500) NULL,")
                .append("SIGN_PHOTOPATH_NEW nvarchar(500) NULL,")
                .append("ROISSUE_CHECKFLAG int NOT NULL,")
                .append("OVM_PHOTOPATH nvarchar(500) NULL,")
                .append("VISIT_DURATION int NOT NULL,")
                .append("SER_INSERT_TIME datetime NOT NULL")
                .append(")").toString());
        // Rows keyed by DATA_ITEM_ID. The closing parenthesis of the statement is in the same
        // string as the constraint, not in its own append, so editing that last line must keep it.
        // ITEM_TYPE with ITEM_CODE carries no unique constraint, so a code may repeat within a
        // type.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE MST_DATA_ITEM(")
                .append("DATA_ITEM_ID varchar(40) NOT NULL, ")
                .append("ITEM_TYPE nvarchar(40) NOT NULL, ")
                .append("ITEM_CODE nvarchar(40) NOT NULL, ")
                .append("ITEM_NAME nvarchar(200) NOT NULL, ")
                .append("ITEM_ORDER int NOT NULL, ")
                .append("DESCRIPTION nvarchar(200) NULL, ")
                .append("LAST_MODIFIED_BY nvarchar(40) NULL, ")
                .append("LAST_MODIFIED_TIME datetime NULL, ")
                .append("CONSTRAINT PK_VENDOR_1_1 PRIMARY KEY (DATA_ITEM_ID))")
                .toString());
        // Rows keyed by STORE_AUDIT_ID under a required WORK_MAIN_ID. As in MST_DATA_ITEM, the
        // closing parenthesis sits inside the last column's string. Three optional X/Y text pairs
        // hold locations. AUDIT_DATE is declared 10 characters, exactly the length of a yyyy-MM-dd
        // string.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IST_STORE_AUDIT(")
                .append("STORE_AUDIT_ID varchar(40) NOT NULL primary key,")
                .append("WORK_MAIN_ID varchar(40) NOT NULL,")
                .append("AUDIT_DATE varchar(10) NOT NULL,")
                .append("AUDIT_START_TIME datetime NULL,")
                .append("AUDIT_END_TIME datetime NULL,")
                .append("PHOTO_PATH nvarchar(200) NULL,")
                .append("PHOTO_TIME datetime NULL,")
                .append("GPS_LOCATION_X varchar(50) NULL,")
                .append("GPS_LOCATION_Y varchar(50) NULL,")
                .append("LBS_LOCATION_X varchar(50) NULL,")
                .append("LBS_LOCATION_Y varchar(50) NULL,")
                .append("CELL_LOCATION_X varchar(50) NULL,")
                .append("CELL_LOCATION_Y varchar(50) NULL,")
                .append("UPLOAD_COMMENT nvarchar(100) NULL,")
                .append("USER_SUBMIT_TIME datetime NOT NULL)")
                .toString());
        // Rows keyed by FR_VM_CATEGORY_ID under the named constraint PK_VM_CATEGORY. ORDER_NO is a
        // required integer, so ORDER BY ORDER_NO sorts numerically, 2 before 10, unlike the text
        // ORDER_NO in FR_ISSUE_PHOTO_ZONE.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE FR_VM_CATEGORY(")
                .append("FR_VM_CATEGORY_ID       varchar(40)     NOT NULL,")
                .append("CATEGORY_NAME_CN       nvarchar(100)     NOT NULL,")
                .append("CATEGORY_NAME_EN       nvarchar(100)     NULL,")
                .append("ORDER_NO       int     NOT NULL,")
                .append("REMARK       nvarchar(200)     NULL,")
                .append("LAST_MODIFIED_BY       varchar(40)     NOT NULL,")
                .append("LAST_MODIFIED_TIME       datetime     NOT NULL,")
                .append("IS_DELETED       int     NULL,")
                .append("CONSTRAINT PK_VM_CATEGORY PRIMARY KEY  (FR_VM_CATEGORY_ID)")
                .append(")").toString());
        // Items tied to FR_VM_CATEGORY through FR_VM_CATEGORY_ID, which is required but not
        // checked. SCORE_OPTION is nullable here, whereas NVM_VM_CHECK_ITEM requires it, so code
        // reading both tables has to handle a NULL option from this one.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE FR_VM_ITEM(")
                .append("FR_VM_ITEM_ID       varchar(40)     NOT NULL,")
                .append("FR_VM_CATEGORY_ID       varchar(40)     NOT NULL,")
                .append("ITEM_NAME_CN       nvarchar(500)     NOT NULL,")
                .append("ITEM_NAME_EN       nvarchar(100)     NULL,")
                .append("ORDER_NO       int     NOT NULL,")
                .append("SCORE_OPTION       nvarchar(200)     NULL,")
                .append("REMARK       nvarchar(200)     NULL,")
                .append("LAST_MODIFIED_BY       varchar(40)     NOT NULL,")
                .append("LAST_MODIFIED_TIME       datetime     NOT NULL,")
                .append("IS_DELETED       int     NULL,")
                .append("CONSTRAINT PK_VM_ITEM PRIMARY KEY  (FR_VM_ITEM_ID)")
                .append(")").toString());
        // Option rows tied to an item through FR_VM_ITEM_ID. NAME_CN and ORDER_NO are required,
        // while NAME_EN and REMARK may be NULL.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE FR_VM_ITEM_OPTION(")
                .append("VM_ITEM_OPTION_ID       varchar(40)     NOT NULL,")
                .append("FR_VM_ITEM_ID       varchar(40)     NOT NULL,")
                .append("NAME_CN       nvarchar(100)     NOT NULL,")
                .append("NAME_EN       nvarchar(100)     NULL,")
                .append("ORDER_NO       int     NOT NULL,")
                .append("REMARK       nvarchar(200)     NULL,")
                .append("LAST_MODIFIED_BY       varchar(40)     NOT NULL,")
                .append("LAST_MODIFIED_TIME       datetime     NOT NULL,")
                .append("IS_DELETED       int     NULL,")
                .append("CONSTRAINT PK_VM_ITEM_OPTION PRIMARY KEY  (VM_ITEM_OPTION_ID)")
                .append(")").toString());
        // Header keyed by FR_VM_CHK_ID. Unlike most headers, WORK_END_TIME and USER_SUBMIT_TIME
        // are nullable, so a row can exist with only a start time. The constraint name is reused
        // with extra suffixes by the following tables; SQLite does not require constraint names to
        // differ across tables.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IST_FR_VM_CHK(")
                .append("FR_VM_CHK_ID          varchar(40)    NOT NULL,")
                .append("WORK_MAIN_ID          varchar(40)    NOT NULL,")
                .append("WORK_DATE             varchar(10)    NULL,")
                .append("WORK_START_TIME       datetime       NOT NULL,")
                .append("WORK_END_TIME         datetime       NULL,")
                .append("TOTAL_SCORE           int             NULL,")
                .append("SIGN_PERSON           nvarchar(50)    NULL,")
                .append("USER_SUBMIT_TIME      datetime       NULL,")
                .append("CLIENT_UPLOAD_TIME    datetime       NULL,")
                .append("SERVER_INSERT_TIME    datetime        NULL,")
                .append("STORE_CODE            varchar(40)     NOT NULL,")
                .append("USER_ID               varchar(40)     NOT NULL,")
                .append("CONSTRAINT PK_VISIT_PHOTO_1_1_1_1 PRIMARY KEY  (FR_VM_CHK_ID)")
                .append(")").toString());
        // Scored rows in which FR_VM_CHK_ID, FR_VM_CATEGORY_ID, FR_VM_ITEM_ID and an integer SCORE
        // are all required. Only FR_VM_CHK_ITEM_ID is unique, so two rows for the same check and
        // item are both accepted.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IST_FR_VM_CHK_ITEM(")
                .append("FR_VM_CHK_ITEM_ID    varchar(40)    NOT NULL,")
                .append("FR_VM_CHK_ID         varchar(40)    NOT NULL,")
                .append("FR_VM_CATEGORY_ID    varchar(40)    NOT NULL,")
                .append("FR_VM_ITEM_ID        varchar(40)    NOT NULL,")
                .append("SCORE                int            NOT NULL,")
                .append("CONSTRAINT PK_VISIT_PHOTO_1_1_1_1_1 PRIMARY KEY  (FR_VM_CHK_ITEM_ID)")
                .append(")").toString());
        // Rows tied to a checked item through FR_VM_CHK_ITEM_ID. VM_ITEM_OPTION_ID may be NULL, so
        // a row can carry just a photo path, a photo name or a remark.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IST_FR_VM_CHK_OPTION(")
                .append("VM_CHK_ITEM_OPTION_ID    varchar(40)    NOT NULL,")
                .append("FR_VM_CHK_ITEM_ID        varchar(40)    NOT NULL,")
                .append("VM_ITEM_OPTION_ID         varchar(40)    NULL,")
                .append("PHOTO_PATH               nvarchar(200)    NULL,")
                .append("PHOTO_NAME               nvarchar(200)    NULL,")
                .append("REMARK               nvarchar(500)    NULL,")
                .append("CONSTRAINT PK_VISIT_PHOTO_1_1_1_1_1_4 PRIMARY KEY  (VM_CHK_ITEM_OPTION_ID)")
                .append(")").toString());
        // Issue rows keyed by IST_ISSUE_ID. RELATION_MODULE_ID and RELATION_WORK_MAIN_ID are
        // required, and RELATION_DETAIL_ID is optional. ISSUE_STATUS is a required integer. The
        // estimated dates are 10-character text, and the actual resolve, review and close moments
        // are nullable datetime columns.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IST_ISSUE(")
                .append("IST_ISSUE_ID             varchar(40)      NOT NULL,")
                .append("ISSUE_TYPE               nvarchar(50)     NOT NULL,")
                .append("DESCRIPTION              nvarchar(500)    NULL,")
                .append("RESOURCE_SUPPORT         nvarchar(200)    NULL,")
                .append("RESOLVE_USER             varchar(40)      NULL,")
                .append("EST_RESOLVE_DATE         varchar(10)      NULL,")
                .append("EST_REVIEW_DATE          varchar(10)      NULL,")
                .append("CREATE_USER              varchar(40)      NOT NULL,")
                .append("CREATE_TIME              datetime         NOT NULL,")
                .append("RELATION_DETAIL_ID       varchar(40)      NULL,")
                .append("RELATION_MODULE_ID       varchar(40)      NOT NULL,")
                .append("RELATION_WORK_MAIN_ID    varchar(40)      NOT NULL,")
                .append("CAMP_TRK_POP_CODE        varchar(50)      NULL,")
                .append("CAMP_TRK_POP_NAME        nvarchar(200)    NULL,")
                .append("SOLUTION                 nvarchar(500)    NULL,")
                .append("ACT_RESOLVE_TIME         datetime         NULL,")
                .append("ACT_REVIEW_TIME          datetime         NULL,")
                .append("REVIEW_REMARK            nvarchar(200)    NULL,")
                .append("CLOSE_TIME               datetime         NULL,")
                .append("CLOSE_USER               varchar(40)      NULL,")
                .append("COLSE_REMARK             nvarchar(200)    NULL,")
                .append("ISSUE_STATUS             int              NOT NULL,")
                .append("LAST_MODIFIED_BY         varchar(40)      NOT NULL,")
                .append("LAST_MODIFIED_TIME       datetime         NOT NULL,")
                .append("CONSTRAINT PK_VISIT_PHOTO_1_1_1_1_1_1_3 PRIMARY KEY  (IST_ISSUE_ID)")
                .append(")").toString());
        // Photos tied to an issue through IST_ISSUE_ID. SOURCE_TYPE, PHOTO_PATH, PHOTO_NAME and
        // PHOTO_NO are all required. Nothing makes (IST_ISSUE_ID, PHOTO_NO) unique, so two photos
        // in one issue can share a number.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IST_ISSUE_PHOTO(")
                .append("IST_ISSUE_PHOTO_ID    varchar(40)      NOT NULL,")
                .append("IST_ISSUE_ID          varchar(40)      NOT NULL,")
                .append("SOURCE_TYPE           int              NOT NULL,")
                .append("PHOTO_PATH            nvarchar(200)    NOT NULL,")
                .append("PHOTO_NAME            nvarchar(200)    NOT NULL,")
                .append("PHOTO_DESCRIPTION     nvarchar(500)    NULL,")
                .append("PHOTO_NO              int              NOT NULL,")
                .append("CONSTRAINT PK_VISIT_PHOTO_1_1_1_1_1_1_1_2 PRIMARY KEY  (IST_ISSUE_PHOTO_ID)")
                .append(")").toString());
        // Header keyed by OR_VM_CHK_ID that stores VM_REPORT_CODE, the key column of OR_VM_REPORT.
        // Besides the key, only WORK_MAIN_ID and WORK_START_TIME are required; store, user, staff
        // name and total score may all be NULL.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IST_OR_VM_CHK(")
                .append("OR_VM_CHK_ID          varchar(40)    NOT NULL,")
                .append("WORK_MAIN_ID          varchar(40)    NOT NULL,")
                .append("WORK_DATE             varchar(10)    \tNULL,")
                .append("WORK_START_TIME       datetime       NOT NULL,")
                .append("WORK_END_TIME         datetime       \tNULL,")
                .append("STAFF_NAME            varchar(50)    \tNULL,")
                .append("TOTAL_SCORE           int            \tNULL,")
                .append("USER_SUBMIT_TIME      datetime           NULL,")
                .append("CLIENT_UPLOAD_TIME    datetime           NULL,")
                .append("SERVER_INSERT_TIME    datetime        NULL,")
                .append("VM_REPORT_CODE            varchar(50)    \tNULL,")
                .append("USER_ID            varchar(50)    \tNULL,")
                .append("STORE_CODE         varchar(50)    \tNULL,")
                .append("CONSTRAINT PK_VISIT_PHOTO_1_1_1_1_2 PRIMARY KEY  (OR_VM_CHK_ID)")
                .append(")").toString());
        // Scored rows tied to OR_VM_CHK_ID, with category and item ids both required. Unlike
        // IST_FR_VM_CHK_ITEM, the remark and a single photo path and name sit on the item row
        // itself rather than in a separate option table.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IST_OR_VM_CHK_ITEM(")
                .append("OR_VM_CHK_ITEM_ID    varchar(40)      NOT NULL,")
                .append("OR_VM_CHK_ID         varchar(40)      NOT NULL,")
                .append("OR_VM_CATEGORY_ID    varchar(40)      NOT NULL,")
                .append("OR_VM_ITEM_ID        varchar(40)      NOT NULL,")
                .append("SCORE                int              NOT NULL,")
                .append("REMARK               nvarchar(200)    NULL,")
                .append("PHOTO_PATH           nvarchar(200)    NULL,")
                .append("PHOTO_NAME           nvarchar(200)    NULL,")
                .append("CONSTRAINT PK_VISIT_PHOTO_1_1_1_1_1_3 PRIMARY KEY  (OR_VM_CHK_ITEM_ID)")
                .append(")").toString());
        // Category rows per report through the required VM_REPORT_CODE, with an optional
        // PARENT_CATEGORY_ID. WEIGHT has NUMERIC affinity: '0.25' is stored as the real 0.25, and
        // '1.00' as the integer 1, because that affinity stores exact whole numbers as integers.
        // ZERO_QTY is a nullable integer.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE OR_VM_CATEGORY(")
                .append("OR_VM_CATEGORY_ID       varchar(40)     NOT NULL,")
                .append("VM_REPORT_CODE       varchar(50)     NOT NULL,")
                .append("CATEGORY_NAME_CN       nvarchar(100)     NOT NULL,")
                .append("CATEGORY_NAME_EN       nvarchar(100)     NULL,")
                .append("CATEGORY_TYPE       nvarchar(100)     NOT NULL,")
                .append("PARENT_CATEGORY_ID       nvarchar(40)     NULL,")
                .append("ORDER_NO       int     NOT NULL,")
                .append("ZERO_QTY       int     NULL,")
                .append("WEIGHT       numeric(10, 2)     NOT NULL,")
                .append("REMARK       nvarchar(200)     NULL,")
                .append("LAST_MODIFIED_BY       varchar(40)     NOT NULL,")
                .append("LAST_MODIFIED_TIME       datetime     NOT NULL,")
                .append("IS_DELETED       int     NULL,")
                .append("CONSTRAINT PK_OR_VM_CATEGORY PRIMARY KEY  (OR_VM_CATEGORY_ID)")
                .append(")").toString());
        // Items tied to an OR_VM_CATEGORY through OR_VM_CATEGORY_ID. SCORE_OPTION is nullable
        // text, as in FR_VM_ITEM. ITEM_NAME_CN is declared 100 characters here and 500 in
        // FR_VM_ITEM; SQLite enforces neither.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE OR_VM_ITEM(")
                .append("OR_VM_ITEM_ID       varchar(40)     NOT NULL,")
                .append("OR_VM_CATEGORY_ID       varchar(40)     NOT NULL,")
                .append("ITEM_NAME_CN       nvarchar(100)     NOT NULL,")
                .append("ITEM_NAME_EN       nvarchar(100)     NULL,")
                .append("ORDER_NO       int     NOT NULL,")
                .append("SCORE_OPTION       nvarchar(200)     NULL,")
                .append("REMARK       nvarchar(200)     NULL,")
                .append("LAST_MODIFIED_BY       varchar(40)     NOT NULL,")
                .append("LAST_MODIFIED_TIME       datetime     NOT NULL,")
                .append("IS_DELETED       int     NULL,")
                .append("CONSTRAINT PK_OR_VM_ITEM PRIMARY KEY  (OR_VM_ITEM_ID)")
                .append(")").toString());
        // Rows keyed by VM_REPORT_CODE, the code stored by OR_VM_CATEGORY and IST_OR_VM_CHK.
        // Besides the key, only the name and the two modification columns are required.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE OR_VM_REPORT(")
                .append("VM_REPORT_CODE        varchar(40)      NOT NULL,")
                .append("VM_REPORT_NAME        nvarchar(100)    NOT NULL,")
                .append("REMARK                nvarchar(200)    NULL,")
                .append("LAST_MODIFIED_BY      varchar(40)      NOT NULL,")
                .append("LAST_MODIFIED_TIME    datetime         NOT NULL,")
                .append("CONSTRAINT PK_PROVINCE_2_2_1_2 PRIMARY KEY  (VM_REPORT_CODE)")
                .append(")").toString());
        // Header keyed by AFTER_SALES_ID, the value its IST_SER_AFTER_SALES_DETAIL rows carry. It
        // has no STORE_CODE or USER_ID, so those are reachable only through WORK_MAIN_ID and the
        // IST_WORK_MAIN row with that key.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IST_SER_AFTER_SALES(")
                .append("AFTER_SALES_ID \t\tvarchar(40) NOT NULL,")
                .append("WORK_MAIN_ID \t\tvarchar(40) NOT NULL,")
                .append("WORK_DATE \t\t\tvarchar(10) NOT NULL,")
                .append("WORK_START_TIME \t\tdatetime \tNOT NULL,")
                .append("WORK_END_TIME \t\tdatetime \tNOT NULL,")
                .append("USER_SUBMIT_TIME \tdatetime \tNOT NULL,")
                .append("CLIENT_UPLOAD_TIME \tdatetime \tNULL,")
                .append("SERVER_INSERT_TIME \tdatetime\tNULL,")
                .append("CONSTRAINT PK_IST_SER_AFTER_SALES_1_1 PRIMARY KEY  (AFTER_SALES_ID)")
                .append(")").toString());
        // Detail rows tied to AFTER_SALES_ID, each holding a STORE_ISSUE_CATEGORY and
        // STORE_ISSUE_ITEM id by value. IS_DAMAGE, IS_DRESSED and IS_WASH are required integers.
        // In the STATUS line the tabs fall between NOT and NULL, which the parser still reads as
        // NOT NULL, so STATUS is required.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IST_SER_AFTER_SALES_DETAIL(")
                .append("AFTER_SALES_DETAIL_ID \t\tvarchar(40) \tNOT NULL,")
                .append("AFTER_SALES_ID \t\t\t\tvarchar(40) \tNOT NULL,")
                .append("STORE_ISSUE_CATEGORY_ID \t\tvarchar(40) \tNOT NULL,")
                .append("STORE_ISSUE_ITEM_ID \t\t\tvarchar(40) \tNOT NULL,")
                .append("PURCHASE_DATE\t \t\t\tvarchar(10) \tNULL,")
                .append("IS_DAMAGE \t\t\t\t\tint\t\t\t\tNOT NULL,")
                .append("IS_DRESSED \t\t\t\t\tint \t\t\tNOT NULL,")
                .append("IS_WASH \t\t\t\t\t\tint \t\t\tNOT NULL,")
                .append("PRODUCT_CODE \t\t\t\tvarchar(50)\t\tNULL,")
                .append("PRODUCT_NO \t\t\t\t\tnvarchar(200) \tNULL,")
                .append("PRODUCT_SIZE \t\t\t\tnvarchar(200) \tNULL,")
                .append("DESCRIPTION \t\t\t\t\tnvarchar(1000) \tNULL,")
                .append("PHOTO_PATH \t\t\t\t\tnvarchar(200) \tNULL,")
                .append("PHOTO_NAME \t\t\t\t\tnvarchar(200) \tNULL,")
                .append("STATUS \t\t\t\t\t\tint NOT \t\tNULL,")
                .append("SOLUTION \t\t\t\t\tnvarchar(500) \tNULL,")
                .append("LAST_MODIFIED_BY \t\t\tvarchar(40) \tNULL,")
                .append("LAST_MODIFIED_TIME \t\t\tdatetime \t\tNULL,")
                .append("CONSTRAINT PK_IST_SER_AFTER_SALES_DETAIL PRIMARY KEY  (AFTER_SALES_DETAIL_ID)")
                .append(")").toString());
        // Header keyed by CAMPAIGN_ISSUE_ID. WORK_MAIN_ID and WORK_DATE are nullable here, while
        // the three work and submit times are not, so a row must have its times but may lack the
        // work link.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IST_SER_CAMPAIGN_ISSUE(")
                .append("CAMPAIGN_ISSUE_ID \t\tvarchar(40) \tNOT NULL,")
                .append("WORK_MAIN_ID \t\t\tvarchar(40) \tNULL,")
                .append("WORK_DATE \t\t\t\tvarchar(10) \tNULL,")
                .append("WORK_START_TIME \t\t\tdatetime \t\tNOT NULL,")
                .append("WORK_END_TIME \t\t\tdatetime \t\tNOT NULL,")
                .append("USER_SUBMIT_TIME \t\tdatetime \t\tNOT NULL,")
                .append("CLIENT_UPLOAD_TIME \t\tdatetime \t\tNULL,")
                .append("SERVER_INSERT_TIME \t\tdatetime \t\tNULL,")
                .append("CONSTRAINT PK_IST_SER_CAMPAIGN_ISSUE PRIMARY KEY  (CAMPAIGN_ISSUE_ID)")
                .append(")").toString());
        // Detail rows tied to CAMPAIGN_ISSUE_ID, with a required category id, item id and integer
        // STATUS. They have the shape of the after-sales detail rows without the product and
        // condition columns.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IST_SER_CAMP_ISSUE_DETAIL(")
                .append("CAMPAIGN_ISSUE_DETAIL_ID \t\t\tvarchar(40) \t\tNOT NULL,")
                .append("CAMPAIGN_ISSUE_ID \t\t\t\t\tvarchar(40)\t\t\tNOT NULL,")
                .append("STORE_ISSUE_CATEGORY_ID \t\t\t\tvarchar(40) \t\tNOT NULL,")
                .append("STORE_ISSUE_ITEM_ID \t\t\t\t\tvarchar(40) \t\tNOT NULL,")
                .append("ISSUE_DESCRIPTION \t\t\t\t\tnvarchar(1000) \t\tNULL,")
                .append("PHOTO_PATH \t\t\t\t\t\t\tnvarchar(200) \t\tNULL,")
                .append("PHOTO_NAME \t\t\t\t\t\t\tnvarchar(200)\t\tNULL,")
                .append("STATUS \t\t\t\t\t\t\t\tint \t\t\t\tNOT NULL,")
                .append("SOLUTION \t\t\t\t\t\t\tnvarchar(500) \t\tNULL,")
                .append("LAST_MODIFIED_BY \t\t\t\t\tvarchar(40) \t\tNULL,")
                .append("LAST_MODIFIED_TIME \t\t\t\t\tdatetime \t\t\tNULL,")
                .append("CONSTRAINT PK_IST_SER_CAMP_ISSUE_DETAIL PRIMARY KEY  (CAMPAIGN_ISSUE_DETAIL_ID)")
                .append(")").toString());
        // Every identity and time column here is nullable, INSPECTION_ID included. SQLite lets a
        // primary key on a non-INTEGER column hold NULL and treats each NULL as distinct, so rows
        // without an id are accepted and several can coexist. The three IS_ flags and
        // USER_SUBMIT_TIME are the required columns.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IST_SER_INSPECTION(")
                .append("INSPECTION_ID \t\t\tvarchar(40) \tNULL,")
                .append("WORK_MAIN_ID \t\t\tvarchar(40) \tNULL,")
                .append("WORK_DATE \t\t\t\tvarchar(10) \tNULL,")
                .append("WORK_START_TIME \t\t\tdatetime \t\tNULL,")
                .append("WORK_END_TIME \t\t\tdatetime \t\tNULL,")
                .append("INSPECTION_DEPT \t\t\tnvarchar(200) \tNULL,")
                .append("DESCRIPTION \t\t\t\tnvarchar(1000) \tNULL,")
                .append("IS_TAKE_SAMPLE \t\t\tint \t\t\tNOT NULL,")
                .append("IS_NEED_REPORT \t\t\tint \t\t\tNOT NULL,")
                .append("IS_NEED_DECLARTION \t\tint \t\t\tNOT NULL,")
                .append("USER_SUBMIT_TIME \t\tdatetime \t\tNOT NULL,")
                .append("CLIENT_UPLOAD_TIME \t\tdatetime \t\tNULL,")
                .append("SERVER_INSERT_TIME \t\tdatetime \t\tNULL,")
                .append("CONSTRAINT PK_IST_SER_INSPECTION PRIMARY KEY  (INSPECTION_ID)")
                .append(")").toString());
        // Product rows tied to an inspection through the required INSPECTION_ID. PRODUCT_CODE is
        // required, while name and size are optional. Nothing rejects the same product appearing
        // twice under one inspection.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IST_SER_INSPECTION_DETAIL(")
                .append("INSPECTION_DETAIL_ID \t\tvarchar(40) \tNOT NULL,")
                .append("INSPECTION_ID \t\t\t\tvarchar(40) \tNOT NULL,")
                .append("PRODUCT_CODE \t\t\t\tvarchar(50) \tNOT NULL,")
                .append("PRODUCT_NAME \t\t\t\tnvarchar(100) \tNULL,")
                .append("PRODUCT_SIZE \t\t\t\tnvarchar(100) \tNULL,")
                .append("CONSTRAINT PK_IST_SER_INSPECTION_DETAIL PRIMARY KEY  (INSPECTION_DETAIL_ID)")
                .append(")").toString());
        // Header keyed by VISUAL_REPAIR_ID, with the same columns as IST_SER_AFTER_SALES apart
        // from the key name. All work and submit times must be set on insert.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IST_SER_VISUAL_REPAIR(")
                .append("VISUAL_REPAIR_ID \t\tvarchar(40) \t\tNOT NULL,")
                .append("WORK_MAIN_ID \t\t\tvarchar(40) \t\tNOT NULL,")
                .append("WORK_DATE \t\t\t\tvarchar(10) \t\tNOT NULL,")
                .append("WORK_START_TIME \t\t\tdatetime \t\t\tNOT NULL,")
                .append("WORK_END_TIME \t\t\tdatetime \t\t\tNOT NULL,")
                .append("USER_SUBMIT_TIME \t\tdatetime \t\t\tNOT NULL,")
                .append("CLIENT_UPLOAD_TIME \t\tdatetime \t\t\tNULL,")
                .append("SERVER_INSERT_TIME \t\tdatetime \t\t\tNULL,")
                .append("CONSTRAINT PK_IST_SER_VISUAL_REPAIR PRIMARY KEY  (VISUAL_REPAIR_ID)")
                .append(")").toString());
        // Detail rows tied to VISUAL_REPAIR_ID, naming a store-issue category and item. They hold
        // an optional description, one photo path and name, a required integer STATUS and an
        // optional SOLUTION.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IST_SER_VISUAL_REPAIR_DETAIL(")
                .append("VISUAL_REPAIR_DETAIL_ID \t\tvarchar(40) \t\tNOT NULL,")
                .append("VISUAL_REPAIR_ID \t\t\tvarchar(40) \t\tNOT NULL,")
                .append("STORE_ISSUE_CATEGORY_ID \t\tvarchar(40) \t\tNOT NULL,")
                .append("STORE_ISSUE_ITEM_ID \t\t\tvarchar(40) \t\tNOT NULL,")
                .append("DESCRIPTION \t\t\t\t\tnvarchar(1000) \t\tNULL,")
                .append("PHOTO_PATH \t\t\t\t\tnvarchar(200) \t\tNULL,")
                .append("PHOTO_NAME \t\t\t\t\tnvarchar(200) \t\tNULL,")
                .append("STATUS \t\t\t\t\t\tint \t\t\t\tNOT NULL,")
                .append("SOLUTION \t\t\t\t\tnvarchar(500) \t\tNULL,")
                .append("LAST_MODIFIED_BY \t\t\tvarchar(40) \t\tNULL,")
                .append("LAST_MODIFIED_TIME \t\t\tdatetime \t\t\tNULL,")
                .append("CONSTRAINT PK_IST_SER_VISUAL_REPAIR_DETAIL PRIMARY KEY  (VISUAL_REPAIR_DETAIL_ID)")
                .append(")").toString());
        // Rows keyed by STORE_ISSUE_CATEGORY_ID, with an optional PARENT_CATEGORY_ID and required
        // integer ORDER_NO and TYPE. IS_DELETED is nullable, so filters that test it for 0 skip
        // rows holding NULL.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE STORE_ISSUE_CATEGORY(")
                .append("STORE_ISSUE_CATEGORY_ID \t\t\tvarchar(40) \t\tNOT NULL,")
                .append("PARENT_CATEGORY_ID\t \t\t\tvarchar(40) \t\tNULL,")
                .append("NAME_CN \t\t\t\t\t\t\tnvarchar(100) \t\tNOT NULL,")
                .append("NAME_EN \t\t\t\t\t\t\tnvarchar(100) \t\tNULL,")
                .append("ORDER_NO \t\t\t\t\t\tint \t\t\t\tNOT NULL,")
                .append("TYPE \t\t\t\t\t\t\tint \t\t\t\tNOT NULL,")
                .append("REMARK \t\t\t\t\t\t\tnvarchar(200) \t\tNULL,")
                .append("LAST_MODIFIED_BY \t\t\t\tvarchar(40) \t\tNOT NULL,")
                .append("LAST_MODIFIED_TIME \t\t\t\tdatetime \t\t\tNOT NULL,")
                .append("IS_DELETED       int     NULL,")
                .append("CONSTRAINT PK_STORE_ISSUE_CATEGORY PRIMARY KEY  (STORE_ISSUE_CATEGORY_ID)")
                .append(")").toString());
        // Items tied to a category through the required STORE_ISSUE_CATEGORY_ID. The after-sales,
        // campaign-issue and visual-repair detail tables store both an item id and a category id,
        // and no constraint ties them, so the two can disagree if written inconsistently.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE STORE_ISSUE_ITEM(")
                .append("STORE_ISSUE_ITEM_ID \t\t\tvarchar(40) \t\tNOT NULL,")
                .append("STORE_ISSUE_CATEGORY_ID \t\tvarchar(40) \t\tNOT NULL,")
                .append("NAME_CN \t\t\t\t\t\tnvarchar(100) \t\tNOT NULL,")
                .append("NAME_EN \t\t\t\t\t\tnvarchar(100) \t\tNULL,")
                .append("ORDER_NO \t\t\t\t\tint \t\t\t\tNOT NULL,")
                .append("REMARK \t\t\t\t\t\tnvarchar(200) \t\tNULL,")
                .append("LAST_MODIFIED_BY \t\t\tvarchar(40) \t\tNOT NULL,")
                .append("LAST_MODIFIED_TIME \t\t\tdatetime \t\t\tNOT NULL,")
                .append("IS_DELETED       int     NULL,")
                .append("CONSTRAINT PK_STORE_ISSUE_ITEM PRIMARY KEY  (STORE_ISSUE_ITEM_ID)")
                .append(")").toString());
        // Rows keyed by FR_RMS_CATEGORY_ID, with an optional parent. IS_DELETED is nullable: a
        // filter IS_DELETED = 0 drops rows where it is NULL, while IFNULL(IS_DELETED, 0) = 0 keeps
        // them.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE FR_RMS_CATEGORY(")
                .append("FR_RMS_CATEGORY_ID       varchar(40)     NOT NULL,")
                .append("NAME_CN       nvarchar(100)     NOT NULL,")
                .append("NAME_EN       nvarchar(100)     NULL,")
                .append("ORDER_NO       int     NOT NULL,")
                .append("REMARK       nvarchar(200)     NULL,")
                .append("LAST_MODIFIED_BY       varchar(40)     NOT NULL,")
                .append("LAST_MODIFIED_TIME       datetime     NOT NULL,")
                .append("PARENT_CATEGORY_ID       varchar(40)     NULL,")
                .append("IS_DELETED       int     NULL,")
                .append("CONSTRAINT PK_RMS_CATEGORY PRIMARY KEY  (FR_RMS_CATEGORY_ID)")
                .append(")").toString());
        // Items tied to an FR_RMS_CATEGORY row, with required SCORE_OPTION text and an integer
        // STANDARD_SCORE. IS_KEY and IS_DELETED are nullable integers.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE FR_RMS_ITEM(")
                .append("FR_RMS_ITEM_ID       varchar(40)     NOT NULL,")
                .append("FR_RMS_CATEGORY_ID       varchar(40)     NOT NULL,")
                .append("ITEM_NAME_CN       nvarchar(100)     NOT NULL,")
                .append("ITEM_NAME_EN       nvarchar(100)     NULL,")
                .append("ORDER_NO       int     NOT NULL,")
                .append("SCORE_OPTION       nvarchar(100)     NOT NULL,")
                .append("REMARK       nvarchar(200)     NULL,")
                .append("LAST_MODIFIED_BY       varchar(40)     NOT NULL,")
                .append("LAST_MODIFIED_TIME       datetime     NOT NULL,")
                .append("IS_KEY       int     NULL,")
                .append("IS_DELETED       int     NULL,")
                .append("STANDARD_SCORE       int     NOT NULL,")
                .append("CONSTRAINT PK_RMS_ITEM PRIMARY KEY  (FR_RMS_ITEM_ID)")
                .append(")").toString());
        // Header keyed by OR_RMS_CHK_ID, with both a required WORK_MONTH and a required WORK_DATE
        // as 10-character text. TOTAL_SCORE is numeric(10, 2), so 87.5 is stored as a real and
        // 90.0 as the integer 90. IS_NEED_FOLLOW is a required integer. One photo path and name
        // sit on the header.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IST_OR_RMS_CHK(")
                .append("OR_RMS_CHK_ID         varchar(40)       NOT NULL,")
                .append("STORE_CODE          varchar(40)    NOT NULL,")
                .append("WORK_MAIN_ID          varchar(40)       NOT NULL,")
                .append("WORK_MONTH            varchar(10)       NOT NULL,")
                .append("WORK_DATE             varchar(10)       NOT NULL,")
                .append("WORK_START_TIME       datetime          NOT NULL,")
                .append("WORK_END_TIME         datetime          NOT NULL,")
                .append("TOTAL_SCORE           numeric(10, 2)    NOT NULL,")
                .append("SUMMARY               nvarchar(2000)    NULL,")
                .append("IS_NEED_FOLLOW        int               NOT NULL,")
                .append("USER_SUBMIT_TIME      datetime          NOT NULL,")
                .append("CLIENT_UPLOAD_TIME    datetime          NULL,")
                .append("SERVER_INSERT_TIME    datetime          NULL,")
                .append("PHOTO_PATH                nvarchar(200)    NULL,")
                .append("PHOTO_NAME                nvarchar(200)    NULL,")
                .append("CONSTRAINT PK_IST_OR_RMS_CHK PRIMARY KEY  (OR_RMS_CHK_ID)")
                .append(")").toString());
        // Rows keyed by OR_RMS_CATEGORY_ID, with a required numeric WEIGHT. OR_RMS_CATEGORY_EXTEND
        // repeats these columns and adds PARENT_CATEGORY_ID.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE OR_RMS_CATEGORY(")
                .append("OR_RMS_CATEGORY_ID       varchar(40)     NOT NULL,")
                .append("NAME_CN       nvarchar(100)     NOT NULL,")
                .append("NAME_EN       nvarchar(100)     NULL,")
                .append("WEIGHT        numeric(10, 2)        NOT NULL,")
                .append("ORDER_NO       int     NOT NULL,")
                .append("REMARK       nvarchar(200)     NULL,")
                .append("LAST_MODIFIED_BY       varchar(40)     NOT NULL,")
                .append("LAST_MODIFIED_TIME       datetime     NOT NULL,")
                .append("IS_DELETED       int     NULL,")
                .append("CONSTRAINT PK_OR_RMS_ITEM PRIMARY KEY  (OR_RMS_CATEGORY_ID)")
                .append(")").toString());
        // Items keyed by OR_RMS_ITEM_ID, with no category column. WEIGHT is int here rather than
        // numeric. INTEGER affinity converts only whole values, so 0.5 written here is kept as the
        // real 0.5.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE OR_RMS_ITEM(")
                .append("OR_RMS_ITEM_ID        varchar(40)      NOT NULL,")
                .append("ITEM_NAME_CN          nvarchar(100)    NOT NULL,")
                .append("ITEM_NAME_EN          nvarchar(100)    NULL,")
                .append("WEIGHT                int              NOT NULL,")
                .append("ORDER_NO              int              NOT NULL,")
                .append("REMARK                nvarchar(200)    NULL,")
                .append("LAST_MODIFIED_BY      varchar(40)      NOT NULL,")
                .append("LAST_MODIFIED_TIME    datetime         NOT NULL,")
                .append("CONSTRAINT PK_OR_RMS_ITEM PRIMARY KEY  (OR_RMS_ITEM_ID)")
                .append(")").toString());
        // Rows keyed by ZONE_CODE, a column name that the visit photo, install detail, campaign
        // and promotion tables also carry. Besides the key, only ZONE_NAME and the integer
        // ORDER_NO are required.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE FR_STORE_ZONE(")
                .append("ZONE_CODE varchar(40) NOT NULL,")
                .append("ZONE_NAME nvarchar(200) NOT NULL,")
                .append("ORDER_NO int NOT NULL,")
                .append("IS_DELETED int NULL,")
                .append("REMARK nvarchar(200) NULL,")
                .append("LAST_MODIFIED_BY nvarchar(40)  NULL,")
                .append("LAST_MODIFIED_TIME datetime  NULL,")
                .append("CONSTRAINT PK_STORE_ZONE PRIMARY KEY  (ZONE_CODE)")
                .append(")")
                .toString());
        // Rows keyed by PHOTO_ZONE_CODE, with a required IS_DELETED. There is one name column
        // where NVM_STORE_PHOTO_ZONE has two, and no IS_MUST or DATASOURCE.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE FR_STORE_PHOTO_ZONE(")
                .append("PHOTO_ZONE_CODE       varchar(40)     NOT NULL,")
                .append("PHOTO_ZONE_NAME       nvarchar(200)     NOT NULL,")
                .append("ORDER_NO       int     NOT NULL,")
                .append("REMARK       nvarchar(200)     NULL,")
                .append("LAST_MODIFIED_BY       nvarchar(40)     NOT NULL,")
                .append("LAST_MODIFIED_TIME       datetime     NOT NULL,")
                .append("IS_DELETED       int     NOT NULL,")
                .append("CONSTRAINT PK_STORE_PHOTO_ZONE PRIMARY KEY  (PHOTO_ZONE_CODE)")
                .append(")").toString());
        // Header keyed by STORE_VISIT_ID, with required work date and times.
        // IST_FR_STORE_VISIT_PHOTO rows carry the same STORE_VISIT_ID.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IST_FR_STORE_VISIT(")
                .append("STORE_VISIT_ID varchar(40) NOT NULL,")
                .append("WORK_MAIN_ID varchar(40) NOT NULL,")
                .append("WORK_DATE varchar(10) NOT NULL,")
                .append("WORK_START_TIME datetime NOT NULL,")
                .append("WORK_END_TIME datetime NOT NULL,")
                .append("USER_SUBMIT_TIME datetime NOT NULL,")
                .append("CLIENT_UPLOAD_TIME datetime NULL,")
                .append("SERVER_INSERT_TIME datetime NULL,")
                .append("CONSTRAINT PK_IST_FR_STORE_VISIT PRIMARY KEY  (STORE_VISIT_ID)")
                .append(")").toString());
        // Photo rows tied to a store visit, each with a required zone code, path, name and submit
        // time. Nothing limits how many photos one visit or zone may have.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IST_FR_STORE_VISIT_PHOTO(")
                .append("VISIT_PHOTO_ID varchar(40) NOT NULL,")
                .append("STORE_VISIT_ID varchar(40) NOT NULL,")
                .append("ZONE_CODE varchar(50) NOT NULL,")
                .append("PHOTO_PATH nvarchar(200) NOT NULL,")
                .append("PHOTO_NAME nvarchar(200) NOT NULL,")
                .append("REMARK nvarchar(200) NULL,")
                .append("USER_SUBMIT_TIME datetime NOT NULL,")
                .append("CONSTRAINT PK_IST_FR_STORE_VISIT_PHOTO PRIMARY KEY  (VISIT_PHOTO_ID)")
                .append(")").toString());
        // Rows keyed by OR_INV_CATEGORY_ID, with the usual name, order, remark and modification
        // columns and a nullable IS_DELETED.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE OR_INV_CATEGORY(")
                .append("OR_INV_CATEGORY_ID       varchar(40)     NOT NULL,")
                .append("NAME_CN       nvarchar(100)     NOT NULL,")
                .append("NAME_EN       nvarchar(100)     NULL,")
                .append("ORDER_NO       int     NOT NULL,")
                .append("REMARK       nvarchar(200)     NULL,")
                .append("LAST_MODIFIED_BY       varchar(40)     NOT NULL,")
                .append("LAST_MODIFIED_TIME       datetime     NOT NULL,")
                .append("IS_DELETED       int     NULL,")
                .append("CONSTRAINT PK_OR_INV_CATEGORY PRIMARY KEY  (OR_INV_CATEGORY_ID)")
                .append(")").toString());
        // Items tied to an OR_INV_CATEGORY through the required OR_INV_CATEGORY_ID.
        // IST_OR_INV_CHK_ITEM stores results against these item ids.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE OR_INV_ITEM(")
                .append("OR_INV_ITEM_ID       varchar(40)     NOT NULL,")
                .append("OR_INV_CATEGORY_ID       varchar(40)     NOT NULL,")
                .append("ITEM_NAME_CN       nvarchar(100)     NOT NULL,")
                .append("ITEM_NAME_EN       nvarchar(100)     NULL,")
                .append("ORDER_NO       int     NOT NULL,")
                .append("REMARK       nvarchar(200)     NULL,")
                .append("LAST_MODIFIED_BY       varchar(40)     NOT NULL,")
                .append("LAST_MODIFIED_TIME       datetime     NOT NULL,")
                .append("IS_DELETED       int     NULL,")
                .append("CONSTRAINT PK_OR_INV_ITEM PRIMARY KEY  (OR_INV_ITEM_ID)")
                .append(")").toString());
        // Header keyed by OR_INV_CHK_ID, with nullable OTHER_INFO and CONCLUSION text. Work and
        // submit times must be set, while both upload times may stay NULL.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IST_OR_INV_CHK(")
                .append("OR_INV_CHK_ID varchar(40) NOT NULL,")
                .append("WORK_MAIN_ID varchar(40) NOT NULL,")
                .append("WORK_DATE varchar(10) NOT NULL,")
                .append("WORK_START_TIME datetime NOT NULL,")
                .append("WORK_END_TIME datetime NOT NULL,")
                .append("OTHER_INFO nvarchar(200) NULL,")
                .append("CONCLUSION nvarchar(2000) NULL,")
                .append("USER_SUBMIT_TIME datetime NOT NULL,")
                .append("CLIENT_UPLOAD_TIME datetime NULL,")
                .append("SERVER_INSERT_TIME datetime NULL,")
                .append("CONSTRAINT PK_IST_OR_INV_CHK PRIMARY KEY  (OR_INV_CHK_ID)")
                .append(")").toString());
        // Each row holds a required integer CHECK_RESULT, with the check, item and category ids
        // all required. The category id is stored beside the item id, so reading it needs no
        // lookup in OR_INV_ITEM.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IST_OR_INV_CHK_ITEM(")
                .append("OR_INV_CHK_ITEM_ID varchar(40) NOT NULL,")
                .append("OR_INV_CHK_ID varchar(40) NOT NULL,")
                .append("OR_INV_ITEM_ID varchar(40) NOT NULL,")
                .append("OR_INV_CATEGORY_ID varchar(40) NOT NULL,")
                .append("CHECK_RESULT int NOT NULL,")
                .append("CONSTRAINT PK_IST_OR_INV_CHK_ITEM PRIMARY KEY  (OR_INV_CHK_ITEM_ID)")
                .append(")").toString());
        // Rows keyed by ASS_ADMIRED_POINT_ID, with required NAME_CN and ORDER_NO.
        // IST_OR_ASS_CHK_DETAIL.ADMIRED_POINT is a 1000-character text column, not a reference the
        // schema checks against these ids.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE OR_ASS_ADMIRED_POINT(")
                .append("ASS_ADMIRED_POINT_ID       varchar(40)     NOT NULL,")
                .append("NAME_CN       nvarchar(100)     NOT NULL,")
                .append("NAME_EN       nvarchar(100)     NULL,")
                .append("REMARK       nvarchar(200)     NULL,")
                .append("ORDER_NO       int     NOT NULL,")
                .append("LAST_MODIFIED_BY       varchar(40)     NOT NULL,")
                .append("LAST_MODIFIED_TIME       datetime     NOT NULL,")
                .append("IS_DELETED       int     NULL,")
                .append("CONSTRAINT PK_OR_ASS_ADMIRED_POINT PRIMARY KEY  (ASS_ADMIRED_POINT_ID)")
                .append(")").toString());
        // Same shape as OR_ASS_ADMIRED_POINT, under its own key. The detail table's ELEVATED_POINT
        // column is likewise plain text.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE OR_ASS_ELEVATED_POINT(")
                .append("ASS_ELEVATED_POINT_ID       varchar(40)     NOT NULL,")
                .append("NAME_CN       nvarchar(100)     NOT NULL,")
                .append("NAME_EN       nvarchar(100)     NULL,")
                .append("REMARK       nvarchar(200)     NULL,")
                .append("ORDER_NO       int     NOT NULL,")
                .append("LAST_MODIFIED_BY       varchar(40)     NOT NULL,")
                .append("LAST_MODIFIED_TIME       datetime     NOT NULL,")
                .append("IS_DELETED       int     NULL,")
                .append("CONSTRAINT PK_OR_ASS_ELEVATED_POINT PRIMARY KEY  (ASS_ELEVATED_POINT_ID)")
                .append(")").toString());
        // Header keyed by OR_ASS_CHK_ID, holding only work and time columns. IST_OR_ASS_CHK_DETAIL
        // rows carry the same id.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IST_OR_ASS_CHK(")
                .append("OR_ASS_CHK_ID varchar(40) NOT NULL,")
                .append("WORK_MAIN_ID varchar(40) NOT NULL,")
                .append("WORK_DATE varchar(10) NOT NULL,")
                .append("WORK_START_TIME datetime NOT NULL,")
                .append("WORK_END_TIME datetime NOT NULL,")
                .append("USER_SUBMIT_TIME datetime NOT NULL,")
                .append("CLIENT_UPLOAD_TIME datetime NULL,")
                .append("SERVER_INSERT_TIME datetime NULL,")
                .append("CONSTRAINT PK_IST_OR_ASS_CHK PRIMARY KEY  (OR_ASS_CHK_ID)")
                .append(")").toString());
        // Rows tied to OR_ASS_CHK_ID, each with a required STAFF_NAME and a required numeric(18,
        // 2) SCORE: 4.5 stays a real and 4.0 is stored as the integer 4. The constraint has the
        // same name as the table, which SQLite accepts.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IST_OR_ASS_CHK_DETAIL(")
                .append("ASS_CHK_DETAIL_ID varchar(40) NOT NULL,")
                .append("OR_ASS_CHK_ID varchar(40) NOT NULL,")
                .append("STAFF_NAME nvarchar(50) NOT NULL,")
                .append("SCORE numeric(18, 2) NOT NULL,")
                .append("ADMIRED_POINT varchar(1000) NULL,")
                .append("ELEVATED_POINT varchar(1000) NULL,")
                .append("SUMMARY nvarchar(2000) NULL,")
                .append("CONSTRAINT IST_OR_ASS_CHK_DETAIL PRIMARY KEY  (ASS_CHK_DETAIL_ID)")
                .append(")").toString());
        // SALES_INCREASE_ITEM_ID is declared char(40). In SQLite that is TEXT affinity with no
        // padding, so 'A1' is stored and matched as 'A1', not as a 40-character padded value.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE FR_SALES_KPI_ITEM(")
                .append("SALES_INCREASE_ITEM_ID char(40) NOT NULL,")
                .append("ITEM_NAME_CN nvarchar(100) NOT NULL,")
                .append("ITEM_NAME_EN nvarchar(100) NULL,")
                .append("ORDER_NO int NOT NULL,")
                .append("REMARK nvarchar(200) NULL,")
                .append("LAST_MODIFIED_BY varchar(40) NOT NULL,")
                .append("LAST_MODIFIED_TIME datetime NOT NULL,")
                .append("IS_DELETED int NULL,")
                .append("CONSTRAINT PK_SALES_KPI_ITEM PRIMARY KEY  (SALES_INCREASE_ITEM_ID)")
                .append(")").toString());
        // Header keyed by FR_KPI_INCREASE_ID, holding only work and time columns.
        // IST_FR_KPI_INCREASE_ITEM rows carry the same id.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IST_FR_KPI_INCREASE(")
                .append("FR_KPI_INCREASE_ID varchar(40) NOT NULL,")
                .append("WORK_MAIN_ID varchar(40) NOT NULL,")
                .append("WORK_DATE varchar(10) NOT NULL,")
                .append("WORK_START_TIME datetime NOT NULL,")
                .append("WORK_END_TIME datetime NOT NULL,")
                .append("USER_SUBMIT_TIME datetime NOT NULL,")
                .append("CLIENT_UPLOAD_TIME datetime NULL,")
                .append("SERVER_INSERT_TIME datetime NULL,")
                .append("CONSTRAINT PK_IST_FR_KPI_INCREASE PRIMARY KEY  (FR_KPI_INCREASE_ID)")
                .append(")").toString());
        // Rows are keyed by FR_KPI_INCREASE_ITEM_ID, the second column, not the first.
        // CURRENT_VALUE, TARGET_VALUE and ACTUAL_RESULT_VALUE are all required numeric(18, 2), so
        // an insert with no actual result yet must write a number such as 0 instead of NULL.
        // STATUS is a required integer.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IST_FR_KPI_INCREASE_ITEM(")
                .append("FR_KPI_INCREASE_ID varchar(40) NOT NULL,")
                .append("FR_KPI_INCREASE_ITEM_ID varchar(40) NOT NULL,")
                .append("KPI_ITEM_CODE varchar(50) NOT NULL,")
                .append("CURRENT_VALUE numeric(18, 2) NOT NULL,")
                .append("REASON_ANALYSE nvarchar(500) NULL,")
                .append("TARGET_VALUE numeric(18, 2) NOT NULL,")
                .append("PLAN_DESCRPTION nvarchar(1000) NULL,")
                .append("SUPPORT_RESOURCE nvarchar(1000) NULL,")
                .append("PLAN_DATE varchar(10) NULL,")
                .append("FOLLOW_USER varchar(40) NULL,")
                .append("ACTUAL_RESULT_VALUE numeric(18, 2) NOT NULL,")
                .append("STATUS int NOT NULL,")
                .append("REMARK nvarchar(200) NULL,")
                .append("LAST_MODIFIED_BY varchar(40) NULL,")
                .append("LAST_MODIFIED_TIME datetime NULL,")
                .append("CONSTRAINT PK_IST_FR_KPI_INCREASE_ITEM PRIMARY KEY  (FR_KPI_INCREASE_ITEM_ID)")
                .append(")").toString());
        // Unlike the other headers, CLIENT_UPLOAD_TIME and SERVER_INSERT_TIME are NOT NULL here.
        // An insert must supply both times or it fails.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IST_FR_INFO_COLLECTION(")
                .append("FR_INFO_COLLECTION_ID varchar(40) NOT NULL,")
                .append("WORK_MAIN_ID varchar(40) NOT NULL,")
                .append("WORK_DATE varchar(10) NOT NULL,")
                .append("WORK_START_TIME datetime NOT NULL,")
                .append("WORK_END_TIME datetime NOT NULL,")
                .append("USER_SUBMIT_TIME datetime NOT NULL,")
                .append("CLIENT_UPLOAD_TIME datetime NOT NULL,")
                .append("SERVER_INSERT_TIME datetime NOT NULL,")
                .append("CONSTRAINT PK_IST_FR_INFO_COLLECTION PRIMARY KEY  (FR_INFO_COLLECTION_ID)")
                .append(")").toString());
        // Detail rows tied to FR_INFO_COLLECTION_ID, with a required DESCRIPTION. A single
        // PHOTO_PATH column sits beside three photo name columns, so a row names at most three
        // photos.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IST_INFO_COLL_DETAIL(")
                .append("FR_INFO_COLL_DETAIL_ID varchar(40) NOT NULL,")
                .append("FR_INFO_COLLECTION_ID varchar(40) NOT NULL,")
                .append("DESCRIPTION nvarchar(2000) NOT NULL,")
                .append("PHOTO_PATH nvarchar(200) NULL,")
                .append("PHOTO_1_NAME nvarchar(200) NULL,")
                .append("PHOTO_2_NAME nvarchar(200) NULL,")
                .append("PHOTO_3_NAME nvarchar(200) NULL,")
                .append("CONSTRAINT PK_FR_INFO_COLL_DETAIL PRIMARY KEY  (FR_INFO_COLL_DETAIL_ID)")
                .append(")").toString());
        // Rows keyed by STORE_LEVEL_ID. The campaign and promotion quantity and store tables carry
        // STORE_LEVEL_ID columns holding these ids by value.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE FR_STORE_LEVEL(")
                .append("STORE_LEVEL_ID        varchar(40)      NOT NULL,")
                .append("NAME_CN               nvarchar(200)    NOT NULL,")
                .append("NAME_EN               nvarchar(200)    NULL,")
                .append("ORDER_NO              int              NOT NULL,")
                .append("REMARK                nvarchar(200)    NULL,")
                .append("LAST_MODIFIED_BY      nvarchar(40)     NULL,")
                .append("LAST_MODIFIED_TIME    datetime         NULL,")
                .append("CONSTRAINT PK_STORE_LEVEL PRIMARY KEY (STORE_LEVEL_ID)")
                .append(")").toString());
        // ASSIGN_QTY is a required integer and STORE_LEVEL_ID is nullable. Nothing makes
        // (CAMPAIGN_POP_ID, STORE_LEVEL_ID) unique, so a lookup for one pair can return several
        // rows.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE FR_CAMP_POP_QTY(")
                .append("CAMP_POP_QTY_ID    varchar(40)    NOT NULL,")
                .append("CAMPAIGN_POP_ID    varchar(40)    NOT NULL,")
                .append("STORE_LEVEL_ID     varchar(40)    NULL,")
                .append("ASSIGN_QTY         int            NOT NULL,")
                .append("CONSTRAINT PK_CAMPAIGN_POP_QTY PRIMARY KEY  (CAMP_POP_QTY_ID)")
                .append(")").toString());
        // Rows keyed by CAMP_POP_TRANS_ID, holding a campaign id and a campaign POP id, a nullable
        // STORE_CODE and a required 10-character PLAN_GO_TO_SHELF_DATE text.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE FR_CAMP_POP_TRANS(")
                .append("CAMP_POP_TRANS_ID        varchar(40)      NOT NULL,")
                .append("CAMPAIGN_ID              varchar(40)      NOT NULL,")
                .append("CAMPAIGN_POP_ID          varchar(40)      NOT NULL,")
                .append("STORE_CODE               varchar(50)      NULL,")
                .append("PLAN_GO_TO_SHELF_DATE    varchar(10)      NOT NULL,")
                .append("REMARK                   nvarchar(200)    NULL,")
                .append("LAST_MODIFIED_BY         nvarchar(40)     NOT NULL,")
                .append("LAST_MODIFIED_TIME       datetime         NOT NULL,")
                .append("CONSTRAINT PK_CAMP_POP_TRANS PRIMARY KEY  (CAMP_POP_TRANS_ID)")
                .append(")").toString());
        // MOQ and MRQ are required integers per campaign product and level. STORE_LEVEL_ID is
        // required here, though nullable in FR_CAMP_POP_QTY.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE FR_CAMP_PROD_QTY(")
                .append("CAMP_PROD_QTY_ID       varchar(40)    NOT NULL,")
                .append("CAMPAIGN_PRODUCT_ID    varchar(40)    NOT NULL,")
                .append("STORE_LEVEL_ID         varchar(40)    NOT NULL,")
                .append("MOQ                    int            NOT NULL,")
                .append("MRQ                    int            NOT NULL,")
                .append("CONSTRAINT PK_CAMPAIGN_PROD_QTY PRIMARY KEY  (CAMP_PROD_QTY_ID)")
                .append(")").toString());
        // Rows keyed by CAMPAIGN_ID, with a required integer VERSION and a required
        // CAMPAIGN_LEVEL_ID. The paired *_SERVER_NAME and *_SOURCE_NAME columns are all nullable.
        // Start and end dates are nvarchar(40) text, so range checks compare strings.
        // CAMPAIGN_STATUS is numeric(10, 0) and stores whole numbers as integers.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE FR_CAMPAIGN(")
                .append("CAMPAIGN_ID                  varchar(40)       NOT NULL,")
                .append("VERSION                  \tint       NOT NULL,")
                .append("CAMPAIGN_LEVEL_ID            varchar(40)       NOT NULL,")
                .append("CAMPAIGN_NAME                nvarchar(2000)    NOT NULL,")
                .append("CAMPAIGN_TYPE                nvarchar(60)      NULL,")
                .append("CAMPAIGN_START_DATE          nvarchar(40)      NOT NULL,")
                .append("CAMPAIGN_END_DATE            nvarchar(40)      NOT NULL,")
                .append("CAMPAIGN_STATUS              numeric(10, 0)    NULL,")
                .append("REPORT_SUBMIT_DATE           varchar(10)       NULL,")
                .append("SUPPORT_STORE_LEVEL          nvarchar(500)     NULL,")
                .append("EXE_MANUAL_SERVER_NAME       nvarchar(200)     NULL,")
                .append("EXE_MANUAL_SORUCE_NAME       nvarchar(200)     NULL,")
                .append("SUPPORT_STORE_SERVER_NAME    nvarchar(200)     NULL,")
                .append("SUPPORT_STORE_SOURCE_NAME    nvarchar(200)     NULL,")
                .append("CAMP_PRODUCT_SERVER_NAME     nvarchar(200)     NULL,")
                .append("CAMP_PRODUCT_SOURCE_NAME     nvarchar(200)     NULL,")
                .append("CAMP_POP_SERVER_NAME         nvarchar(200)     NULL,")
                .append("CAMP_POP_SOURCE_NAME         nvarchar(200)     NULL,")
                .append("POP_TRANS_SERVER_NAME        nvarchar(200)     NULL,")
                .append("POP_TRANS_SOURCE_NAME        nvarchar(200)     NULL,")
                .append("REMARK                       nvarchar(200)     NULL,")
                .append("LAST_MODIFIED_BY             nvarchar(40)      NULL,")
                .append("LAST_MODIFIED_TIME           datetime          NULL,")
                .append("INSTALL_DATE                      nvarchar(100)     NULL,")
                .append("CONSTRAINT PK_CAMPAIGN PRIMARY KEY  (CAMPAIGN_ID)")
                .append(")").toString());
        // Rows keyed by CAMPAIGN_LEVEL_ID, the value FR_CAMPAIGN.CAMPAIGN_LEVEL_ID must hold.
        // Besides the key, only NAME_CN is required.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE FR_CAMPAIGN_LEVEL(")
                .append("CAMPAIGN_LEVEL_ID     varchar(40)      NOT NULL,")
                .append("NAME_CN               nvarchar(100)    NOT NULL,")
                .append("NAME_EN               nvarchar(100)    NULL,")
                .append("REMARK                nvarchar(200)    NULL,")
                .append("LAST_MODIFIED_BY      nvarchar(40)     NULL,")
                .append("LAST_MODIFIED_TIME    datetime         NULL,")
                .append("CONSTRAINT PK_CAMPAIGN_LEVEL PRIMARY KEY  (CAMPAIGN_LEVEL_ID)")
                .append(")").toString());
        // Rows tied to a campaign, with a required code and name. POP_TYPE is nullable here but
        // required in OR_CAMPAIGN_POP. Each of the three vendor roles gets code, name and e-mail
        // columns, all nullable.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE FR_CAMPAIGN_POP(")
                .append("CAMPAIGN_POP_ID              varchar(40)      NOT NULL,")
                .append("CAMPAIGN_ID                  varchar(40)      NOT NULL,")
                .append("POP_CODE                     varchar(40)      NOT NULL,")
                .append("POP_NAME                     nvarchar(200)    NOT NULL,")
                .append("POP_TYPE                     int \t\t\t NULL,")
                .append("PRODUCTION_VENDOR_CODE       nvarchar(50)     NULL,")
                .append("PRODUCTION_VENDOR_NAME       nvarchar(200)    NULL,")
                .append("PRODUCTION_VENDOR_EMAIL      nvarchar(100)    NULL,")
                .append("INSTALLATION_VENDOR_CODE     nvarchar(50)     NULL,")
                .append("INSTALLATION_VENDOR_NAME     nvarchar(200)    NULL,")
                .append("INSTALLATION_VENDOR_EMAIL    nvarchar(100)    NULL,")
                .append("LOGISTICS_VENDOR_CODE        nvarchar(50)     NULL,")
                .append("LOGISTICS_VENDOR_NAME        nvarchar(200)    NULL,")
                .append("LOGISTICS_VENDOR_EMAIL       nvarchar(100)    NULL,")
                .append("PICTURE_SERVER_NAME          nvarchar(200)    NULL,")
                .append("PICTURE_SOURCE_NAME          nvarchar(200)    NULL,")
                .append("REMARK                       nvarchar(200)    NULL,")
                .append("VENDOR_COMMENT               nvarchar(200)    NULL,")
                .append("LAST_MODIFIED_BY             nvarchar(40)     NOT NULL,")
                .append("LAST_MODIFIED_TIME           datetime         NOT NULL,")
                .append("CONSTRAINT PK_CAMPAIGN_POP PRIMARY KEY  (CAMPAIGN_POP_ID)")
                .append(")").toString());
        // Product rows tied to a campaign, with a required code, name and shelf date. IS_DELAY is
        // a required integer while DELAY_DATE is optional, so every row states its delay flag even
        // when no date is set.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE FR_CAMPAIGN_PRODUCT(")
                .append("CAMPAIGN_PRODUCT_ID      varchar(40)      NOT NULL,")
                .append("CAMPAIGN_ID              varchar(40)      NOT NULL,")
                .append("PRODUCT_CODE             nvarchar(100)    NOT NULL,")
                .append("PRODUCT_NAME             nvarchar(200)    NOT NULL,")
                .append("PICTURE_SERVER_NAME      nvarchar(200)    NULL,")
                .append("PICTURE_SOURCE_NAME      nvarchar(200)    NULL,")
                .append("PLAN_GO_TO_SHELF_DATE    varchar(10)      NOT NULL,")
                .append("IS_DELAY                 int              NOT NULL,")
                .append("DELAY_DATE               varchar(10)      NULL,")
                .append("REMARK                   nvarchar(200)    NULL,")
                .append("LAST_MODIFIED_BY         nvarchar(40)     NOT NULL,")
                .append("LAST_MODIFIED_TIME       datetime         NOT NULL,")
                .append("CONSTRAINT PK_CAMPAIGN_PRODUCT PRIMARY KEY  (CAMPAIGN_PRODUCT_ID)")
                .append(")").toString());
        // Rows tied to a campaign, with a required STORE_LEVEL_ID and IS_SELF_INSTALL integer.
        // STORE_CODE is nullable, so a row can carry a level without a store code.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE FR_CAMPAIGN_STORE(")
                .append("CAMPAIGN_STORE_ID     varchar(40)      NOT NULL,")
                .append("CAMPAIGN_ID           varchar(40)      NOT NULL,")
                .append("STORE_LEVEL_ID        varchar(40)      NOT NULL,")
                .append("STORE_CODE            varchar(50)      NULL,")
                .append("IS_SELF_INSTALL       int              NOT NULL,")
                .append("REMARK                nvarchar(200)    NULL,")
                .append("LAST_MODIFIED_BY      nvarchar(40)     NOT NULL,")
                .append("LAST_MODIFIED_TIME    datetime         NOT NULL,")
                .append("CONSTRAINT PK_CAMPAIGN_STORE PRIMARY KEY  (CAMPAIGN_STORE_ID)")
                .append(")").toString());
        // Header keyed by CAMPAIGN_EXEC_ID; the receipt, photo and vendor rows carry the same id.
        // CAMPAIGN_ID is nvarchar(100) here and varchar(40) in FR_CAMPAIGN; both have TEXT
        // affinity, so equal strings match. The upload column is spelled SERVER_INSTER_TIME, and
        // queries must use that spelling.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IST_FR_CAMP_EXEC(")
                .append("CAMPAIGN_EXEC_ID        varchar(40)      NOT NULL,")
                .append("WORK_MAIN_ID            varchar(40)      NOT NULL,")
                .append("STORE_CODE              varchar(40)      NOT NULL,")
                .append("USER_ID                 varchar(40)      NOT NULL,")
                .append("WORK_DATE               varchar(10)      NOT NULL,")
                .append("WORK_START_TIME         datetime         NULL,")
                .append("WORK_END_TIME           datetime         NULL,")
                .append("CAMPAIGN_ID             nvarchar(100)    NOT NULL,")
                .append("CAMPAIGN_NAME           nvarchar(200)    NULL,")
                .append("CAMPAIGN_FAMILIAR       varchar(40)      NULL,")
                .append("OVER_SEASON_EVACUATE    int              NULL,")
                .append("USER_SUBMIT_TIME        datetime         NOT NULL,")
                .append("CLIENT_UPLOAD_TIME      datetime         NULL,")
                .append("SERVER_INSTER_TIME      datetime         NULL,")
                .append("CONSTRAINT PK_IST_FR_CAMP_EXEC PRIMARY KEY  (CAMPAIGN_EXEC_ID)")
                .append(")").toString());
        // Header keyed by CAMP_INSTALL_ID, with nullable CAMPAIGN_CODE and CAMPAIGN_NAME.
        // IST_FR_CAMP_INSTALL_DETAIL rows carry the same id.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IST_FR_CAMP_INSTALL(")
                .append("CAMP_INSTALL_ID       varchar(40)      NOT NULL,")
                .append("WORK_MAIN_ID          varchar(40)      NOT NULL,")
                .append("WORK_DATE             varchar(10)      NOT NULL,")
                .append("WORK_START_TIME       datetime         NOT NULL,")
                .append("WORK_END_TIME         datetime         NOT NULL,")
                .append("CAMPAIGN_CODE         varchar(50)      NULL,")
                .append("CAMPAIGN_NAME         nvarchar(200)    NULL,")
                .append("USER_SUBMIT_TIME      datetime         NOT NULL,")
                .append("CLIENT_UPLOAD_TIME    datetime         NULL,")
                .append("SERVER_INSERT_TIME    datetime         NULL,")
                .append("CONSTRAINT PK_IST_FR_CAMP_INSTALL PRIMARY KEY  (CAMP_INSTALL_ID)")
                .append(")").toString());
        // Rows tied to CAMP_INSTALL_ID, with a required ZONE_CODE and POP_CODE. POP_CODE and
        // POP_NAME are declared 500 characters, wider than the POP code columns elsewhere, but
        // SQLite stores all of them as text.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IST_FR_CAMP_INSTALL_DETAIL(")
                .append("CAMP_INSTALL_DETAIL_ID    varchar(40)      NOT NULL,")
                .append("CAMP_INSTALL_ID           varchar(40)      NOT NULL,")
                .append("ZONE_CODE                 varchar(40)      NOT NULL,")
                .append("PHOTO_PATH                nvarchar(200)    NULL,")
                .append("PHOTO_NAME                nvarchar(200)    NULL,")
                .append("POP_CODE                  nvarchar(500)    NOT NULL,")
                .append("POP_NAME                  nvarchar(500)    NULL,")
                .append("REMARK                    nvarchar(200)    NULL,")
                .append("CONSTRAINT PK_IST_FR_CAMP_INSTALL_DETAIL PRIMARY KEY  (CAMP_INSTALL_DETAIL_ID)")
                .append(")").toString());
        // Photo rows tied to a campaign execution and a zone. Path and name are nullable, so a row
        // may hold a zone with no photo.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IST_FR_CAMP_PHOTO(")
                .append("CAMPAIGN_PHOTO_ID    varchar(40)      NOT NULL,")
                .append("CAMPAIGN_EXEC_ID     varchar(40)      NOT NULL,")
                .append("ZONE_CODE            varchar(40)      NOT NULL,")
                .append("PHOTO_PATH           nvarchar(200)    NULL,")
                .append("PHOTO_NAME           nvarchar(200)    NULL,")
                .append("CONSTRAINT PK_IST_FR_CAMP_PHOTO PRIMARY KEY  (CAMPAIGN_PHOTO_ID)")
                .append(")").toString());
        // Rows tied to a campaign execution. IS_RECEIVE_FULL_QTY and DAMAGE_QTY are required
        // integers, while ACTUAL_RECEIVE_QTY is optional, so a row can state the full-quantity
        // flag with no count. The ONTIME, WHOLE, QUALITY and INSTALL groups each hold a nullable
        // integer with a photo path and a remark.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IST_FR_CAMP_POP_RECV(")
                .append("CAMP_POP_RECV_ID           varchar(40)      NOT NULL,")
                .append("CAMPAIGN_EXEC_ID           varchar(40)      NOT NULL,")
                .append("CAMPAIGN_POP_ID            varchar(40)      NULL,")
                .append("POP_CODE                   nvarchar(50)     NOT NULL,")
                .append("ACTUAL_GO_TO_SHELF_DATE    varchar(10)      NULL,")
                .append("ACTUAL_RECEIVE_QTY         int              NULL,")
                .append("IS_RECEIVE_FULL_QTY        int              NOT NULL,")
                .append("POP_RECEIVE_INFO           varchar(40)      NULL,")
                .append("POP_RECEIVE_OTHER_INFO     nvarchar(200)    NULL,")
                .append("DAMAGE_QTY                 int              NOT NULL,")
                .append("POP_STATUS                 varchar(40)      NULL,")
                .append("REMARK                     nvarchar(200)    NULL,")
                .append("POP_ONTIME                 int              NULL,")
                .append("POP_ONTIME_PHOTO           varchar(100)     NULL,")
                .append("POP_ONTIME_REMARK          nvarchar(100)    NULL,")
                .append("POP_WHOLE                  int              NULL,")
                .append("POP_WHOLE_PHOTO            varchar(100)     NULL,")
                .append("POP_WHOLE_REMARK           nvarchar(100)    NULL,")
                .append("POP_QUALITY                int              NULL,")
                .append("POP_QUALITY_PHOTO          varchar(100)     NULL,")
                .append("POP_QUALITY_REMARK         nvarchar(100)    NULL,")
                .append("POP_INSTALL                int              NULL,")
                .append("POP_INSTALL_PHOTO          varchar(100)     NULL,")
                .append("POP_INSTALL_REMARK         nvarchar(100)    NULL,")
                .append("CONSTRAINT PK_IST_FR_CAMP_POP_RECV PRIMARY KEY (CAMP_POP_RECV_ID)")
                .append(")").toString());
        // Rows tied to CAMPAIGN_EXEC_ID, with a required PRODUCT_CODE and integer
        // IS_RECEIVE_FULL_QTY. CAMPAIGN_PRODUCT_ID is optional, so a row can name a product code
        // with no campaign product id.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IST_FR_CAMP_PRO_RECV(")
                .append("CAMP_PRO_RECV_ID           varchar(40)    NOT NULL,")
                .append("CAMPAIGN_EXEC_ID           varchar(40)    NOT NULL,")
                .append("PRO_RECEIVE_INFO           varchar(40)    NULL,")
                .append("PRO_RECEIVE_OTHER_INFO     nvarchar(200)  NULL,")
                .append("CAMPAIGN_PRODUCT_ID        varchar(40)    NULL,")
                .append("PRODUCT_CODE               varchar(50)    NOT NULL,")
                .append("ACTUAL_GO_TO_SHELF_DATE    varchar(10)    NULL,")
                .append("ACTUAL_RECEIVE_QTY         int            NULL,")
                .append("IS_RECEIVE_FULL_QTY        int            NOT NULL,")
                .append("DIFF_REASON                varchar(40)    NULL,")
                .append("CONSTRAINT PK_IST_FR_CAMP_PRO_RECV PRIMARY KEY  (CAMP_PRO_RECV_ID)")
                .append(")").toString());
        // Rows tied to an IST_FR_CAMPAIGN_TRK header through CAMPAIGN_TRK_ID, with a required
        // POP_CODE. IST_OR_CAMP_TRK_ISSUE has the same columns for IST_OR_CAMPAIGN_TRK headers.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IST_FR_CAMP_TRK_ISSUE(")
                .append("CAMP_TRK_ISSUE_ID    varchar(40)      NOT NULL,")
                .append("CAMPAIGN_TRK_ID      varchar(40)      NOT NULL,")
                .append("POP_CODE             varchar(50)      NOT NULL,")
                .append("POP_NAME             nvarchar(200)    NULL,")
                .append("DESCRIPTION          varchar(200)     NULL,")
                .append("PHOTO_PATH          varchar(100)      NULL,")
                .append("CONSTRAINT PK_IST_FR_CAMP_TRK_ISSUE PRIMARY KEY  (CAMP_TRK_ISSUE_ID)")
                .append(")").toString());
        // Same columns as IST_FR_CAMP_TRK_ISSUE, under its own primary key. Uniqueness holds only
        // within each table, so one issue id can exist in both.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IST_OR_CAMP_TRK_ISSUE(")
                .append("CAMP_TRK_ISSUE_ID    varchar(40)        NOT NULL,")
                .append("CAMPAIGN_TRK_ID      varchar(40)        NOT NULL,")
                .append("POP_CODE             varchar(50)        NOT NULL,")
                .append("POP_NAME             nvarchar(200)      NULL,")
                .append("DESCRIPTION          varchar(200)       NULL,")
                .append("PHOTO_PATH           varchar(100)       NULL,")
                .append("CONSTRAINT PK_IST_OR_CAMP_TRK_ISSUE PRIMARY KEY  (CAMP_TRK_ISSUE_ID)")
                .append(")").toString());
        // Header keyed by CAMPAIGN_TRK_ID, with required store, work and time columns. CAMPAIGN_ID
        // is an optional varchar(50).
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IST_FR_CAMPAIGN_TRK(")
                .append("CAMPAIGN_TRK_ID       varchar(40)      NOT NULL,")
                .append("STORE_CODE            varchar(40)      NOT NULL,")
                .append("WORK_MAIN_ID          varchar(40)      NOT NULL,")
                .append("WORK_DATE             varchar(10)      NOT NULL,")
                .append("WORK_START_TIME       datetime         NOT NULL,")
                .append("WORK_END_TIME         datetime         NOT NULL,")
                .append("CAMPAIGN_ID           varchar(50)      NULL,")
                .append("CAMPAIGN_NAME         nvarchar(200)    NULL,")
                .append("USER_SUBMIT_TIME      datetime         NOT NULL,")
                .append("CLIENT_UPLOAD_TIME    datetime         NULL,")
                .append("SERVER_INSERT_TIME    datetime         NULL,")
                .append("CONSTRAINT PK_IST_FR_CAMPAIGN_TRK PRIMARY KEY  (CAMPAIGN_TRK_ID)")
                .append(")").toString());
        // Same columns as IST_FR_CAMPAIGN_TRK. As separate tables, their keys are unique only
        // within each one.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IST_OR_CAMPAIGN_TRK(")
                .append("CAMPAIGN_TRK_ID       varchar(40)      NOT NULL,")
                .append("STORE_CODE            varchar(40)      NOT NULL,")
                .append("WORK_MAIN_ID          varchar(40)      NOT NULL,")
                .append("WORK_DATE             varchar(10)      NOT NULL,")
                .append("WORK_START_TIME       datetime         NOT NULL,")
                .append("WORK_END_TIME         datetime         NOT NULL,")
                .append("CAMPAIGN_ID           varchar(50)      NULL,")
                .append("CAMPAIGN_NAME         nvarchar(200)    NULL,")
                .append("USER_SUBMIT_TIME      datetime         NOT NULL,")
                .append("CLIENT_UPLOAD_TIME    datetime         NULL,")
                .append("SERVER_INSERT_TIME    datetime         NULL,")
                .append("CONSTRAINT PK_IST_OR_CAMPAIGN_TRK PRIMARY KEY  (CAMPAIGN_TRK_ID)")
                .append(")").toString());
        // Rows tied to a campaign, with required campaign and zone codes and an optional VM_DEMO
        // server and source name pair.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE FR_CAMPAIGN_ZONE(")
                .append("CAMPAIGN_ZONE_ID       varchar(40)      NOT NULL,")
                .append("CAMPAIGN_ID            varchar(40)      NOT NULL,")
                .append("ZONE_CODE              varchar(40)      NOT NULL,")
                .append("VM_DEMO_SERVER_NAME    nvarchar(200)    NULL,")
                .append("VM_DEMO_SOURCE_NAME    nvarchar(200)    NULL,")
                .append("CONSTRAINT PK_CAMPAIGN_ZONE PRIMARY KEY (CAMPAIGN_ZONE_ID)")
                .append(")").toString());
        // Rows tied to a campaign execution. CAMPAIGN_EXEC_ID and VENDOR_CODE are both nullable
        // here, unlike IST_FR_PROM_VENDOR where VENDOR_CODE is required. The four scored groups
        // repeat those of IST_FR_CAMP_POP_RECV.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IST_FR_CAMP_VENDOR(")
                .append("CAMP_POP_VENDOR_ID    varchar(40)      NOT NULL,")
                .append("CAMPAIGN_EXEC_ID      varchar(40)      NULL,")
                .append("VENDOR_CODE           varchar(40)      NULL,")
                .append("POP_ONTIME            int              NULL,")
                .append("POP_ONTIME_PHOTO      varchar(100)     NULL,")
                .append("POP_ONTIME_REMARK     nvarchar(100)    NULL,")
                .append("POP_WHOLE             int              NULL,")
                .append("POP_WHOLE_PHOTO       varchar(100)     NULL,")
                .append("POP_WHOLE_REMARK      nvarchar(100)    NULL,")
                .append("POP_QUALITY           int              NULL,")
                .append("POP_QUALITY_PHOTO     varchar(100)     NULL,")
                .append("POP_QUALITY_REMARK    nvarchar(100)    NULL,")
                .append("POP_INSTALL           int              NULL,")
                .append("POP_INSTALL_PHOTO     varchar(100)     NULL,")
                .append("POP_INSTALL_REMARK    nvarchar(100)    NULL,")
                .append("CONSTRAINT PK_IST_FR_CAMP_POP_RECV_1 PRIMARY KEY (CAMP_POP_VENDOR_ID)")
                .append(")").toString());
        // Rows keyed by CAMPAIGN_ID, with a required integer VERSION. The columns are a subset of
        // FR_CAMPAIGN's, without level, type or most file-name pairs. As separate tables, the same
        // CAMPAIGN_ID may appear in both.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE OR_CAMPAIGN(")
                .append("CAMPAIGN_ID                  varchar(40)       NOT NULL,")
                .append("VERSION                      int               NOT NULL,")
                .append("CAMPAIGN_NAME                nvarchar(2000)    NOT NULL,")
                .append("CAMPAIGN_START_DATE          nvarchar(40)      NOT NULL,")
                .append("CAMPAIGN_END_DATE            nvarchar(40)      NOT NULL,")
                .append("CAMPAIGN_STATUS              numeric(10, 0)    NULL,")
                .append("REPORT_SUBMIT_DATE           varchar(10)       NULL,")
                .append("SUPPORT_STORE_SERVER_NAME    nvarchar(200)     NULL,")
                .append("SUPPORT_STORE_SOURCE_NAME    nvarchar(200)     NULL,")
                .append("CAMP_POP_SERVER_NAME         nvarchar(200)     NULL,")
                .append("CAMP_POP_SOURCE_NAME         nvarchar(200)     NULL,")
                .append("LAST_MODIFIED_BY             nvarchar(40)      NULL,")
                .append("LAST_MODIFIED_TIME           datetime          NULL,")
                .append("CONSTRAINT PK_OR_CAMPAIGN PRIMARY KEY (CAMPAIGN_ID)")
                .append(")").toString());
        // Rows tied to a campaign, with a required integer POP_TYPE and ASSIGN_QTY on the row
        // itself. The FR tables instead keep quantities per level in FR_CAMP_POP_QTY.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE OR_CAMPAIGN_POP(")
                .append("CAMPAIGN_POP_ID       varchar(40)      NOT NULL,")
                .append("CAMPAIGN_ID           varchar(40)      NOT NULL,")
                .append("POP_TYPE              int              NOT NULL,")
                .append("POP_CODE              varchar(40)      NOT NULL,")
                .append("POP_NAME              nvarchar(200)    NOT NULL,")
                .append("ASSIGN_QTY            int              NOT NULL,")
                .append("VENDOR_CODE           nvarchar(40)     NULL,")
                .append("REMARK                nvarchar(200)    NULL,")
                .append("LAST_MODIFIED_BY      nvarchar(40)     NOT NULL,")
                .append("LAST_MODIFIED_TIME    datetime         NOT NULL,")
                .append("CONSTRAINT PK_OR_CAMPAIGN_POP PRIMARY KEY  (CAMPAIGN_POP_ID)")
                .append(")").toString());
        // Rows tied to a campaign, with a required shelf date and IS_SELF_INSTALL. There is no
        // STORE_LEVEL_ID column, and STORE_CODE may be NULL.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE OR_CAMPAIGN_STORE(")
                .append("CAMPAIGN_STORE_ID        varchar(40)     NOT NULL,")
                .append("CAMPAIGN_ID              varchar(40)     NOT NULL,")
                .append("STORE_CODE               varchar(50)     NULL,")
                .append("PLAN_GO_TO_SHELF_DATE    varchar(10)     NOT NULL,")
                .append("IS_SELF_INSTALL          int             NOT NULL,")
                .append("LAST_MODIFIED_BY         nvarchar(40)    NOT NULL,")
                .append("LAST_MODIFIED_TIME       datetime        NOT NULL,")
                .append("CONSTRAINT PK_OR_CAMPAIGN_STORE PRIMARY KEY  (CAMPAIGN_STORE_ID)")
                .append(")").toString());
        // Header keyed by CAMPAIGN_EXEC_ID, with an optional ACTUAL_GO_TO_SHELF_DATE.
        // USER_SUBMIT_TIME is nullable here, and the upload column uses the SERVER_INSTER_TIME
        // spelling of IST_FR_CAMP_EXEC.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IST_OR_CAMP_EXEC(")
                .append("CAMPAIGN_EXEC_ID           varchar(40)      NOT NULL,")
                .append("USER_ID                    varchar(40)      NOT NULL,")
                .append("STORE_CODE                 varchar(40)      NOT NULL,")
                .append("WORK_MAIN_ID               varchar(40)      NOT NULL,")
                .append("WORK_DATE                  varchar(10)      NOT NULL,")
                .append("WORK_START_TIME            datetime         NULL,")
                .append("WORK_END_TIME              datetime         NULL,")
                .append("CAMPAIGN_ID                nvarchar(100)    NOT NULL,")
                .append("CAMPAIGN_NAME              nvarchar(200)    NULL,")
                .append("ACTUAL_GO_TO_SHELF_DATE    varchar(10)      NULL,")
                .append("USER_SUBMIT_TIME           datetime         NULL,")
                .append("CLIENT_UPLOAD_TIME         datetime         NULL,")
                .append("SERVER_INSTER_TIME         datetime         NULL,")
                .append("CONSTRAINT PK_IST_OR_CAMP_EXEC PRIMARY KEY  (CAMPAIGN_EXEC_ID)")
                .append(")").toString());
        // Rows with required integers IS_RECEIVE_FULL_QTY and POP_GOOD; the comment and damage
        // photo columns are optional text. CAMP_POP_RECV_ID is unique only within this table,
        // apart from IST_FR_CAMP_POP_RECV.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IST_OR_CAMP_POP_RECV(")
                .append("CAMP_POP_RECV_ID       varchar(40)      NOT NULL,")
                .append("CAMPAIGN_EXEC_ID       varchar(40)      NOT NULL,")
                .append("CAMPAIGN_POP_ID        varchar(40)      NULL,")
                .append("POP_CODE               nvarchar(50)     NOT NULL,")
                .append("ACTUAL_RECEIVE_QTY     int              NULL,")
                .append("IS_RECEIVE_FULL_QTY    int              NOT NULL,")
                .append("NO_FULL_QTY_COMMENT    nvarchar(200)    NULL,")
                .append("POP_GOOD               int              NOT NULL,")
                .append("DAMAGE_COMMENT           nvarchar(200)    NULL,")
                .append("DAMAGE_PHOTO_PATH        nvarchar(200)    NULL,")
                .append("CONSTRAINT PK_IST_OR_CAMP_POP_RECV PRIMARY KEY  (CAMP_POP_RECV_ID)")
                .append(")").toString());
        // Per-level gift quantities, with PROMOTION_GIFT_ID, STORE_LEVEL_ID and ASSIGN_QTY all
        // required. The closing parenthesis follows a tab, and the statements below that start or
        // end with a tab parse because tabs are whitespace to SQL.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE FR_PROM_GIFT_QTY(")
                .append("PROM_GIFT_QTY_ID     varchar(40)    NOT NULL,")
                .append("PROMOTION_GIFT_ID    varchar(40)    NOT NULL,")
                .append("STORE_LEVEL_ID       varchar(40)    NOT NULL,")
                .append("ASSIGN_QTY           int            NOT NULL,")
                .append("CONSTRAINT PK_PROM_GIFT_QTY PRIMARY KEY  (PROM_GIFT_QTY_ID)")
                .append("\t)").toString());
        // Per-level POP quantities for promotions; the parser skips the tab before CREATE.
        // STORE_LEVEL_ID is nullable, as in FR_CAMP_POP_QTY.
        db.execSQL(new StringBuffer()
                .append("\tCREATE TABLE FR_PROM_POP_QTY(")
                .append("PROM_POP_QTY_ID     varchar(40)    NOT NULL,")
                .append("STORE_LEVEL_ID      varchar(40)    NULL,")
                .append("PROMOTION_POP_ID    varchar(40)    NOT NULL,")
                .append("ASSIGN_QTY          int            NOT NULL,")
                .append("CONSTRAINT PK_PROM_POP_QTY PRIMARY KEY  (PROM_POP_QTY_ID)")
                .append("\t)").toString());
        // Promotion form of FR_CAMP_POP_TRANS, keyed by PROM_POP_TRANS_ID. Promotion id, POP id
        // and shelf date are required, and the store code is optional.
        db.execSQL(new StringBuffer()
                .append("\tCREATE TABLE FR_PROM_POP_TRANS(")
                .append("PROM_POP_TRANS_ID        varchar(40)      NOT NULL,")
                .append("PROMOTION_ID             varchar(40)      NOT NULL,")
                .append("PROMOTION_POP_ID         varchar(40)      NOT NULL,")
                .append("STORE_CODE               varchar(50)      NULL,")
                .append("PLAN_GO_TO_SHELF_DATE    varchar(10)      NOT NULL,")
                .append("REMARK                   nvarchar(200)    NULL,")
                .append("LAST_MODIFIED_BY         nvarchar(40)     NOT NULL,")
                .append("LAST_MODIFIED_TIME       datetime         NOT NULL,")
                .append("CONSTRAINT PK_PROM_POP_TRANS PRIMARY KEY  (PROM_POP_TRANS_ID)")
                .append("\t)").toString());
        // Per-level MOQ and MRQ for promotion products, all required, matching FR_CAMP_PROD_QTY
        // column for column apart from the names.
        db.execSQL(new StringBuffer()
                .append("\tCREATE TABLE FR_PROM_PROD_QTY(")
                .append("PROM_PROD_QTY_ID        varchar(40)    NOT NULL,")
                .append("PROMOTION_PRODUCT_ID    varchar(40)    NOT NULL,")
                .append("STORE_LEVEL_ID          varchar(40)    NOT NULL,")
                .append("MOQ                     int            NOT NULL,")
                .append("MRQ                     int            NOT NULL,")
                .append("CONSTRAINT PK_PROM_PROD_QTY PRIMARY KEY  (PROM_PROD_QTY_ID)")
                .append("\t)").toString());
        // Rows keyed by PROMOTION_ID, with a required integer VERSION and text start and end
        // dates. It has more nullable server and source name pairs than FR_CAMPAIGN. The column is
        // spelled EXE_MANUAL_SOURCE_NAME here but EXE_MANUAL_SORUCE_NAME in FR_CAMPAIGN, so each
        // table must be queried with its own spelling.
        db.execSQL(new StringBuffer()
                .append("\tCREATE TABLE FR_PROMOTION(")
                .append("PROMOTION_ID                 varchar(40)       NOT NULL,")
                .append("VERSION                  \tint       NOT NULL,")
                .append("PROMOTION_NAME               nvarchar(2000)    NOT NULL,")
                .append("PROMOTION_PURPOSE            nvarchar(200)     NULL,")
                .append("PROMOTION_CONTENT            nvarchar(200)     NULL,")
                .append("PROMOTION_START_DATE         nvarchar(40)      NOT NULL,")
                .append("PROMOTION_END_DATE           nvarchar(40)      NOT NULL,")
                .append("PROMOTION_STATUS             numeric(10,0)     NULL,")
                .append("REPORT_SUBMIT_DATE           varchar(10)       NULL,")
                .append("EXE_MANUAL_SERVER_NAME       nvarchar(200)     NULL,")
                .append("EXE_MANUAL_SOURCE_NAME       nvarchar(200)     NULL,")
                .append("KV_MANUAL_SERVER_NAME        nvarchar(200)     NULL,")
                .append("KV_MANUAL_SOURCE_NAME        nvarchar(200)     NULL,")
                .append("SUPPORT_STORE_SERVER_NAME    nvarchar(200)     NULL,")
                .append("SUPPORT_STORE_SOURCE_NAME    nvarchar(200)     NULL,")
                .append("PROM_PRODUCT_SERVER_NAME     nvarchar(200)     NULL,")
                .append("PROM_PRODUCT_SOURCE_NAME     nvarchar(200)     NULL,")
                .append("PROM_GIFT_SERVER_NAME        nvarchar(200)     NULL,")
                .append("PROM_GIFT_SOURCE_NAME        nvarchar(200)     NULL,")
                .append("PROM_POP_SERVER_NAME         nvarchar(200)     NULL,")
                .append("PROM_POP_SOURCE_NAME         nvarchar(200)     NULL,")
                .append("POP_TRANS_SERVER_NAME        nvarchar(200)     NULL,")
                .append("POP_TRANS_SOURCE_NAME        nvarchar(200)     NULL,")
                .append("REMARK                       nvarchar(200)     NULL,")
                .append("LAST_MODIFIED_BY             nvarchar(40)      NULL,")
                .append("LAST_MODIFIED_TIME           datetime          NULL,")
                .append("CONSTRAINT PK_PROMOTION PRIMARY KEY  (PROMOTION_ID)")
                .append("\t)").toString());
        // Rows tied to a promotion, with required promotion and zone codes. They hold an optional
        // VM_DEMO path and name, where FR_CAMPAIGN_ZONE stores server and source names instead.
        db.execSQL(new StringBuffer()
                .append("\tCREATE TABLE FR_PROMOTION_ZONE(")
                .append("PROMOTION_ZONE_ID    varchar(40)      NOT NULL,")
                .append("PROMOTION_ID         varchar(40)      NOT NULL,")
                .append("ZONE_CODE            varchar(40)      NOT NULL,")
                .append("VM_DEMO_PATH         nvarchar(200)    NULL,")
                .append("VM_DEMO_NAME         nvarchar(200)    NULL,")
                .append("CONSTRAINT PK_PROMOTION_ZONE PRIMARY KEY  (PROMOTION_ZONE_ID)")
                .append("\t)").toString());
        // Rows tied to a promotion, with a required code, name and 10-character shelf date.
        // PROMOTION_GIFT_ID is the column name FR_PROM_GIFT_QTY and IST_FR_PROM_GIFT_RECV also
        // carry.
        db.execSQL(new StringBuffer()
                .append("\tCREATE TABLE FR_PROMOTION_GIFT(")
                .append("PROMOTION_GIFT_ID        varchar(40)      NOT NULL,")
                .append("PROMOTION_ID             varchar(40)      NOT NULL,")
                .append("GIFT_CODE                nvarchar(100)    NOT NULL,")
                .append("GIFT_NAME                nvarchar(200)    NOT NULL,")
                .append("PICTURE_SERVER_NAME      nvarchar(200)    NULL,")
                .append("PICTURE_SOURCE_NAME      nvarchar(200)    NULL,")
                .append("PLAN_GO_TO_SHELF_DATE    varchar(10)      NOT NULL,")
                .append("REMARK                   nvarchar(200)    NULL,")
                .append("LAST_MODIFIED_BY         nvarchar(40)     NOT NULL,")
                .append("LAST_MODIFIED_TIME       datetime         NOT NULL,")
                .append("CONSTRAINT PK_PROMOTION_GIFT PRIMARY KEY  (PROMOTION_GIFT_ID)")
                .append("\t)").toString());
        // Rows tied to a promotion, with a required KPI_NAME_CN. IST_FR_PROM_KPI_CHK stores rows
        // carrying PROMOTION_KPI_ID with a value, and nothing makes the pair of execution and KPI
        // id unique.
        db.execSQL(new StringBuffer()
                .append("\tCREATE TABLE FR_PROMOTION_KPI(")
                .append("PROMOTION_KPI_ID      varchar(40)      NOT NULL,")
                .append("PROMOTION_ID          varchar(40)      NOT NULL,")
                .append("KPI_NAME_CN           varchar(50)      NOT NULL,")
                .append("KPI_NAME_EN           varchar(50)      NULL,")
                .append("REMARK                nvarchar(200)    NULL,")
                .append("LAST_MODIFIED_BY      nvarchar(40)     NOT NULL,")
                .append("LAST_MODIFIED_TIME    datetime         NOT NULL,")
                .append("CONSTRAINT PK_PROMOTION_KPI PRIMARY KEY  (PROMOTION_KPI_ID)")
                .append("\t)").toString());
        // Rows tied to a promotion, with the same columns as FR_CAMPAIGN_POP except that
        // VENDOR_COMMENT is absent.
        db.execSQL(new StringBuffer()
                .append("\tCREATE TABLE FR_PROMOTION_POP(")
                .append("PROMOTION_POP_ID             varchar(40)      NOT NULL,")
                .append("PROMOTION_ID                 varchar(40)      NOT NULL,")
                .append("POP_CODE                     varchar(40)      NOT NULL,")
                .append("POP_NAME                     nvarchar(200)    NOT NULL,")
                .append("POP_TYPE                     int\t\t\t\t NULL,")
                .append("PRODUCTION_VENDOR_CODE       nvarchar(50)     NULL,")
                .append("PRODUCTION_VENDOR_NAME       nvarchar(200)    NULL,")
                .append("PRODUCTION_VENDOR_EMAIL      nvarchar(100)    NULL,")
                .append("INSTALLATION_VENDOR_CODE     nvarchar(50)     NULL,")
                .append("INSTALLATION_VENDOR_NAME     nvarchar(200)    NULL,")
                .append("INSTALLATION_VENDOR_EMAIL    nvarchar(100)    NULL,")
                .append("LOGISTICS_VENDOR_CODE        nvarchar(50)     NULL,")
                .append("LOGISTICS_VENDOR_NAME        nvarchar(200)    NULL,")
                .append("LOGISTICS_VENDOR_EMAIL       nvarchar(100)    NULL,")
                .append("PICTURE_SERVER_NAME          nvarchar(200)    NULL,")
                .append("PICTURE_SOURCE_NAME          nvarchar(200)    NULL,")
                .append("REMARK                       nvarchar(200)    NULL,")
                .append("LAST_MODIFIED_BY             nvarchar(40)     NOT NULL,")
                .append("LAST_MODIFIED_TIME           datetime         NOT NULL,")
                .append("CONSTRAINT PK_PROMOTION_POP PRIMARY KEY  (PROMOTION_POP_ID)")
                .append("\t)").toString());
        // Rows tied to a promotion. PLAN_GO_TO_SHELF_DATE is nullable here but required in
        // FR_CAMPAIGN_PRODUCT, while IS_DELAY stays required.
        db.execSQL(new StringBuffer()
                .append("\tCREATE TABLE FR_PROMOTION_PRODUCT(")
                .append("PROMOTION_PRODUCT_ID     varchar(40)      NOT NULL,")
                .append("PROMOTION_ID             varchar(40)      NOT NULL,")
                .append("PRODUCT_CODE             nvarchar(100)    NOT NULL,")
                .append("PRODUCT_NAME             nvarchar(200)    NOT NULL,")
                .append("PICTURE_SERVER_NAME      nvarchar(200)    NULL,")
                .append("PICTURE_SOURCE_NAME      nvarchar(200)    NULL,")
                .append("PLAN_GO_TO_SHELF_DATE    varchar(10)      NULL,")
                .append("IS_DELAY                 int              NOT NULL,")
                .append("DELAY_DATE               varchar(10)      NULL,")
                .append("REMARK                   nvarchar(200)    NULL,")
                .append("LAST_MODIFIED_BY         nvarchar(40)     NOT NULL,")
                .append("LAST_MODIFIED_TIME       datetime         NOT NULL,")
                .append("CONSTRAINT PK_PROMOTION_PRODUCT PRIMARY KEY  (PROMOTION_PRODUCT_ID)")
                .append("\t)").toString());
        // Rows tied to a promotion, with a required level and IS_SELF_INSTALL and a nullable
        // STORE_CODE. There is no REMARK column, unlike FR_CAMPAIGN_STORE.
        db.execSQL(new StringBuffer()
                .append("\tCREATE TABLE FR_PROMOTION_STORE(")
                .append("PROMOTION_STORE_ID    varchar(40)     NOT NULL,")
                .append("PROMOTION_ID          varchar(40)     NOT NULL,")
                .append("STORE_LEVEL_ID        varchar(40)     NOT NULL,")
                .append("STORE_CODE            varchar(50)     NULL,")
                .append("IS_SELF_INSTALL       int             NOT NULL,")
                .append("LAST_MODIFIED_BY      nvarchar(40)    NOT NULL,")
                .append("LAST_MODIFIED_TIME    datetime        NOT NULL,")
                .append("CONSTRAINT PK_PROMOTION_STORE PRIMARY KEY  (PROMOTION_STORE_ID)")
                .append("\t)").toString());
        // Header keyed by PROMOTION_EXEC_ID. It adds a required SUBMIT_USER to the columns of
        // IST_FR_CAMP_EXEC and keeps the SERVER_INSTER_TIME spelling.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IST_FR_PROM_EXEC(")
                .append("PROMOTION_EXEC_ID       varchar(40)      NOT NULL,")
                .append("WORK_MAIN_ID            varchar(40)      NOT NULL,")
                .append("STORE_CODE              varchar(40)      NOT NULL,")
                .append("USER_ID                 varchar(40)      NOT NULL,")
                .append("WORK_DATE               varchar(10)      NOT NULL,")
                .append("WORK_START_TIME         datetime         NULL,")
                .append("WORK_END_TIME           datetime         NULL,")
                .append("PROMOTION_ID            nvarchar(100)    NOT NULL,")
                .append("PROMOTION_NAME          nvarchar(200)    NULL,")
                .append("PROMOTION_FAMILIAR      varchar(40)      NULL,")
                .append("SUBMIT_USER             varchar(40)      NOT NULL,")
                .append("OVER_SEASON_EVACUATE    int              NULL,")
                .append("USER_SUBMIT_TIME        datetime         NOT NULL,")
                .append("CLIENT_UPLOAD_TIME      datetime         NULL,")
                .append("SERVER_INSTER_TIME      datetime         NULL,")
                .append("CONSTRAINT PK_IST_FR_PROM_EXEC PRIMARY KEY  (PROMOTION_EXEC_ID)")
                .append("\t)").toString());
        // Rows tied to a promotion execution, with a required GIFT_CODE and IS_RECEIVE_FULL_QTY.
        // PROMOTION_GIFT_ID is optional, so a gift code can be recorded without a gift id.
        db.execSQL(new StringBuffer()
                .append("\tCREATE TABLE IST_FR_PROM_GIFT_RECV(")
                .append("PROM_GIFT_RECV_ID          varchar(40)    NOT NULL,")
                .append("PROMOTION_EXEC_ID          varchar(40)    NOT NULL,")
                .append("PROMOTION_GIFT_ID          varchar(40)    NULL,")
                .append("GIFT_CODE                  varchar(50)    NOT NULL,")
                .append("ACTUAL_GO_TO_SHELF_DATE    varchar(10)    NULL,")
                .append("ACTUAL_RECEIVE_QTY         int            NULL,")
                .append("IS_RECEIVE_FULL_QTY        int            NOT NULL,")
                .append("DIFF_REASON                varchar(40)    NULL,")
                .append("CONSTRAINT PK_IST_FR_PROM_GIFT_RECV PRIMARY KEY  (PROM_GIFT_RECV_ID)")
                .append("\t)").toString());
        // Rows tied to PROMOTION_EXEC_ID, giving a required text PROMOTION_KPI_VALUE for a
        // required PROMOTION_KPI_ID. The value is text, so numbers read back as strings through
        // getString and are converted only by getInt or getDouble.
        db.execSQL(new StringBuffer()
                .append("\tCREATE TABLE IST_FR_PROM_KPI_CHK(")
                .append("PROM_KPI_CHK_ID        varchar(40)       NOT NULL,")
                .append("PROMOTION_EXEC_ID      varchar(40)       NOT NULL,")
                .append("PROMOTION_KPI_ID       varchar(40)       NOT NULL,")
                .append("PROMOTION_KPI_NAME     nvarchar(100)     NULL,")
                .append("PROMOTION_KPI_VALUE    nvarchar(200)    NOT NULL,")
                .append("CONSTRAINT PK_IST_FR_PROM_KPI_CHK PRIMARY KEY  (PROM_KPI_CHK_ID)")
                .append("\t)").toString());
        // Photo rows per promotion execution and zone, with the same shape as IST_FR_CAMP_PHOTO
        // but under promotion ids.
        db.execSQL(new StringBuffer()
                .append("\tCREATE TABLE IST_FR_PROM_PHOTO(")
                .append("PROMOTION_PHOTO_ID    varchar(40)      NOT NULL,")
                .append("PROMOTION_EXEC_ID     varchar(40)      NOT NULL,")
                .append("ZONE_CODE             varchar(40)      NOT NULL,")
                .append("PHOTO_PATH            nvarchar(200)    NULL,")
                .append("PHOTO_NAME            nvarchar(200)    NULL,")
                .append("CONSTRAINT PK_IST_FR_PROM_PHOTO PRIMARY KEY  (PROMOTION_PHOTO_ID)")
                .append("\t)").toString());
        // Rows tied to a promotion execution, with the scored groups of IST_FR_CAMP_POP_RECV. It
        // has a required POOR_QTY in place of DAMAGE_QTY and no POP_STATUS or REMARK.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IST_FR_PROM_POP_RECV(")
                .append("PROM_POP_RECV_ID           varchar(40)      NOT NULL,")
                .append("PROMOTION_EXEC_ID          varchar(40)      NOT NULL,")
                .append("PROMOTION_POP_ID           varchar(40)      NULL,")
                .append("POP_CODE                   nvarchar(50)     NOT NULL,")
                .append("ACTUAL_GO_TO_SHELF_DATE    varchar(10)      NULL,")
                .append("ACTUAL_RECEIVE_QTY         int              NULL,")
                .append("IS_RECEIVE_FULL_QTY        int              NOT NULL,")
                .append("POP_RECEIVE_INFO           varchar(40)      NULL,")
                .append("POP_RECEIVE_OTHER_INFO     nvarchar(200)    NULL,")
                .append("POOR_QTY                   int              NOT NULL,")
                .append("POP_ONTIME                 int              NULL,")
                .append("POP_ONTIME_PHOTO           varchar(100)     NULL,")
                .append("POP_ONTIME_REMARK          nvarchar(100)    NULL,")
                .append("POP_WHOLE                  int              NULL,")
                .append("POP_WHOLE_PHOTO            varchar(100)     NULL,")
                .append("POP_WHOLE_REMARK           nvarchar(100)    NULL,")
                .append("POP_QUALITY                int              NULL,")
                .append("POP_QUALITY_PHOTO          varchar(100)     NULL,")
                .append("POP_QUALITY_REMARK         nvarchar(100)    NULL,")
                .append("POP_INSTALL                int              NULL,")
                .append("POP_INSTALL_PHOTO          varchar(100)     NULL,")
                .append("POP_INSTALL_REMARK         nvarchar(100)    NULL,")
                .append("CONSTRAINT PK_IST_FR_PROM_POP_RECV PRIMARY KEY (PROM_POP_RECV_ID)")
                .append(")").toString());
        // Rows tied to a promotion execution, matching IST_FR_CAMP_PRO_RECV column for column
        // under promotion names.
        db.execSQL(new StringBuffer()
                .append("\tCREATE TABLE IST_FR_PROM_PRO_RECV(")
                .append("PROM_PRO_RECV_ID           varchar(40)    NOT NULL,")
                .append("PROMOTION_EXEC_ID          varchar(40)    NOT NULL,")
                .append("PROMOTION_PRODUCT_ID       varchar(40)    NULL,")
                .append("PRO_RECEIVE_INFO           varchar(40)      NULL,")
                .append("PRO_RECEIVE_OTHER_INFO     nvarchar(200)    NULL,")
                .append("PRODUCT_CODE               varchar(50)    NOT NULL,")
                .append("ACTUAL_GO_TO_SHELF_DATE    varchar(10)    NULL,")
                .append("ACTUAL_RECEIVE_QTY         int            NULL,")
                .append("IS_RECEIVE_FULL_QTY        int            NOT NULL,")
                .append("DIFF_REASON                varchar(40)    NULL,")
                .append("CONSTRAINT PK_IST_FR_PROM_PRO_RECV PRIMARY KEY  (PROM_PRO_RECV_ID)")
                .append("\t)").toString());
        // Scored vendor rows tied to a promotion execution, with a required VENDOR_CODE. The
        // constraint is named PK_IST_FR_PROM_POP_RECV_1 rather than after this table, which SQLite
        // allows.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IST_FR_PROM_VENDOR(")
                .append("PROM_POP_VENDOR_ID    varchar(40)      NOT NULL,")
                .append("PROMOTION_EXEC_ID     varchar(40)      NULL,")
                .append("VENDOR_CODE           varchar(40)      NOT NULL,")
                .append("POP_ONTIME            int              NULL,")
                .append("POP_ONTIME_PHOTO      varchar(100)     NULL,")
                .append("POP_ONTIME_REMARK     nvarchar(100)    NULL,")
                .append("POP_WHOLE             int              NULL,")
                .append("POP_WHOLE_PHOTO       varchar(100)     NULL,")
                .append("POP_WHOLE_REMARK      nvarchar(100)    NULL,")
                .append("POP_QUALITY           int              NULL,")
                .append("POP_QUALITY_PHOTO     varchar(100)     NULL,")
                .append("POP_QUALITY_REMARK    nvarchar(100)    NULL,")
                .append("POP_INSTALL           int              NULL,")
                .append("POP_INSTALL_PHOTO     varchar(100)     NULL,")
                .append("POP_INSTALL_REMARK    nvarchar(100)    NULL,")
                .append("CONSTRAINT PK_IST_FR_PROM_POP_RECV_1 PRIMARY KEY (PROM_POP_VENDOR_ID)")
                .append(")").toString());
        // Same columns as IST_FR_CAMP_TRK_ISSUE, with the key named PROM_TRK_ISSUE_ID and the
        // required link named PROMOTION_TRK_ID.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IST_FR_PROM_TRK_ISSUE(")
                .append("PROM_TRK_ISSUE_ID    varchar(40)      NOT NULL,")
                .append("PROMOTION_TRK_ID     varchar(40)      NOT NULL,")
                .append("POP_CODE             varchar(50)      NOT NULL,")
                .append("POP_NAME             nvarchar(200)    NULL,")
                .append("DESCRIPTION         varchar(200)       NULL,")
                .append("PHOTO_PATH         varchar(100)       NULL,")
                .append("CONSTRAINT PK_IST_FR_CAMP_TRK_ISSUE_1 PRIMARY KEY (PROM_TRK_ISSUE_ID)")
                .append(")").toString());
        // One version per PARAMETER_TYPE, like NVM_SYNC_PARAMETER_VERSION but without USER_TYPE.
        // The two are separate tables, so a write to one does not change the other's version
        // numbers.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE SYNC_PARAMETER_VERSION(")
                .append("PARAMETER_TYPE\t\tvarchar(50)\t\tNOT NULL,")
                .append("PARAMETER_VERSION\tint\t\t\t\tNOT NULL,")
                .append("ORDER_NO       int     NOT NULL,")
                .append("REMARK\t\t\tnvarchar(200)     NULL,")
                .append("LAST_MODIFIED_BY       varchar(40)     NOT NULL,")
                .append("LAST_MODIFIED_TIME       datetime     NOT NULL,")
                .append("CONSTRAINT PK_PARAMETER_VERSION PRIMARY KEY  (PARAMETER_TYPE)")
                .append(")").toString());
        // The columns of OR_RMS_CATEGORY plus PARENT_CATEGORY_ID, so rows here can refer to a
        // parent by id. WEIGHT is numeric(10, 2), as in OR_RMS_CATEGORY.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE OR_RMS_CATEGORY_EXTEND(")
                .append("OR_RMS_CATEGORY_ID       varchar(40)     NOT NULL,")
                .append("NAME_CN       nvarchar(100)     NOT NULL,")
                .append("NAME_EN       nvarchar(100)     NULL,")
                .append("ORDER_NO       int     NOT NULL,")
                .append("PARENT_CATEGORY_ID       varchar(40)     NULL,")
                .append("IS_DELETED       int     NULL,")
                .append("WEIGHT        numeric(10, 2)        NOT NULL,")
                .append("REMARK       nvarchar(200)     NULL,")
                .append("LAST_MODIFIED_BY       varchar(40)     NOT NULL,")
                .append("LAST_MODIFIED_TIME       datetime     NOT NULL,")
                .append("CONSTRAINT PK_OR_RMS_CATEGORY_EXTEND PRIMARY KEY  (OR_RMS_CATEGORY_ID)")
                .append(")").toString());
        // Rows keyed by OR_ARMS_ITEM_ID, with a required ITEM_NO, SCORE_OPTION and IS_DELETED.
        // REASONS_CN and REASONS_EN are declared 2000 characters, which SQLite does not enforce.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE OR_ARMS_ITEM(")
                .append("OR_ARMS_ITEM_ID       varchar(40)      NOT NULL,")
                .append("ITEM_NAME_CN          nvarchar(100)    NOT NULL,")
                .append("ITEM_NAME_EN          nvarchar(500)    NULL,")
                .append("ITEM_NO               int              NOT NULL,")
                .append("SCORE_OPTION          nvarchar(100)    NOT NULL,")
                .append("IS_DELETED            int              NOT NULL,")
                .append("REMARK_CN             nvarchar(500)    NULL,")
                .append("REMARK_EN             nvarchar(500)    NULL,")
                .append("REASONS_CN            nvarchar(2000)   NULL,")
                .append("REASONS_EN            nvarchar(2000)   NULL,")
                .append("LAST_MODIFIED_BY      varchar(40)      NOT NULL,")
                .append("LAST_MODIFIED_TIME    datetime         NOT NULL,")
                .append("CONSTRAINT PK_OR_ARMS_ITEM PRIMARY KEY  (OR_ARMS_ITEM_ID)")
                .append(")").toString());
        // Header keyed by OR_ARMS_CHK_ID, with a required store and user and a nullable integer
        // TOTAL_SCORE. IST_FR_ARMS_CHK has the same columns under FR names.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IST_OR_ARMS_CHK(")
                .append("OR_ARMS_CHK_ID        varchar(40)    NOT NULL,")
                .append("STORE_CODE            varchar(40)    NOT NULL,")
                .append("WORK_MAIN_ID          varchar(40)    NOT NULL,")
                .append("WORK_DATE             varchar(10)    NOT NULL,")
                .append("WORK_START_TIME       datetime       NOT NULL,")
                .append("WORK_END_TIME         datetime       NOT NULL,")
                .append("TOTAL_SCORE           int            NULL,")
                .append("USER_SUBMIT_TIME      datetime       NOT NULL,")
                .append("CLIENT_UPLOAD_TIME    datetime       NULL,")
                .append("SERVER_INSERT_TIME    datetime       NULL,")
                .append("USER_ID               varchar(40)    NOT NULL,")
                .append("CONSTRAINT PK_IST_OR_ARMS_CHK PRIMARY KEY  (OR_ARMS_CHK_ID)")
                .append(")").toString());
        // Scored rows tied to OR_ARMS_CHK_ID, with a required integer SCORE and up to two photo
        // paths. The tab inside the OR_ARMS_CHK_ID line is whitespace.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IST_OR_ARMS_CHK_ITEM(")
                .append("OR_ARMS_CHK_ITEM_ID    varchar(40)      NOT NULL,")
                .append("OR_ARMS_CHK_ID    \t  varchar(40)      NOT NULL,")
                .append("OR_ARMS_ITEM_ID        varchar(40)      NOT NULL,")
                .append("SCORE                  int              NOT NULL,")
                .append("REASON                 nvarchar(500)    NULL,")
                .append("COMMENT                nvarchar(1000)   NULL,")
                .append("PHOTO_PATH1            nvarchar(500)    NULL,")
                .append("PHOTO_PATH2            nvarchar(500)    NULL,")
                .append("CONSTRAINT PK_IST_OR_ARMS_CHK_ITEM PRIMARY KEY  (OR_ARMS_CHK_ITEM_ID)")
                .append(")").toString());
        // Same columns as OR_ARMS_ITEM, plus a nullable DATASOURCE text column.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE FR_ARMS_ITEM(")
                .append("FR_ARMS_ITEM_ID        varchar(40)      NOT NULL,")
                .append("ITEM_NAME_CN           nvarchar(100)    NOT NULL,")
                .append("ITEM_NAME_EN           nvarchar(500)    NULL,")
                .append("ITEM_NO                int              NOT NULL,")
                .append("SCORE_OPTION           nvarchar(100)    NOT NULL,")
                .append("IS_DELETED             int              NOT NULL,")
                .append("REMARK_CN              nvarchar(500)    NULL,")
                .append("REMARK_EN              nvarchar(500)    NULL,")
                .append("REASONS_CN             nvarchar(2000)   NULL,")
                .append("REASONS_EN             nvarchar(2000)   NULL,")
                .append("LAST_MODIFIED_BY       varchar(40)      NOT NULL,")
                .append("LAST_MODIFIED_TIME     datetime         NOT NULL,")
                .append("DATASOURCE \t\t\t  nvarchar(50) \t   NULL,")
                .append("CONSTRAINT PK_FR_ARMS_ITEM PRIMARY KEY  (FR_ARMS_ITEM_ID)")
                .append(")").toString());
        // Header keyed by FR_ARMS_CHK_ID. IST_FR_ARMS_CHK_ITEM rows carry the same id.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IST_FR_ARMS_CHK(")
                .append("FR_ARMS_CHK_ID        varchar(40)    NOT NULL,")
                .append("STORE_CODE            varchar(40)    NOT NULL,")
                .append("WORK_MAIN_ID          varchar(40)    NOT NULL,")
                .append("WORK_DATE             varchar(10)    NOT NULL,")
                .append("WORK_START_TIME       datetime       NOT NULL,")
                .append("WORK_END_TIME         datetime       NOT NULL,")
                .append("TOTAL_SCORE           int            NULL,")
                .append("USER_SUBMIT_TIME      datetime       NOT NULL,")
                .append("CLIENT_UPLOAD_TIME    datetime       NULL,")
                .append("SERVER_INSERT_TIME    datetime       NULL,")
                .append("USER_ID               varchar(40)    NOT NULL,")
                .append("CONSTRAINT PK_IST_FR_ARMS_CHK PRIMARY KEY  (FR_ARMS_CHK_ID)")
                .append(")").toString());
        // Scored rows tied to FR_ARMS_CHK_ID, matching IST_OR_ARMS_CHK_ITEM column for column.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IST_FR_ARMS_CHK_ITEM(")
                .append("FR_ARMS_CHK_ITEM_ID    varchar(40)      NOT NULL,")
                .append("FR_ARMS_CHK_ID    \t  varchar(40)      NOT NULL,")
                .append("FR_ARMS_ITEM_ID        varchar(40)      NOT NULL,")
                .append("SCORE                  int              NOT NULL,")
                .append("REASON                 nvarchar(500)    NULL,")
                .append("COMMENT                nvarchar(1000)   NULL,")
                .append("PHOTO_PATH1            nvarchar(500)    NULL,")
                .append("PHOTO_PATH2            nvarchar(500)    NULL,")
                .append("CONSTRAINT PK_IST_FR_ARMS_CHK_ITEM PRIMARY KEY  (FR_ARMS_CHK_ITEM_ID)")
                .append(")").toString());
        // Rows keyed by ZONE_ID. The other columns have no NULL or NOT NULL word and so accept
        // NULL. ZONE_ORDER is text: ORDER BY ZONE_ORDER puts '10' before '2', while ORDER BY
        // CAST(ZONE_ORDER AS INTEGER) gives 2 then 10.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE NVM_MST_ONSITE_PHOTOZONE(")
                .append("ZONE_ID    varchar(50)      NOT NULL,")
                .append("ZONE_NAME_CN    \t   nvarchar(500),")
                .append("ZONE_NAME_EN        nvarchar(500),")
                .append("PHOTO_NUM           nvarchar(40),")
                .append("ZONE_ORDER          nvarchar(20),")
                .append("ZONE_STATUS         nvarchar(20),")
                .append("LAST_MODIFIED_BY    nvarchar(500),")
                .append("LAST_MODIFIED_TIME  nvarchar(500),")
                .append("DATA_SOURCE  nvarchar(50),")
                .append("CONSTRAINT PK_NVM_MST_ONSITE_PHOTOZONE PRIMARY KEY  (ZONE_ID)")
                .append(")").toString());
        // Header keyed by ONSITE_CHECK_ID, with a required store and work main id. ADJUSTMENT_MODE
        // and ZIP_PATH have no nullability word and accept NULL, as do all the time columns.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE NVM_IST_ONSITE_CHECK(")
                .append("ONSITE_CHECK_ID varchar(50) NOT NULL primary key,")
                .append("STORE_CODE varchar(50) NOT NULL,")
                .append("ADJUSTMENT_MODE varchar(500) ,")
                .append("ZIP_PATH varchar(500) ,")
                .append("WORK_MAIN_ID varchar(50) NOT NULL,")
                .append("WORK_DATE varchar(100) NULL,")
                .append("WORK_START_TIME datetime NULL,")
                .append("WORK_END_TIME datetime NULL,")
                .append("USER_SUBMIT_TIME datetime NULL,")
                .append("CLIENT_UPLOAD_TIME datetime NULL,")
                .append("SERVER_INSERT_TIME datetime NULL,")
                .append("USER_ID varchar(50) NULL")
                .append(")").toString());
        // Rows tied to ONSITE_CHECK_ID, with before and after photo paths and adjustment modes.
        // All are nullable and declared only 40 characters, a limit SQLite does not apply.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE NVM_IST_ONSITE_CHECK_DETAIL(")
                .append("ONSITE_CHECK_DETAIL_ID varchar(40) NOT NULL primary key,")
                .append("ONSITE_CHECK_ID varchar(40) NULL,")
                .append("ZONE_ID varchar(40) NULL,")
                .append("BEFORE_PHOTO_PATH nvarchar(40) NULL,")
                .append("AFTER_PHOTO_PATH nvarchar(40) NULL,")
                .append("BEFORE_ADJUSTMENT_MODE nvarchar(40) NULL,")
                .append("AFTER_ADJUSTMENT_MODE nvarchar(40) NULL,")
                .append("COMMENT nvarchar(1000) NULL,")
                .append("LAST_MODIFIED_BY nvarchar(50)  NULL,")
                .append("LAST_MODIFIED_TIME datetime  NULL")
                .append(")").toString());
        // Rows keyed by ITEM_ID. SCORE_OPTION and MUST_COMMENT are required text, while
        // STANDARD_SCORE and PHOTO_NUM are nullable text. The parent item's number and names are
        // stored on the same row, not in a separate table.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE NVM_MST_STOREAUDIT_ITEM(")
                .append("ITEM_ID varchar(50) NOT NULL primary key,")
                .append("ITEM_NO varchar(50) NULL,")
                .append("ITEM_NAME_CN nvarchar(500) NULL,")
                .append("ITEM_NAME_EN nvarchar(500) NULL,")
                .append("PARENT_ITEM_NO nvarchar(50) NULL,")
                .append("PARENT_ITEM_NAME_CN nvarchar(500) NULL,")
                .append("PARENT_ITEM_NAME_EN nvarchar(500) NULL,")
                .append("STANDARD_SCORE nvarchar(100) NULL,")
                .append("ITEM_STATUS varchar(50) NULL,")
                .append("PHOTO_NUM nvarchar(50) NULL,")
                .append("DATA_SOURCE nvarchar(50) NULL,")
                .append("ITEM_DESCRIPTION_CN nvarchar(1000) NULL,")
                .append("ITEM_DESCRIPTION_EN nvarchar(1000) NULL,")
                .append("LAST_MODIFIED_BY varchar(50) NOT NULL,")
                .append("SCORE_OPTION varchar(50) NOT NULL,")
                .append("MUST_COMMENT varchar(50) NOT NULL,")
                .append("LAST_MODIFIED_TIME datetime NOT NULL")
                .append(")").toString());
        // Header keyed by STOREAUDIT_CHECK_ID, with a required store, user and work main id. Every
        // time column and TOTAL_SCORE may be NULL.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE NVM_IST_STOREAUDIT_CHECK(")
                .append("STOREAUDIT_CHECK_ID varchar(40) NOT NULL primary key,")
                .append("STORE_CODE varchar(50) NOT NULL,")
                .append("USER_ID varchar(40) NOT NULL,")
                .append("WORK_MAIN_ID varchar(40) NOT NULL,")
                .append("WORK_DATE varchar(100) NULL,")
                .append("WORK_START_TIME datetime NULL,")
                .append("WORK_END_TIME datetime NULL,")
                .append("TOTAL_SCORE int NULL,")
                .append("USER_SUBMIT_TIME datetime NULL,")
                .append("CLIENT_UPLOAD_TIME datetime NULL,")
                .append("SERVER_INSERT_TIME datetime NULL")
                .append(")").toString());
        // Rows tied to STOREAUDIT_CHECK_ID, with a required ITEM_ID and a text CHECK_RESULT.
        // ITEM_NO is stored again beside the item id, so it can be read without a join.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE NVM_IST_STOREAUDIT_CHECK_DETAIL(")
                .append("STOREAUDIT_CHECK_DETAIL_ID varchar(40) NOT NULL primary key,")
                .append("STOREAUDIT_CHECK_ID varchar(40) NULL,")
                .append("ITEM_ID nvarchar(40) NOT NULL,")
                .append("CHECK_RESULT nvarchar(500) NULL,")
                .append("COMMENT nvarchar(1000) NULL,")
                .append("ITEM_NO nvarchar(1000) NULL,")
                .append("LAST_MODIFIED_BY nvarchar(50) NULL,")
                .append("LAST_MODIFIED_TIME datetime NULL")
                .append(")").toString());
        // Rows tied to a check and an item, both nullable. This is the last table onCreate builds.
        // A table added to onCreate also needs a matching DROP in onUpgrade and a higher
        // DATABASE_VERSION before it reaches existing installs.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE NVM_IST_STOREAUDIT_CHECK_PHOTO(")
                .append("STOREAUDIT_CHECK_PHOTO_ID varchar(40) NOT NULL primary key,")
                .append("STOREAUDIT_CHECK_ID varchar(40) NULL,")
                .append("ITEM_ID nvarchar(40) NULL,")
                .append("PHOTO_PATH nvarchar(500) NULL,")
                .append("COMMENT nvarchar(1000) NULL,")
                .append("LAST_MODIFIED_BY nvarchar(50) NULL,")
                .append("LAST_MODIFIED_TIME datetime NULL")
                .append(")").toString());
    }

	// Drops every table and rebuilds the schema through onCreate.
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// The try covers every drop and the onCreate call. If a statement throws, the remaining
		// ones are skipped and the exception is only logged. SQLiteOpenHelper runs this inside its
		// transaction and, seeing a normal return, records newVersion and commits, so the
		// statements that ran before the failure stay in effect.
		try{
				// DROP TABLE IF EXISTS does nothing for a missing table, so a file in which
				// NVM_DOCUMENT, or any other listed table, was never created still gets through
				// the whole list without error.
				db.execSQL("DROP TABLE if exists NVM_STORE_PHOTO_ZONE");
				db.execSQL("DROP TABLE if exists IST_OVM_PHOTOPATH");
				db.execSQL("DROP TABLE if exists NVM_DOCUMENT");
				db.execSQL("DROP TABLE if exists NVM_DOCUMENT_CATEGORY");
				db.execSQL("DROP TABLE if exists NVM_ISSUE_PHOTO_ZONE");
				db.execSQL("DROP TABLE if exists NVM_IST_ISSUE_PHOTO_LIST");
				db.execSQL("DROP TABLE if exists NVM_IST_STORE_PHOTO_LIST");
				db.execSQL("DROP TABLE if exists NVM_IST_VM_CHECK");
				db.execSQL("DROP TABLE if exists NVM_IST_VM_CHECK_ITEM");
				db.execSQL("DROP TABLE if exists FR_HEADCOUNT_ITEM");
				db.execSQL("DROP TABLE if exists FR_HEADCOUNT_ITEM_RESULT");
				db.execSQL("DROP TABLE if exists NVM_IST_SCORECARD_CHECK");
				db.execSQL("DROP TABLE if exists NVM_IST_SCORECARD_CHECK_PHOTO");
				db.execSQL("DROP TABLE if exists NVM_IST_SCORECARD_PHOTO_ZONE");
				db.execSQL("DROP TABLE if exists FR_ISSUE_PHOTO_ZONE");
				db.execSQL("DROP TABLE if exists IST_FR_ISSUE_PHOTO_LIST");
				db.execSQL("DROP TABLE if exists IST_FR_ISSUE_CHECK");
				db.execSQL("DROP TABLE if exists NVM_IST_SCORECARD_ITEM_DETAIL");
				db.execSQL("DROP TABLE if exists NVM_SYNC_PARAMETER_VERSION");
				db.execSQL("DROP TABLE if exists NVM_VISIT_PLAN_DETAIL_UPDATE");
				db.execSQL("DROP TABLE if exists NVM_VISIT_PLAN_MAIN_UPDATE");
				db.execSQL("DROP TABLE if exists NVM_VM_CHECK_CATEGORY");
				db.execSQL("DROP TABLE if exists NVM_VM_CHECK_ITEM");
				db.execSQL("DROP TABLE if exists NVM_VM_SCORECARD_ITEM");
				db.execSQL("DROP TABLE if exists NVM_VM_SCORECARD_ITEM_DETAIL");
				db.execSQL("DROP TABLE if exists NVM_IST_ISSUE_CHECK");
				db.execSQL("DROP TABLE if exists NVM_IST_STORE_TAKE_PHOTO");
				// A drop removes the table together with its rows, and no data is copied aside
				// first, so after an upgrade every table in this list starts empty.
				db.execSQL("DROP TABLE if exists TASK");
				db.execSQL("DROP TABLE if exists SYS_PARAMETER");
				// The order of drops does not matter, because no table declares a FOREIGN KEY.
				// Dropping a header such as IST_WORK_MAIN before the tables that hold its ids
				// raises no error.
				db.execSQL("DROP TABLE if exists IST_WORK_MAIN");
				db.execSQL("DROP TABLE if exists MST_DATA_ITEM");
				db.execSQL("DROP TABLE if exists IST_STORE_AUDIT");
				db.execSQL("DROP TABLE if exists FR_VM_CATEGORY");
				db.execSQL("DROP TABLE if exists FR_VM_ITEM");
				db.execSQL("DROP TABLE if exists FR_VM_ITEM_OPTION");
				db.execSQL("DROP TABLE if exists IST_FR_VM_CHK");
				db.execSQL("DROP TABLE if exists IST_FR_VM_CHK_ITEM");
				db.execSQL("DROP TABLE if exists IST_FR_VM_CHK_OPTION");
				db.execSQL("DROP TABLE if exists IST_ISSUE");
				db.execSQL("DROP TABLE if exists IST_ISSUE_PHOTO");
				db.execSQL("DROP TABLE if exists IST_OR_VM_CHK");
				db.execSQL("DROP TABLE if exists IST_OR_VM_CHK_ITEM");
				db.execSQL("DROP TABLE if exists OR_VM_CATEGORY");
				db.execSQL("DROP TABLE if exists OR_VM_ITEM");
				db.execSQL("DROP TABLE if exists OR_VM_REPORT");
				db.execSQL("DROP TABLE if exists IST_SER_AFTER_SALES");
				db.execSQL("DROP TABLE if exists IST_SER_AFTER_SALES_DETAIL");
				db.execSQL("DROP TABLE if exists IST_SER_CAMPAIGN_ISSUE");
				db.execSQL("DROP TABLE if exists IST_SER_CAMP_ISSUE_DETAIL");
				db.execSQL("DROP TABLE if exists IST_SER_INSPECTION");
				db.execSQL("DROP TABLE if exists IST_SER_INSPECTION_DETAIL");
				db.execSQL("DROP TABLE if exists IST_SER_VISUAL_REPAIR");
				db.execSQL("DROP TABLE if exists IST_SER_VISUAL_REPAIR_DETAIL");
				db.execSQL("DROP TABLE if exists STORE_ISSUE_CATEGORY");
				db.execSQL("DROP TABLE if exists STORE_ISSUE_ITEM");
				db.execSQL("DROP TABLE if exists FR_RMS_CATEGORY");
				db.execSQL("DROP TABLE if exists FR_RMS_ITEM");
				db.execSQL("DROP TABLE if exists IST_OR_RMS_CHK");
				db.execSQL("DROP TABLE if exists OR_RMS_CATEGORY");
				db.execSQL("DROP TABLE if exists OR_RMS_ITEM");
				db.execSQL("DROP TABLE if exists FR_STORE_ZONE");
				db.execSQL("DROP TABLE if exists FR_STORE_PHOTO_ZONE");
				db.execSQL("DROP TABLE if exists IST_FR_STORE_VISIT");
				db.execSQL("DROP TABLE if exists IST_FR_STORE_VISIT_PHOTO");
				db.execSQL("DROP TABLE if exists OR_INV_CATEGORY");
				db.execSQL("DROP TABLE if exists OR_INV_ITEM");
				db.execSQL("DROP TABLE if exists IST_OR_INV_CHK");
				db.execSQL("DROP TABLE if exists IST_OR_INV_CHK_ITEM");
				db.execSQL("DROP TABLE if exists OR_ASS_ADMIRED_POINT");
				db.execSQL("DROP TABLE if exists OR_ASS_ELEVATED_POINT");
				db.execSQL("DROP TABLE if exists IST_OR_ASS_CHK");
				db.execSQL("DROP TABLE if exists IST_OR_ASS_CHK_DETAIL");
				db.execSQL("DROP TABLE if exists FR_SALES_KPI_ITEM");
				db.execSQL("DROP TABLE if exists IST_FR_KPI_INCREASE");
				db.execSQL("DROP TABLE if exists IST_FR_KPI_INCREASE_ITEM");
				db.execSQL("DROP TABLE if exists IST_FR_INFO_COLLECTION");
				db.execSQL("DROP TABLE if exists IST_INFO_COLL_DETAIL");
				db.execSQL("DROP TABLE if exists FR_STORE_LEVEL");
				db.execSQL("DROP TABLE if exists FR_CAMP_POP_QTY");
				db.execSQL("DROP TABLE if exists FR_CAMP_POP_TRANS");
				db.execSQL("DROP TABLE if exists FR_CAMP_PROD_QTY");
				// FR_CAMPAIGN is dropped before FR_CAMPAIGN_LEVEL, which
				// FR_CAMPAIGN.CAMPAIGN_LEVEL_ID refers to. This works because the reference is by
				// value only.
				db.execSQL("DROP TABLE if exists FR_CAMPAIGN");
				db.execSQL("DROP TABLE if exists FR_CAMPAIGN_LEVEL");
				db.execSQL("DROP TABLE if exists FR_CAMPAIGN_POP");
				db.execSQL("DROP TABLE if exists FR_CAMPAIGN_PRODUCT");
				db.execSQL("DROP TABLE if exists FR_CAMPAIGN_STORE");
				db.execSQL("DROP TABLE if exists IST_FR_CAMP_EXEC");
				db.execSQL("DROP TABLE if exists IST_FR_CAMP_INSTALL");
				db.execSQL("DROP TABLE if exists IST_FR_CAMP_INSTALL_DETAIL");
				db.execSQL("DROP TABLE if exists IST_FR_CAMP_PHOTO");
				db.execSQL("DROP TABLE if exists IST_FR_CAMP_POP_RECV");
				db.execSQL("DROP TABLE if exists IST_FR_CAMP_PRO_RECV");
				db.execSQL("DROP TABLE if exists IST_FR_CAMP_TRK_ISSUE");
				db.execSQL("DROP TABLE if exists IST_OR_CAMP_TRK_ISSUE");
				db.execSQL("DROP TABLE if exists IST_FR_CAMPAIGN_TRK");
				db.execSQL("DROP TABLE if exists IST_OR_CAMPAIGN_TRK");
				db.execSQL("DROP TABLE if exists FR_CAMPAIGN_ZONE");
				db.execSQL("DROP TABLE if exists IST_FR_CAMP_VENDOR");
				db.execSQL("DROP TABLE if exists OR_CAMPAIGN");
				db.execSQL("DROP TABLE if exists OR_CAMPAIGN_POP");
				db.execSQL("DROP TABLE if exists OR_CAMPAIGN_STORE");
				db.execSQL("DROP TABLE if exists IST_OR_CAMP_EXEC");
				db.execSQL("DROP TABLE if exists IST_OR_CAMP_POP_RECV");
				db.execSQL("DROP TABLE if exists FR_PROM_GIFT_QTY");
				db.execSQL("DROP TABLE if exists FR_PROM_POP_QTY");
				db.execSQL("DROP TABLE if exists FR_PROM_POP_TRANS");
				db.execSQL("DROP TABLE if exists FR_PROM_PROD_QTY");
				db.execSQL("DROP TABLE if exists FR_PROMOTION");
				db.execSQL("DROP TABLE if exists FR_PROMOTION_ZONE");
				db.execSQL("DROP TABLE if exists FR_PROMOTION_GIFT");
				db.execSQL("DROP TABLE if exists FR_PROMOTION_KPI");
				db.execSQL("DROP TABLE if exists FR_PROMOTION_POP");
				db.execSQL("DROP TABLE if exists FR_PROMOTION_PRODUCT");
				db.execSQL("DROP TABLE if exists FR_PROMOTION_STORE");
				db.execSQL("DROP TABLE if exists IST_FR_PROM_EXEC");
				db.execSQL("DROP TABLE if exists IST_FR_PROM_GIFT_RECV");
				db.execSQL("DROP TABLE if exists IST_FR_PROM_KPI_CHK");
				db.execSQL("DROP TABLE if exists IST_FR_PROM_PHOTO");
				db.execSQL("DROP TABLE if exists IST_FR_PROM_POP_RECV");
				db.execSQL("DROP TABLE if exists IST_FR_PROM_PRO_RECV");
				db.execSQL("DROP TABLE if exists IST_FR_PROM_VENDOR");
				db.execSQL("DROP TABLE if exists IST_FR_PROM_TRK_ISSUE");
				// Both parameter version tables are dropped, so after an upgrade each parameter
				// type starts with no recorded version in either table.
				db.execSQL("DROP TABLE if exists SYNC_PARAMETER_VERSION");
				db.execSQL("DROP TABLE if exists OR_RMS_CATEGORY_EXTEND");
				db.execSQL("DROP TABLE if exists OR_ARMS_ITEM");
				db.execSQL("DROP TABLE if exists IST_OR_ARMS_CHK");
				db.execSQL("DROP TABLE if exists IST_OR_ARMS_CHK_ITEM");
				db.execSQL("DROP TABLE if exists FR_ARMS_ITEM");
				db.execSQL("DROP TABLE if exists IST_FR_ARMS_CHK");
				db.execSQL("DROP TABLE if exists IST_FR_ARMS_CHK_ITEM");
				
				// The training, tracking, onsite and store-audit drops come last, grouped apart
				// from the rest. Each name here matches a CREATE TABLE in onCreate. A table
				// created there without a drop here would make onCreate fail on upgrade with a
				// table-already-exists error.
				db.execSQL("DROP TABLE if exists NVM_IST_TRAINING_CHECK");
				db.execSQL("DROP TABLE if exists NVM_IST_TRAINING_PHOTO_LIST");
				db.execSQL("DROP TABLE if exists NVM_IST_TRAINING_RESULT_LIST");
				
				db.execSQL("DROP TABLE if exists NVM_IST_ISSUE_TRACKING_CHECK");
				db.execSQL("DROP TABLE if exists NVM_IST_ISSUE_TRACKING_ITEM_LIST");
				
				db.execSQL("DROP TABLE if exists NVM_MST_ONSITE_PHOTOZONE");
				db.execSQL("DROP TABLE if exists NVM_IST_ONSITE_CHECK");
				db.execSQL("DROP TABLE if exists NVM_IST_ONSITE_CHECK_DETAIL");
				
				db.execSQL("DROP TABLE if exists NVM_MST_STOREAUDIT_ITEM");
				db.execSQL("DROP TABLE if exists NVM_IST_STOREAUDIT_CHECK");
				db.execSQL("DROP TABLE if exists NVM_IST_STOREAUDIT_CHECK_DETAIL");
				db.execSQL("DROP TABLE if exists NVM_IST_STOREAUDIT_CHECK_PHOTO");
				
				
			// Runs only if every drop above succeeded. It rebuilds the tables in the same database
			// and transaction, so on return the file holds the empty schema and the helper records
			// newVersion.
			onCreate(db);
		}catch(Exception ex){Log.d("DB", ex.getMessage());}
	}

	/**
	 * Closes the helper's own database and both cached handles, then forgets the handles so the
	 * getters reopen on their next call.
	 */
	@Override
	public synchronized void close() {
		// super.close() closes the database the helper holds open. The cached handles were
		// obtained from this same helper and are closed directly next, if present.
		super.close();
		if(_dbW != null){
			_dbW.close();
		}		
		if(_dbR!=null){
			_dbR.close();
		}
		// Clearing both fields makes the next dbW() or dbR() ask the helper for a fresh handle
		// instead of returning one closed here.
		_dbR = null;
		_dbW = null;
	}
	
	/**
	 * Returns the cached writable handle, opening it on the first call. That first call can run
	 * onCreate or onUpgrade. If opening throws, the error is logged, the field stays null and null
	 * is returned, so callers must check for null; the next call tries to open again.
	 */
	public SQLiteDatabase dbW(){
		if(this._dbW == null){
			try{
			this._dbW = getWritableDatabase();
			}catch(Exception ex){
				Log.d("DB", ex.getMessage());
			}
		}
		// Null here means the last open attempt failed.
		return this._dbW;
	}
	
	/**
	 * Returns the cached readable handle, opening it on first use. Unlike dbW(), it does not
	 * catch, so an open failure reaches the caller as an exception. getReadableDatabase returns
	 * the writable database unless a problem forces read-only, so this handle is usually the same
	 * object dbW() caches.
	 */
	public SQLiteDatabase dbR(){
		if(this._dbR == null){
			this._dbR = getReadableDatabase();
		}
		return this._dbR;
	}
}
