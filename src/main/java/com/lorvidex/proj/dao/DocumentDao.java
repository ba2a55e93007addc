/*
 * Reads every document not flagged deleted (IS_DELETED=0) from NVM_DOCUMENT, using the context
 * given at construction.
 */
package com.lorvidex.proj.dao;

import android.content.Context;

import com.lorvidex.database.DataAccess;
import com.lorvidex.database.entity.NvmDocumentEntity;

import java.util.List;

/**
 * 获取文档
 * */
public class DocumentDao {
	
	private Context context = null;
	public DocumentDao(Context context){
		this.context = context;
	}
	public List<NvmDocumentEntity> getDocumentItems(){
		String sql = "SELECT * FROM NVM_DOCUMENT WHERE IS_DELETED=0";
		return DataAccess.Select(NvmDocumentEntity.class, context, sql);
	}
}
