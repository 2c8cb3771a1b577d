package com.lm.zk.ui.activity;

import rx.b_2.a_2;
import rx.h;

/**
 * Passes each value to loadNewsJson after a cast. A value of any other type throws
 * ClassCastException.
 */
final class HandleMainDataHandler implements a_2 {

    private final HandleMainActivity activity;

    private HandleMainDataHandler(HandleMainActivity activity) {
        this.activity = activity;
    }

    public static a_2 create(HandleMainActivity activity) {
        return new HandleMainDataHandler(activity);
    }

    @Override
    public void a(Object o) {
        this.activity.loadNewsJson((h) o);
    }

}
