/*
 * Hides a FontController's top and bottom menus as soon as an animation starts, which is the
 * reverse of ShowMenuAnimListener. Both menu fields must be set before the animation runs.
 */
package app.util2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import kotlin.jvm.internal.Intrinsics;

public final class HideMenuAnimListener extends AnimatorListenerAdapter {
    public final FontController menu;

    public HideMenuAnimListener(FontController fontController) {
        this.menu = fontController;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        // The top menu is checked first. If it is null, the exception fires before anything
        // changes; if only the bottom menu is null, the top is already hidden when the exception
        // is thrown.
        RelativeLayout relativeLayout = this.menu.topMenu;
        if (relativeLayout != null) {
            relativeLayout.setVisibility(View.GONE);
            LinearLayout linearLayout = this.menu.bottomMenu;
            if (linearLayout != null) {
                linearLayout.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("llBottomMenu");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rlTopMenu");
            throw null;
        }
    }
}
