package com.lm.zk.ui.activity;

import rx.b.a_2;

/**
 * Holds no state, so one shared instance serves every caller. It only calls doNothing.
 */
final class HandleMainEmptyAction implements a_2 {

    private static final HandleMainEmptyAction instance = new HandleMainEmptyAction();

    private HandleMainEmptyAction() {
    }

    public static a_2 getInstance() {
        return instance;
    }

    @Override
    public void a() {
        HandleMainActivity.doNothing();
    }

}
