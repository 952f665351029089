/*
 * Forwards each click to FontController.setAspectRatio with the clicked view and the value 0. The
 * controller is fixed at construction, and what 0 selects is decided inside that method.
 */
package app.util2;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class BackMenuClickListener implements View.OnClickListener {
    public final FontController menu;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FontController fontController = this.menu;
        Intrinsics.checkNotNullParameter(fontController, "this$0");
        Intrinsics.checkNotNullExpressionValue(view, "view");
        fontController.setAspectRatio(view, 0);
    }

    public BackMenuClickListener(FontController fontController) {
        this.menu = fontController;
    }
}
