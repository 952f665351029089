/*
 * Click handler on the leave application screen that opens the leave proof screen with a bare
 * intent. It carries none of the sign URL or id extras that LeaveApplyProofListener adds.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.LeaveApplyActivity;
import vip.zhikujiaoyu.edu.ui.activity.LeaveProofActivity;

public final class LeaveProofClickListener implements View.OnClickListener {
    public final LeaveApplyActivity activity;

    public LeaveProofClickListener(LeaveApplyActivity leaveApplyActivity) {
        this.activity = leaveApplyActivity;
    }

    @Override
    public final void onClick(View view) {
        LeaveApplyActivity leaveApplyActivity = this.activity;
        leaveApplyActivity.startActivity(new Intent(leaveApplyActivity, LeaveProofActivity.class));
    }
}
