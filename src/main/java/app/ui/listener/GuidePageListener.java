/*
 * Page-change listener for the guide pager that shows the start view only while the last guide
 * page is selected and hides it on every other page.
 */
package app.ui.listener;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.Objects;

import vip.zhikujiaoyu.edu.ui.activity.GuideActivity;

public final class GuidePageListener implements ViewPager.OnPageChangeListener {
    public final GuideActivity activity;

    public GuidePageListener(GuideActivity guideActivity) {
        this.activity = guideActivity;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrollStateChanged(int state) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageSelected(int position) {
        GuideActivity guideActivity = this.activity;
        // Throws NullPointerException if the listener was built without an activity.
        Objects.requireNonNull(guideActivity);
        // The last index is length minus one. With three guide images, position 2 shows the view,
        // while positions 0 and 1 remove it from layout with GONE.
        if (position == this.activity.resList.length - 1) {
            guideActivity.viewStart.setVisibility(View.VISIBLE);
        } else {
            guideActivity.viewStart.setVisibility(View.GONE);
        }
    }
}
