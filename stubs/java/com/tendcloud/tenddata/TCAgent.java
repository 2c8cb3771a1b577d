/*
 * Stand-in for TCAgent of the analytics SDK com.tendcloud.tenddata, which no registry serves.
 * It keeps only the calls the app makes and records each page event to the log (tag "TCAgent").
 */
package com.tendcloud.tenddata;

import android.app.Activity;
import android.util.Log;

public class TCAgent {

    private static final String TAG = "TCAgent";

    /**
     * Only logs, where the real SDK tracks page sessions.
     */
    public static void onResume(Activity activity) {
        Log.i(TAG, "onResume " + activity.getClass().getSimpleName());
    }

    public static void onPause(Activity activity) {
        Log.i(TAG, "onPause " + activity.getClass().getSimpleName());
    }
}
