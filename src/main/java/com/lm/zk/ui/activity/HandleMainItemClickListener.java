/*
 * Turns a list row click into HandleMainActivity.onNewsClick, passing the parent, view and
 * position exactly as the holder reports them. It keeps no data of its own, unlike the article and
 * survey listeners, so the item lookup happens in the activity.
 */
package com.lm.zk.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import com.lm.zk.base.BaseViewHolder;

final class HandleMainItemClickListener implements BaseViewHolder.OnItemClickListener {

    private final HandleMainActivity activity;

    private HandleMainItemClickListener(HandleMainActivity activity) {
        this.activity = activity;
    }

    public static BaseViewHolder.OnItemClickListener create(HandleMainActivity activity) {
        return new HandleMainItemClickListener(activity);
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, int position) {
        this.activity.onNewsClick(parent, view, position);
    }
}
