/*
 * Swipe-back screen showing a two-column grid built in code on a white background, with padding on
 * the left and right only. Tapping an item opens its link in WebViewActivity, titled with the
 * item's name.
 */
package com.lm.zk.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lm.zk.R;
import com.lm.zk.adapter.VideoAdapter;
import com.lm.zk.ui.SwipeBackActivity;
import com.lm.zk.widget.SpaceItemDecoration;

public class VideoListActivity extends SwipeBackActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createContentView());

        getSupportActionBar().setTitle("短视频红包");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    private View createContentView() {
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setBackgroundColor(Color.WHITE);
        int padding = getResources().getDimensionPixelSize(R.dimen.padding);
        // Top and bottom padding are zero, so the grid runs to the vertical edges while keeping
        // side padding.
        recyclerView.setPadding(padding, 0, padding, 0);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Spacing comes from the margin dimension, already converted to pixels by
        // getDimensionPixelSize.
        recyclerView.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.margin), 2, true, true));

        VideoAdapter adapter = new VideoAdapter();
        adapter.setOnItemClickListener((parent, view, position) -> onVideoClick(adapter, parent, view, position));
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    void onVideoClick(VideoAdapter adapter, ViewGroup parent, View view, int position) {
        // Looks up the item by position in the captured adapter, which is the one attached to this
        // grid.
        WebViewActivity.start(this, adapter.getItem(position).name, adapter.getItem(position).link);
    }
}
