/*
 * Click handler that closes the contact screen by finishing its activity; it holds no other state.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.ContactActivity;

public final class ContactCloseListener implements View.OnClickListener {

  public final ContactActivity activity;

  public ContactCloseListener(ContactActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.finish();
  }
}
