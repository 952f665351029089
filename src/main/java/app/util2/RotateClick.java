/*
 * Click listener that turns the host's video by another 90 degrees on each click and stores the
 * angle on the host.
 */
package app.util2;

import android.view.View;

import com.pili.pldroid.player.widget.PLVideoTextureView;

public final class RotateClick implements View.OnClickListener {
    public final VideoPlayerController host;

    public RotateClick(VideoPlayerController videoPlayerController) {
        this.host = videoPlayerController;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerController host = this.host;
        // Starting from 0, the modulo cycles the angle through 90, 180, 270 and back to 0, because
        // 360 % 360 = 0.
        int i = (host.rotation + 90) % 360;
        host.rotation = i;
        PLVideoTextureView pLVideoTextureView = host.videoView;
        pLVideoTextureView.setDisplayOrientation(i);
    }
}
