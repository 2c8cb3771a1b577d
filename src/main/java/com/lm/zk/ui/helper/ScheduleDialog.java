package com.lm.zk.ui.helper;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lm.zk.R;
import com.lm.zk.databinding.ScaduleDialogBinding;

public class ScheduleDialog extends BaseDialogFragment<Boolean>  {

    private ScaduleDialogBinding binding;

    /**
     * Builds the dialog and passes the manager and a time-based string to show() before returning it.
     */
    public static ScheduleDialog newInstance(FragmentManager fm) {
        ScheduleDialog dialog = new ScheduleDialog();
        dialog.show(fm, currentTimeString());
        return dialog;
    }

    /**
     * Calls the base dismiss(), which hands getDefaultValue() (null, not overridden here) to any
     * callback that is set.
     */
    private void onConfirmClick(View v) {
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.scaduale_dialog, container, false);
        binding.mQd.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onConfirmClick(v);
            }
        });
        setCancelable(false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
