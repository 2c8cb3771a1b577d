/*
 * Lists fifteen fixed questionnaires, each made of a title and the web address of its form. The
 * constructor fills the list once and passes it to setItems. Every row then uses one layout, and
 * bind gives the row its Survey so the layout shows the title.
 */
package com.lm.zk.adapter;

import com.lm.zk.R;
import com.lm.zk.base.BaseBindingAdapter;
import com.lm.zk.databinding.ItemLayoutSurveyBinding;
import com.lm.zk.model.Survey;

import java.util.ArrayList;
import java.util.List;

public class SurveyAdapter extends BaseBindingAdapter<Survey , ItemLayoutSurveyBinding>{
    public SurveyAdapter() {
        // The whole list is built locally first and then handed over in one call.
        List<Survey> data = new ArrayList<>();
        // Arguments go title first, then link address; all fifteen entries follow this order.
        data.add(new Survey("家长们，填个小调查，让我们一起做的更好","https://sojump.com/jq/10304364.aspx"));
        data.add(new Survey("你最喜欢的三福礼品调查","https://sojump.com/jq/10289374.aspx"));
        data.add(new Survey("魔咖们，来让小魔更加了解你吧~","https://sojump.com/jq/10287575.aspx"));
        data.add(new Survey("马股新玩法调研","https://sojump.com/jq/10274159.aspx"));
        data.add(new Survey("400电话调研","http://tp.sojump.cn/jq/10218095.aspx"));
        data.add(new Survey("我们结婚吧？”校园版——研究生校园婚姻状况调研问卷","https://sojump.com/jq/10188150.aspx"));
        data.add(new Survey("你是城市里的哪种“侠”？","https://sojump.com/jq/10122696.aspx"));
        data.add(new Survey("雇员调查问卷","https://sojump.com/jq/10115985.aspx"));
        data.add(new Survey("新政意愿调查问卷","https://sojump.com/jq/10093739.aspx"));
        data.add(new Survey("QQ星儿童风味酸奶导购问卷调查","https://sojump.com/jq/10094093.aspx"));
        data.add(new Survey("来电查询和咨询内容调查（问卷）","https://sojump.com/jq/10035709.aspx"));
        data.add(new Survey("武汉大学关于熄灯时间的调查","https://sojump.com/jq/10008100.aspx"));
        data.add(new Survey("滴滴出行车主意愿调查","https://sojump.com/jq/9982593.aspx"));
        data.add(new Survey("爱回收广告小调研","https://sojump.com/jq/10001869.aspx"));
        data.add(new Survey("核心守护者调查问卷","https://sojump.com/jq/9976590.aspx"));
        // This is the only place items are supplied; the adapter loads no data later.
        setItems(data);
    }

    @Override
    public int getItemLayout(int position) {
        // Position is ignored, so there is a single row type.
        return R.layout.item_layout_survey;
    }

    @Override
    protected void bind(ItemLayoutSurveyBinding binding, Survey item) {
        // The layout reads its fields from the survey variable set here.
        binding.setSurvey(item);
    }
}
