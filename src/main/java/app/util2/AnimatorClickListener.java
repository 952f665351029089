/*
 * Click handler that starts the hide animation held by a VideoPlayerController; the animator is
 * read from the controller on every click, so a replaced hideAnim is picked up.
 */
package app.util2;

import android.animation.ObjectAnimator;
import android.view.View;

public final class AnimatorClickListener implements View.OnClickListener {
    public final VideoPlayerController activity;

    public AnimatorClickListener(VideoPlayerController videoPlayerController) {
        this.activity = videoPlayerController;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerController videoPlayerController = this.activity;
        ObjectAnimator objectAnimator = videoPlayerController.hideAnim;
        objectAnimator.start();
    }
}
