/*
 * Restores the VIP screen's window to full opacity when its popup is dismissed. The window alpha
 * is presumably lowered while the popup is open.
 */
package app.ui.listener;

import android.widget.PopupWindow;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.ui.activity.VipActivity;

public final /* synthetic */ class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final /* synthetic */ VipActivity activity;

    @Override
    public final void onDismiss() {
        VipActivity vipActivity = this.activity;
        Intrinsics.checkNotNullParameter(vipActivity, "this$0");
        // 1.0f is fully opaque; each dismiss resets it, whatever value was set before.
        AppUtils.setWindowAlpha(vipActivity, 1.0f);
    }

    public /* synthetic */ PopupDismissListener(VipActivity vipActivity) {
        this.activity = vipActivity;
    }
}
