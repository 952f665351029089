/*
 * Dialog button handler that starts a payment for a fixed amount. It reads the pay method from the
 * charge screen's radio group at click time and shows a prompt toast when no method is selected.
 */
package app.ui.listener;

import android.content.DialogInterface;
import android.widget.RadioGroup;

import app.ui.contract.VideoPlayView;
import app.util2.ToastHelper;
import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.activity.ChargeActivity;

public final class ChargeConfirmListener implements DialogInterface.OnClickListener {
    public final ChargeActivity activity;
    /**
     * Amount fixed at construction and passed unchanged to the presenter along with the channel
     * name.
     */
    public final String amount;

    public ChargeConfirmListener(ChargeActivity chargeActivity, String str) {
        this.activity = chargeActivity;
        this.amount = str;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        ChargeActivity chargeActivity = this.activity;
        String str = this.amount;
        RadioGroup radioGroup = chargeActivity.rgPay;
        // Read at click time, so a change of choice made after the dialog opened is used. With
        // nothing checked the id is -1, which matches neither branch and so reaches the toast.
        int checkedId = radioGroup.getCheckedRadioButtonId();
        if (checkedId == R.id.rb_alipay) {
            VideoPlayView videoPlayView = chargeActivity.presenter;
            videoPlayView.showPlayUrl("alipay", str);
        } else if (checkedId == R.id.rb_pay_wechat) {
            VideoPlayView videoPlayView = chargeActivity.presenter;
            videoPlayView.showPlayUrl("wechat", str);
        } else {
            ToastHelper.INSTANCE.showResource(R.string.charge_select_tip);
        }
    }
}
