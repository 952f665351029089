/*
 * Submits an order from the order detail screen after checking the address and picking a payment
 * channel. When the order needs an address, a non-blank addressId is required; otherwise the id is
 * forced to "0". Free orders go straight to the presenter with channel "balance". Paid orders map
 * the checked radio button to "alipay" or "wechat" and pass that to the presenter. The coin option
 * goes through a balance-pay confirmation dialog, but only when coinEnough is set. Any other
 * selection, including none, does nothing.
 */
package app.ui.listener;

import android.view.View;
import android.widget.RadioGroup;

import app.ui.contract.OrderStatusView;
import app.util.AppUtils;
import app.util2.ToastHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import vip.zhikujiaoyu.edu.ui.activity.OrderDetailActivity;
import vip.zhikujiaoyu.edu.R;

public final /* synthetic */ class OrderSubmitListener implements View.OnClickListener {
    public final /* synthetic */ OrderDetailActivity activity;

    @Override
    public final void onClick(View view) {
        boolean z;
        String str;
        OrderDetailActivity this_ = activity;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        if (this_.haveAddress) {
            int i2 = 0;
            String addressId = this_.addressId;
            // Null and whitespace-only ids both fail, so the user gets a toast and nothing is
            // submitted.
            if (addressId != null && !StringsKt.isBlank(addressId)) {
                i2 = 1;
            }
            if (i2 != 0) {
                z = true;
            } else {
                z = false;
                ToastHelper.INSTANCE.showResource(2131689560);
            }
            if (!z) {
                return;
            }
        } else {
            // Orders that need no address still send an id, so the presenter call below always
            // gets a non-null value.
            this_.addressId = "0";
        }

        // The free path never reads the radio group, so no payment option needs to be checked.
        if (this_.isFree) {
            OrderStatusView orderStatusView = this_.mPresenter;
            if (orderStatusView != null) {
                int i3 = this_.type;
                String str3 = this_.orderSn;
                str = this_.addressId;
                Intrinsics.checkNotNull(str);
                orderStatusView.showOrderDetail(i3, str3, "balance", str);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
                throw null;
            }
        }
        else {
            RadioGroup radioGroup = this_.rgPay;
            String str4 = "balance";

            if (radioGroup != null) {
                int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
                if (checkedRadioButtonId != R.id.rb_alipay) {
                    if (checkedRadioButtonId != R.id.rb_coin) {
                        // An unmatched id, including -1 when nothing is checked, returns silently,
                        // with no toast.
                        if (checkedRadioButtonId != 2131231283) {
                            return;
                        }
                        else {
                            str4 = "wechat";
                        }
                    }
                    else {
                        // The coin path never reaches the presenter here; submission is left to
                        // OrderBalancePayListener after the user confirms the dialog.
                        if (this_.coinEnough) {
                            AppUtils.showBalancePayDialog(this_, new OrderBalancePayListener(this_));
                            return;
                        }
                        ToastHelper.INSTANCE.showResource(2131690065);
                        return;
                    }
                }
                else {
                    str4 = "alipay";
                }
                OrderStatusView orderStatusView2 = this_.mPresenter;
                if (orderStatusView2 != null) {
                    int i4 = this_.type;
                    String str5 = this_.orderSn;
                    str = this_.addressId;
                    Intrinsics.checkNotNull(str);
                    orderStatusView2.showOrderDetail(i4, str5, str4, str);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
                    throw null;
                }
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("rgPay");
                throw null;
            }
        }
    }

    public /* synthetic */ OrderSubmitListener(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }
}
