/*
 * Pay button handler for order confirmation that checks the address and then chooses how to submit
 * the order. Free orders go straight to the presenter with the balance method. Otherwise the
 * checked button in rgPay picks the method. The balance choice opens a confirmation dialog that
 * submits through OrderConfirmBalanceListener, while the other two methods submit at once. A
 * missing presenter or rgPay throws UninitializedPropertyAccessException.
 */
package app.ui.listener;

import android.view.View;
import android.widget.RadioGroup;

import app.ui.contract.SignView;
import app.util.AppUtils;
import app.util2.ToastHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import vip.zhikujiaoyu.edu.ui.activity.OrderConfirmActivity;
import vip.zhikujiaoyu.edu.R;

public final class OrderConfirmPayListener implements View.OnClickListener {
    public final OrderConfirmActivity activity;

    public OrderConfirmPayListener(OrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OrderConfirmActivity mine = activity;
        Intrinsics.checkNotNullParameter(mine, "this$0");
        if (mine.needAddress) {
            // an address is required and must not be blank
            String address = mine.addressId;
            boolean valid = false;
            // A blank string such as "  " counts as missing, so the toast shows and nothing is
            // submitted.
            if (address != null && !StringsKt.isBlank(address)) {
                valid = true;
            } else {
                ToastHelper.INSTANCE.showResource(2131689560);
            }
            if (!valid) {
                return;
            }
        } else {
            // When no address is needed, "0" is stored so that every later non-null check on
            // addressId passes.
            mine.addressId = "0";
        }
        // A free order ignores whichever payment button is checked.
        if (mine.isFree) {
            SignView signView = mine.presenter;
            if (signView != null) {
                int orderType = mine.orderType;
                String targetId = mine.targetId;
                String addressId = mine.addressId;
                Intrinsics.checkNotNull(addressId);
                signView.showSignResult(orderType, targetId, "balance", addressId);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
        RadioGroup radioGroup = mine.rgPay;
        if (radioGroup != null) {
            int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
            // R.id.rb_alipay: alipay, R.id.rb_coin: balance, 2131231283: wechat
            if (checkedRadioButtonId != R.id.rb_alipay) {
                if (checkedRadioButtonId != R.id.rb_coin) {
                    // A checked id that matches none of the three options falls through to the
                    // plain return and submits nothing. This includes -1, which RadioGroup returns
                    // when no button is checked.
                    if (checkedRadioButtonId == 2131231283) {
                        SignView signView2 = mine.presenter;
                        if (signView2 != null) {
                            int orderType = mine.orderType;
                            String targetId = mine.targetId;
                            String addressId = mine.addressId;
                            Intrinsics.checkNotNull(addressId);
                            signView2.showSignResult(orderType, targetId, "wechat", addressId);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
                        throw null;
                    }
                    return;
                }
                // Balance payment goes ahead only when coinEnough is true; otherwise a toast shows
                // and nothing is submitted.
                if (mine.coinEnough) {
                    // Submission is left to the dialog's listener, which sends the balance method
                    // with the stored address.
                    AppUtils.showBalancePayDialog(mine, new OrderConfirmBalanceListener(mine));
                    return;
                }
                ToastHelper.INSTANCE.showResource(2131690065);
                return;
            }
            SignView signView3 = mine.presenter;
            if (signView3 != null) {
                int orderType = mine.orderType;
                String targetId = mine.targetId;
                String addressId = mine.addressId;
                Intrinsics.checkNotNull(addressId);
                signView3.showSignResult(orderType, targetId, "alipay", addressId);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
        // An unset rgPay can only be reached for paid orders, since free orders return earlier.
        Intrinsics.throwUninitializedPropertyAccessException("rgPay");
        throw null;
    }
}
