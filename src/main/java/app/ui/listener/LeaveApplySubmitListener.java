package app.ui.listener;

import android.view.View;
import android.widget.EditText;

import java.util.Map;

import app.ui.presenter.LeaveApplyPresenter;
import app.util2.ToastHelper;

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
        int i = LeaveApplyActivity.INITIAL_INDEX;
        h.q.c.j_2.f(this$0, "this$0");
        EditText etReason = (EditText) this$0.findViewById(R.id.et_reason);
        if (etReason.getText() != null) {
            CharSequence text = etReason.getText();
            h.q.c.j_2.e(text, "etReason.text");
            if (!(text.length() == 0)) {
                Map query = h.m.e_2.u(new h.g_2<>("registration_information_id", String.valueOf(this$0.regInfoId)), new h.g_2<>("teacher_id", String.valueOf(this$0.teacherId)), new h.g_2<>("reason", etReason.getText().toString()));
                LeaveApplyPresenter leaveApplyPresenter = this$0.presenter;
                if (leaveApplyPresenter != null) {
                    leaveApplyPresenter.showData(query);
                    return;
                } else {
                    h.q.c.j_2.m("mPresenter");
                    throw null;
                }
            }
        }
        ToastHelper toastHelper = ToastHelper.INSTANCE;
        toastHelper.showMessage("请填写离职原因");
    }
}
