/*
 * Reacts to player control events from PiliPlayerFloatHelper on behalf of LearnActivity. A retry
 * records the video's full duration as the current record's progress. A stop copies the player
 * helper's fullscreen flag into the activity's FullscreenController, so the popup sizing there
 * follows the player's state. Exit and completion are ignored.
 */
package app.ui.listener;

import com.pili.pldroid.player.widget.PLVideoTextureView;

import app.util2.FullscreenController;
import app.util2.PiliPlayerFloatHelper;
import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.ui.activity.LearnActivity;

public final class PlayerEventListener implements PiliPlayerFloatHelper.PlayerControlListener {

    public final LearnActivity activity;

    public PlayerEventListener(LearnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        LearnActivity activity = this.activity;
        String recordId = activity.currentRecordId;
        PiliPlayerFloatHelper playHelper = activity.playerHelper;
        if (playHelper != null) {
            PLVideoTextureView videoView = playHelper.mVideoView;
            if (videoView != null) {
                // The value saved is getDuration, the total length, not the playback position, so
                // the record is stored as watched to the end.
                activity.saveProgress(recordId, videoView.getDuration());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                throw null;
            }
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("playerHelper");
            throw null;
        }
    }

    @Override
    public void onStop() {
        LearnActivity activity = this.activity;
        FullscreenController screenHelper = activity.screenHelper;
        if (screenHelper != null) {
            PiliPlayerFloatHelper playHelper = activity.playerHelper;
            if (playHelper != null) {
                // setFullscreen passes the player's flag to the controller, which calls back into
                // the screen helper's enter or exit handler.
                screenHelper.setFullscreen(playHelper.fullscreen);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("playerHelper");
                throw null;
            }
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("screenHelper");
            throw null;
        }
    }

    /**
     * Intentionally empty: exiting the player triggers no action here.
     */
    @Override
    public void onExit() {
    }

    @Override
    public void onComplete() {
    }
}
