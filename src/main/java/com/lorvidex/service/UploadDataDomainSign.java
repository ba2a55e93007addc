/*
 * Single-file variant of the upload description, holding one file, its display name and its
 * parameters. saveToTask builds a title from a string resource plus the current time. It creates
 * one TaskEntity with status 0 under the current work main id. It removes existing tasks for that
 * work main id and type, then inserts the new one.
 */
package com.lorvidex.service;

import android.content.Context;

import com.lorvidex.comm.AdidasApp;
import com.lorvidex.database.DataAccess;
import com.lorvidex.database.entity.TaskEntity;
import com.lorvidex.task.TaskDao;
import com.lorvidex.util.DateTool;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * 上传数据的领域类
 */
public class UploadDataDomainSign {
    public UploadDataDomainSign(File filePath, String fileName,HashMap<String,String> params)
    {

        Params = params;
        UploadFile = filePath;
        FileName = fileName;

    }
    public String TaskTitle = "";
    public HashMap<String,String> Params = null;
    public File UploadFile = null;
    public String FileName = "";



    /**
     * filtType serves both as the stored file type and as the key for deleting earlier tasks.
     * UploadFile must be non-null, and Params is not read here.
     */
    public String saveToTask(Context c,String filtType,int titleId)
    {
        List entities = new ArrayList<>();
        String str = "("+ DateTool.getNowString("MM/dd HH:mm:ss")+")";
        TaskTitle = c.getString(titleId) + str;

        String workMainId = AdidasApp.getInstance().getWorkMainEntity().getWorkMainId();

        TaskEntity taskEntity = new TaskEntity();
        taskEntity.setId(UUID.randomUUID().toString());
        taskEntity.setTaskTitle(TaskTitle);
        taskEntity.setFileType(filtType);

        taskEntity.setFilePath(UploadFile.getPath());
        taskEntity.setFileName(FileName);
        taskEntity.setStatus(0);
        taskEntity.setWorkMainId(workMainId);
        entities.add(taskEntity);

        try
        {
            TaskDao tDao = new TaskDao(c);
            tDao.DeleteTaskById(workMainId,filtType);
            DataAccess.Insert(c,entities);
        }catch(Exception e)
        {
            e.printStackTrace();
        }
        return TaskTitle;
    }

}
