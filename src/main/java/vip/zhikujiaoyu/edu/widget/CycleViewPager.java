/*
 * Turns a ViewPager into an endless carousel by wrapping the caller's adapter in LoopPagerAdapter,
 * which adds one mirror page before the first real page and one after the last. setAdapter
 * installs the wrapper and starts on page 1, the first real page. Every listener added is wrapped
 * in PageChangeWrapper, which records the selected page. Once scrolling stops on a mirror page,
 * the wrapper jumps without animation to the real page it mirrors. Because that jump lives in the
 * wrapper, it only happens after at least one page-change listener has been added.
 */
package vip.zhikujiaoyu.edu.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public final class CycleViewPager extends ViewPager {

    public LoopPagerAdapter loopAdapter;

    public CycleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        // A null adapter is ignored and the current adapter stays installed.
        if (adapter == null) {
            return;
        }
        super.setAdapter(loopAdapter = new LoopPagerAdapter(adapter));
        // Starting on position 1 puts a mirror page on both sides of the first real page from the
        // outset.
        setCurrentItem(1, false);
    }

    @Override
    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        super.addOnPageChangeListener(new PageChangeWrapper(listener));
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public final class LoopPagerAdapter
            extends PagerAdapter {

        public final PagerAdapter wrappedAdapter;

        public LoopPagerAdapter(PagerAdapter adapter) {
            wrappedAdapter = adapter;
            // Relays the wrapped adapter's data changes so the pager recounts, including the two
            // extra pages.
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            int mPos;
            // Maps loop positions to wrapped ones: with 3 real pages the loop has 5, and positions
            // 0,1,2,3,4 map to 2,0,1,2,0.
            if (position == 0) {
                mPos = wrappedAdapter.getCount() - 1;
            } else if (position == wrappedAdapter.getCount() + 1) {
                mPos = 0;
            } else {
                mPos = position - 1;
            }
            Object obj = wrappedAdapter.instantiateItem(container, mPos);
            return obj;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Mirror pages are removed from the container directly instead of being passed to the
            // wrapped adapter.
            if (position == 0 || position == wrappedAdapter.getCount() + 1) {
                container.removeView((View) object);
                return;
            }
            wrappedAdapter.destroyItem(container, position - 1, object);
        }

        @Override
        public int getCount() {
            return wrappedAdapter.getCount() + 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return wrappedAdapter.isViewFromObject(view, object);
        }
    }

    public final class PageChangeWrapper
            implements ViewPager.OnPageChangeListener {

        public final ViewPager.OnPageChangeListener delegate;
        public int currentPage;

        public PageChangeWrapper(ViewPager.OnPageChangeListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onPageSelected(int position) {
            currentPage = position;
            if (delegate != null)
                delegate.onPageSelected(position);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (delegate != null)
                delegate.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (delegate != null)
                delegate.onPageScrollStateChanged(state);
            if (state == SCROLL_STATE_IDLE) {
                CycleViewPager pager = CycleViewPager.this;
                LoopPagerAdapter adapter = pager.loopAdapter;
                if (null != adapter) {
                    // With 3 real pages, settling on 4 jumps to 1 and settling on 0 jumps to 3;
                    // the delegate has already seen this idle state before the jump.
                    if (currentPage == adapter.getCount() - 1) {
                        pager.setCurrentItem(1, false);
                    } else if (currentPage == 0) {
                        pager.setCurrentItem(adapter.getCount() - 2, false);
                    }
                }
            }
        }
    }
}
