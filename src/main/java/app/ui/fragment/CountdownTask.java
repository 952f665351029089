/*
 * Runnable that drives the resend-code countdown of a RegisterFragment. Each run lowers the host's
 * secondsLeft by one. While time remains, it shows the remaining seconds and reposts itself one
 * second later on the host's handler. At zero or below, it restores the clickable send label and
 * stops. Example: starting from 60, the first run shows 59, and the sixtieth run reaches 0 and
 * ends the loop.
 */
package app.ui.fragment;

import android.widget.TextView;

import vip.zhikujiaoyu.edu.R;

/**
 * 重发验证码倒计时
 */
public final class CountdownTask implements Runnable {

    public final RegisterFragment host;

    public CountdownTask(RegisterFragment host) {
        this.host = host;
    }

    @Override
    public void run() {
        String count;
        // 秒次数减少
        // 次数 <= 0
        RegisterFragment host;
        // The decrement happens before the check, and secondsLeft is not reset here, so a run
        // starting at 0 goes to -1 and finishes at once.
        if (--(host = this.host).secondsLeft <= 0) {
            TextView tvResend = this.host.resendText;
            // 可点击
            tvResend.setClickable(true);
            count = this.host.getResources().getString(R.string.register_code_send);
            // Drops any other queued post of this task so no extra tick follows the final one.
            this.host.getLeakyHandler().removeCallbacks(this);
        } else {
            TextView tvResend = this.host.resendText;
            // 不可点击
            tvResend.setClickable(false);
            count = this.host.getResources().getString(R.string.register_code_second, this.host.secondsLeft);
            this.host.getLeakyHandler().postDelayed(this, 1000);
        }
        TextView tvResend = this.host.resendText;
        // Both branches reach this line, so the label text is updated on every tick.
        tvResend.setText(count);
    }
}
