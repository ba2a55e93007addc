/*
 * Reads and deletes upload task rows in the TASK table through DataAccess, building SQL text by
 * concatenation with single quotes doubled by escape. getAllTask groups every row by task title
 * into one list per title. The lookups and deletes filter by title, by id, or by work main id and
 * file type. updateClientUploadTime runs an update and a delete on one DataAccessBroker inside a
 * single write transaction, and reports whether both finished without an exception.
 */
package com.lorvidex.task;

import android.content.Context;
import android.util.Log;

import com.lorvidex.database.DataAccess;
import com.lorvidex.database.DataAccessBroker;
import com.lorvidex.database.entity.TaskEntity;
import com.lorvidex.database.table.TaskTable;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class TaskDao {
	private Context context = null;
	public TaskDao(Context _context) {
		context = _context;
	}

	/**
	 * Example: rows titled A, B, A give [[A1, A2], [B1]]. The Hashtable maps each title to its
	 * inner list, so later rows append to it, while the outer list keeps the order in which each
	 * title first appears. A null title makes Hashtable throw NullPointerException.
	 */
	public List<List<TaskEntity>> getAllTask() {
		ArrayList<TaskEntity> entity = DataAccess.SelectAll(TaskEntity.class, context);
		List<List<TaskEntity>> list = new ArrayList<List<TaskEntity>>();
		Hashtable<String, List<TaskEntity>> hash = new Hashtable<String, List<TaskEntity>>();

		for (TaskEntity taskEntity : entity) {
			String key = taskEntity.getTaskTitle();
			List<TaskEntity> tmpList;
			if (!hash.containsKey(key)) {
				tmpList = new ArrayList<TaskEntity>();
				list.add(tmpList);
				hash.put(key, tmpList);
			} else {
				tmpList = hash.get(key);
			}
			tmpList.add(taskEntity);
		}
		return list;
	}

	// 转义单引号，用于拼接到 SQL 字符串常量中
	private static String escape(String value) {
		// String.valueOf turns null into the text "null" instead of throwing. Each ' becomes '',
		// so a'b is written as a''b inside the quoted literal.
		return String.valueOf(value).replace("'", "''");
	}
	
	public List<TaskEntity> getTaskByTitle(String title) {
		String sql = "select * from TASK where TASK_TITLE='"+escape(title)+"'";
		List<TaskEntity> entity = DataAccess.Select(TaskEntity.class, context, sql);
		return entity;
	}
	
	public TaskEntity getTaskEntityByTitle(String title) {
		String sql = "select * from TASK where TASK_TITLE='"+escape(title)+"'";
		// Select1 yields one TaskEntity, even though a title can match several rows, as the
		// grouping in getAllTask shows.
		TaskEntity entity = DataAccess.Select1(TaskEntity.class, context, sql);
		return entity;
	}
	
	public TaskEntity getTaskEntityById(String id) {
		String sql = "select * from TASK where ID='"+escape(id)+"'";
		TaskEntity entity = DataAccess.Select1(TaskEntity.class, context, sql);
		return entity;
	}
	
	public  boolean updateClientUploadTime(TaskEntity taskEntity){
		// datetime('now','localtime') is SQLite's current local time, so the stamp comes from the
		// database clock. The row is chosen by the entity's own update field and key id.
		String sqlString = "UPDATE "+taskEntity.getTableName()+" SET CLIENT_UPLOAD_TIME=datetime('now','localtime')"+
				" WHERE " +taskEntity.getUpdateField() +"='"+taskEntity.getKeyId()+"'";
		DataAccessBroker dataAccessBroker = new DataAccessBroker(context);
		// Update and Delete share this broker, so both run in this one transaction. The work
		// counts only when setTransactionSuccessful is reached, so an exception from either step
		// leaves result false.
		dataAccessBroker.dbW().beginTransaction();
		boolean result = false;
		try {			
			
			DataAccess.Update(sqlString,new ArrayList<Object>(),dataAccessBroker);
			DataAccess.Delete(taskEntity, dataAccessBroker);
			dataAccessBroker.dbW().setTransactionSuccessful();
			result = true;
		}
		catch(Exception ex){
			Log.v("DB", ex.getMessage());		
		}
		finally {
			dataAccessBroker.dbW().endTransaction();
			dataAccessBroker.close();
		}
		
		return result;
	}

	public synchronized boolean DeleteTaskByTitle(String title){
		// This method is synchronized on this TaskDao instance, so deletes through the same
		// instance do not interleave. The boolean from ExecSQL is returned unchanged.
		String sql = "delete from " + TaskTable.C_TableName + " where "+TaskTable.C_TASK_TITLE+"='"+escape(title)+"'";
      	return  DataAccess.ExecSQL(this.context, sql);
	}
	
	public synchronized boolean DeleteTaskById(String workMainId,String fileType){
		String sql = "delete from " + TaskTable.C_TableName + " where "+TaskTable.C_WORK_MAIN_ID+"='"+escape(workMainId)+"' and " +
				TaskTable.C_FILE_TYPE+"='"+escape(fileType)+"' and "+TaskTable.C_STATUS+"=0";
      	return  DataAccess.ExecSQL(this.context, sql);
	}
}
