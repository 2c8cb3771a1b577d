/*
 * RxJava 1 threading helpers: a Transformer passed to compose() so one call sets both schedulers,
 * and an unsubscribe that skips subscriptions already ended.
 */
package com.lm.zk.util;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ThreadTransformers {

    // the work on the io scheduler, the results on the main thread
    public static <T> Observable.Transformer<T, T> applySchedulers() {
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // null when nothing was subscribed
    public static void unsubscribe(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
