package com.lm.zk.ui.activity;

import rx.functions.Action1;

/**
 * Holds no state, so one instance is shared. Every error goes to the static ignoreUpdateError.
 */
final class HandleMainErrorAction implements Action1 {

    private static final HandleMainErrorAction instance = new HandleMainErrorAction();

    private HandleMainErrorAction() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object o) {
        HandleMainActivity.ignoreUpdateError((Throwable) o);
    }

}
