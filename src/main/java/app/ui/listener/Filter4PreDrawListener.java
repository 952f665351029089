/*
 * Just before the given view is first drawn, starts the filter screen's postponed enter
 * transition, then unregisters itself.
 */
package app.ui.listener;

import android.view.View;
import android.view.ViewTreeObserver;

import vip.zhikujiaoyu.edu.ui.activity.Filter4Activity;

public final class Filter4PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final View view;
    public final Filter4Activity activity;

    public Filter4PreDrawListener(View view, Filter4Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        // Unregistering first keeps this one-shot; otherwise startPostponedEnterTransition would
        // run again before each later draw.
        this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        this.activity.startPostponedEnterTransition();
        return true;
    }
}
