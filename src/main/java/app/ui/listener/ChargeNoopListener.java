package app.ui.listener;

import android.content.DialogInterface;

/**
 * One shared, stateless instance for a dialog button that needs no action of its own.
 */
public final class ChargeNoopListener implements DialogInterface.OnClickListener {
    public static final ChargeNoopListener instance = new ChargeNoopListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Closing the dialog needs no further action.
    }
}
