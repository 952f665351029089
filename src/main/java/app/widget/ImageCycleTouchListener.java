/*
 * Pauses an ImageCycleView's automatic scrolling while it is being touched, then resumes it and
 * reports a click when the finger lifts.
 */
package app.widget;

import android.view.MotionEvent;
import android.view.View;

import vip.zhikujiaoyu.edu.widget.ImageCycleView;
import kotlin.jvm.internal.Intrinsics;

public final class ImageCycleTouchListener implements View.OnTouchListener {
    public final ImageCycleView cycleView;

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ImageCycleView imageCycleView = this.cycleView;
        Intrinsics.checkNotNullParameter(imageCycleView, "this$0");
        // On ACTION_UP auto-scroll restarts and the click is reported. Other actions
        // stop auto-scroll only while isWheel is set.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            imageCycleView.restartAutoScroll();
            imageCycleView.performClick();
            // Every branch returns false, so the event is never consumed and the view's own touch
            // handling still runs.
            return false;
        } else if (!imageCycleView.isWheel) {
            return false;
        } else {
            // Only queued messages whose what is 1 are removed; other messages on the handler
            // stay.
            imageCycleView.autoScrollHandler.removeMessages(1);
            return false;
        }
    }

    public ImageCycleTouchListener(ImageCycleView imageCycleView) {
        this.cycleView = imageCycleView;
    }
}
