/*
 * A shared, stateless dialog button listener whose onClick does nothing; reuse INSTANCE instead of
 * making new copies.
 */
package app.ui.list;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public static final DialogDismissListener INSTANCE = new DialogDismissListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
