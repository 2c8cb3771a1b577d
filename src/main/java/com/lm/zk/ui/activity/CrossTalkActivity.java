/*
 * Collects a text submission and rejects it when it is shorter than 10 characters. Otherwise it
 * shows a confirmation toast and closes the screen 2 seconds later.
 */
package com.lm.zk.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.lm.zk.CrossTalkActivityBinding;
import com.lm.zk.R;
import com.lm.zk.ui.SwipeBackActivity;

import java.util.concurrent.TimeUnit;

public class CrossTalkActivity extends SwipeBackActivity {
    private CrossTalkActivityBinding binding;

    void onSubmitClick(Void aVoid) {
        submit();
    }

    void onDelayFinished(Long aLong) {
        // Ends the activity when the post-submit timer fires; the Long value is not used.
        finish();
    }

    /**
     * Empty input or fewer than 10 characters only shows a toast and schedules nothing. Valid
     * input starts a 2-second timer handled by CrossTalkTimerHandler.
     */
    private void submit() {
        String content = binding.contentInput.getText().toString();
        if (TextUtils.isEmpty(content) || content.length() < 10) {
            showToast("不能少于10个字!");
        } else {
            showToast("提交成功, 等待审核!");
            // The timer emits off the main thread, so observeOn moves its single emission back to
            // the main thread before the activity is touched.
            rx.Observable.timer(2L, TimeUnit.SECONDS)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(CrossTalkTimerHandler.create(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = android.databinding.DataBindingUtil.setContentView(this, R.layout.activity_crosstalk);
        getSupportActionBar().setTitle("搞笑创意红包");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // throttleFirst drops further clicks for 1 second after each accepted one, so a quick
        // double tap submits once.
        com.jakewharton.rxbinding.view.RxView.clicks(binding.submitButton).throttleFirst(1L, TimeUnit.SECONDS).subscribe(CrossTalkClickHandler.create(this));
    }
}
