/*
 * Page change listener for the main ViewPager whose three callbacks all have empty bodies, so
 * attaching it adds no behaviour to paging.
 */
package app.ui.listener;

import androidx.viewpager.widget.ViewPager;

/**
 * Page change listener for the main ViewPager.
 */
public final class MainPageChangeListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
