/*
 * Passes each emitted item, still typed as Object, to onDataLoaded on the DuanziItemActivity given
 * at creation, with no cast or null check here.
 */
package com.lm.zk.ui.activity;

import rx.functions.Action1;

final class DuanziItemObjectHandler implements Action1 {

    private final DuanziItemActivity activity;

    private DuanziItemObjectHandler(DuanziItemActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(DuanziItemActivity activity) {
        return new DuanziItemObjectHandler(activity);
    }

    @Override
    public void call(Object o) {
        this.activity.onDataLoaded(o);
    }

}
