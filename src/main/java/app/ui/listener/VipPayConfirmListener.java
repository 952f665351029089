/*
 * Confirms a VIP payment from a dialog button. It passes the chosen pay type, the pay method and
 * the selected plan's month count and price to the VIP screen's presenter.
 */
package app.ui.listener;

import android.content.DialogInterface;

import app.ui.contract.PayView;
import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.entity.VipInfoPojo;
import vip.zhikujiaoyu.edu.ui.activity.VipActivity;

public final class VipPayConfirmListener implements DialogInterface.OnClickListener {
    public final String payMethod;
    public final VipActivity activity;
    public final String payType;
    public final VipInfoPojo.Plan plan;

    public VipPayConfirmListener(VipActivity activity, String payType, String payMethod, VipInfoPojo.Plan plan) {
        this.activity = activity;
        this.payType = payType;
        this.payMethod = payMethod;
        this.plan = plan;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        VipActivity activity = this.activity;
        String payType = this.payType;
        String payMethod = this.payMethod;
        VipInfoPojo.Plan plan = this.plan;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // payMethod and plan are null-checked but payType is not, so a null payType reaches
        // showPayDetail.
        Intrinsics.checkNotNullParameter(payMethod, "$mMethod");
        Intrinsics.checkNotNullParameter(plan, "$plan");
        // The presenter is read when the button is pressed. If it was never assigned, this throws
        // UninitializedPropertyAccessException naming mPresenter.
        PayView payView = activity.mPresenter;
        if (payView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
        payView.showPayDetail(payType, payMethod, plan.getMonth(), plan.getPrice());
    }
}
