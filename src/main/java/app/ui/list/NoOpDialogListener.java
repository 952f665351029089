/*
 * Stateless dialog button handler that does nothing; the one shared INSTANCE serves every caller.
 */
package app.ui.list;

import android.content.DialogInterface;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {
   public static final NoOpDialogListener INSTANCE = new NoOpDialogListener();

   @Override
   public final void onClick(DialogInterface dialog, int which) {
   }
}
