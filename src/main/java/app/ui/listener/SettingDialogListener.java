/*
 * Shared, stateless dialog click handler whose onClick does nothing; its single INSTANCE serves as
 * the settings alert's positive button.
 */
package app.ui.listener;

import android.content.DialogInterface;

public final class SettingDialogListener implements DialogInterface.OnClickListener {

  public static final SettingDialogListener INSTANCE = new SettingDialogListener();

  @Override
  public final void onClick(DialogInterface dialog, int which) {
  }
}
