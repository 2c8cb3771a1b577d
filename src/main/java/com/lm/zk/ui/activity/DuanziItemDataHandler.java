/*
 * Each subscription to an Observable built with this OnSubscribe hands its Subscriber to
 * DuanziItemActivity.loadData, and nothing is emitted here.
 */
package com.lm.zk.ui.activity;

import rx.Observable.OnSubscribe;
import rx.Subscriber;

final class DuanziItemDataHandler implements OnSubscribe {

    private final DuanziItemActivity activity;

    private DuanziItemDataHandler(DuanziItemActivity activity) {
        this.activity = activity;
    }

    public static OnSubscribe create(DuanziItemActivity activity) {
        return new DuanziItemDataHandler(activity);
    }

    @Override
    public void call(Object o) {
        // The raw OnSubscribe types the argument as Object, so it is cast back to Subscriber.
        this.activity.loadData((Subscriber) o);
    }

}
