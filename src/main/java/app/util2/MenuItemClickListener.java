/*
 * Forwards each click to PiliPlayerFloatHelper.setAspectRatio with the clicked view and the value
 * 3. The helper is fixed at construction, and what 3 selects is decided inside that method.
 */
package app.util2;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class MenuItemClickListener implements View.OnClickListener {
    public final PiliPlayerFloatHelper player;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PiliPlayerFloatHelper baseActivity2 = this.player;
        Intrinsics.checkNotNullParameter(baseActivity2, "this$0");
        Intrinsics.checkNotNullExpressionValue(view, "view");
        baseActivity2.setAspectRatio(view, 3);
    }

    public MenuItemClickListener(PiliPlayerFloatHelper baseActivity2) {
        this.player = baseActivity2;
    }
}
