/*
 * Click handler that closes the leave-proof screen by finishing its activity; it holds no other
 * state.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.LeaveProofActivity;

public final class LeaveProofCloseListener implements View.OnClickListener {

  public final LeaveProofActivity activity;

  public LeaveProofCloseListener(LeaveProofActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.finish();
  }
}
