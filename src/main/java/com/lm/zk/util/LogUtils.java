/*
 * Sends debug-level messages to the Android log under one fixed tag.
 */
package com.lm.zk.util;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "zk";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
