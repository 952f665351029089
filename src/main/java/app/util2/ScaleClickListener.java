/*
 * Click handler that calls the float helper's setSpeed with the clicked view and the fixed value
 * 0.75, so every click requests the same rate.
 */
package app.util2;

import android.view.View;

public final class ScaleClickListener implements View.OnClickListener {
    public final PiliPlayerFloatHelper activity;

    public ScaleClickListener(PiliPlayerFloatHelper piliPlayerFloatHelper) {
        this.activity = piliPlayerFloatHelper;
    }

    @Override
    public final void onClick(View view) {
        PiliPlayerFloatHelper piliPlayerFloatHelper = this.activity;
        piliPlayerFloatHelper.setSpeed(view, 0.75f);
    }
}
