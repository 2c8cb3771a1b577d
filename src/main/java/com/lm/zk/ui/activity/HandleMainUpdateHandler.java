package com.lm.zk.ui.activity;

import com.lm.zk.model.UpdateInfo;

import rx.b.b_2;

/**
 * Passes each value to downloadUpdate. A value that is not an UpdateInfo throws
 * ClassCastException.
 */
final class HandleMainUpdateHandler implements b_2 {

    private final HandleMainActivity activity;

    private HandleMainUpdateHandler(HandleMainActivity activity) {
        this.activity = activity;
    }

    public static b_2 create(HandleMainActivity activity) {
        return new HandleMainUpdateHandler(activity);
    }

    @Override
    public void a(Object o) {
        this.activity.downloadUpdate((UpdateInfo) o);
    }

}
