/*
 * Popup dismiss handler that restores the order confirmation window to full opacity.
 */
package app.ui.listener;

import android.widget.PopupWindow;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.ui.activity.OrderConfirmActivity;

public final class OrderConfirmDismissListener implements PopupWindow.OnDismissListener {
    public final OrderConfirmActivity activity;

    public OrderConfirmDismissListener(OrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        OrderConfirmActivity mine = activity;
        Intrinsics.checkNotNullParameter(mine, "this$0");
        // Alpha 1.0 means fully opaque, so any dimming applied to the window is removed.
        AppUtils.setWindowAlpha(mine, 1.0f);
    }
}
