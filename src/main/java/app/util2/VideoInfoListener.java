/*
 * Player info listener that handles info codes 20001 and 20002 and ignores all others. For those
 * codes it reads the video view's bitrate and frame rate and hands text such as "512kbps, 25fps"
 * to StatTextUpdater on the UI thread.
 */
package app.util2;

import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;

public final class VideoInfoListener implements PLOnInfoListener {
    public final VideoPlayerController activity;

    public VideoInfoListener(VideoPlayerController videoPlayerController) {
        this.activity = videoPlayerController;
    }

    @Override
    public final void onInfo(int i, int i2) {
        VideoPlayerController videoPlayerController = this.activity;
        // Show the current bitrate and frame rate
        if (i == 20001 || i == 20002) {
            PLVideoTextureView pLVideoTextureView = videoPlayerController.videoView;
            // Integer division by 1024: for example, 524288 becomes 512, and anything under 1024
            // shows as 0kbps.
            long videoBitrate = pLVideoTextureView.getVideoBitrate() / 1024;
            PLVideoTextureView pLVideoTextureView2 = videoPlayerController.videoView;
            // runOnUiThread runs the update at once when already on the UI thread and otherwise
            // posts it there.
            videoPlayerController.activity.runOnUiThread(new StatTextUpdater(videoPlayerController, videoBitrate + "kbps, " + pLVideoTextureView2.getVideoFps() + "fps"));
        }
    }
}
