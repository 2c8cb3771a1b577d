package com.lm.zk.ui.activity;

import rx.b.a_2;

/**
 * Holds no state, so one shared instance serves every caller. It only calls doNothing.
 */
final class DuanziItemEmptyAction implements a_2 {

    private static final DuanziItemEmptyAction instance = new DuanziItemEmptyAction();

    private DuanziItemEmptyAction() {
    }

    public static a_2 getInstance() {
        return instance;
    }

    @Override
    public void a() {
        DuanziItemActivity.doNothing();
    }

}
