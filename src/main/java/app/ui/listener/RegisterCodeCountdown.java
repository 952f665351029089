/*
 * One tick of the resend-code countdown: lowers the activity's seconds counter, updates the resend
 * view's text, and reposts itself on the activity's handler each second until the counter reaches
 * zero.
 */
package app.ui.listener;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.activity.RegisterCodeActivity;

public final class RegisterCodeCountdown implements Runnable {

  public final RegisterCodeActivity activity;

  public RegisterCodeCountdown(RegisterCodeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    String text;
    // Pre-decrement: a counter of 60 becomes 59 and the next tick is posted for 1000 ms later; a
    // counter of 1 becomes 0, which re-enables the view, shows the send text and stops posting.
    if (--activity.countdownSeconds <= 0) {
      activity.resendView.setClickable(true);
      text = activity.getResources().getString(R.string.register_code_send);
      activity.handler.removeCallbacks(this);
    } else {
      activity.resendView.setClickable(false);
      text = activity.getResources()
          .getString(R.string.register_code_second, activity.countdownSeconds);
      activity.handler.postDelayed(this, 1000L);
    }
    activity.resendView.setText(text);
  }
}
