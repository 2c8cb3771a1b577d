package com.lm.zk.ui.activity;

import android.content.DialogInterface;

/**
 * A dialog button press goes to uninstallApp, with the dialog and the which button id passed through
 * untouched.
 */
final class HandleMainDialogClickListener implements DialogInterface.OnClickListener {

    private final HandleMainActivity activity;

    private HandleMainDialogClickListener(HandleMainActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(HandleMainActivity activity) {
        return new HandleMainDialogClickListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.uninstallApp(dialog, which);
    }

}
