package com.lm.zk.ui.activity;

import rx.b.b_2;

/**
 * Passes each value to bindNews without a cast, so the activity must cope with whatever type
 * arrives.
 */
final class HandleMainObjectHandler implements b_2 {

    private final HandleMainActivity activity;

    private HandleMainObjectHandler(HandleMainActivity activity) {
        this.activity = activity;
    }

    public static b_2 create(HandleMainActivity activity) {
        return new HandleMainObjectHandler(activity);
    }

    @Override
    public void a(Object o) {
        this.activity.bindNews(o);
    }

}
