/*
 * Click handler that sets playback speed to 1.25 through VideoPlayerController.setSpeed, whatever
 * its name suggests, and passes along the clicked view.
 */
package app.util2;

import android.view.View;

public final class ZoomInClickListener implements View.OnClickListener {

    public final VideoPlayerController controller;

    public ZoomInClickListener(VideoPlayerController controller) {
        this.controller = controller;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.controller.setSpeed(view, 1.25F);
    }
}
