package com.lm.zk.ui.activity;

import rx.functions.Action1;

/**
 * Passes each value to jumpToHome. A value that is not a Long throws ClassCastException.
 */
final class SplashLongHandler implements Action1 {

    private final SplashActivity activity;

    private SplashLongHandler(SplashActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(SplashActivity activity) {
        return new SplashLongHandler(activity);
    }

    @Override
    public void call(Object o) {
        this.activity.jumpToHome((Long) o);
    }

}
