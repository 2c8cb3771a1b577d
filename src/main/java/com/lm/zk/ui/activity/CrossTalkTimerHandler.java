/*
 * Adapts CrossTalkActivity.onDelayFinished to a raw Action1, forwarding each emitted value after
 * the cast; the activity stays referenced for as long as the action is kept.
 */
package com.lm.zk.ui.activity;

import rx.functions.Action1;

/**
 * Passes each value to onDelayFinished. A value that is not a Long throws ClassCastException.
 */
final class CrossTalkTimerHandler implements Action1 {

    private final CrossTalkActivity activity;

    private CrossTalkTimerHandler(CrossTalkActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(CrossTalkActivity activity) {
        return new CrossTalkTimerHandler(activity);
    }

    @Override
    public void call(Object o) {
        this.activity.onDelayFinished((Long) o);
    }

}
