/*
 * Pre-draw hook that resumes a postponed enter transition on the filter screen when the given view
 * is about to draw.
 */
package app.ui.listener;

import android.view.View;
import android.view.ViewTreeObserver;

import vip.zhikujiaoyu.edu.ui.activity.Filter5Activity;

public final class TransitionStartListener implements ViewTreeObserver.OnPreDrawListener {
    public final Filter5Activity activity;
    public final View view;

    public TransitionStartListener(View view, Filter5Activity filter5Activity) {
        this.view = view;
        this.activity = filter5Activity;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public boolean onPreDraw() {
        // The listener removes itself first so the transition starts only once, and returning true
        // lets this frame draw.
        this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        this.activity.startPostponedEnterTransition();
        return true;
    }
}
