/*
 * Gesture listener that turns horizontal flings into left or right swipe callbacks. Subclasses
 * supply the two callbacks.
 */
package l.a.a.m.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;

public abstract class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Returning true is required, since GestureDetector ignores the rest of a gesture, including
     * onFling, when onDown returns false.
     */
    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public boolean onDown(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        return true;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        Intrinsics.checkNotNullParameter(e1, "e1");
        Intrinsics.checkNotNullParameter(e2, "e2");
        // a swipe needs more than 100px of horizontal travel and a horizontal speed above 200
        if (e1.getX() - e2.getX() > 100.0f && Math.abs(velocityX) > 200.0f) {
            onSwipeLeft();
        } else if (e2.getX() - e1.getX() > 100.0f && Math.abs(velocityX) > 200.0f) {
            onSwipeRight();
        }
        // Returns true even when no swipe matched, so every fling is consumed.
        return true;
    }

    public abstract void onSwipeLeft();

    public abstract void onSwipeRight();
}
