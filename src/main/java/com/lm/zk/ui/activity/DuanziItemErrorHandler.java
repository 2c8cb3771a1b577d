/*
 * Forwards an error to onLoadError on the DuanziItemActivity bound at creation, which suits an Rx
 * onError slot.
 */
package com.lm.zk.ui.activity;

import rx.functions.Action1;

final class DuanziItemErrorHandler implements Action1 {

    private final DuanziItemActivity activity;

    private DuanziItemErrorHandler(DuanziItemActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(DuanziItemActivity activity) {
        return new DuanziItemErrorHandler(activity);
    }

    @Override
    public void call(Object o) {
        // The value must be a Throwable, or the cast throws ClassCastException.
        this.activity.onLoadError((Throwable) o);
    }

}
