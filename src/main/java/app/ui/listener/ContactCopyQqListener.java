/*
 * Copies the qq value captured at construction to the clipboard on click, passing a string
 * resource read from the contact activity along with it.
 */
package app.ui.listener;

import android.view.View;

import app.util.AppUtils;
import vip.zhikujiaoyu.edu.ui.activity.ContactActivity;

public final class ContactCopyQqListener implements View.OnClickListener {

  public final ContactActivity activity;
  public final String qq;

  public ContactCopyQqListener(ContactActivity activity, String qq) {
    this.activity = activity;
    this.qq = qq;
  }

  @Override
  public final void onClick(View view) {
    AppUtils.copyToClipboard(activity, activity.getResources().getString(2131689698), qq);
  }
}
