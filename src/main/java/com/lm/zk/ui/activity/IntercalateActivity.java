package com.lm.zk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.lm.zk.IntercalateBinding;
import com.lm.zk.R;

import java.util.concurrent.TimeUnit;

/**
 * Settings screen. The only action here resets the displayed cache size.
 */
public class IntercalateActivity extends AppCompatActivity {

    private IntercalateBinding binding;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, IntercalateActivity.class);
        activity.startActivity(intent);
    }


    @Override
    public boolean g() {
        finish();
        return super.g();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_intercalate);
        f().a("设置");
        f().a(true);
        f().b(true);
        com.jakewharton.rxbinding.b.a_2.a(binding.clearCacheView)
                .b(1, TimeUnit.SECONDS)
                .a(this::onClearClicked);
    }

    /**
     * Shows the cache size as zero after the clear button is pressed.
     */
    private void resetCacheSize() {
        binding.cacheSizeView.setText("0MB");
    }

    /**
     * The Void argument carries no data; only the click itself matters.
     */
    private void onClearClicked(Void unused) {
        resetCacheSize();
    }
}
