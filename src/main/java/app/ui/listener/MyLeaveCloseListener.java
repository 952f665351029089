/*
 * Click handler that closes the leave-application screen by finishing its activity; it holds no
 * other state.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.MyLeaveApplyActivity;

public final class MyLeaveCloseListener implements View.OnClickListener {

  public final MyLeaveApplyActivity activity;

  public MyLeaveCloseListener(MyLeaveApplyActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.finish();
  }
}
