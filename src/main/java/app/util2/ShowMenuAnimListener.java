package app.util2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class ShowMenuAnimListener extends AnimatorListenerAdapter {
    public final FontController menu;

    public ShowMenuAnimListener(FontController fontController) {
        this.menu = fontController;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        h.q.c.j_2.f(animator, "animation");
        RelativeLayout relativeLayout = this.menu.topMenu;
        if (relativeLayout != null) {
            relativeLayout.setVisibility(0);
            LinearLayout linearLayout = this.menu.bottomMenu;
            // The top menu is already visible by the time a missing bottom menu throws.
            if (linearLayout != null) {
                linearLayout.setVisibility(0);
            } else {
                h.q.c.j_2.m("llBottomMenu");
                throw null;
            }
        } else {
            h.q.c.j_2.m("rlTopMenu");
            throw null;
        }
    }
}
