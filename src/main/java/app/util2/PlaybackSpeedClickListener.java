/*
 * Click handler for a speed option. It passes the clicked view and the multiplier 1.0 to
 * VideoPlayerController.setSpeed.
 */
package app.util2;

import android.view.View;

public final class PlaybackSpeedClickListener implements View.OnClickListener {
    public final VideoPlayerController owner;

    public PlaybackSpeedClickListener(VideoPlayerController videoPlayerController) {
        this.owner = videoPlayerController;
    }

    @Override
    public final void onClick(View view) {
        this.owner.setSpeed(view, 1.0F);
    }
}
