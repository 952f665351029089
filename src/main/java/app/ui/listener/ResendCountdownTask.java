/*
 * Counts down the resend delay on RetrieveCodeActivity. Each run decrements countdownSeconds and
 * updates the resendView text, then reposts itself on the activity's handler one second later
 * until the count reaches 0.
 */
package app.ui.listener;

import android.widget.TextView;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.activity.RetrieveCodeActivity;

/**
 * Countdown updater for resend button.
 */
public final class ResendCountdownTask implements Runnable {

    public final RetrieveCodeActivity activity;

    public ResendCountdownTask(RetrieveCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String format;
        // The decrement happens before the test. Starting from 2, the first run shows 1 and
        // reposts; the next run reaches 0, makes the button clickable again and stops reposting.
        if (--activity.countdownSeconds <= 0) {
            activity.resendView.setClickable(true);
            format = activity.getResources().getString(R.string.register_code_send);
            activity.handler.removeCallbacks(this);
        } else {
            activity.resendView.setClickable(false);
            format = activity.getResources().getString(R.string.register_code_second, activity.countdownSeconds);
            activity.handler.postDelayed(this, 1000);
        }
        TextView resendView = activity.resendView;
        resendView.setText(format);
    }
}
