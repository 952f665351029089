/*
 * Click listener that calls the host VideoPlayerController's setAspectRatio with mode 3, passing
 * the clicked view along.
 */
package app.util2;

import android.view.View;

public final class ModeClick3 implements View.OnClickListener {
    public final VideoPlayerController host;

    public ModeClick3(VideoPlayerController videoPlayerController) {
        this.host = videoPlayerController;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerController host = this.host;
        host.setAspectRatio(view, 3);
    }
}
