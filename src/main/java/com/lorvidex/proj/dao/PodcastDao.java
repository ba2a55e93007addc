/*
 * Static helpers over the NVM_DOCUMENT table, where IS_DOWNLOAD '0' marks documents still pending
 * and '1' marks documents whose download has finished. Create writes a row, finishDownload flips
 * its flag to '1', and the query methods split rows by that flag, optionally filtering by
 * category.
 */
package com.lorvidex.proj.dao;

import android.content.Context;
import android.util.Log;

import com.lorvidex.database.DataAccess;
import com.lorvidex.database.entity.NvmDocumentEntity;

import java.util.List;

public class PodcastDao {
	/**
	 * Deletes the entity's existing row first, so calling Create again with the same entity
	 * replaces the row instead of duplicating it. The result reflects only the insert; the
	 * delete's outcome is ignored.
	 */
	public static boolean Create(Context context, NvmDocumentEntity entity) {
		boolean ret;
		DataAccess.Delete(context,entity);
		Log.d("PodcastDao", "Create Podcas "+entity.toString());
		ret = DataAccess.Insert(context, entity);
		return ret;
	}
	
	public static boolean delete(Context context,String DOCUMENT_ID) {
		int ret;
		String executeSq1="delete FROM NVM_DOCUMENT where DOCUMENT_ID" + " ='" + DOCUMENT_ID + "'";
		// Returns ExecSQL's success flag; the round trip through an int does not change it.
		ret=DataAccess.ExecSQL(context, executeSq1)?1:0;
		return ret==0?false:true;
	}
	
	public static boolean Update(Context context, NvmDocumentEntity entity) {
		return DataAccess.Update(context, entity);
		
	}

	public static boolean finishDownload(Context context, String DOCUMENT_ID) {

		String executeSql = "update NVM_DOCUMENT set IS_DOWNLOAD='1' where DOCUMENT_ID='" + DOCUMENT_ID + "'";
		Log.d("PodcastDao", executeSql);
		return DataAccess.ExecSQL(context, executeSql);
	}

	/** 查询 Entity **/
	public static List<NvmDocumentEntity> getTempPodcasts(Context context) {
		return DataAccess.Select(NvmDocumentEntity.class, context, "select * from NVM_DOCUMENT where IS_DOWNLOAD='0'");
	}

	public static List<NvmDocumentEntity> getDownloadPodcasts(Context context) {
		return DataAccess.Select(NvmDocumentEntity.class, context, "select * from NVM_DOCUMENT where IS_DOWNLOAD='1'");
	}

	/**
	 * An empty TYPE lists every downloaded document; any other value keeps only rows whose
	 * CATEGORY_ID equals it. Both branches sort by DOC_ORDER, highest first, and a null TYPE
	 * throws at equals.
	 */
	public static List<NvmDocumentEntity> getDownloadPodcasts(Context context, String TYPE) {
		String sql = null;
		if (TYPE.equals("")) {
			sql = "select * from NVM_DOCUMENT where IS_DOWNLOAD='1' order by DOC_ORDER desc";
		} else {
			sql = "select * from NVM_DOCUMENT where IS_DOWNLOAD='1' and CATEGORY_ID='" + TYPE + "' order by DOC_ORDER desc";
		}
		return DataAccess.Select(NvmDocumentEntity.class, context, sql);
	}
}
