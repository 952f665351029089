/*
 * Resumes playback from the learn screen's confirmation dialog by reopening the player popup with
 * the pending record, the video URL and the last position. The division truncates, so a
 * lastPosition of 65432 is passed as 65.
 */
package app.ui.listener;

import android.content.DialogInterface;

import vip.zhikujiaoyu.edu.ui.activity.LearnActivity;

public final class LearnDialogConfirmListener implements DialogInterface.OnClickListener {
    public final LearnActivity activity;

    public LearnDialogConfirmListener(LearnActivity learnActivity) {
        this.activity = learnActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The play position is passed in seconds.
        activity.showPopup(false, activity.pendingRecordId, activity.videoUrl, activity.lastPosition / 1000);
    }
}
