/*
 * Wraps DuanziActivity.openItemList in a raw RxJava Action1; create is the only way to build one,
 * and the wrapper keeps its activity reachable while it is held.
 */
package com.lm.zk.ui.activity;

import rx.functions.Action1;

/**
 * Passes each value to openItemList. Because of the cast to Void, only null gets through without a
 * ClassCastException.
 */
final class DuanziClickHandler implements Action1 {

    private final DuanziActivity activity;

    private DuanziClickHandler(DuanziActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(DuanziActivity activity) {
        return new DuanziClickHandler(activity);
    }

    @Override
    public void call(Object o) {
        this.activity.openItemList((Void) o);
    }

}
