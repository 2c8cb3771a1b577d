/*
 * Binds a raw List to a ListActivity so that a row click becomes openArticle with that list plus
 * the parent, view and position.
 */
package com.lm.zk.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import com.lm.zk.base.BaseViewHolder;

import java.util.List;

final class ListItemClickListener implements BaseViewHolder.OnItemClickListener {

    private final ListActivity activity;
    private final List list;

    private ListItemClickListener(ListActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    public static BaseViewHolder.OnItemClickListener create(ListActivity activity, List list) {
        return new ListItemClickListener(activity, list);
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, int position) {
        // The listener keeps the list reference, not a copy, so changes made to that list after
        // creation are seen on the next click.
        this.activity.openArticle(this.list, parent, view, position);
    }

}
