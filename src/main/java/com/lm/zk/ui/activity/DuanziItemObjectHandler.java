package com.lm.zk.ui.activity;

import rx.b.b_2;

/**
 * Passes each value to onDataLoaded without a cast, so the activity must cope with whatever type
 * arrives.
 */
final class DuanziItemObjectHandler implements b_2 {

    private final DuanziItemActivity activity;

    private DuanziItemObjectHandler(DuanziItemActivity activity) {
        this.activity = activity;
    }

    public static b_2 create(DuanziItemActivity activity) {
        return new DuanziItemObjectHandler(activity);
    }

    @Override
    public void a(Object o) {
        this.activity.onDataLoaded(o);
    }

}
