/*
 * Shared dialog button handler that does nothing, for places that require a listener but where the
 * click needs no action of its own.
 */
package app.ui.listener;

import android.content.DialogInterface;

public final class EmptyDialogClickListener implements DialogInterface.OnClickListener {

    public static final EmptyDialogClickListener INSTANCE = new EmptyDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // Intentionally does nothing
    }
}
