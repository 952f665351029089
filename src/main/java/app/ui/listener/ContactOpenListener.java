/*
 * Click handler that opens the contact screen from the leave application screen through
 * ContactActivity.start, passing the leave screen as the launching context.
 */
package app.ui.listener;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.ui.activity.ContactActivity;
import vip.zhikujiaoyu.edu.ui.activity.LeaveApplyActivity;

public final /* synthetic */ class ContactOpenListener implements View.OnClickListener {
    public final /* synthetic */ LeaveApplyActivity activity;

    @Override
    public final void onClick(View view) {
        LeaveApplyActivity leaveApplyActivity = this.activity;
        Intrinsics.checkNotNullParameter(leaveApplyActivity, "this$0");
        // Plain start call with no request code, so nothing from the contact screen is returned to
        // this listener.
        ContactActivity.start(leaveApplyActivity);
    }

    public /* synthetic */ ContactOpenListener(LeaveApplyActivity leaveApplyActivity) {
        this.activity = leaveApplyActivity;
    }
}
