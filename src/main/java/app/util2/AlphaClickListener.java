/*
 * Click handler that tells the PiliPlayerFloatHelper to set playback speed to 1.0, passing along
 * the clicked view.
 */
package app.util2;

import android.view.View;

public final class AlphaClickListener implements View.OnClickListener {

    public final PiliPlayerFloatHelper controller;

    public AlphaClickListener(PiliPlayerFloatHelper controller) {
        this.controller = controller;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.controller.setSpeed(view, 1.0F);
    }
}
