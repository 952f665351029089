/*
 * Click handler that calls setSpeed with 1.25 on the PiliPlayerFloatHelper it holds, passing the
 * clicked view along.
 */
package app.util2;

import android.view.View;

public final class ZoomLevel125ClickListener implements View.OnClickListener {
    public final PiliPlayerFloatHelper zoomer;

    public ZoomLevel125ClickListener(PiliPlayerFloatHelper zoomer) {
        this.zoomer = zoomer;
    }

    @Override
    public final void onClick(View view) {
        PiliPlayerFloatHelper zoomer = this.zoomer;
                zoomer.setSpeed(view, 1.25f);
    }
}
