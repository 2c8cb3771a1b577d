package com.lm.zk.ui.activity;

import rx.b.b_2;

/**
 * Holds no state, so one instance is shared. Every error goes to the static ignoreError.
 */
final class HandleMainErrorAction implements b_2 {

    private static final HandleMainErrorAction instance = new HandleMainErrorAction();

    private HandleMainErrorAction() {
    }

    public static b_2 getInstance() {
        return instance;
    }

    @Override
    public void a(Object o) {
        HandleMainActivity.ignoreError((Throwable) o);
    }

}
