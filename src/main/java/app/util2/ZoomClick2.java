/*
 * Click listener that calls the host PiliPlayerFloatHelper's setSpeed with 2.0, passing the
 * clicked view along.
 */
package app.util2;

import android.view.View;

public final class ZoomClick2 implements View.OnClickListener {
    public final PiliPlayerFloatHelper host;

    public ZoomClick2(PiliPlayerFloatHelper piliPlayerFloatHelper) {
        this.host = piliPlayerFloatHelper;
    }

    @Override
    public final void onClick(View view) {
        PiliPlayerFloatHelper host = this.host;
        host.setSpeed(view, 2.0f);
    }
}
