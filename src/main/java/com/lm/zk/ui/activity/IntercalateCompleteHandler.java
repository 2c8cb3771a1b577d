package com.lm.zk.ui.activity;

import rx.b.b_2;

/**
 * Passes each value to onClearClicked. Because of the cast to Void, only null gets through without
 * a ClassCastException.
 */
final class IntercalateCompleteHandler implements b_2 {

    private final IntercalateActivity activity;

    private IntercalateCompleteHandler(IntercalateActivity activity) {
        this.activity = activity;
    }

    public static b_2 create(IntercalateActivity activity) {
        return new IntercalateCompleteHandler(activity);
    }

    @Override
    public void a(Object o) {
        this.activity.onClearClicked((Void) o);
    }

}
