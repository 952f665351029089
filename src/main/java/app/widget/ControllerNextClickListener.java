/*
 * On click, asks the controller's controlListener for the next item if a listener is set, then
 * shows the controls again for SHOW_TIMEOUT.
 */
package app.widget;

import android.view.View;

import vip.zhikujiaoyu.edu.widget.PiliMediaController;
import kotlin.jvm.internal.Intrinsics;

public final class ControllerNextClickListener implements View.OnClickListener {
    public final PiliMediaController controller;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PiliMediaController piliMediaController = this.controller;
        Intrinsics.checkNotNullParameter(piliMediaController, "this$0");
        PiliMediaController.ControlListener listener = piliMediaController.controlListener;
        if (listener != null) {
            listener.onNext();
        }
        // This runs even when there is no listener, so every click restarts the period during
        // which the controls stay visible.
        piliMediaController.showController(PiliMediaController.SHOW_TIMEOUT);
    }

    public ControllerNextClickListener(PiliMediaController piliMediaController) {
        this.controller = piliMediaController;
    }
}
