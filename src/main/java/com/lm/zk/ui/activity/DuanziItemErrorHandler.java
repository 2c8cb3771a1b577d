package com.lm.zk.ui.activity;

import rx.b.b_2;

/**
 * Passes each value to onLoadError. A value that is not a Throwable throws ClassCastException.
 */
final class DuanziItemErrorHandler implements b_2 {

    private final DuanziItemActivity activity;

    private DuanziItemErrorHandler(DuanziItemActivity activity) {
        this.activity = activity;
    }

    public static b_2 create(DuanziItemActivity activity) {
        return new DuanziItemErrorHandler(activity);
    }

    @Override
    public void a(Object o) {
        this.activity.onLoadError((Throwable) o);
    }

}
