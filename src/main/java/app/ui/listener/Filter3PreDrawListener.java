/*
 * Just before the given view is first drawn, resumes the filter screen's postponed enter
 * transition, then stops listening.
 */
package app.ui.listener;

import android.view.View;
import android.view.ViewTreeObserver;

import vip.zhikujiaoyu.edu.ui.activity.Filter3Activity;

public final class Filter3PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final View view;
    public final Filter3Activity activity;

    public Filter3PreDrawListener(View view, Filter3Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        // Removing itself first makes this run once; left registered, it would call
        // startPostponedEnterTransition before every frame.
        this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        this.activity.startPostponedEnterTransition();
        return true;
    }
}
