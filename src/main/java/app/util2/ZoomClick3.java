/*
 * Click listener that calls the host VideoPlayerController's setSpeed with 0.75, passing the
 * clicked view along.
 */
package app.util2;

import android.view.View;

public final class ZoomClick3 implements View.OnClickListener {
    public final VideoPlayerController host;

    public ZoomClick3(VideoPlayerController videoPlayerController) {
        this.host = videoPlayerController;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerController host = this.host;
        host.setSpeed(view, 0.75f);
    }
}
