/*
 * Menu screen that takes its action bar title from the "title" extra set by start(). It opens
 * DuanziItemActivity from two image buttons, each passing its own list title.
 */
package com.lm.zk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lm.zk.R;
import com.lm.zk.base.BaseActivity;
import com.lm.zk.databinding.DuanziActivityBinding;

public class DuanziActivity extends BaseActivity {
    private DuanziActivityBinding binding;

    public static void start(Activity activity, String activity_title) {
        Bundle bundle = new Bundle();
        bundle.putString("title", activity_title);
        Intent intent = new Intent(activity, DuanziActivity.class);
        intent.putExtras(bundle);
        android.support.v4.app.ActivityCompat.startActivity(activity, intent, null);
    }

    void openItemList(Void aVoid) {
        // The click's Void value is ignored; this always opens the list with the same fixed title.
        DuanziItemActivity.start(this, "生活段子");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = android.databinding.DataBindingUtil.setContentView(this, R.layout.activity_duanzi_main);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // getExtras() returns null when no extra was set, so launching this screen without going
        // through start() throws here.
        getSupportActionBar().setTitle(getIntent().getExtras().getString("title"));
        // Both buttons open the item list with their own title. The life button goes through
        // DuanziClickHandler instead of a plain listener.
        binding.img01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              DuanziItemActivity.start(DuanziActivity.this, "搞笑段子");
            }
        });

        // These clicks have no throttleFirst, unlike the buttons on the other screens, so each tap
        // reaches the handler.
        com.jakewharton.rxbinding.view.RxView.clicks(binding.img02).subscribe(DuanziClickHandler.create(this));
    }
}
