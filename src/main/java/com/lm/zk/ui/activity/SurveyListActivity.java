/*
 * Swipe-back screen whose whole content is a RecyclerView built in code instead of inflated from a
 * layout. The list is vertical, has equal padding on all sides and a divider decoration. Tapping
 * an item opens that item's link in WebViewActivity with the item's name as the title.
 */
package com.lm.zk.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lm.zk.R;
import com.lm.zk.adapter.SurveyAdapter;
import com.lm.zk.ui.SwipeBackActivity;
import com.lm.zk.widget.RecycleViewItemDivider;

public class SurveyListActivity extends SwipeBackActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createContentView());

        getSupportActionBar().setTitle("调研红包");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    private View createContentView() {
        RecyclerView recyclerView = new RecyclerView(this);
        // The same padding dimension is used on all four sides, and a shallow background color
        // shows behind the padded area.
        int padding = getResources().getDimensionPixelSize(R.dimen.padding);
        recyclerView.setPadding(padding, padding, padding, padding);
        recyclerView.setBackgroundResource(R.color.color_shallow);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.addItemDecoration(new RecycleViewItemDivider(0, 0, getResources().getDimensionPixelSize(R.dimen.margin_small), true, true));

        SurveyAdapter adapter = new SurveyAdapter();
        adapter.setOnItemClickListener((parent, view, position) -> onSurveyClick(adapter, parent, view, position));
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    void onSurveyClick(SurveyAdapter adapter, ViewGroup parent, View view, int position) {
        // The item comes from the adapter captured in the listener, the same one attached to this
        // list, so the position indexes its current items.
        WebViewActivity.start(this, adapter.getItem(position).name, adapter.getItem(position).link);
    }
}
