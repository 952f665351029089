/*
 * Forwards each click to FontController.setSpeed with the clicked view and 1.5f. The controller is
 * fixed at construction, and the effect of the value is decided inside that method.
 */
package app.util2;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ZoomClickListener2 implements View.OnClickListener {
    public final FontController menu;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FontController fontController = this.menu;
        Intrinsics.checkNotNullParameter(fontController, "this$0");
        Intrinsics.checkNotNullExpressionValue(view, "view");
        fontController.setSpeed(view, 1.5f);
    }

    public ZoomClickListener2(FontController fontController) {
        this.menu = fontController;
    }
}
