/*
 * Click handler that closes the charge screen by finishing the activity passed to its constructor.
 * The clicked view is ignored, so any view can carry it.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.ChargeActivity;

public final class ChargeCloseListener implements View.OnClickListener {
    public final ChargeActivity activity;

    public ChargeCloseListener(ChargeActivity chargeActivity) {
        this.activity = chargeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChargeActivity chargeActivity = this.activity;
        chargeActivity.finish();
    }
}
