package app.util2;

import android.view.View;

public final class ForwardSeekClick implements View.OnClickListener {
    public final VideoPlayerController host;

    public ForwardSeekClick(VideoPlayerController videoPlayerController) {
        this.host = videoPlayerController;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerController videoPlayerController = this.host;
        f.f.a.a.q.a baseVideoView = videoPlayerController.videoView;
        f.f.a.a.c playerCore = baseVideoView.l;
        // Does nothing until the video view's core l exists. Otherwise it passes 1L to the core's
        // inner a.
        if (playerCore != null) {
            playerCore.a.a(1L);
        }
    }
}
