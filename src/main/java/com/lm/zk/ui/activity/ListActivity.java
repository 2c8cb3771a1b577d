/*
 * Shows a list of news items handed over by the caller, under a title taken from the launching
 * intent. start packs the title and the list into extras. onCreate reads the title back, and
 * initRecycler reads the list and gives it to the adapter. Tapping an item opens its link in
 * WebViewActivity.
 */
package com.lm.zk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lm.zk.ListBinding;
import com.lm.zk.R;
import com.lm.zk.adapter.NewsInfoAdapter;
import com.lm.zk.base.BaseActivity;
import com.lm.zk.base.BaseViewHolder;
import com.lm.zk.model.NewsInfo;
import com.lm.zk.widget.RecycleViewItemDivider;

import java.util.ArrayList;
import java.util.List;

public class ListActivity extends BaseActivity implements BaseViewHolder.OnItemClickListener {

    private ListBinding binding;
    private NewsInfoAdapter adapter;

    public static void start(Activity activity, String title, ArrayList<NewsInfo> infos) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        // An ArrayList can only be written as a Serializable extra when its elements serialize, so
        // NewsInfo has to stay serializable for this launch to work.
        bundle.putSerializable("data", infos);
        Intent intent = new Intent(activity, ListActivity.class);
        intent.putExtras(bundle);

        ActivityCompat.startActivity(activity, intent, null);
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, int position) {
        DetailsActivity.start(this, adapter.getItems().get(position));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_list);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Assumes the screen was launched through start. Without extras, getExtras() returns null
        // and this line throws.
        getSupportActionBar().setTitle(getIntent().getExtras().getString("title"));
        initRecycler();
    }

    void openArticle(List<NewsInfo> infoList, ViewGroup parent, View view, int position) {
        WebViewActivity.start(this, "文章详情", infoList.get(position).interlinkkage);
    }

    private void initRecycler() {
        RecyclerView recyclerView = binding.recyclerView;

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setReverseLayout(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new RecycleViewItemDivider(this));

        adapter = new NewsInfoAdapter();
        // The cast is unchecked. The extra is the ArrayList written by start, and the click
        // handler indexes this same list.
        List<NewsInfo> lists = (List<NewsInfo>) getIntent().getSerializableExtra("data");
        // Adapter positions match indexes in lists, because the same list is passed to setItems
        // below.
        adapter.setOnItemClickListener((parent, view, position) -> openArticle(lists, parent, view, position));
        recyclerView.setAdapter(adapter);

        adapter.setItems(lists);
    }
}
