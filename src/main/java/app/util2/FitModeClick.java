/*
 * Click listener that calls the host PiliPlayerFloatHelper's setAspectRatio with mode 0, passing
 * the clicked view along.
 */
package app.util2;

import android.view.View;

public final class FitModeClick implements View.OnClickListener {
    public final PiliPlayerFloatHelper host;

    public FitModeClick(PiliPlayerFloatHelper piliPlayerFloatHelper) {
        this.host = piliPlayerFloatHelper;
    }

    @Override
    public final void onClick(View view) {
        PiliPlayerFloatHelper host = this.host;
        host.setAspectRatio(view, 0);
    }
}
