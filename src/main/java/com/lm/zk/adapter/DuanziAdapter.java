/*
 * Binds joke items to rows that all use one layout; this adapter adds no items, so callers must
 * supply them.
 */
package com.lm.zk.adapter;

import com.lm.zk.R;
import com.lm.zk.base.BaseBindingAdapter;
import com.lm.zk.databinding.DuanziHolder;
import com.lm.zk.model.DuanziInfo;

public class DuanziAdapter extends BaseBindingAdapter<DuanziInfo,DuanziHolder> {
    @Override
    public int getItemLayout(int position) {
        // Same layout for every position.
        return R.layout.item_layout_duanzi;
    }

    @Override
    protected void bind(DuanziHolder holder, DuanziInfo item) {
        // Passes the item to the layout's duanzi variable.
        holder.setDuanzi(item);
    }
}
