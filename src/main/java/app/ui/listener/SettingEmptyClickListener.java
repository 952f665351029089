/*
 * Shared dialog click handler that ignores every click, for buttons that need a listener object
 * but no action.
 */
package app.ui.listener;

import android.content.DialogInterface;


public final class SettingEmptyClickListener implements DialogInterface.OnClickListener {
    public static final SettingEmptyClickListener instance = new SettingEmptyClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int indexSelection) {
    }
}
