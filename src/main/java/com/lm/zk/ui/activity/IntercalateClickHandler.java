/*
 * Turns IntercalateActivity.onClearClicked into a raw RxJava Action1; the private constructor
 * leaves create as the only entry point, and the action holds the activity strongly.
 */
package com.lm.zk.ui.activity;

import rx.functions.Action1;

/**
 * Passes each value to onClearClicked. Because of the cast to Void, only null gets through without
 * a ClassCastException.
 */
final class IntercalateClickHandler implements Action1 {

    private final IntercalateActivity activity;

    private IntercalateClickHandler(IntercalateActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(IntercalateActivity activity) {
        return new IntercalateClickHandler(activity);
    }

    @Override
    public void call(Object o) {
        this.activity.onClearClicked((Void) o);
    }

}
