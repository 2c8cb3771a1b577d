/*
 * A stateless Action0 shared through one eager instance, whose every call only runs the static
 * DuanziItemActivity.doNothing and touches no activity.
 */
package com.lm.zk.ui.activity;

import rx.functions.Action0;

final class DuanziItemEmptyAction implements Action0 {

    private static final DuanziItemEmptyAction instance = new DuanziItemEmptyAction();

    private DuanziItemEmptyAction() {
    }

    public static Action0 getInstance() {
        return instance;
    }

    @Override
    public void call() {
        DuanziItemActivity.doNothing();
    }

}
