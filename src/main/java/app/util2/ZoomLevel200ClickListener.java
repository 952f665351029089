/*
 * Click handler that calls setSpeed with 2.0 on the VideoPlayerController it holds, passing the
 * clicked view along.
 */
package app.util2;

import android.view.View;

public final class ZoomLevel200ClickListener implements View.OnClickListener {
    public final VideoPlayerController zoomer;

    public ZoomLevel200ClickListener(VideoPlayerController zoomer) {
        this.zoomer = zoomer;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerController zoomer = this.zoomer;
                zoomer.setSpeed(view, 2.0f);
    }
}
