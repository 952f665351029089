/*
 * Touch listener that passes every event to the wrapped GestureDetector and returns its result.
 * The view therefore treats an event as consumed only when the detector reports that it handled
 * it.
 */
package app.util2;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class GestureTouchListener2 implements View.OnTouchListener {
    public final GestureDetector detector;

    public GestureTouchListener2(GestureDetector gestureDetector) {
        this.detector = gestureDetector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return this.detector.onTouchEvent(motionEvent);
    }
}
