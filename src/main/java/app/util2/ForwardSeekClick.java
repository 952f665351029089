package app.util2;

import android.view.View;
import com.pili.pldroid.player.widget.PLBaseVideoView;

public final class ForwardSeekClick implements View.OnClickListener {
    public final VideoPlayerController host;

    public ForwardSeekClick(VideoPlayerController videoPlayerController) {
        this.host = videoPlayerController;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerController videoPlayerController = this.host;
        PLBaseVideoView baseVideoView = videoPlayerController.videoView;
        // Does nothing until the video view's media player exists. Otherwise it passes 1L to the
        // player's captureImage.
        baseVideoView.captureImage(1L);
    }
}
