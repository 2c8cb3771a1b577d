/*
 * Binds SplashActivity.jumpToHome to a raw Action1 so a Long emission can call it; the action
 * keeps a strong reference to the activity.
 */
package com.lm.zk.ui.activity;

import rx.functions.Action1;

/**
 * Passes each value to jumpToHome. A value that is not a Long throws ClassCastException.
 */
final class SplashTimerHandler implements Action1 {

    private final SplashActivity activity;

    private SplashTimerHandler(SplashActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(SplashActivity activity) {
        return new SplashTimerHandler(activity);
    }

    @Override
    public void call(Object o) {
        this.activity.jumpToHome((Long) o);
    }

}
