package com.lm.zk.ui.helper;

import android.os.Bundle;
import android.support.v4.app.m;

import com.lm.zk.R;
import com.lm.zk.callback.DataCallback;
import com.lm.zk.reactive.ThreadTransformers;

public class BaseDialogFragment<T> extends m {

    private rx.g.b_2 subscription;

    /**
     * This is the value handed to the callback by a(); null unless a subclass overrides it.
     */
    protected T getDefaultValue() {
        return null;
    }

    protected int getThemeResId() {
        return R.style.Dialog;
    }

    private DataCallback<T> callback;

    /**
     * Millisecond time as text. Subclasses pass it with the fragment manager when showing a
     * dialog.
     */
    public static String currentTimeString() {
        return String.valueOf(System.currentTimeMillis());
    }

    @Override
    public void a() {
        super.a();
        // The callback is optional; when one is set, it receives getDefaultValue().
        if (callback != null) {
            callback.onResult(getDefaultValue());
        }
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        a(1, getThemeResId());
    }

    public void setCallback(DataCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void s() {
        super.s();
        // Once the callback is cleared, later calls to a() report nothing. The subscription is
        // released as well.
        callback = null;
        ThreadTransformers.unsubscribe(subscription);
    }
}
