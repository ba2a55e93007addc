/*
 * Typed accessors over one row of the task table: each method reads or writes one TaskTable column
 * through the inherited GetData and SetData. TableSchema() returns the schema the constructor
 * bound from TaskTable.Current(). A row stores file title, type, name and path, a status, and the
 * key id, update field, table name and work main id columns, all as plain strings except the
 * status.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.TaskTable;

public class TaskEntity extends EntityBase {
    public TaskTable TableSchema() {

        // The cast relies on the constructor having set _tableSchema to TaskTable.Current().
        return (TaskTable) this._tableSchema;
    }

    public TaskEntity() {

        this._tableSchema = TaskTable.Current();
    }

    public String getId() {
        return (String) this.GetData(TaskTable.C_ID);
    }

    public void setId(String id) {
        this.SetData(TaskTable.C_ID, id);
    }

    public String getTaskTitle() {
        return (String) this.GetData(TaskTable.C_TASK_TITLE);
    }

    public void setTaskTitle(String task_title) {
        this.SetData(TaskTable.C_TASK_TITLE, task_title);
    }

    public String getFileType() {
        return (String) this.GetData(TaskTable.C_FILE_TYPE);
    }

    public void setFileType(String file_type) {
        this.SetData(TaskTable.C_FILE_TYPE, file_type);
    }

    public String getFileName() {
        return (String) this.GetData(TaskTable.C_FILE_NAME);
    }

    public void setFileName(String file_name) {
        this.SetData(TaskTable.C_FILE_NAME, file_name);
    }

    public String getFilePath() {
        return (String) this.GetData(TaskTable.C_FILE_PATH);
    }

    public void setFilePath(String file_path) {
        this.SetData(TaskTable.C_FILE_PATH, file_path);
    }

    /**
     * Unboxes the stored value; a null status throws NullPointerException rather than reading as
     * 0.
     */
    public int getStatus() {
        return (Integer) this.GetData(TaskTable.C_STATUS);
    }

    public void setStatus(int status) {
        // Boxes explicitly, so the stored value is an Integer and the cast in getStatus succeeds.
        this.SetData(TaskTable.C_STATUS, new Integer(status));
    }

    public String getKeyId() {

        return (String) this.GetData(TaskTable.C_KEY_ID);
    }

    public void setKeyId(String keyid) {
        this.SetData(TaskTable.C_KEY_ID, keyid);
    }

    /**
     * 需要更新的字段
     * @return
     */
    public String getUpdateField() {

        return (String) this.GetData(TaskTable.C_UPDATE_FIELD);
    }

    public void setUpdateField(String update_field) {
        this.SetData(TaskTable.C_UPDATE_FIELD, update_field);
    }

    /**
     * 表名
     * @return
     */
    public String getTableName() {

        return (String) this.GetData(TaskTable.C_TABLE_NAME);
    }

    public void setTableName(String table_name) {
        this.SetData(TaskTable.C_TABLE_NAME, table_name);
    }

    /**
     * 主表id
     * @return
     */
    public String getWorkMainId() {
        return (String) this.GetData(TaskTable.C_WORK_MAIN_ID);
    }

    public void setWorkMainId(String main_id) {
        this.SetData(TaskTable.C_WORK_MAIN_ID, main_id);
    }
}
