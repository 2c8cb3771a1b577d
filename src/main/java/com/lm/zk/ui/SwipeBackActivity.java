/*
 * Base activity that wraps each screen in a SwipeBackLayout. onCreate makes the window and decor
 * backgrounds transparent and builds a full-size layout, and onPostCreate attaches it; Android
 * runs onPostCreate after a subclass's onCreate has set its content view.
 */
package com.lm.zk.ui;

import android.graphics.Color;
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
        // When the normal lookup misses, the swipe layout's own hierarchy is searched as well.
        if (v == null && swipeBackLayout != null) {
            v = swipeBackLayout.findViewById(id);
        }
        return v;
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().getDecorView().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        swipeBackLayout = new SwipeBackLayout(this);
        swipeBackLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        swipeBackLayout.attachToActivity(this);
    }
}
