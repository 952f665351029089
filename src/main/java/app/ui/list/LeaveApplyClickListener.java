/*
 * Click handler for a leave-application row that starts the leave application screen with the
 * clicked entry attached as an extra.
 */
package app.ui.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import vip.zhikujiaoyu.edu.entity.MyLeaveApplyPojo;
import vip.zhikujiaoyu.edu.ui.activity.LeaveApplyActivity;

public final class LeaveApplyClickListener implements View.OnClickListener {
    public final ApplyViewHolder holder;
    public final MyLeaveApplyPojo.LeaveApply leaveApply;

    public LeaveApplyClickListener(ApplyViewHolder holder, MyLeaveApplyPojo.LeaveApply leaveApply) {
        this.holder = holder;
        this.leaveApply = leaveApply;
    }

    @Override
    public final void onClick(View v) {
        Context context = holder.itemView.getContext();
        // The entry is attached under the key leaveApply, and the receiving screen must read it
        // back under that same name.
        context.startActivity(new Intent(context, LeaveApplyActivity.class)
                .putExtra("leaveApply", leaveApply));
    }
}
