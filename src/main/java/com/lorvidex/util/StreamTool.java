/*
 * Reads an input stream to its end into a byte array, 1024 bytes at a time, then closes the
 * stream.
 */
package com.lorvidex.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class StreamTool {
    public static byte[] read(InputStream inStream) throws Exception {
        ByteArrayOutputStream outSteam = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = -1;
        while ((len = inStream.read(buffer)) != -1) 

        {

        outSteam.write(buffer, 0, len);

        }

        inStream.close();

        return outSteam.toByteArray();

        }
}
