/*
 * Turns a tap on a dialog button into three steps: it opens the detail screen for one order,
 * reports pay success through AppUtils and closes the dialog. The host supplies the context for
 * both calls, and the constructor fixes the order id and number.
 */
package app.util2;

import app.util.AppUtils;
import android.app.AlertDialog;
import android.view.View;

import app.util2.PayLauncher.ResultHandler;
import vip.zhikujiaoyu.edu.ui.activity.OrderDetailActivity;

public final class OrderDialogListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final ResultHandler host;
    /**
     * Passed unchanged, together with orderNo, to OrderDetailActivity.start on each click.
     */
    public final int orderId;
    public final String orderNo;

    public OrderDialogListener(ResultHandler host2, int i, String str, AlertDialog alertDialog) {
        this.host = host2;
        this.orderId = i;
        this.orderNo = str;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        ResultHandler host2 = this.host;
        int i = this.orderId;
        String str = this.orderNo;
        AlertDialog alertDialog = this.dialog;
        // Opens the order detail, reports pay success with false, then dismisses, so the dialog
        // stays open until both calls return.
        OrderDetailActivity.start(host2.context, i, str);
        AppUtils.sendPaySuccess(host2.context, false);
        alertDialog.dismiss();
    }
}
