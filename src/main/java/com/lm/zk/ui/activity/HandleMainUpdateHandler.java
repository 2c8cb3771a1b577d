/*
 * Receives a value from an Rx stream, casts it to UpdateInfo and passes it to downloadUpdate on
 * the bound HandleMainActivity.
 */
package com.lm.zk.ui.activity;

import com.lm.zk.model.UpdateInfo;

import rx.functions.Action1;

final class HandleMainUpdateHandler implements Action1 {

    private final HandleMainActivity activity;

    private HandleMainUpdateHandler(HandleMainActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(HandleMainActivity activity) {
        return new HandleMainUpdateHandler(activity);
    }

    @Override
    public void call(Object o) {
        // A value that is not an UpdateInfo throws ClassCastException, while null passes the cast.
        this.activity.downloadUpdate((UpdateInfo) o);
    }

}
