/*
 * Prepared callback for VideoPlayerController. Once the source is ready, it reapplies the
 * controller's stored playbackSpeed, runs onVideoPrepared, and then calls onStop on the optional
 * control listener. It skips the listener call when none is set.
 */
package app.util2;

import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.widget.PLBaseVideoView;

public final class PlaybackStateListener implements PLOnPreparedListener {
    public final VideoPlayerController owner;

    public PlaybackStateListener(VideoPlayerController videoPlayerController) {
        this.owner = videoPlayerController;
    }

    @Override
    public final void onPrepared(int i) {
        VideoPlayerController controller = this.owner;
        PLBaseVideoView player = controller.videoView;
        player.setPlaySpeed(controller.playbackSpeed);
        controller.onVideoPrepared();
        PiliPlayerFloatHelper.PlayerControlListener listener = controller.controlListener;
        if (listener != null) {
            listener.onStop();
        }
    }
}
