/*
 * Shows an alert dialog from the settings screen on click, with a title, a message and one
 * positive button whose handler is the shared do-nothing SettingDialogListener.
 */
package app.ui.listener;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import vip.zhikujiaoyu.edu.ui.activity.SettingActivity;

public final class SettingAlertListener implements View.OnClickListener {

  public final SettingActivity activity;

  public SettingAlertListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    AlertDialog.Builder builder = new AlertDialog.Builder(activity, 2131755009);
    builder.setTitle(activity.getString(2131690217));
    builder.setMessage(activity.getString(2131690216));
    builder.setPositiveButton(activity.getString(2131690222), SettingDialogListener.INSTANCE);
    AlertDialog dialog = builder.create();
    dialog.show();
    // Dialog buttons exist only after show(), so their text colors are set here; all three button
    // slots get the same color resource.
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        .setTextColor(ContextCompat.getColor(activity, 2131034149));
    dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        .setTextColor(ContextCompat.getColor(activity, 2131034149));
    dialog.getButton(DialogInterface.BUTTON_NEUTRAL)
        .setTextColor(ContextCompat.getColor(activity, 2131034149));
  }
}
