/*
 * Click handler that opens the contact screen with the context of the PayLauncher result handler
 * and then dismisses the given dialog. Starting the screen comes first, so the dialog closes only
 * after that call has returned.
 */
package app.util2;

import android.app.AlertDialog;
import android.view.View;

import app.util2.PayLauncher.ResultHandler;
import vip.zhikujiaoyu.edu.ui.activity.ContactActivity;

public final class ContactCallListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public final ResultHandler host;

    public ContactCallListener(ResultHandler resultHandler, AlertDialog alertDialog) {
        this.host = resultHandler;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        ResultHandler resultHandler = this.host;
        AlertDialog alertDialog = this.dialog;
        ContactActivity.start(resultHandler.context);
        alertDialog.dismiss();
    }
}
