package com.lm.zk.ui.activity;

import com.lm.zk.model.UpdateInfo;

import rx.b.d;

/**
 * A shared, stateless mapper that turns each UpdateInfo into whatever isUpgradeNeeded returns.
 * Other input types throw ClassCastException.
 */
final class HandleMainUpdateMapper implements d {

    private static final HandleMainUpdateMapper instance = new HandleMainUpdateMapper();

    private HandleMainUpdateMapper() {
    }

    public static d getInstance() {
        return instance;
    }

    @Override
    public Object a(Object o) {
        return HandleMainActivity.isUpgradeNeeded((UpdateInfo) o);
    }

}
