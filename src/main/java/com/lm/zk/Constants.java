/*
 * Shared string constants. DOWNLOAD_DIR is built once when the class loads, from the external
 * storage path, and does not follow later changes.
 */
package com.lm.zk;

import android.os.Environment;

public class Constants {

    // downloaded packages go here; ends with '/' so a file name can be appended
    public static final String DOWNLOAD_DIR = Environment.getExternalStorageDirectory() + "/zk/download/";

    // broadcasts that remove a notification
    public static final String ACTION_CANCEL_NOTIFICATION = "com.lm.zk.ACTION_CANCEL_NOTIFICATION";
    public static final String ACTION_HIDE_NOTIFICATION = "com.lm.zk.ACTION_HIDE_NOTIFICATION";
}
