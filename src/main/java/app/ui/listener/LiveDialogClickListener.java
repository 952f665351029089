/*
 * Dialog button handler for the live screen that starts playback of the held text through
 * playVideo.
 */
package app.ui.listener;

import android.content.DialogInterface;

import vip.zhikujiaoyu.edu.ui.activity.LiveActivity;

public final class LiveDialogClickListener implements DialogInterface.OnClickListener {
    public final LiveActivity activity;
    public final String text;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so every button wired to this listener makes the same
        // playVideo(false, text, 0L) call.
        this.activity.playVideo(false, this.text, 0L);
    }

    public LiveDialogClickListener(LiveActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }
}
