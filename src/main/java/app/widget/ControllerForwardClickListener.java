/*
 * Seeks the bound media controller forward by 30000 on each click. ControllerRewindClickListener
 * passes -30000 instead. No control listener is notified and the controls are not reshown.
 */
package app.widget;

import android.view.View;

import vip.zhikujiaoyu.edu.widget.PiliMediaController;
import kotlin.jvm.internal.Intrinsics;

public final class ControllerForwardClickListener implements View.OnClickListener {
    public final PiliMediaController controller;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PiliMediaController piliMediaController = this.controller;
        Intrinsics.checkNotNullParameter(piliMediaController, "this$0");
        piliMediaController.seekBy(30000L);
    }

    public ControllerForwardClickListener(PiliMediaController piliMediaController) {
        this.controller = piliMediaController;
    }
}
