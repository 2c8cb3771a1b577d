package com.lm.zk.ui.helper;

import android.os.Bundle;
import android.support.v4.app.q;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lm.zk.R;
import com.lm.zk.databinding.ScaduleDialogBinding;

public class ScheduleDialog extends BaseDialogFragment<Boolean>  {

    private ScaduleDialogBinding binding;

    /**
     * Builds the dialog and passes the manager and a time-based string to a() before returning it.
     */
    public static ScheduleDialog newInstance(q fm) {
        ScheduleDialog dialog = new ScheduleDialog();
        dialog.a(fm, currentTimeString());
        return dialog;
    }

    /**
     * Calls the base a(), which hands getDefaultValue() (null, not overridden here) to any
     * callback that is set.
     */
    private void onConfirmClick(View v) {
        a();
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = android.databinding.e.a(inflater, R.layout.scaduale_dialog, container, false);
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onConfirmClick(v);
            }
        });
        b(false);
        return binding.d();
    }

    @Override
    public void q() {
        super.q();
    }
}
