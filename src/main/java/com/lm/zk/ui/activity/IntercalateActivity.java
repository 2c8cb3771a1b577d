/*
 * Settings screen with an up arrow that closes it and a clear-cache row. RxBinding throttles
 * clicks on that row so at most one per second is handled, and each handled click only sets the
 * displayed cache size text to "0MB".
 */
package com.lm.zk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.lm.zk.IntercalateBinding;
import com.lm.zk.R;

import java.util.concurrent.TimeUnit;

public class IntercalateActivity extends AppCompatActivity {

    private IntercalateBinding binding;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, IntercalateActivity.class);
        activity.startActivity(intent);
    }


    @Override
    public boolean onSupportNavigateUp() {
        // Finishing here makes the action bar up arrow close the screen and return to whichever
        // activity started it.
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_intercalate);
        getSupportActionBar().setTitle("设置");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        com.jakewharton.rxbinding.view.RxView.clicks(binding.clearCacheView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onClearClicked);
    }

    private void resetCacheSize() {
        binding.cacheSizeView.setText("0MB");
    }

    void onClearClicked(Void unused) {
        resetCacheSize();
    }
}
