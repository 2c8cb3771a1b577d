package com.lm.zk.ui.activity;

import rx.functions.Action0;

/**
 * Holds no state, so one shared instance serves every caller. It only calls onLoadCompleted.
 */
final class HandleMainEmptyAction implements Action0 {

    private static final HandleMainEmptyAction instance = new HandleMainEmptyAction();

    private HandleMainEmptyAction() {
    }

    public static Action0 getInstance() {
        return instance;
    }

    @Override
    public void call() {
        HandleMainActivity.onLoadCompleted();
    }

}
