/*
 * Stateless dialog button handler that does nothing when pressed, shared through its single
 * INSTANCE.
 */
package app.ui.listener;

import android.content.DialogInterface;


public final class RegisterCodeDialogListener implements DialogInterface.OnClickListener {
    public static final RegisterCodeDialogListener INSTANCE = new RegisterCodeDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
