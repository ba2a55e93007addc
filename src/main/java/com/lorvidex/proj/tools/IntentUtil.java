/*
 * Builds a view intent for a local file, sharing it through a content URI rather than a file path.
 */
package com.lorvidex.proj.tools;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import com.lorvidex.comm.AdidasApp;

import java.io.File;

/**
 * Intents that open local files in another app.
 */
public class IntentUtil {

    /**
     * ACTION_VIEW of the file through the app's FileProvider, with read access granted, typed by
     * the file's extension, or as any type when the extension is unknown.
     */
    public static Intent getTypeIntent(String path) {
        File file = new File(path);
        String name = file.getName();
        String type = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase());
        // FileProvider throws IllegalArgumentException when the file lies outside the paths
        // configured for this authority.
        Uri uri = FileProvider.getUriForFile(AdidasApp.getInstance(), "com.lorvidex.main.fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type != null ? type : "*/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
