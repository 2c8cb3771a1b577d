/*
 * Binds news items to the info row layout; the caller supplies the items.
 */
package com.lm.zk.adapter;

import com.lm.zk.R;
import com.lm.zk.base.BaseBindingAdapter;
import com.lm.zk.databinding.ItemLayoutInfoBinding;
import com.lm.zk.model.NewsInfo;

public class NewsInfoAdapter extends BaseBindingAdapter<NewsInfo,ItemLayoutInfoBinding> {
    @Override
    public int getItemLayout(int position) {
        // One layout for all positions.
        return R.layout.item_layout_info;
    }

    @Override
    protected void bind(ItemLayoutInfoBinding binding, NewsInfo item) {
        // Sets the binding's info variable from the item.
        binding.setInfo(item);
    }
}
