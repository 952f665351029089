/*
 * Click listener that calls showExitDialog on RetrieveCodeActivity; this handler itself sends no
 * code.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.RetrieveCodeActivity;

/**
 * Shows the exit confirmation dialog on click.
 */
public final class RetrieveCodeSendListener implements View.OnClickListener {

    public final RetrieveCodeActivity activity;

    public RetrieveCodeSendListener(RetrieveCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showExitDialog();
    }
}
