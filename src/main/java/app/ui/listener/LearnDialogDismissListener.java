/*
 * Shared, stateless dialog button handler that dismisses whichever dialog reports the click,
 * whatever index which holds.
 */
package app.ui.listener;

import android.content.DialogInterface;


public final class LearnDialogDismissListener implements DialogInterface.OnClickListener {
    public static final LearnDialogDismissListener instance = new LearnDialogDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
