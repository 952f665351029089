/*
 * Dialog button handler for the settings screen that calls the presenter's showDone, whichever
 * button it is attached to, since which is ignored.
 */
package app.ui.listener;

import android.content.DialogInterface;

import vip.zhikujiaoyu.edu.ui.activity.SettingActivity;

public final class SettingLogoutListener implements DialogInterface.OnClickListener {

  public final SettingActivity activity;

  public SettingLogoutListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    activity.presenter.showDone();
  }
}
