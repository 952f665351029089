/*
 * Click handler that passes the owner's context and false to AppUtils.sendPaySuccess, then closes
 * the dialog it was built with.
 */
package app.util2;

import android.app.AlertDialog;
import android.view.View;

import app.util.AppUtils;

public final class DismissConfirmClickListener implements View.OnClickListener {
    public final PayLauncher.ResultHandler owner;

    public final AlertDialog dialog;

    public DismissConfirmClickListener(PayLauncher.ResultHandler owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PayLauncher.ResultHandler host = owner;
        AlertDialog dialog = this.dialog;
                // The send comes before the dismiss, and owner must be non-null by the time of the
                // click because its context is read here.
                AppUtils.sendPaySuccess(host.context, false);
                dialog.dismiss();
    }
}
