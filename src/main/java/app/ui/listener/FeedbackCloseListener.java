/*
 * Click handler that closes the feedback screen by finishing its activity, without submitting
 * anything.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.FeedBackActivity;

public final class FeedbackCloseListener implements View.OnClickListener {

    public final FeedBackActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public FeedbackCloseListener(FeedBackActivity feedBackActivity) {
        this.activity = feedBackActivity;
    }
}
