package com.lm.zk.ui.helper;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.lm.zk.R;
import com.lm.zk.util.DataCallback;
import com.lm.zk.util.ThreadTransformers;

public class BaseDialogFragment<T> extends DialogFragment {

    private rx.subscriptions.CompositeSubscription subscription;

    /**
     * This is the value handed to the callback by dismiss(); null unless a subclass overrides it.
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
    public void dismiss() {
        super.dismiss();
        // The callback is optional; when one is set, it receives getDefaultValue().
        if (callback != null) {
            callback.onResult(getDefaultValue());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, getThemeResId());
    }

    public void setCallback(DataCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once the callback is cleared, later calls to dismiss() report nothing. The subscription is
        // released as well.
        callback = null;
        ThreadTransformers.unsubscribe(subscription);
    }
}
