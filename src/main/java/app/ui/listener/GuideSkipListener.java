/*
 * Skip control on the guide screen. It starts StartActivity and then finishes GuideActivity, so
 * the guide does not stay on the back stack.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.GuideActivity;
import vip.zhikujiaoyu.edu.ui.activity.StartActivity;

/**
 * Skip button listener — opens StartActivity.
 */
public final class GuideSkipListener implements View.OnClickListener {

    public final GuideActivity activity;

    public GuideSkipListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, StartActivity.class));
        activity.finish();
    }
}
