/*
 * Wraps android.widget.Toast so callers give a duration in milliseconds; instances come only from
 * makeText.
 */
package com.lm.zk.widget.toast;

import android.content.Context;

public class Toast {
    private final android.widget.Toast toast;

    private Toast(android.widget.Toast toast) {
        this.toast = toast;
    }

    public static Toast makeText(Context context, String text, int durationMs) {
        // The system toast knows two lengths only: LONG (3.5 s) and SHORT (2 s).
        int duration = durationMs > 2000 ? android.widget.Toast.LENGTH_LONG : android.widget.Toast.LENGTH_SHORT;
        // E.g. 3000 ms becomes LONG, while exactly 2000 ms stays SHORT.
        return new Toast(android.widget.Toast.makeText(context, text, duration));
    }

    public void show() {
        toast.show();
    }
}
