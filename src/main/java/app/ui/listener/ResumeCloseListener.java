/*
 * Click handler that closes the resume screen by finishing the activity passed to its constructor.
 * The clicked view is not used.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.ResumeActivity;

public final class ResumeCloseListener implements View.OnClickListener {
    public final ResumeActivity activity;

    public ResumeCloseListener(ResumeActivity resumeActivity) {
        this.activity = resumeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ResumeActivity resumeActivity = this.activity;
        resumeActivity.finish();
    }
}
