/*
 * Routes an error to showLoadError on the HandleMainActivity captured at creation; unlike the
 * shared HandleMainErrorAction, it calls an instance method and so holds one.
 */
package com.lm.zk.ui.activity;

import rx.functions.Action1;

final class HandleMainErrorHandler implements Action1 {

    private final HandleMainActivity activity;

    private HandleMainErrorHandler(HandleMainActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(HandleMainActivity activity) {
        return new HandleMainErrorHandler(activity);
    }

    @Override
    public void call(Object o) {
        // A value that is not a Throwable throws ClassCastException here.
        this.activity.showLoadError((Throwable) o);
    }

}
