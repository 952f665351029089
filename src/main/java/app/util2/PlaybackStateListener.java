package app.util2;

import f.f.a.a.j_2;

public final class PlaybackStateListener implements j_2 {
    public final VideoPlayerController owner;

    public PlaybackStateListener(VideoPlayerController videoPlayerController) {
        this.owner = videoPlayerController;
    }

    /**
     * Reapplies the stored speed first, so the controller and listener are told only after the
     * chosen speed is set.
     */
    @Override
    public final void a(int i) {
        VideoPlayerController controller = this.owner;
        f.f.a.a.q.a player = controller.mVideoView;
        player.h(controller.currentSpeed);
        controller.onVideoPrepared();
        PiliPlayerFloatHelper.PlayerControlListener listener = controller.controlListener;
        if (listener != null) {
            listener.onPrepared();
        }
    }
}
