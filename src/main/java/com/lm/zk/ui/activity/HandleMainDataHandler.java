/*
 * Each subscription to an Observable built with this OnSubscribe passes its Subscriber to
 * HandleMainActivity.loadNewsJson, leaving all emission to that method.
 */
package com.lm.zk.ui.activity;

import rx.Observable.OnSubscribe;
import rx.Subscriber;

final class HandleMainDataHandler implements OnSubscribe {

    private final HandleMainActivity activity;

    private HandleMainDataHandler(HandleMainActivity activity) {
        this.activity = activity;
    }

    public static OnSubscribe create(HandleMainActivity activity) {
        return new HandleMainDataHandler(activity);
    }

    @Override
    public void call(Object o) {
        // The raw OnSubscribe types the argument as Object, so it is cast back to Subscriber.
        this.activity.loadNewsJson((Subscriber) o);
    }

}
