package com.lm.zk.ui.activity;

import rx.b.b_2;

/**
 * Passes each value to onSubmitClick. Because of the cast to Void, only null gets through without
 * a ClassCastException.
 */
final class CrossTalkCompleteHandler implements b_2 {

    private final CrossTalkActivity activity;

    private CrossTalkCompleteHandler(CrossTalkActivity activity) {
        this.activity = activity;
    }

    public static b_2 create(CrossTalkActivity activity) {
        return new CrossTalkCompleteHandler(activity);
    }

    @Override
    public void a(Object o) {
        this.activity.onSubmitClick((Void) o);
    }

}
