/*
 * Submits the leave application. When the reason field is non-empty, it builds a map of the
 * registration info id, the teacher id and the reason text, and passes it to the activity's
 * presenter through showData. An empty reason shows a prompt toast instead.
 */
package app.ui.listener;

import android.view.View;
import android.widget.EditText;

import java.util.Map;

import app.ui.contract.DataView;
import app.util2.ToastHelper;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.activity.LeaveApplyActivity;

public final class LeaveApplySubmitListener implements View.OnClickListener {
    public final LeaveApplyActivity activity;

    public LeaveApplySubmitListener(LeaveApplyActivity leaveApplyActivity) {
        this.activity = leaveApplyActivity;
    }

    @Override
    public final void onClick(View view) {
        LeaveApplyActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        EditText etReason = (EditText) this$0.findViewById(R.id.et_reason);
        if (etReason.getText() != null) {
            CharSequence text = etReason.getText();
            Intrinsics.checkNotNullExpressionValue(text, "etReason.text");
            // Only length zero is rejected, so a reason made only of spaces is still submitted.
            if (!(text.length() == 0)) {
                // All three values are strings, since both ids go through String.valueOf and the
                // reason through toString.
                Map query = MapsKt.mutableMapOf(new Pair<>("registration_information_id", String.valueOf(this$0.regInfoId)), new Pair<>("teacher_id", String.valueOf(this$0.teacherId)), new Pair<>("reason", etReason.getText().toString()));
                DataView leaveApplyPresenter = this$0.presenter;
                if (leaveApplyPresenter != null) {
                    leaveApplyPresenter.showData(query);
                    return;
                } else {
                    // A null presenter throws Kotlin's UninitializedPropertyAccessException naming
                    // mPresenter; the throw null that follows is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
                    throw null;
                }
            }
        }
        ToastHelper toastHelper = ToastHelper.INSTANCE;
        toastHelper.showMessage("请填写离职原因");
    }
}
