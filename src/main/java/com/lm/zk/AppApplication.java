/*
 * Keeps the running Application in a static field, so code without a Context, such as ApiClient,
 * can reach it.
 */
package com.lm.zk;

import android.app.Application;

/**
 * The manifest's application. getInstance() is null until onCreate has run.
 */
public class AppApplication extends Application {

    private static AppApplication sInstance;

    public static AppApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }
}
