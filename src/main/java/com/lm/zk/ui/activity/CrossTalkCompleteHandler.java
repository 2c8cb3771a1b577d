package com.lm.zk.ui.activity;

import rx.functions.Action1;

/**
 * Passes each value to onSubmitClick. Because of the cast to Void, only null gets through without
 * a ClassCastException.
 */
final class CrossTalkCompleteHandler implements Action1 {

    private final CrossTalkActivity activity;

    private CrossTalkCompleteHandler(CrossTalkActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(CrossTalkActivity activity) {
        return new CrossTalkCompleteHandler(activity);
    }

    @Override
    public void call(Object o) {
        this.activity.onSubmitClick((Void) o);
    }

}
