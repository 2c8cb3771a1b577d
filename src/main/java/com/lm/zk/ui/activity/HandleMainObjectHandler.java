/*
 * Hands each emitted value, still typed as Object, to bindNews on the HandleMainActivity given at
 * creation; no cast or null check happens here.
 */
package com.lm.zk.ui.activity;

import rx.functions.Action1;

final class HandleMainObjectHandler implements Action1 {

    private final HandleMainActivity activity;

    private HandleMainObjectHandler(HandleMainActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(HandleMainActivity activity) {
        return new HandleMainObjectHandler(activity);
    }

    @Override
    public void call(Object o) {
        this.activity.bindNews(o);
    }

}
