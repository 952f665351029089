/*
 * When a popup on the live detail screen is dismissed, this sets the activity window's alpha back
 * to 1.0, which is fully opaque.
 */
package app.ui.listener;

import android.widget.PopupWindow;

import app.util.AppUtils;
import vip.zhikujiaoyu.edu.ui.activity.LiveDetailActivity;

public final class LiveDetailDismissListener implements PopupWindow.OnDismissListener {

    public final LiveDetailActivity activity;

    @Override
    public final void onDismiss() {
        AppUtils.setWindowAlpha(this.activity, 1.0F);
    }

    public LiveDetailDismissListener(LiveDetailActivity liveDetailActivity) {
        this.activity = liveDetailActivity;
    }
}
