package com.lm.zk.ui.activity;

import com.lm.zk.model.UpdateInfo;

import rx.functions.Func1;

/**
 * A shared, stateless mapper that turns each UpdateInfo into whatever shouldUpdate returns.
 * Other input types throw ClassCastException.
 */
final class HandleMainUpdateMapper implements Func1 {

    private static final HandleMainUpdateMapper instance = new HandleMainUpdateMapper();

    private HandleMainUpdateMapper() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object o) {
        return HandleMainActivity.shouldUpdate((UpdateInfo) o);
    }

}
