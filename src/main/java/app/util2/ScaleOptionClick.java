/*
 * Click listener that calls the host VideoPlayerController's setAspectRatio with mode 4, passing
 * the clicked view along.
 */
package app.util2;

import android.view.View;

public final class ScaleOptionClick implements View.OnClickListener {
    public final VideoPlayerController host;

    public ScaleOptionClick(VideoPlayerController videoPlayerController) {
        this.host = videoPlayerController;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerController host = this.host;
        host.setAspectRatio(view, 4);
    }
}
