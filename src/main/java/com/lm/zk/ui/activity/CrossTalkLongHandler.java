package com.lm.zk.ui.activity;

import rx.b.b_2;

/**
 * Passes each value to onDelayFinished. A value that is not a Long throws ClassCastException.
 */
final class CrossTalkLongHandler implements b_2 {

    private final CrossTalkActivity activity;

    private CrossTalkLongHandler(CrossTalkActivity activity) {
        this.activity = activity;
    }

    public static b_2 create(CrossTalkActivity activity) {
        return new CrossTalkLongHandler(activity);
    }

    @Override
    public void a(Object o) {
        this.activity.onDelayFinished((Long) o);
    }

}
