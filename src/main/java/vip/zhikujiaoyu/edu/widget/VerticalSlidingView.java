/*
 * Rotates ad entries through a ViewSwitcher, fading and sliding each new entry up from below while
 * the old one leaves upward. setDataList installs the view factory once, fills and shows the first
 * entry, and sets the animations. scheduleNext posts a delayed message to SlidingHandler, which
 * advances currentIndex modulo the list size, fills the hidden child, switches, and reschedules,
 * repeating every 4000 ms. setDataList does not start this loop, so callers call scheduleNext
 * themselves. The handler holds the view weakly, and detaching drops every pending message.
 */
package vip.zhikujiaoyu.edu.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import app.widget.SlidingViewFactory;

import com.bumptech.glide.Glide;

import kotlin.Unit;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.AdPojo;

public final class VerticalSlidingView extends ViewSwitcher {

    public static final int START_INDEX = 0;

    /**
     * Index into adList of the entry on screen; setDataList resets it to START_INDEX.
     */
    public int currentIndex;

    /**
     * Read once in the constructor; half of it is the slide distance of both animations.
     */
    public final int viewHeight;

    /**
     * ViewSwitcher accepts only two children, so a second setFactory call would try to add more;
     * this flag keeps the factory to the first setDataList call.
     */
    public boolean factorySet;

    public List<AdPojo> adList = new ArrayList<>();

    public final SlidingHandler handler = new SlidingHandler(this);

    public VerticalSlidingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewHeight = getViewHeight();
    }

    /**
     * Fills the hidden child with the entry at currentIndex and switches to it at once.
     */
    private Unit getFirstView() {
        View view = getNextView();
        ImageView ivAd = view.findViewById(R.id.iv_ad);
        TextView tvName = view.findViewById(R.id.tv_name);
        // currentIndex is reset when the list is replaced, so it is a valid index into the new
        // list.
        AdPojo adInfo = adList.get(currentIndex);
        // 加载广告图片
        Glide.with(getContext()).load(adInfo.getImage()).placeholder(2131165392).timeout(30000).into(ivAd);
        // The format resource takes the entry's name and price as its two arguments.
        tvName.setText(getResources().getString(2131689742, adInfo.getName(), adInfo.getPrice()));
        showNext();
        return Unit.INSTANCE;
    }

    /**
     * Same fill as getFirstView but without switching; the handler calls showNext afterwards.
     */
    private void setNextView(int nextIndex) {
        View view = getNextView();
        ImageView ivAd = view.findViewById(R.id.iv_ad);
        TextView tvName = view.findViewById(R.id.tv_name);
        AdPojo adInfo = adList.get(nextIndex);
        // 加载广告图片
        Glide.with(getContext()).load(adInfo.getImage()).placeholder(2131165392).timeout(30000).into(ivAd);
        tvName.setText(getResources().getString(2131689742, adInfo.getName(), adInfo.getPrice()));
    }

    public final void setDataList(List<AdPojo> adList) {
        this.adList = adList;
        currentIndex = START_INDEX;
        if (!factorySet) {
            factorySet = true;
            setFactory(new SlidingViewFactory(this));
        }
        // With an empty list nothing is shown, while the animations below are still installed.
        if (!adList.isEmpty()) {
            getFirstView();
        }
        // For viewHeight 60 the offset is 30: the incoming child starts 30 px lower and rises to
        // 0, and the outgoing one rises from 0 to -30.
        int offset = viewHeight / 2;
        // A shared interpolator and a duration set on each whole set make alpha and slide run
        // together for 1000 ms.
        AnimationSet inSet = new AnimationSet(true);
        AnimationSet outSet = new AnimationSet(true);
        AlphaAnimation alphaIn = new AlphaAnimation(0.0f, 1.0f);
        TranslateAnimation translateIn = new TranslateAnimation(
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, offset,
                Animation.ABSOLUTE, 0f);
        inSet.addAnimation(alphaIn);
        inSet.addAnimation(translateIn);
        inSet.setDuration(1000);
        AlphaAnimation alphaOut = new AlphaAnimation(1.0f, 0.0f);
        TranslateAnimation translateOut = new TranslateAnimation(
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, -offset);
        outSet.addAnimation(alphaOut);
        outSet.addAnimation(translateOut);
        outSet.setDuration(1000);
        // These are installed after getFirstView has switched, so the first setDataList shows its
        // entry without animation, while later calls animate with the sets already installed.
        setInAnimation(inSet);
        setOutAnimation(outSet);
    }

    public final void scheduleNext() {
        // Clearing first keeps at most one advance pending however often this is called; with zero
        // or one entries nothing is posted and the view stays still.
        handler.removeMessages(1);
        if (adList.size() > 1) {
            handler.sendMessageDelayed(handler.obtainMessage(1), 4000);
        }
    }

    public final int getViewHeight() {
        return getResources().getDimensionPixelSize(2131100061);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the rotation once detached; after reattaching it resumes only through another
        // scheduleNext call.
        handler.removeCallbacksAndMessages(null);
    }

    public static final class SlidingHandler extends Handler {

        /**
         * A weak reference lets the view be collected while a message is still queued; the handler
         * then just returns.
         */
        public final WeakReference<VerticalSlidingView> slidingViewRef;

        public SlidingHandler(VerticalSlidingView slidingView) {
            // Bound to the main looper, so handleMessage changes views on the UI thread.
            super(Looper.getMainLooper());
            slidingViewRef = new WeakReference<>(slidingView);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                VerticalSlidingView slidingView = slidingViewRef.get();
                if (slidingView == null) {
                    return;
                }
                // Pre-increments, then wraps by the current list size; with 3 entries, index 2
                // becomes 3 % 3 = 0.
                slidingView.currentIndex = ++slidingView.currentIndex % slidingView.getSize();
                slidingView.setNextView(slidingView.currentIndex);
                slidingView.showNext();
                // Posting again from inside the handler keeps the loop going.
                slidingView.scheduleNext();
            }
            super.handleMessage(msg);
        }
    }

    private int getSize() {
        return adList.size();
    }
}
