/*
 * Dialog button listener that ignores clicks; INSTANCE is one shared object, so no new listener is
 * needed per dialog.
 */
package app.util2;

import android.content.DialogInterface;

public final class IgnoreDialogClickListener implements DialogInterface.OnClickListener {

    public static final IgnoreDialogClickListener INSTANCE = new IgnoreDialogClickListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
