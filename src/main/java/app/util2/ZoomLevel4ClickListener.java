/*
 * Click handler that calls setAspectRatio with 4 on the PiliPlayerFloatHelper it holds, passing
 * the clicked view along.
 */
package app.util2;

import android.view.View;

public final class ZoomLevel4ClickListener implements View.OnClickListener {
    public final PiliPlayerFloatHelper zoomer;

    public ZoomLevel4ClickListener(PiliPlayerFloatHelper zoomer) {
        this.zoomer = zoomer;
    }

    @Override
    public final void onClick(View view) {
        PiliPlayerFloatHelper zoomer = this.zoomer;
                zoomer.setAspectRatio(view, 4);
    }
}
