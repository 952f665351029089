/*
 * A ViewPager whose swipe paging can be switched off with noScroll, which starts true, so swipes
 * do not change the page. setCurrentItem(int) always switches without animation.
 */
package vip.zhikujiaoyu.edu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 不滑动的 ViewPager
 */
public final class NoScrollViewPager
        extends ViewPager {

    public boolean noScroll = true;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Reports a click on each finger lift, whatever noScroll is.
        if (ev.getAction() == MotionEvent.ACTION_UP)
            super.performClick();
        return noScroll ? false : super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While noScroll is true the pager never steals touches, so they reach its pages.
        return noScroll ? false : super.onInterceptTouchEvent(ev);
    }

    public final void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
