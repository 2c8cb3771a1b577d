package com.lm.zk.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import com.lm.zk.adapter.HomeFuncAdapter;
import com.lm.zk.base.BaseViewHolder;

/**
 * Despite the name, this is an item click listener. It keeps the HomeFuncAdapter given at creation
 * and hands it to onFuncClick with every position.
 */
final class HandleMainItemBinder implements BaseViewHolder.OnItemClickListener {

    private final HandleMainActivity activity;
    private final HomeFuncAdapter data;

    private HandleMainItemBinder(HandleMainActivity activity, HomeFuncAdapter list) {
        this.activity = activity;
        this.data = list;
    }

    public static BaseViewHolder.OnItemClickListener create(HandleMainActivity activity, HomeFuncAdapter list) {
        return new HandleMainItemBinder(activity, list);
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, int position) {
        this.activity.onFuncClick(data, parent, view, position);
    }

}
