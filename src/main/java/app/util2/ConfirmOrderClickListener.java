/*
 * Dialog button handler for an order. It sends a pay-success notice with false through AppUtils,
 * opens the order detail screen for the stored position and order number, and then closes the
 * dialog. Both calls use the ResultHandler's context, taken when the click happens.
 */
package app.util2;

import android.app.AlertDialog;
import android.view.View;

import app.util.AppUtils;
import vip.zhikujiaoyu.edu.ui.activity.OrderDetailActivity;

public final class ConfirmOrderClickListener implements View.OnClickListener {
    public final int position;
    public final PayLauncher.ResultHandler owner;
    public final String orderNo;
    public final AlertDialog dialog;

    public ConfirmOrderClickListener(PayLauncher.ResultHandler resultHandler, int position, String orderNo, AlertDialog alertDialog) {
        this.owner = resultHandler;
        this.position = position;
        this.orderNo = orderNo;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PayLauncher.ResultHandler owner = this.owner;
        AppUtils.sendPaySuccess(owner.context, false);
        OrderDetailActivity.start(owner.context, this.position, this.orderNo);
        this.dialog.dismiss();
    }
}
