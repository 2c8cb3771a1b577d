/*
 * Thin java.io.File wrappers for a file's byte size and whether a path exists.
 */
package com.lm.zk.util;

import java.io.File;

public class FileUtils {

    // size in bytes, 0 when the file does not exist
    public static long getFileSize(File file) {
        return file.length();
    }

    public static boolean isFileExists(String path) {
        return new File(path).exists();
    }
}
