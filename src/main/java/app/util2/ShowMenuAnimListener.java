/*
 * Makes a FontController's top and bottom menus visible once an animation ends, so they appear
 * only after it finishes. HideMenuAnimListener does the reverse when its animation starts.
 */
package app.util2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import kotlin.jvm.internal.Intrinsics;

public final class ShowMenuAnimListener extends AnimatorListenerAdapter {
    public final FontController menu;

    public ShowMenuAnimListener(FontController fontController) {
        this.menu = fontController;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        // The order matches the hide path. A null top menu throws before anything changes, while a
        // null bottom menu throws after the top menu is already visible.
        RelativeLayout relativeLayout = this.menu.topMenu;
        if (relativeLayout != null) {
            relativeLayout.setVisibility(View.VISIBLE);
            LinearLayout linearLayout = this.menu.bottomMenu;
            if (linearLayout != null) {
                linearLayout.setVisibility(View.VISIBLE);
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
