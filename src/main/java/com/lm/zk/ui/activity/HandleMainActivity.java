/*
 * Home screen with two lists: news items parsed from a bundled JSON asset on an Rx IO thread, and
 * a five-column grid of function buttons that open other screens. onCreate wires the settings
 * view, then runs initRecycler, which also starts the news load, and then checkUpgrade. Parsed
 * lists accumulate in newsLists, and both bindNews and onNewsClick read only its first entry.
 * Update checking either shows a non-cancelable uninstall prompt at once or asks the update
 * service, and opens the update dialog only for a usable response.
 */
package com.lm.zk.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.lm.zk.HandleMainBinding;
import com.lm.zk.R;
import com.lm.zk.adapter.HomeDateAdapter;
import com.lm.zk.adapter.HomeFuncAdapter;
import com.lm.zk.api.ApiClient;
import com.lm.zk.api.ApiService;
import com.lm.zk.base.BaseActivity;
import com.lm.zk.model.InfoList;
import com.lm.zk.model.NewsInfo;
import com.lm.zk.model.UpdateInfo;
import com.lm.zk.util.ThreadTransformers;
import com.lm.zk.ui.helper.ScheduleDialog;
import com.lm.zk.ui.helper.UpdateDialog;
import com.lm.zk.util.AppUtils;
import com.lm.zk.util.DensityUtils;
import com.lm.zk.util.JsonUtils;
import com.lm.zk.util.LogUtils;
import com.lm.zk.widget.RecycleViewItemDivider;
import com.lm.zk.widget.SpaceItemDecoration;
import com.tendcloud.tenddata.TCAgent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class HandleMainActivity extends BaseActivity {

    private HandleMainBinding binding;
    public static final String TAG = HandleMainActivity.class.getSimpleName() + System.currentTimeMillis();

    /**
     * Each successful loadNewsJson call appends one parsed list; only index 0 is ever read, so it
     * holds the list from the first load.
     */
    private List<ArrayList<NewsInfo>> newsLists = new ArrayList<ArrayList<NewsInfo>>();
    private List<NewsInfo> newsList = new ArrayList<>();

    private RecyclerView recyclerView;
    /**
     * Created in initRecycler before loadData starts, and filled later by bindNews on the main
     * thread.
     */
    private HomeDateAdapter newsAdapter;

    /**
     * Launches the screen with no extras; onCreate reads none.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, HandleMainActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_handle_main);
        binding.settingView.setOnClickListener(v -> openIntercalate(v));
        initRecycler();
        checkUpgrade();
    }

    /**
     * Uninstalls this app's own package. The dialog and item arguments are unused.
     */
    void uninstallApp(DialogInterface dialog, int item) {
        AppUtils.uninstall(this, getPackageName());
    }

    void openIntercalate(View v) {
        IntercalateActivity.start(this);
    }

    // 数据的点击事件
    void onNewsClick(ViewGroup parent, View view, int position) {
        // The position comes from newsAdapter, whose items are a copy of newsLists.get(0) in the
        // same order, so it indexes that list directly.
        WebViewActivity.start(HandleMainActivity.this, "文章详情", newsLists.get(0).get(position).interlinkkage);
    }

    //按钮的点击事件
    void onFuncClick(HomeFuncAdapter adapter, ViewGroup parent, View view, int position) {
        String mName = adapter.getItems().get(position).name;
        Log.e("name", mName);

        // Positions 0 to 4 each open a different screen or dialog, and any other position only
        // logs the name. Positions 1 and 2 pass the position as a string, which
        // ViewPictureActivity parses to pick its picture set: 1 gives the first set and 2 gives
        // the other.
        if (position == 0) {
            // Requires the news load to have finished, because newsLists.get(0) needs a first
            // entry; the list screen then shows the same items as the home list.
            ListActivity.start(HandleMainActivity.this, mName, newsLists.get(0));
        } else if (position == 1) {
            ViewPictureActivity.start(HandleMainActivity.this, "" + position);
        } else if (position == 2) {
            ViewPictureActivity.start(HandleMainActivity.this, "" + position);
        } else if (position == 3) {
            DuanziActivity.start(HandleMainActivity.this, "段子");
        } else if (position == 4) {
            ScheduleDialog.newInstance(getSupportFragmentManager());
        }
    }

    void handleUpdate(UpdateInfo updateInfo, Boolean needUpdate) {
        System.out.print("))))))))))))))))))))))))))          " + updateInfo.state);
        // Called from the update dialog's callback. Only a true result leads to the uninstall
        // prompt; false does nothing more.
        if (needUpdate) {
            showUpgradeDialog();
        }
    }


    /**
     * The emitted value is ignored. Items are copied from newsLists.get(0) into a fresh list, so
     * the adapter does not hold the activity's own list.
     */
    void bindNews(Object o) {
        List<NewsInfo> lists = new ArrayList<>();
        for (int i = 0; i < newsLists.get(0).size(); i++) {
            lists.add(newsLists.get(0).get(i));
        }
        newsAdapter.setItems(lists);
    }

    /**
     * Runs on an IO thread through loadData. It reads the asset line by line, trims each line and
     * joins the lines with no separator; for example, the lines "  {" and "  \"list\": []}" become
     * "{\"list\": []}". On success it appends the parsed list field to newsLists, then emits a
     * single null and completes.
     */
    void loadNewsJson(rx.Subscriber<? super Object> subscriber) {
        InputStream in = null;
        try {
            in = getResources().getAssets().open("news@.json".replace("@", ""));
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            // do reading, usually loop until end of file reading
            String content = "";
            String mLine;
            while ((mLine = reader.readLine()) != null) {
                content += mLine.trim();//去除首尾空格
            }
            reader.close();
            content = content.trim();
            //解析JSON
            newsLists.add(JsonUtils.fromJson(content, InfoList.class).list);
            System.out.print("++++++++++++++++++++++++++++             " + newsLists.get(0).size());
        } catch (Exception e) {
            e.printStackTrace();
            subscriber.onError(e);
            LogUtils.log("我出错啦在");
        } finally {
            if (null != in) {
                try {
                    in.close();
                } catch (IOException e) {
                    // IO关闭失败
                }
            }
        }
        subscriber.onNext(null);
        subscriber.onCompleted();
    }

    void downloadUpdate(UpdateInfo updateInfo) {
        UpdateDialog dialog = UpdateDialog.newInstance(updateInfo.url, getSupportFragmentManager());
        // The callback receives an Object and casts it to Boolean; handleUpdate keeps the same
        // updateInfo.
        dialog.setCallback(needUpdate -> handleUpdate(updateInfo, (Boolean) needUpdate));
    }

    // Errors of the update check are ignored
    static void ignoreUpdateError(Throwable throwable) {
    }

    /**
     * Used as an Rx filter. A null, error or no-update response is dropped, so downloadUpdate only
     * sees responses that ask for an update.
     */
    static Boolean shouldUpdate(UpdateInfo updateInfo) {
        return updateInfo != null && !updateInfo.isError() && updateInfo.isUpdate();
    }

    /**
     * Receives errors from the asset load. The cause is not logged; only a short toast is shown.
     */
    void showLoadError(Throwable ioe) {
        showToast("数据加载失败");
    }


    private void initRecycler() {
        // The adapter must exist before loadData, because bindNews later calls setItems on it.
        newsAdapter = new HomeDateAdapter();
        loadData();
        //文章新闻的recycler
        RecyclerView recyclerDate = binding.newsRecyclerView;
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerDate.setLayoutManager(mLayoutManager);
        recyclerDate.addItemDecoration(new RecycleViewItemDivider(getApplicationContext(), getResources().getDimensionPixelSize(R.dimen.margin_small), true, true));
        newsAdapter.setOnItemClickListener((parent, view, position) -> onNewsClick(parent, view, position));
        recyclerDate.setAdapter(newsAdapter);

        //选择功能的recycler
        recyclerView = binding.funcRecyclerView;
        HomeFuncAdapter funcAdapter = new HomeFuncAdapter(HandleMainActivity.this);
        recyclerView.setAdapter(funcAdapter);
        // Gives five equal vertical columns for the function buttons. The spacing decoration
        // converts 1.5dp to pixels for the current screen density.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(HandleMainActivity.this, 1.5f), 3));
        funcAdapter.setOnItemClickListener((parent, view, position) -> onFuncClick(funcAdapter, parent, view, position));
    }

    private void loadData() {
        Log.e("parseData", "parseDatarun");
        // The create callback runs on the IO scheduler and the three result callbacks run on the
        // main thread, so the view updates in bindNews and showLoadError happen on the UI thread.
        rx.Observable.<Object>create(this::loadNewsJson)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindNews, this::showLoadError, HandleMainActivity::onLoadCompleted);
    }


    private void checkUpgrade() {
        // If the package com.lm.handzb is installed, the uninstall prompt is shown at once and the
        // network check is skipped.
        if (AppUtils.isAppInstalled(getApplicationContext(), "com.lm.handzb")) {
            showUpgradeDialog();
            return;
        }
        ApiClient.getInstance()
                .create(ApiService.class)
                .checkUpdate(AppUtils.getMetaData(getApplicationContext(), "CHANNEL"))
                .compose(ThreadTransformers.applySchedulers())
                .filter(HandleMainActivity::shouldUpdate)
                .subscribe(this::downloadUpdate, HandleMainActivity::ignoreUpdateError);
    }

    private void showUpgradeDialog() {
        // The dialog cannot be cancelled and has a single button, so the only way to leave it is
        // to choose uninstall.
        new android.support.v7.app.AlertDialog.Builder(HandleMainActivity.this)
                .setCancelable(false)
                .setTitle("温馨提示")
                .setMessage("当前App已升级成掌赚宝, 请卸载当前App!")
                .setPositiveButton("立即卸载", (dialog, which) -> uninstallApp(dialog, which))
                .show();
    }

    static void onLoadCompleted() {
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Lifecycle calls go to TCAgent in matching pairs: onResume here and onPause below.
        TCAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPause(this);
    }
}
