package app.util2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Animator listener that sets the controls layout and bottom bar to GONE as soon as the animation
 * starts. PiliPlayerFloatHelper attaches it to hideAnimator, which slides the side panel in to 0,
 * so the controls are hidden while the panel is shown.
 */
public final class SlideOutAnimListener extends AnimatorListenerAdapter {
    public final PiliPlayerFloatHelper owner;

    public SlideOutAnimListener(PiliPlayerFloatHelper piliPlayerFloatHelper) {
        this.owner = piliPlayerFloatHelper;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        RelativeLayout relativeLayout = this.owner.controlsLayout;
        if (relativeLayout != null) {
            relativeLayout.setVisibility(View.GONE);
        }
        LinearLayout linearLayout = this.owner.bottomLayout;
        if (linearLayout != null) {
            linearLayout.setVisibility(View.GONE);
        }
    }
}
