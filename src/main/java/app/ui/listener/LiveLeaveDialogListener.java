/*
 * When the dialog button is pressed, calls playVideo on the live activity with false plus the
 * string and id captured when the listener was built. The values therefore reflect the moment the
 * dialog was set up.
 */
package app.ui.listener;

import android.content.DialogInterface;

import vip.zhikujiaoyu.edu.ui.activity.LiveActivity;

public final class LiveLeaveDialogListener implements DialogInterface.OnClickListener {
    public final LiveActivity activity;
    public final String pendingValue;
    public final long pendingId;

    public LiveLeaveDialogListener(LiveActivity activity, String pendingValue, long pendingId) {
        this.activity = activity;
        this.pendingValue = pendingValue;
        this.pendingId = pendingId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.playVideo(false, pendingValue, pendingId);
    }
}
