/*
 * Click handler that closes the VIP screen by finishing the activity passed to its constructor.
 * The clicked view is not used.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.VipActivity;

public final class VipCloseListener implements View.OnClickListener {
    public final VipActivity activity;

    public VipCloseListener(VipActivity vipActivity) {
        this.activity = vipActivity;
    }

    @Override
    public final void onClick(View view) {
        VipActivity vipActivity = this.activity;
        vipActivity.finish();
    }
}
