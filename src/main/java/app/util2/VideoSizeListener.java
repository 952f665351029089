package app.util2;

import com.pili.pldroid.player.widget.PLVideoTextureView;

public final class VideoSizeListener implements f.f.a.a.m {
    public final BaseActivity2 player;

    public final PLVideoTextureView videoView;

    /**
     * The two int arguments are ignored. Each call notifies the player's ViewReadyListener, if one
     * is set, so it can fire more than once.
     */
    @Override
    public final void a(int width, int height) {
        BaseActivity2 baseActivity2 = this.player;
        PLVideoTextureView pLVideoTextureView = this.videoView;
        h.q.c.j_2.f(baseActivity2, "this$0");
        h.q.c.j_2.f(pLVideoTextureView, "$mVideoView");
        BaseActivity2.ViewReadyListener viewReadyListener = baseActivity2.viewListener;
        if (viewReadyListener != null) {
            viewReadyListener.onPlayerReady(pLVideoTextureView);
        }
    }

    public VideoSizeListener(BaseActivity2 baseActivity2, PLVideoTextureView pLVideoTextureView) {
        this.player = baseActivity2;
        this.videoView = pLVideoTextureView;
    }
}
