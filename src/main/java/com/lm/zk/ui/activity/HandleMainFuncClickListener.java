/*
 * Bridges BaseViewHolder item clicks to HandleMainActivity.onFuncClick, forwarding parent, view
 * and position unchanged, together with the adapter captured by create.
 */
package com.lm.zk.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import com.lm.zk.adapter.HomeFuncAdapter;
import com.lm.zk.base.BaseViewHolder;

/**
 * Keeps the HomeFuncAdapter given at creation and hands it to onFuncClick with every position.
 */
final class HandleMainFuncClickListener implements BaseViewHolder.OnItemClickListener {

    private final HandleMainActivity activity;
    /**
     * Fixed at creation; if the activity later uses another adapter, this listener still passes
     * the old one.
     */
    private final HomeFuncAdapter data;

    private HandleMainFuncClickListener(HandleMainActivity activity, HomeFuncAdapter list) {
        this.activity = activity;
        this.data = list;
    }

    public static BaseViewHolder.OnItemClickListener create(HandleMainActivity activity, HomeFuncAdapter list) {
        return new HandleMainFuncClickListener(activity, list);
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, int position) {
        this.activity.onFuncClick(data, parent, view, position);
    }

}
