package com.lm.zk.ui;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.lm.zk.base.BaseActivity;
import com.lm.zk.widget.SwipeBackLayout;

public class SwipeBackActivity extends BaseActivity {
    private SwipeBackLayout swipeBackLayout;

    @Override
    public View findViewById(int id) {
        View v = super.findViewById(id);
        if (v == null && swipeBackLayout != null) {
            v = swipeBackLayout.findViewById(id);
        }
        return v;
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Colour 0 is fully transparent.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().getDecorView().setBackgroundDrawable(new ColorDrawable(0));
        swipeBackLayout = new SwipeBackLayout(this);
        // -1 is MATCH_PARENT for both width and height.
        swipeBackLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
    }

    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Attaching waits until onPostCreate, after subclasses have set their content in onCreate.
        swipeBackLayout.attachToActivity(this);
    }
}
