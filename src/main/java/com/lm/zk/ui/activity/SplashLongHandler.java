package com.lm.zk.ui.activity;

import rx.b.b_2;

/**
 * Passes each value to jumpToHome. A value that is not a Long throws ClassCastException.
 */
final class SplashLongHandler implements b_2 {

    private final SplashActivity activity;

    private SplashLongHandler(SplashActivity activity) {
        this.activity = activity;
    }

    public static b_2 create(SplashActivity activity) {
        return new SplashLongHandler(activity);
    }

    @Override
    public void a(Object o) {
        this.activity.jumpToHome((Long) o);
    }

}
