/*
 * Shared, stateless dialog button handler for the settings screen that dismisses the dialog
 * reporting the click, for any button index.
 */
package app.ui.listener;

import android.content.DialogInterface;


public final class SettingDialogDismissListener implements DialogInterface.OnClickListener {
    public static final SettingDialogDismissListener instance = new SettingDialogDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
