package app.ui.listener;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.ui.activity.LeaveApplyActivity;

/**
 * Closes the LeaveApplyActivity by calling finish on click; a null activity passed to the
 * constructor makes the click throw NullPointerException.
 */
public final class LeaveApplyFinishListener implements View.OnClickListener {
    public final LeaveApplyActivity activity;

    public LeaveApplyFinishListener(LeaveApplyActivity leaveApplyActivity) {
        this.activity = leaveApplyActivity;
    }

    @Override
    public final void onClick(View view) {
        LeaveApplyActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }
}
