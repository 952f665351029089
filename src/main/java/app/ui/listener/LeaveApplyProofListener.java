/*
 * Click handler that opens the leave proof screen for one leave application, passing its sign URL
 * and id as intent extras.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import java.util.Objects;

import kotlin.jvm.internal.Ref;
import vip.zhikujiaoyu.edu.entity.MyLeaveApplyPojo;
import vip.zhikujiaoyu.edu.ui.activity.LeaveApplyActivity;
import vip.zhikujiaoyu.edu.ui.activity.LeaveProofActivity;

public final class LeaveApplyProofListener implements View.OnClickListener {
    public final LeaveApplyActivity activity;
    /**
     * A shared mutable holder whose element is read on each click, so the leave application it
     * holds at that moment is the one used.
     */
    public final Ref.ObjectRef regInfo;

    public LeaveApplyProofListener(LeaveApplyActivity leaveApplyActivity, Ref.ObjectRef regInfoData) {
        this.activity = leaveApplyActivity;
        this.regInfo = regInfoData;
    }

    @Override
    public final void onClick(View view) {
        final LeaveApplyActivity leaveApplyActivity = this.activity;
        final Ref.ObjectRef regInfoData = this.regInfo;
        String signUrl = ((MyLeaveApplyPojo.LeaveApply) regInfoData.element).getSignUrl();
        // A null sign URL throws NullPointerException here, before any intent is built.
        Objects.requireNonNull(signUrl);
        Integer id = ((MyLeaveApplyPojo.LeaveApply) regInfoData.element).getId();

        Intent intent = new Intent(leaveApplyActivity, LeaveProofActivity.class);
        intent.putExtra("signUrl", signUrl);
        // String.valueOf turns id 42 into "42", and a null id into the text "null".
        intent.putExtra("leaveApplyId", String.valueOf(id));
        leaveApplyActivity.startActivity(intent);
    }
}
