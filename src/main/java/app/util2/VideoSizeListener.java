/*
 * Tells the helper's viewListener that the video view is ready each time the player reports a new
 * video size. The helper and the view are bound at construction.
 */
package app.util2;

import com.pili.pldroid.player.PLOnVideoSizeChangedListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import kotlin.jvm.internal.Intrinsics;

public final class VideoSizeListener implements PLOnVideoSizeChangedListener {
    public final PiliPlayerFloatHelper player;

    public final PLVideoTextureView videoView;

    @Override
    public final void onVideoSizeChanged(int width, int height) {
        PiliPlayerFloatHelper baseActivity2 = this.player;
        PLVideoTextureView pLVideoTextureView = this.videoView;
        Intrinsics.checkNotNullParameter(baseActivity2, "this$0");
        Intrinsics.checkNotNullParameter(pLVideoTextureView, "$mVideoView");
        PiliPlayerFloatHelper.ViewReadyListener viewReadyListener = baseActivity2.viewListener;
        if (viewReadyListener != null) {
            viewReadyListener.onPlayerReady(pLVideoTextureView);
        }
    }

    public VideoSizeListener(PiliPlayerFloatHelper baseActivity2, PLVideoTextureView pLVideoTextureView) {
        this.player = baseActivity2;
        this.videoView = pLVideoTextureView;
    }
}
