/*
 * Loads a list of jokes from a JSON asset and shows it in a RecyclerView. onCreate calls initView,
 * which starts loadDataAsync before it sets up the list. The read and parse run on an io thread
 * and the results are delivered on the main thread, so the adapter is already attached when items
 * arrive. loadData stores the parsed list in dataList, which onDataLoaded later reads on the main
 * thread.
 */
package com.lm.zk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.DefaultItemAnimator;
import android.util.Log;

import com.lm.zk.R;
import com.lm.zk.adapter.DuanziAdapter;
import com.lm.zk.base.BaseActivity;
import com.lm.zk.databinding.DuanziListActivityBinding;
import com.lm.zk.model.DuanziInfo;
import com.lm.zk.util.DuanziListResponse;
import com.lm.zk.util.JsonUtils;
import com.lm.zk.util.LogUtils;
import com.lm.zk.widget.RecycleViewItemDivider;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class DuanziItemActivity extends BaseActivity {

    private DuanziListActivityBinding binding;
    private DuanziAdapter adapter;

    public static void start(Activity activity, String title) {
        Intent intent = new Intent(activity, DuanziItemActivity.class);
        intent.putExtra("title", title);
        android.support.v4.app.ActivityCompat.startActivity(activity, intent, null);
    }

    void loadData(rx.Subscriber<? super Object> subscriber) {
        // Removing the "@" gives "duanzi.json", the asset that is read.
        String fileName = "duanzi@.json".replace("@", "");
        // 从assets目录下读取
        String json = "";
        InputStream is = null;
        try {
            is = getResources().getAssets().open(fileName);
            // The asset is decoded as GB2312 text; reading it with another charset would garble
            // the Chinese content before parsing.
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, "gb2312"));
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are trimmed and joined with no separator, so the lines "{" and "\"a\":1}"
                // become "{\"a\":1}".
                json += line.trim();
            }
            reader.close();
            json = json.trim();
            // Each successful load appends one parsed list; only the entry at index 0 is ever
            // read.
            dataList.add(JsonUtils.fromJson(json, DuanziListResponse.class).data);
            Log.i("XX", String.valueOf(dataList.get(0).size()));
        } catch (Exception e) {
            e.printStackTrace();
            subscriber.onError(e);
            LogUtils.log("我出错啦在");
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }
        subscriber.onNext(null);
        subscriber.onCompleted();
    }

    /**
     * Shared between the io-thread loader that fills it and the main-thread onDataLoaded that
     * reads it.
     */
    private List<ArrayList<DuanziInfo>> dataList = new ArrayList<ArrayList<DuanziInfo>>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = android.databinding.DataBindingUtil.setContentView(this, R.layout.activity_duanzi_list);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getExtras().getString("title"));
        initView();
    }

    private void initView() {
        adapter = new DuanziAdapter();
        loadDataAsync();
        RecyclerView recyclerView = binding.rv;
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setReverseLayout(false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new RecycleViewItemDivider(this));
        recyclerView.setAdapter(adapter);

    }

    void onDataLoaded(Object o) {
        List<DuanziInfo> list = new ArrayList<>();
        // Copies the first loaded list element by element into a fresh list before handing it to
        // the adapter.
        for (int z = 0; z < dataList.get(0).size(); z++) {
            list.add(dataList.get(0).get(z));
        }
        adapter.setItems(list);
    }

    void onLoadError(Throwable e) {
        showToast("数据加载失败");
    }

    static void doNothing() {
    }

    private void loadDataAsync() {
        Log.e("parseData", "parseDatarun");
        // subscribeOn puts the asset read on the io scheduler. observeOn moves the value, error
        // and completion callbacks to the main thread, where the toasts are shown and the adapter
        // is updated.
        rx.Observable.create(DuanziItemDataHandler.create(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(DuanziItemObjectHandler.create(this), DuanziItemErrorHandler.create(this), DuanziItemEmptyAction.getInstance());
    }
}
