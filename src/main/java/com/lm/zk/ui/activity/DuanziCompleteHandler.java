package com.lm.zk.ui.activity;

import rx.b.b_2;

/**
 * Passes each value to openItemList. Because of the cast to Void, only null gets through without a
 * ClassCastException.
 */
final class DuanziCompleteHandler implements b_2 {

    private final DuanziActivity activity;

    private DuanziCompleteHandler(DuanziActivity activity) {
        this.activity = activity;
    }

    public static b_2 create(DuanziActivity activity) {
        return new DuanziCompleteHandler(activity);
    }

    @Override
    public void a(Object o) {
        this.activity.openItemList((Void) o);
    }

}
