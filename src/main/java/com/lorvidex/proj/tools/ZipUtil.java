/*
 * Builds a flat zip by copying each input file's bytes into its own entry.
 */
package com.lorvidex.proj.tools;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Packs upload files into one zip.
 */
public class ZipUtil {

    /**
     * Writes each file, given as a File or a path String, into zipPath under its bare name. A
     * missing file throws, leaving a zip of the files before it.
     */
    public static void zipFolder(List<?> files, String zipPath) throws IOException {
        File zipFile = new File(zipPath);
        zipFile.getParentFile().mkdirs();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(zipFile))) {
            byte[] buffer = new byte[8192];
            for (Object item : files) {
                // Any item that is not a File is turned into a path with toString().
                File file = item instanceof File ? (File) item : new File(item.toString());
                // The input is opened before the entry is added, so a missing file throws before
                // an empty entry is written.
                try (InputStream in = new FileInputStream(file)) {
                    // Entries are keyed by bare name only; two files with the same name in
                    // different folders make ZipOutputStream throw a duplicate-entry ZipException.
                    zip.putNextEntry(new ZipEntry(file.getName()));
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        zip.write(buffer, 0, n);
                    }
                    zip.closeEntry();
                }
            }
        }
    }
}
