/*
 * Click handler for one floating-player scale option. It passes the clicked view and aspect-ratio
 * type 2 to PiliPlayerFloatHelper.setAspectRatio, which also highlights that view.
 */
package app.util2;

import android.view.View;

public final class FillScaleClickListener implements View.OnClickListener {
    public final PiliPlayerFloatHelper owner;

    public FillScaleClickListener(PiliPlayerFloatHelper helper) {
        this.owner = helper;
    }

    @Override
    public final void onClick(View view) {
        this.owner.setAspectRatio(view, 2);
    }
}
