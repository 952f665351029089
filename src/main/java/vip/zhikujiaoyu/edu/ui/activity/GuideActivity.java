/*
 * Shows an onboarding ViewPager of four full-screen images, with a start view that begins hidden.
 * onCreate attaches a skip listener to the start view and a page-change listener to the pager, and
 * both listeners receive this activity. It then builds one ImageView per drawable in resList and
 * puts them into the adapter's view list. viewStart, resList and guideAdapter are public fields.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.ViewPagerAdapter;
import app.ui.listener.GuidePageListener;
import app.ui.listener.GuideSkipListener;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

/** 用户指导页面 */
public final class GuideActivity extends BaseActivity {
    /**
     * 初始化
     */
    public static final int INITIAL_INDEX = 0;
    /**
     * 开始按钮
     */
    public View viewStart;
    /**
     * 资源列表
     */
    public int[] resList;
    /**
     * 用户指导页面的Adapter
     */
    public ViewPagerAdapter guideAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);

        // 初始化View
        LinearLayout pointLL = findViewById(R.id.ll_point_list);
        viewStart = findViewById(R.id.view_start);
        // The start view stays GONE here, and nothing in onCreate makes it visible.
        viewStart.setVisibility(View.GONE);
        viewStart.setOnClickListener(new GuideSkipListener(this));

        // 设置滑动页面监听器
        ViewPager viewPager = findViewById(R.id.vp_guide);
        // The adapter is attached while still empty and only gets its pages at the end of
        // onCreate.
        guideAdapter = new ViewPagerAdapter();
        viewPager.setAdapter(guideAdapter);
        viewPager.addOnPageChangeListener(new GuidePageListener(this));

        // 加载资源，引导页图片资源
        resList = new int[]{
                R.drawable.guide_1,
                R.drawable.guide_2,
                R.drawable.guide_3,
                R.drawable.guide_4,
        };
        List<View> viewList = new ArrayList<>();
        for (int resId : resList) {
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(resId);
            // FIT_XY stretches each image to the full page size without keeping its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            viewList.add(imageView);
        }
        // Clearing before addAll replaces the pages instead of appending to them.
        // notifyDataSetChanged must follow, because ViewPager throws if a PagerAdapter's count
        // changes without it.
        this.guideAdapter.views.clear();
        this.guideAdapter.views.addAll(viewList);
        this.guideAdapter.notifyDataSetChanged();
    }
}
