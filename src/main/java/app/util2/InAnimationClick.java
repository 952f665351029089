/*
 * Click listener that starts the host VideoPlayerController's showAnim.
 */
package app.util2;

import android.animation.ObjectAnimator;
import android.view.View;

public final class InAnimationClick implements View.OnClickListener {
    public final VideoPlayerController host;

    public InAnimationClick(VideoPlayerController videoPlayerController) {
        this.host = videoPlayerController;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerController host = this.host;
        ObjectAnimator objectAnimator = host.showAnim;
        // There is no null check, so showAnim must be set before any click arrives.
        objectAnimator.start();
    }
}
