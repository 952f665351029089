/*
 * Dialog button listener that dismisses the dialog it was clicked in; it holds no state, so the
 * single INSTANCE can serve any dialog.
 */
package app.util2;

import android.content.DialogInterface;

public final class DismissClickListener2 implements DialogInterface.OnClickListener {
    public static final DismissClickListener2 INSTANCE = new DismissClickListener2();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
