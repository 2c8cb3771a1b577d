/*
 * A row click in a video list becomes VideoListActivity.onVideoClick, with the VideoAdapter
 * captured at creation passed ahead of the parent, view and position.
 */
package com.lm.zk.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import com.lm.zk.adapter.VideoAdapter;
import com.lm.zk.base.BaseViewHolder;

final class VideoListItemClickListener implements BaseViewHolder.OnItemClickListener {

    private final VideoListActivity activity;
    private final VideoAdapter data;

    private VideoListItemClickListener(VideoListActivity activity, VideoAdapter data) {
        this.activity = activity;
        this.data = data;
    }

    public static BaseViewHolder.OnItemClickListener create(VideoListActivity activity, VideoAdapter data) {
        return new VideoListItemClickListener(activity, data);
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, int position) {
        // The same adapter reference goes out on every click, so later changes to its contents are
        // seen by the activity.
        this.activity.onVideoClick(data, parent, view, position);
    }

}
