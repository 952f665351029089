/*
 * Stateless dialog click listener with one shared instance; the button index i is ignored, so any
 * button closes the dialog.
 */
package app.util2;

import android.content.DialogInterface;

public final class DialogDismissClick implements android.content.DialogInterface.OnClickListener {
    public static final DialogDismissClick instance = new DialogDismissClick();

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        // Dismisses whichever dialog was clicked.
        dialog.dismiss();
    }
}
