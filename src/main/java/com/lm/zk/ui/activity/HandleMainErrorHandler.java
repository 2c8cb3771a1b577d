package com.lm.zk.ui.activity;

import rx.b.b_2;

/**
 * Passes each value to showLoadError. A value that is not a Throwable throws ClassCastException.
 */
final class HandleMainErrorHandler implements b_2 {

    private final HandleMainActivity activity;

    private HandleMainErrorHandler(HandleMainActivity activity) {
        this.activity = activity;
    }

    public static b_2 create(HandleMainActivity activity) {
        return new HandleMainErrorHandler(activity);
    }

    @Override
    public void a(Object o) {
        this.activity.showLoadError((Throwable) o);
    }

}
