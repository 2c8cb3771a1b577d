/*
 * Adapts a list row click into a call on ArticleListActivity.onItemClick, adding the
 * ArticleAdapter captured at creation ahead of the parent, view and position that the holder
 * reports.
 */
package com.lm.zk.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import com.lm.zk.adapter.ArticleAdapter;
import com.lm.zk.base.BaseViewHolder;

final class ArticleListItemClickListener implements BaseViewHolder.OnItemClickListener {

    private final ArticleListActivity activity;
    private final ArticleAdapter data;

    private ArticleListItemClickListener(ArticleListActivity activity, ArticleAdapter data) {
        this.activity = activity;
        this.data = data;
    }

    public static BaseViewHolder.OnItemClickListener create(ArticleListActivity activity, ArticleAdapter data) {
        return new ArticleListItemClickListener(activity, data);
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, int position) {
        // No bounds check happens here: the position goes on exactly as the holder gives it.
        this.activity.onItemClick(this.data, parent, view, position);
    }

}
