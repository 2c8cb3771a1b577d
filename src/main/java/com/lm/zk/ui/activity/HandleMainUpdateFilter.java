/*
 * Exposes the static HandleMainActivity.shouldUpdate as a raw RxJava Func1. It holds no activity,
 * so a single instance is created at class load and shared by every caller.
 */
package com.lm.zk.ui.activity;

import com.lm.zk.model.UpdateInfo;

import rx.functions.Func1;

/**
 * A shared, stateless filter that keeps each UpdateInfo for which shouldUpdate returns true.
 * Other input types throw ClassCastException.
 */
final class HandleMainUpdateFilter implements Func1 {

    private static final HandleMainUpdateFilter instance = new HandleMainUpdateFilter();

    private HandleMainUpdateFilter() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object o) {
        return HandleMainActivity.shouldUpdate((UpdateInfo) o);
    }

}
