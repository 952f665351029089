/*
 * Animator listener that makes the helper's controls layout and bottom bar visible again once the
 * animation ends. PiliPlayerFloatHelper attaches it to showAnimator, which moves the side panel
 * back out to its parked offset, so the controls return only after the panel has gone.
 */
package app.util2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class SlideInAnimListener extends AnimatorListenerAdapter {
    public final PiliPlayerFloatHelper owner;

    public SlideInAnimListener(PiliPlayerFloatHelper piliPlayerFloatHelper) {
        this.owner = piliPlayerFloatHelper;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        RelativeLayout relativeLayout = this.owner.controlsLayout;
        if (relativeLayout != null) {
            relativeLayout.setVisibility(View.VISIBLE);
        }
        LinearLayout linearLayout = this.owner.bottomLayout;
        if (linearLayout != null) {
            linearLayout.setVisibility(View.VISIBLE);
        }
    }
}
