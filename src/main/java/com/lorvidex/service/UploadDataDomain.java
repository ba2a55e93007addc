/*
 * Describes one batch of files to upload and turns it into pending task rows. The constructors
 * fill the public fields: a file type, an optional XML file path, the files with optional display
 * names, and request parameters. The longest constructor also sets a table name, update field and
 * key id. saveToTask builds a title from the file type and current time via getTaskTitle. It
 * creates one TaskEntity for the XML file and one per uploaded file under the current work main
 * id. It then deletes existing tasks for that work main id and file type before inserting the new
 * rows.
 */
package com.lorvidex.service;

import android.content.Context;
import android.util.Log;

import com.lorvidex.comm.AdidasApp;
import com.lorvidex.database.DataAccess;
import com.lorvidex.database.entity.TaskEntity;
import com.lorvidex.main.R;
import com.lorvidex.task.TaskDao;
import com.lorvidex.util.DateTool;
import com.lorvidex.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * 上传数据的领域类
 */
public class UploadDataDomain {
    public UploadDataDomain(String fileType,String xmlPath,List<File> filePaths,List<String> fileNameList,HashMap<String,String> params)
    {
        FileType = fileType;
        XmlPath = xmlPath;
        Params = params;
        UploadFiles = filePaths;
        FileNames = fileNameList;
    }

    public UploadDataDomain(String fileType,String xmlPath,List<File> filePaths,List<String> fileNameList,HashMap<String,String> params,String tableName,String updateField,String keyId)
    {
        FileType = fileType;
        XmlPath = xmlPath;
        Params = params;
        UploadFiles = filePaths;
        FileNames = fileNameList;
        TableName = tableName;
        KeyId = keyId;
        UpdateField = updateField;
    }

    /**
     * Leaves XmlPath null, so saveToTask creates rows for the files only and never reads Params.
     */
    public UploadDataDomain(String fileType,List<File> filePaths,HashMap<String,String> params)
    {
        FileType = fileType;
        UploadFiles = filePaths;
        Params = params;
    }
    /**
     * Java runs field initializers before any constructor body, so these defaults are set first
     * and the eight-argument constructor then overwrites them.
     */
    public String TableName = "";
    public String KeyId = "";
    public String UpdateField = "";
    public String TaskTitle = "";
    public String XmlPath;
    public String FileType;
    public HashMap<String,String> Params = null;
    public List<File> UploadFiles;
    public List<String> FileNames = null;


    public String getXMLContent(){
        // A null or empty path returns an empty string without reading any file.
        if( XmlPath != null && !XmlPath.equals(""))
        {
            return FileUtil.readText(XmlPath);
        }
        else
        {
            return "";
        }
    }
    
    String getTaskTitle(Context c)
    {
        String ret = "";
        // Every title ends with the current time in parentheses, as month/day followed by
        // hour:minute:second.
        String str = "("+ DateTool.getNowString("MM/dd HH:mm:ss")+")";
        // FileType must be non-null, since equals is called on it; matching is exact and
        // case-sensitive.
        if (FileType.equals("NvmXmlCheckItem"))
        {
            ret = c.getString(R.string.display_check) + str;
        }
        else if (FileType.equals("NvmXmlVisitStore"))
        {
            ret = c.getString(R.string.storevisit_title) + str;
        }
        else if (FileType.equals("FrXmlHeadCount"))
        {
            ret = c.getString(R.string.member_number_check) + str;
        }
        else if (FileType.equals("NvmXmlTraining"))
        {
            ret = c.getString(R.string.training_check) + str;
        }
        else if (FileType.equals("NvmOnSiteSupport"))
        {
            ret = c.getString(R.string.onsite_check) + str;
        }
        else if (FileType.equals("NvmStoreAudit"))
        {
            ret = c.getString(R.string.audit_list) + str;
        }
        else if (FileType.equals("NvmXmlIssuePhoto"))
        {
            ret = c.getString(R.string.issuephoto_title) + str;
        }
        else if (FileType.equals("IssueTrackingConfirm"))
        {
            // This is the only branch that uses literal text rather than a string resource, so
            // this title does not change with the device language.
            ret = "问题跟踪" + str;
        }
        else if (FileType.equals("NvmXmlScoreCardD"))
        {
            ret = c.getString(R.string.scorecard_titleD) + str;
        }
        else if (FileType.equals("NvmXmlScoreCardM"))
        {
            ret = c.getString(R.string.scorecard_titleM) + str;
        }
        else if (FileType.equals("FrXmlIssuePhoto"))
        {
            // Only an all-lower or all-upper spelling in the database name selects this title; a
            // mixed-case Rbk falls to the else branch.
            if (AdidasApp.getInstance().getDataBase().contains("rbk") || AdidasApp.getInstance().getDataBase().contains("RBK"))
            {
                ret = c.getString(R.string.fo_issue) + str;//RBK风格
            }
            else
            {
                ret = c.getString(R.string.ro_issue) + str;
            }
        }
        else if (FileType.equals("XmlFrArmsChk"))
        {

            if (AdidasApp.getInstance().getDataBase().contains("rbk") || AdidasApp.getInstance().getDataBase().contains("RBK"))
            {
                ret = c.getString(R.string.salestad_title_rbk) + str;//RBK风格
            }
            else
            {
                ret = c.getString(R.string.salestad_title) + str;
            }
        }
        else if (FileType.equals("XmlFrCampInstall"))
        {
            ret = c.getString(R.string.installReport_title) + str;
        }
        else
        {
            // Any type not listed above, including a misspelled one, gets this title.
            ret = c.getString(R.string.signname_title) + str;
        }
        Log.d("getTaskTitle",ret);
        return ret;
    }
    public String saveToTask(Context c)
    {
        List entities = new ArrayList<>();
        // The title is stored on the instance as well as returned.
        TaskTitle = getTaskTitle(c);
        String workMainId = AdidasApp.getInstance().getWorkMainEntity().getWorkMainId();
        // The XML row is made only for a non-empty path; it then needs a non-null Params to look
        // up xmlName.
        if( XmlPath != null && !XmlPath.equals("") )
        {
            TaskEntity taskEntity = new TaskEntity();
            taskEntity.setId(UUID.randomUUID().toString());
            taskEntity.setTaskTitle(TaskTitle);
            taskEntity.setFileType(FileType);
            if( Params.containsKey("xmlName"))
            {
                taskEntity.setFileName(Params.get("xmlName"));
            }
            else
            {
                taskEntity.setFileName("");
            }
            taskEntity.setFilePath(XmlPath);
            taskEntity.setStatus(0);
            // Only the XML row carries the table name, update field and key id; file rows leave
            // them unset.
            taskEntity.setTableName(TableName);
            taskEntity.setUpdateField(UpdateField);
            taskEntity.setKeyId(KeyId);
            taskEntity.setWorkMainId(workMainId);
            entities.add(taskEntity);
        }
        // UploadFiles must be non-null; an empty list yields just the XML row, or no rows at all.
        for (int i=0;i<UploadFiles.size();i++)
        {
            TaskEntity taskEntity = new TaskEntity();
            taskEntity.setId(UUID.randomUUID().toString());
            taskEntity.setTaskTitle(TaskTitle);
            taskEntity.setFileType(FileType);
            taskEntity.setFilePath(UploadFiles.get(i).getPath());
            // Names pair with files by index. With 3 files and 1 name, the first row uses that
            // name and the other two use their own File names.
            if( FileNames != null && FileNames.size() > i )
            {
                taskEntity.setFileName(FileNames.get(i));
            }
            else
            {
                taskEntity.setFileName(UploadFiles.get(i).getName());
            }
            taskEntity.setStatus(0);
            taskEntity.setWorkMainId(workMainId);
            entities.add(taskEntity);
        }
        try
        {
            TaskDao tDao = new TaskDao(c);
            // Deleting first means that saving the same type again for one work main id replaces
            // its tasks instead of adding duplicates.
            tDao.DeleteTaskById(workMainId,FileType);
            DataAccess.Insert(c,entities);
        }catch(Exception e)
        {
            e.printStackTrace();
        }
        return TaskTitle;
    }

}
