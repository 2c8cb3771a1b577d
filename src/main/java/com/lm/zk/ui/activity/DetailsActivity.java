/*
 * Shows one NewsInfo through data binding. start() puts the object into the intent under "data",
 * and onCreate reads it back from that key, binds it and uses its title as the action bar title.
 * Starting without that extra leaves info null, and the title line then throws.
 */
package com.lm.zk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lm.zk.DetailsActivityBinding;
import com.lm.zk.R;
import com.lm.zk.base.BaseActivity;
import com.lm.zk.model.NewsInfo;

public class DetailsActivity extends BaseActivity {

    private DetailsActivityBinding binding;
    private NewsInfo info;

    public static void start(Activity activity, NewsInfo info) {
        Intent intent = new Intent(activity, DetailsActivity.class);
        intent.putExtra("data", info);
        android.support.v4.app.ActivityCompat.startActivity(activity, intent, null);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = android.databinding.DataBindingUtil.setContentView(this, R.layout.activity_details);
        info = (NewsInfo) getIntent().getSerializableExtra("data");
        binding.setInfo(info);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(info.title);
    }
}
