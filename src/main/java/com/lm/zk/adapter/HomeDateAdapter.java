/*
 * Binds news items to the home-date row layout; no items are added here, so the caller supplies
 * them.
 */
package com.lm.zk.adapter;

import com.lm.zk.R;
import com.lm.zk.base.BaseBindingAdapter;
import com.lm.zk.databinding.HomeDateHolder;
import com.lm.zk.model.NewsInfo;

public class HomeDateAdapter extends BaseBindingAdapter<NewsInfo,HomeDateHolder> {
    @Override
    public int getItemLayout(int position) {
        // Every row uses this one layout.
        return R.layout.item_layout_home_date;
    }

    @Override
    protected void bind(HomeDateHolder holder, NewsInfo item) {
        // The holder's info variable takes the item.
        holder.setInfo(item);
    }
}
