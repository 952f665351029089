/*
 * Click listener that calls the host PiliPlayerFloatHelper's setSpeed with 1.5, passing the
 * clicked view along.
 */
package app.util2;

import android.view.View;

public final class ZoomClick implements View.OnClickListener {
    public final PiliPlayerFloatHelper host;

    public ZoomClick(PiliPlayerFloatHelper piliPlayerFloatHelper) {
        this.host = piliPlayerFloatHelper;
    }

    @Override
    public final void onClick(View view) {
        PiliPlayerFloatHelper host = this.host;
        host.setSpeed(view, 1.5f);
    }
}
