/*
 * Resend-code click handler for the retrieve screen, which resets the activity's countdown state
 * and asks the presenter to act on the stored mobile value.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.activity.RetrieveCodeActivity;

public final class RetrieveCodeResendListener implements View.OnClickListener {

  public final RetrieveCodeActivity activity;

  public RetrieveCodeResendListener(RetrieveCodeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Restarts the 60 second countdown and requests a new code.
    activity.countdownSeconds = 60;
    activity.resendView.setText(activity.getResources()
        .getString(R.string.register_code_second, activity.countdownSeconds));
    // The text shows 60 right away, and the first countdown tick is posted for one second later on
    // the activity's handler.
    activity.handler.postDelayed(activity.countdownTask, 1000L);
    activity.presenter.showContent(activity.mobile);
  }
}
