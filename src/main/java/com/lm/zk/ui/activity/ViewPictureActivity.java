/*
 * Horizontal picture gallery whose content depends on a "type" string extra. start writes that
 * extra, and onCreate reads and parses it through loadTypeFromIntent. loadPictures then sets the
 * action bar title and fills viewPictures with ten pairs of caption and drawable. The list is
 * handed to ViewPictureAdapter only after it has been filled.
 */
package com.lm.zk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lm.zk.R;
import com.lm.zk.adapter.ViewPictureAdapter;
import com.lm.zk.model.ViewPicture;

import java.util.ArrayList;
import java.util.List;

public class ViewPictureActivity extends AppCompatActivity {

    /**
     * Filled once in onCreate and then given to the adapter. Entries are only ever added here,
     * never removed.
     */
    private List<ViewPicture> viewPictures = new ArrayList<>();


    /**
     * type must be a decimal integer string such as "1" or "2", because it is parsed with
     * Integer.parseInt.
     */
    public static void start(Activity activity, String type) {
        Intent intent = new Intent(activity, ViewPictureActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }


    private void loadPictures(int type) {
        // Type 1 selects the first set of ten pictures. Every other value, such as 2 from the home
        // screen, selects the second set.
        if (type == 1) {
            getSupportActionBar().setTitle("美女");
            viewPictures.add(new ViewPicture("崇拜着另一个“自己” 熊黛林心中的女神居然是王菲", R.mipmap.b1));
            viewPictures.add(new ViewPicture("滑板少女 街头摇滚风混搭决胜", R.mipmap.b2));

            viewPictures.add(new ViewPicture("Prada早秋潮流抢先看", R.mipmap.b3));
            viewPictures.add(new ViewPicture("ELLE30年代复古风盛行", R.mipmap.b4));
            viewPictures.add(new ViewPicture("Louis Vuitton精致小黑裙，复古风尽显", R.mipmap.b5));
            viewPictures.add(new ViewPicture("Gucci也不甘示弱，几大国际品牌开启早秋复古盛宴", R.mipmap.b6));

            viewPictures.add(new ViewPicture("范冰冰身穿Elie Saab透视水晶裙优雅奢华出席肖邦珠宝派对", R.mipmap.b7));

            viewPictures.add(new ViewPicture("李小冉在娱乐圈以皮肤姣好出名，此张图片她的温婉知性尽显", R.mipmap.b8));

            viewPictures.add(new ViewPicture("以中国风为主题的设计，典雅而不失时尚", R.mipmap.b9));
            viewPictures.add(new ViewPicture("主题为蝴蝶，低饱和度的蓝色与红色搭配，清新优雅", R.mipmap.b10));
        } else {
            getSupportActionBar().setTitle("萌宠");
            viewPictures.add(new ViewPicture("抢镜的羊驼驼，乖乖过去一点，蜀黍不是怕你啦！", R.mipmap.c1));

            viewPictures.add(new ViewPicture("你们觉得我可爱还是小编哥哥可爱啊", R.mipmap.c2));

            viewPictures.add(new ViewPicture("我的梦想是长大以后当律师", R.mipmap.c3));

            viewPictures.add(new ViewPicture("哥哥可以分我一点吗？看起来好好吃", R.mipmap.c4));

            viewPictures.add(new ViewPicture("铲屎官你在干嘛？", R.mipmap.c5));

            viewPictures.add(new ViewPicture("神兽妈妈和神兽宝宝", R.mipmap.c6));

            viewPictures.add(new ViewPicture("大家好，我的名字叫胖球", R.mipmap.c7));

            viewPictures.add(new ViewPicture("春天来了，妈妈踏青我抓蝴蝶", R.mipmap.c8));

            viewPictures.add(new ViewPicture("旁边这个是我兄弟，不准任何人欺负他！", R.mipmap.c9));

            viewPictures.add(new ViewPicture("好好的阳光，我要躺在小床上来个美美的日光浴", R.mipmap.c10));

        }

    }

    private void loadTypeFromIntent() {
        String type = getIntent().getStringExtra("type");
        // A missing or non-numeric extra makes parseInt throw NumberFormatException, and onCreate
        // fails.
        loadPictures(Integer.parseInt(type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beauty_view_picture);

        // Must run before the adapter is created below, so that the items are already in
        // viewPictures when it is passed in.
        loadTypeFromIntent();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.beauty_recycleview);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Horizontal orientation makes the pictures scroll sideways, one after another.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        ViewPictureAdapter adapter = new ViewPictureAdapter(viewPictures);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public boolean onSupportNavigateUp() {
        // Finishing here makes the up arrow enabled in onCreate close the screen.
        finish();
        return super.onSupportNavigateUp();
    }

}
