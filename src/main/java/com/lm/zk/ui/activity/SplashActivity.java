/*
 * Splash screen that waits two seconds on an Rx timer, then opens the home screen on the main
 * thread and finishes itself so that back does not return here.
 */
package com.lm.zk.ui.activity;

import android.os.Bundle;

import com.lm.zk.R;
import com.lm.zk.base.BaseActivity;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        addSubscription(rx.Observable.timer(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::jumpToHome));
    }

    @Override
    public void onBackPressed() {
    }

    void jumpToHome(Long o) {
        HandleMainActivity.start(this);
        finish();
    }


}
