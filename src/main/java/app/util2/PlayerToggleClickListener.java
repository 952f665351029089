/*
 * Click handler that flips the helper's fullscreen flag and applies the new state with
 * setFullscreen. It then calls onStop on the control listener when one is set.
 */
package app.util2;

import android.view.View;

public final class PlayerToggleClickListener implements View.OnClickListener {

    public final PiliPlayerFloatHelper controller;

    public PlayerToggleClickListener(PiliPlayerFloatHelper controller) {
        this.controller = controller;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PiliPlayerFloatHelper controller = this.controller;
        // The compound ^= stores the toggled flag before setFullscreen receives it, so the field
        // and the call stay in step.
        controller.setFullscreen(controller.fullscreen ^= true);
        PiliPlayerFloatHelper.PlayerControlListener listener = controller.controlListener;
        if (listener != null) {
            listener.onStop();
        }
    }
}
