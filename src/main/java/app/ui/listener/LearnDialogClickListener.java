/*
 * Dialog button handler that asks the learn activity to show its popup again for the pending
 * record and video url, whichever button was pressed.
 */
package app.ui.listener;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.ui.activity.LearnActivity;

/**
 * Listener to handle learn dialog clicks.
 */
public final class LearnDialogClickListener implements DialogInterface.OnClickListener {
    public final LearnActivity activity;

    public LearnDialogClickListener(LearnActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LearnActivity mine = activity;
        Intrinsics.checkNotNullParameter(mine, "this$0");
        // The false flag and 0L are fixed values; only the record id and the url come from the
        // activity's state.
        mine.showPopup(false, mine.pendingRecordId, mine.videoUrl, 0L);
    }
}
