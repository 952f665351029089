/*
 * Click handler that calls reset() on the VideoPlayerController it holds; the clicked view is not
 * used.
 */
package app.util2;

import android.view.View;

public final class ResetZoomClickListener implements View.OnClickListener {
    public final VideoPlayerController zoomer;

    public ResetZoomClickListener(VideoPlayerController zoomer) {
        this.zoomer = zoomer;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerController zoomer = this.zoomer;
                zoomer.reset();
    }
}
