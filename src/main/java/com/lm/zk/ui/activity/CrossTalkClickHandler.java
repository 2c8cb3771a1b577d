/*
 * Adapts CrossTalkActivity.onSubmitClick to RxJava's raw Action1, so it can be passed wherever an
 * action is expected; each instance holds a strong reference to its activity.
 */
package com.lm.zk.ui.activity;

import rx.functions.Action1;

/**
 * Passes each value to onSubmitClick. Because of the cast to Void, only null gets through without
 * a ClassCastException.
 */
final class CrossTalkClickHandler implements Action1 {

    private final CrossTalkActivity activity;

    private CrossTalkClickHandler(CrossTalkActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(CrossTalkActivity activity) {
        return new CrossTalkClickHandler(activity);
    }

    @Override
    public void call(Object o) {
        this.activity.onSubmitClick((Void) o);
    }

}
