/*
 * Starts a VIP plan purchase for the plan selected in the plan adapter, using the checked payment
 * option. Coin payment compares the activity's balance with the plan price. If it is enough, a
 * confirmation dialog goes to VipPayConfirmListener; if not, a toast is shown. Alipay and the
 * third option send the VIP type, channel, months and price to the presenter. With no option
 * checked, nothing happens.
 */
package app.ui.listener;

import android.view.View;
import android.widget.RadioGroup;

import app.ui.adapter.VipPlanAdapter;
import app.ui.contract.PayView;
import app.util.AppUtils;
import app.util2.ToastHelper;
import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.entity.VipInfoPojo;
import vip.zhikujiaoyu.edu.ui.activity.VipActivity;
import vip.zhikujiaoyu.edu.R;

public final /* synthetic */ class PayClickListener implements View.OnClickListener {
    public final /* synthetic */ VipActivity activity;

    @Override
    public final void onClick(View v) {
        VipActivity this_ = activity;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        RadioGroup radioGroup = this_.payRadioGroup;
        String str = this_.vipType;
        VipPlanAdapter vipPlanAdapter = this_.planAdapter;

        if (vipPlanAdapter != null) {
            // Assumes selectedIndex is a valid index into plans; otherwise the list lookup throws.
            VipInfoPojo.Plan plan = vipPlanAdapter.plans.get(vipPlanAdapter.selectedIndex);
            String str3 = "balance";
            Integer valueOf = radioGroup == null ? null : Integer.valueOf(radioGroup.getCheckedRadioButtonId());
            if (valueOf != null && valueOf.intValue() == R.id.rb_alipay) {
                str3 = "alipay";
            } else if (valueOf != null && valueOf.intValue() == R.id.rb_coin) {
                str3 = "balance";
            } else if (valueOf != null && valueOf.intValue() == 2131231283) {
                str3 = "wechat";
            }
            // The channel falls back to "balance" when no known button is checked, but no branch
            // below uses it then.
            String str4 = str3;

            if (radioGroup == null) {
                valueOf = null;
            } else {
                valueOf = Integer.valueOf(radioGroup.getCheckedRadioButtonId());
            }

            boolean z = false;
            if (valueOf != null && valueOf.intValue() == R.id.rb_coin) {
                // Both balance and price are parsed as floats, so text that is not numeric throws
                // NumberFormatException. Equal values count as enough: a balance of "30" pays a
                // price of "30.00".
                float balance = Float.parseFloat(this_.balance);
                String price = plan.getPrice();
                Intrinsics.checkNotNull(price);
                if (balance >= Float.parseFloat(price)) {
                    z = true;
                }
                if (z) {
                    AppUtils.showBalancePayDialog(this_, new VipPayConfirmListener(this_, str, str4, plan));
                } else {
                    ToastHelper toastHelper = ToastHelper.INSTANCE;
                    toastHelper.showResource(2131690250);
                }
            } else if ((valueOf != null && valueOf.intValue() == R.id.rb_alipay) || (valueOf != null && valueOf.intValue() == 2131231283)) {
                VipActivity vipActivity = this_;

                PayView payView = vipActivity.mPresenter;
                if (payView != null) {
                    payView.showPayDetail(str, str4, plan.getMonth(), plan.getPrice());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
                    throw null;
                }
            }
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("planAdapter");
            throw null;
        }
    }

    public /* synthetic */ PayClickListener(VipActivity vipActivity) {
        this.activity = vipActivity;
    }
}
