/*
 * Single shared instance that ignores dialog button clicks and keeps no state.
 */
package app.ui.listener;

import android.content.DialogInterface;

public final class RetrieveCodeDialogListener implements DialogInterface.OnClickListener {

  public static final RetrieveCodeDialogListener INSTANCE = new RetrieveCodeDialogListener();

  @Override
  public final void onClick(DialogInterface dialog, int which) {
  }
}
