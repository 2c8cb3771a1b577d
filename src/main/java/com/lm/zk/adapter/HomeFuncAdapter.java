/*
 * Builds the five home-screen function tiles from two parallel arrays of titles and icon
 * resources, and binds each tile to the same layout.
 */
package com.lm.zk.adapter;

import android.content.Context;

import com.lm.zk.R;
import com.lm.zk.base.BaseBindingAdapter;
import com.lm.zk.databinding.HomeFuncHolder;
import com.lm.zk.model.HomeFunc;

import java.util.ArrayList;
import java.util.List;

public class HomeFuncAdapter extends BaseBindingAdapter<HomeFunc,HomeFuncHolder> {
    /**
     * Titles and icons are matched by index, so entry i of each array describes the same tile.
     */
    private String titles[] ;
    private int icons[];

    public HomeFuncAdapter(Context context) {
        titles = new String[]{"今日推荐","时尚美女","可爱萌宠","搞笑段子","签到红包"};
        icons = new int[]{R.mipmap.icon_home_tj01,R.mipmap.icon_home_mn02,R.mipmap.icon_home_mc03,R.mipmap.icon_home_dz04,R.mipmap.icon_home_qd05};
        List<HomeFunc> data = new ArrayList<>();
        // The loop is bounded by titles.length, so icons must have at least as many entries as
        // titles or icons[i] throws.
        for (int i = 0; i < titles.length ; i++) {
            // The context is used only here, to turn each icon id into a drawable; the third field
            // is always null for these tiles.
            data.add(new HomeFunc(context.getResources().getDrawable(icons[i]),titles[i],null));
        }
        setItems(data);
    }

    @Override
    public int getItemLayout(int position) {
        return R.layout.item_layout_home_func;
    }

    @Override
    protected void bind(HomeFuncHolder holder, HomeFunc item) {
        holder.setFunc(item);
    }
}
