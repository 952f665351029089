/*
 * Shows a list of ADInfo images as an endless, auto-advancing banner with a row of indicator dots.
 * setImages must run first: it builds one dot per image and installs ImagePagerAdapter on the
 * CycleViewPager, which wraps it with the two mirror pages. The listener registered in the
 * constructor highlights the dot of each selected real page and calls restartAutoScroll whenever
 * scrolling settles. That posts a delayed message to AutoScrollHandler, which moves to the next
 * page, and that scroll settles again, so the loop keeps itself going while isWheel is true.
 * Images are loaded through the caller's OnImageCycleListener.
 */
package vip.zhikujiaoyu.edu.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.widget.AdClickListener;
import app.widget.ImageCycleTouchListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.ADInfo;

public final class ImageCycleView extends FrameLayout {

    public final CycleViewPager cycleViewPager;
    public final LinearLayout indicatorGroup;
    public ImageView[] indicators;
    public final Context context;
    /**
     * Pager position of the page on show, in the loop adapter's range; 1 is the first real image.
     */
    public int currentPosition = 1;
    public final AutoScrollHandler autoScrollHandler;
    public boolean isWheel = true;
    public OnImageCycleListener cycleViewListener;

    public ImageCycleView(Context mContext, AttributeSet attrs) {
        super(mContext, attrs);
        context = mContext;
        autoScrollHandler = new AutoScrollHandler(this);
        LayoutInflater.from(mContext).inflate(R.layout.view_cycle, this);
        View view = findViewById(R.id.cycleViewPager);
        cycleViewPager = (CycleViewPager) view;
        View view2 = findViewById(R.id.indicatorGroup);
        indicatorGroup = (LinearLayout) view2;
        // Added through CycleViewPager, so this listener is wrapped, and the wrapper also drives
        // the jump from a mirror page back to a real one.
        cycleViewPager.addOnPageChangeListener(new PageChangeListener());
        cycleViewPager.setOnTouchListener(new ImageCycleTouchListener(this));
        cycleViewPager.setOffscreenPageLimit(2);
    }

    public final int dp2px(float value) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: at density 2.0, 4dp gives 4*2+0.5 = 8.5, truncated to 8.
        return (int) (value * scale + 0.5F);
    }

    private final void setCycleViewListener(OnImageCycleListener listener) {
        cycleViewListener = listener;
    }

    public final void setImages(
            ArrayList<ADInfo> infoList,
            OnImageCycleListener listener
    ) {
        // A null list leaves the banner and the stored listener unchanged.
        if (null == infoList) {
            return;
        }
        setCycleViewListener(listener);
        // Dots from an earlier call are dropped so the dot count matches the new list size.
        indicatorGroup.removeAllViews();
        int imageCount = infoList.size();
        indicators = new ImageView[imageCount];
        int size = 0;
        if (0 < imageCount) {
            do {
                int i = size++;
                ImageView ivIndicator = new ImageView(context);
                int defaultSpace = dp2px(4.0F);
                int defaultDP = dp2px(0.0F);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                params.setMargins(defaultSpace, 0, defaultSpace, 0);
                ivIndicator.setLayoutParams(params);
                ivIndicator.setPadding(
                        defaultDP, defaultDP, defaultDP, defaultDP
                );
                indicators[i] = ivIndicator;
                // The first dot starts highlighted, matching the start page set by
                // CycleViewPager.setAdapter.
                if (i == 0) {
                    ivIndicator = indicators[i];
                    if (null != ivIndicator) {
                        ivIndicator.setBackgroundResource(R.drawable.shape_dot_habitat);
                    }
                } else {
                    ivIndicator = indicators[i];
                    if (null != ivIndicator) {
                        ivIndicator.setBackgroundResource(R.drawable.shape_dot_class);
                    }
                }
                indicatorGroup.addView(indicators[i]);
            } while (size < imageCount);
        }
        // CycleViewPager wraps this adapter, so the pager holds two pages more than the list.
        cycleViewPager.setAdapter(new ImagePagerAdapter(infoList));
    }

    public static final class AutoScrollHandler
            extends Handler {

        /**
         * Held weakly so a pending delayed message does not keep a detached banner alive.
         */
        public final WeakReference<ImageCycleView> viewRef;

        public AutoScrollHandler(ImageCycleView cycleView) {
            viewRef = new WeakReference<>(cycleView);
        }

        @Override
        public void handleMessage(Message msg) {
            // Message code 1 is the only one acted on; it is also the code restartAutoScroll posts
            // and removes.
            if (msg.what == 1) {
                ImageCycleView cycleView = viewRef.get();
                if (null == cycleView) {
                    return;
                }
                // Advances one page with animation. With 3 images, from position 3 it moves to 4,
                // the mirror of the first image. currentPosition is then reset to 1, while
                // CycleViewPager's wrapper jumps the pager back to 1 when the scroll settles.
                cycleView.cycleViewPager.setCurrentItem(++cycleView.currentPosition);
                if (cycleView.currentPosition == cycleView.indicators.length + 1) {
                    cycleView.currentPosition = 1;
                }
            }
            super.handleMessage(msg);
        }
    }

    /**
     * Drops any pending advance before posting a new one 3 seconds out, so each settle restarts
     * the full delay rather than stacking messages.
     */
    public final void restartAutoScroll() {
        if (isWheel) {
            if (isWheel) {
                autoScrollHandler.removeMessages(1);
            }
            autoScrollHandler.sendMessageDelayed(
                    autoScrollHandler.obtainMessage(1),
                    3000L
            );
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears every pending message so no advance fires after the view leaves the window.
        autoScrollHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Setting false stops future posts but keeps an already pending advance; setting true posts
     * the next advance 3 seconds out.
     */
    public final void setWheel(boolean wheel) {
        isWheel = wheel;
        restartAutoScroll();
    }

    public interface OnImageCycleListener {
        void loadImage(String url, ImageView view);

        void onItemClick(ADInfo info, int position, View v);
    }

    public static final int DEFAULT_INDEX = 0;

    public final class PageChangeListener
            implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            ImageCycleView cycleView = ImageCycleView.this;
            // Mirror positions are skipped; the dot updates when the wrapper jumps to the matching
            // real page. This reads indicators, so setImages must have run before any page is
            // selected.
            if (position == 0 || position == cycleView.indicators.length + 1) {
                return;
            }
            cycleView.currentPosition = position;
            // Loop position 2 is the second image, so with 3 images index 1 is highlighted and
            // dots 0 and 2 are reset.
            int index = position - 1;
            ImageView dot = cycleView.indicators[index];
            if (null != dot) {
                dot.setBackgroundResource(R.drawable.shape_dot_habitat);
            }
            ImageCycleView mRef = ImageCycleView.this;
            int size = 0;
            int max = mRef.indicators.length - 1;
            if (0 <= max) {
                while (true) {
                    int i = size++;
                    if (index != i) {
                        ImageView v = mRef.indicators[i];
                        if (null != v) {
                            v.setBackgroundResource(R.drawable.shape_dot_class);
                        }
                    }
                    if (size > max)
                        break;
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Each time scrolling settles, the next automatic advance is rescheduled 3 seconds
            // out.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                ImageCycleView.this.restartAutoScroll();
            }
        }

    }

    public final class ImagePagerAdapter
            extends PagerAdapter {

        public final ArrayList<ADInfo> infoList;
        /**
         * Views removed by destroyItem, reused by instantiateItem before any new ImageView is
         * created.
         */
        public final ArrayList<ImageView> viewCacheList;

        public ImagePagerAdapter(ArrayList<ADInfo> infoList) {
            this.infoList = infoList;
            viewCacheList = new ArrayList<>();
        }

        @Override
        public int getCount() {
            return infoList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView;
            if (viewCacheList.isEmpty()) {
                imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                imageView = viewCacheList.remove(0);
            }
            // Only an in-range position gets its view added to the container, a fresh click
            // listener and an image load; a reused view is rebound here.
            if (0 <= position && position < infoList.size()) {
                ADInfo info = infoList.get(position);
                ADInfo info_d = info;
                imageView.setOnClickListener(new AdClickListener(ImageCycleView.this, info_d, position));
                container.addView(imageView, new FrameLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
                ));
                if (cycleViewListener != null)
                    cycleViewListener.loadImage(info_d.getImage(), imageView);
            }
            return imageView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
            // Destroyed views go back to the cache; mirror pages never reach here because
            // LoopPagerAdapter removes them itself.
            viewCacheList.add((ImageView) object);
        }

    }
}
