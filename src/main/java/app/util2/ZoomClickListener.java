/*
 * Click handler that passes the clicked view and the value 2 to
 * VideoPlayerController.setAspectRatio. Every click applies the same value rather than cycling
 * through values.
 */
package app.util2;

import android.view.View;

public final class ZoomClickListener implements View.OnClickListener {

    public final VideoPlayerController controller;

    public ZoomClickListener(VideoPlayerController controller) {
        this.controller = controller;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.controller.setAspectRatio(view, 2);
    }
}
