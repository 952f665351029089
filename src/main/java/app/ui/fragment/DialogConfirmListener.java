/*
 * Handles the positive button of a push confirmation dialog by recording two things through
 * AppUtils: that push is enabled, and that the question has been answered with "1".
 */
package app.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;

import app.util.AppUtils;

/**
 * 推送开启确认询问提示框  点击确定按钮事件
 */
public final class DialogConfirmListener implements DialogInterface.OnClickListener {

    public final HomeFragment owner;

    public DialogConfirmListener(HomeFragment owner) {
        this.owner = owner;
    }

    @Override

    public final void onClick(DialogInterface dialog, int which) {
        // The dialog and which arguments are ignored, so the same two writes happen for any button
        // this listener is attached to.
        HomeFragment fragment = owner;
        {
            Context appContext = fragment.getAppContext().getApplicationContext();
            AppUtils.savePushInfo(appContext, true);
            Context confirmContext = fragment.getAppContext().getApplicationContext();
            AppUtils.setPushConfirm(confirmContext, "1");
        }
    }
}
