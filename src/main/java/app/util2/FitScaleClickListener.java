/*
 * Click handler that forwards the clicked view and aspect-ratio type 1 to the owning
 * VideoPlayerController's setAspectRatio method.
 */
package app.util2;

import android.view.View;

public final class FitScaleClickListener implements View.OnClickListener {
    public final VideoPlayerController owner;

    public FitScaleClickListener(VideoPlayerController controller) {
        this.owner = controller;
    }

    @Override
    public final void onClick(View view) {
        this.owner.setAspectRatio(view, 1);
    }
}
