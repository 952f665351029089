package app.util2;

import android.view.View;

/**
 * The player's switch-screen button: toggles between portrait and landscape (fullscreen).
 */
public final class SwitchScreenClick implements View.OnClickListener {
    public final FontController controller;

    public SwitchScreenClick(FontController fontController) {
        this.controller = fontController;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.controller.toggleOrientation();
    }
}
