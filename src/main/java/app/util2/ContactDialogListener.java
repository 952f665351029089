/*
 * Opens the contact screen from the result handler's context and then dismisses the dialog. It
 * takes the same two steps in the same order as ContactCallListener.
 */
package app.util2;

import android.app.AlertDialog;
import android.view.View;

import app.util2.PayLauncher.ResultHandler;
import vip.zhikujiaoyu.edu.ui.activity.ContactActivity;

public final class ContactDialogListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final ResultHandler host;

    public ContactDialogListener(ResultHandler host2, AlertDialog dialog2) {
        this.host = host2;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        ResultHandler host2 = this.host;
        AlertDialog dialog2 = this.dialog;
        ContactActivity.start(host2.context);
        dialog2.dismiss();
    }
}
