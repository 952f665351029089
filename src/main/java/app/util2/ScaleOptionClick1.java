/*
 * Click listener that calls the host PiliPlayerFloatHelper's setAspectRatio with mode 1, passing
 * the clicked view along.
 */
package app.util2;

import android.view.View;

public final class ScaleOptionClick1 implements View.OnClickListener {
    public final PiliPlayerFloatHelper host;

    public ScaleOptionClick1(PiliPlayerFloatHelper piliPlayerFloatHelper) {
        this.host = piliPlayerFloatHelper;
    }

    @Override
    public final void onClick(View view) {
        PiliPlayerFloatHelper host = this.host;
        host.setAspectRatio(view, 1);
    }
}
