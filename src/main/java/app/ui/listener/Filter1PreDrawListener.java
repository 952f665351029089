/*
 * One-shot pre-draw hook that resumes a postponed enter transition of the filter activity once the
 * given view has been laid out and is about to draw.
 */
package app.ui.listener;

import android.view.View;
import android.view.ViewTreeObserver;

import vip.zhikujiaoyu.edu.ui.activity.Filter1Activity;

public final class Filter1PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final View view;
    public final Filter1Activity activity;

    @Override
    public boolean onPreDraw() {
        // Removing itself first means the transition is started once; left registered, it would
        // run before every frame.
        this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        this.activity.startPostponedEnterTransition();
        // Returning true lets this frame go ahead and draw.
        return true;
    }

    public Filter1PreDrawListener(View view, Filter1Activity filter1Activity) {
        this.view = view;
        this.activity = filter1Activity;
    }
}
