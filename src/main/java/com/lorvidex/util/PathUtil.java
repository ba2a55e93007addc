/*
 * Builds dated folder paths under the external storage root for XML files and backups; nothing
 * here creates the folders.
 */
package com.lorvidex.util;

import android.os.Environment;

import java.io.File;

public class PathUtil
{
    public static final String XML = "XML";
    public static final String PHOTO_THUMB = "Thumb";

    public static String GetFilePath(String id, String xmlFolder)
    {
        // The path has the form root/<app folder>/XML/<today>/<id>/<xmlFolder>, with today's text
        // from DateTool.getSimpleToday, so a call made on another day gives a different folder.
        return Environment.getExternalStorageDirectory().toString() + File.separator + "adidas" + File.separator
                + XML + File.separator + DateTool.getSimpleToday() + File.separator + id + File.separator + xmlFolder;

    }

    public static String GetOrRMSFilePath(String id)
    {
        return PathUtil.GetFilePath(id, "ORRMS");
    }

    public static String GetOrVmFilePath(String id)
    {
        return PathUtil.GetFilePath(id, "ORVM");
    }

    public static String GetOrVmPath(String id, String status ,String bakType)
    {
        // Puts status before the date and bakType after it, then ORVM and the id last.
        return Environment.getExternalStorageDirectory().toString()+File.separator+"adidas"+File.separator
                +status+File.separator+DateTool.getSimpleToday()+File.separator+bakType+File.separator
                +"ORVM"+File.separator+id;
    }
}
