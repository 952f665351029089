/*
 * Click listener that starts the host PiliPlayerFloatHelper's hideAnimator, read at click time so
 * a later-assigned animator is used.
 */
package app.util2;

import android.animation.ObjectAnimator;
import android.view.View;

public final class AnimatorPlayClick implements View.OnClickListener {
    public final PiliPlayerFloatHelper host;

    public AnimatorPlayClick(PiliPlayerFloatHelper piliPlayerFloatHelper) {
        this.host = piliPlayerFloatHelper;
    }

    @Override
    public final void onClick(View view) {
        PiliPlayerFloatHelper host = this.host;
        ObjectAnimator objectAnimator = host.hideAnimator;
        // While hideAnimator is null the click does nothing.
        if (objectAnimator != null) {
            objectAnimator.start();
        }
    }
}
