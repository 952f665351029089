/*
 * On click, notifies the controlListener's onStop if a listener is set, then stops playback
 * through the controller and shows the controls for SHOW_TIMEOUT.
 */
package app.widget;

import android.view.View;

import vip.zhikujiaoyu.edu.widget.PiliMediaController;
import kotlin.jvm.internal.Intrinsics;

public final class ControllerStopClickListener implements View.OnClickListener {
    public final PiliMediaController controller;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PiliMediaController piliMediaController = this.controller;
        Intrinsics.checkNotNullParameter(piliMediaController, "this$0");
        PiliMediaController.ControlListener listener = piliMediaController.controlListener;
        if (listener != null) {
            listener.onStop();
        }
        // stop() runs after the listener call, so the listener sees the state from before the
        // stop. It runs whether or not a listener exists.
        piliMediaController.stop();
        piliMediaController.showController(PiliMediaController.SHOW_TIMEOUT);
    }

    public ControllerStopClickListener(PiliMediaController piliMediaController) {
        this.controller = piliMediaController;
    }
}
