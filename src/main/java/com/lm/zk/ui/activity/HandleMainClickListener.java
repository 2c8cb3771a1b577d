/*
 * A View click listener bound to one HandleMainActivity; every click calls openIntercalate with
 * the clicked view, so the activity learns which view was pressed.
 */
package com.lm.zk.ui.activity;

import android.view.View;

final class HandleMainClickListener implements View.OnClickListener {

    private final HandleMainActivity activity;

    private HandleMainClickListener(HandleMainActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(HandleMainActivity activity) {
        return new HandleMainClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        this.activity.openIntercalate(view);
    }

}
