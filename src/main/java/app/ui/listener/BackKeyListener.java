package app.ui.listener;

import android.content.DialogInterface;
import android.view.KeyEvent;


/**
 * A shared, stateless key listener for dialogs.
 */
public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public static final BackKeyListener instance = new BackKeyListener();

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Consume the back key so it does not close the dialog
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
