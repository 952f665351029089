package app.util2;

import com.pili.pldroid.player.PLOnVideoSizeChangedListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import kotlin.jvm.internal.Intrinsics;

public final class VideoSizeListener implements PLOnVideoSizeChangedListener {
    public final BaseActivity2 player;

    public final PLVideoTextureView videoView;

    /**
     * The two int arguments are ignored. Each call notifies the player's ViewReadyListener, if one
     * is set, so it can fire more than once.
     */
    @Override
    public final void onVideoSizeChanged(int width, int height) {
        BaseActivity2 baseActivity2 = this.player;
        PLVideoTextureView pLVideoTextureView = this.videoView;
        Intrinsics.checkNotNullParameter(baseActivity2, "this$0");
        Intrinsics.checkNotNullParameter(pLVideoTextureView, "$mVideoView");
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
