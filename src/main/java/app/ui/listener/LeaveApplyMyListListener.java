/*
 * Click handler on the leave application screen that opens the user's own leave application list
 * with a plain intent. It passes no extras, and the clicked view is not used.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.LeaveApplyActivity;
import vip.zhikujiaoyu.edu.ui.activity.MyLeaveApplyActivity;

public final class LeaveApplyMyListListener implements View.OnClickListener {
    public final LeaveApplyActivity activity;

    public LeaveApplyMyListListener(LeaveApplyActivity leaveApplyActivity) {
        this.activity = leaveApplyActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LeaveApplyActivity leaveApplyActivity = this.activity;
        leaveApplyActivity.startActivity(new Intent(leaveApplyActivity, MyLeaveApplyActivity.class));
    }
}
