package com.lm.zk.ui.activity;

import rx.b_2.a_2;
import rx.h;

/**
 * Passes each value to loadData after a cast. A value of any other type throws ClassCastException.
 */
final class DuanziItemDataHandler implements a_2 {

    private final DuanziItemActivity activity;

    private DuanziItemDataHandler(DuanziItemActivity activity) {
        this.activity = activity;
    }

    public static a_2 create(DuanziItemActivity activity) {
        return new DuanziItemDataHandler(activity);
    }

    @Override
    public void a(Object o) {
        this.activity.loadData((h) o);
    }

}
