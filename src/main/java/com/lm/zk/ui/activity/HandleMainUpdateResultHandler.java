/*
 * Pairs an UpdateInfo fixed at creation with a later DataCallback result and passes both to
 * HandleMainActivity.handleUpdate, so each result arrives tied to the update it concerns.
 */
package com.lm.zk.ui.activity;

import com.lm.zk.util.DataCallback;
import com.lm.zk.model.UpdateInfo;

final class HandleMainUpdateResultHandler implements DataCallback {

    private final HandleMainActivity activity;
    private final UpdateInfo info;

    private HandleMainUpdateResultHandler(HandleMainActivity activity, UpdateInfo info) {
        this.activity = activity;
        this.info = info;
    }

    public static DataCallback create(HandleMainActivity activity, UpdateInfo info) {
        return new HandleMainUpdateResultHandler(activity, info);
    }

    @Override
    public void onResult(Object o) {
        // Anything other than a Boolean or null throws ClassCastException here.
        this.activity.handleUpdate(info, (Boolean) o);
    }
}
