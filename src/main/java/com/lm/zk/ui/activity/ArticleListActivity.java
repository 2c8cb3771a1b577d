/*
 * Shows a list of articles in a RecyclerView built in code rather than from a layout file, and
 * opens a tapped article in WebViewActivity. onCreate sets that view as the content, then sets the
 * action bar title and the up arrow.
 */
package com.lm.zk.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lm.zk.R;
import com.lm.zk.adapter.ArticleAdapter;
import com.lm.zk.ui.SwipeBackActivity;
import com.lm.zk.widget.RecycleViewItemDivider;

public class ArticleListActivity extends SwipeBackActivity {

    void onItemClick(ArticleAdapter adapter, ViewGroup parent, View view, int position) {
        // The item at the clicked position supplies both the page title (name) and the address
        // (link).
        WebViewActivity.start(this, adapter.getItem(position).name, adapter.getItem(position).link);
    }

    private View createRecyclerView() {
        RecyclerView view = new RecyclerView(this);
        view.setBackgroundColor(getResources().getColor(R.color.color_shallow));
        int padding = getResources().getDimensionPixelSize(R.dimen.padding);
        view.setPadding(padding, padding, padding, padding);
        view.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        view.addItemDecoration(new RecycleViewItemDivider(getResources().getColor(R.color.color_shallow), 0, getResources().getDimensionPixelSize(R.dimen.margin_small), true, false));
        ArticleAdapter adapter = new ArticleAdapter();
        // The listener is built from this activity and the same adapter, so a click can look its
        // item up in that adapter.
        adapter.setOnItemClickListener(ArticleListItemClickListener.create(this, adapter));
        view.setAdapter(adapter);
        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createRecyclerView());
        getSupportActionBar().setTitle("文章详情");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
