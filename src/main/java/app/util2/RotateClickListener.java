/*
 * Turns the player's video a further 90 degrees on each click and keeps the running angle in the
 * helper's lastPosition.
 */
package app.util2;

import android.view.View;

import com.pili.pldroid.player.widget.PLVideoTextureView;
import kotlin.jvm.internal.Intrinsics;

public final class RotateClickListener implements View.OnClickListener {
    public final PiliPlayerFloatHelper player;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PiliPlayerFloatHelper baseActivity2 = this.player;
        Intrinsics.checkNotNullParameter(baseActivity2, "this$0");
        // The angle wraps at 360, so from 270 the next click gives (270 + 90) % 360 = 0 and the
        // values cycle 0, 90, 180, 270.
        int degrees = (baseActivity2.lastPosition + 90) % 360;
        // lastPosition is stored before mVideoView is checked, so an unset view still advances the
        // angle before the exception is thrown.
        baseActivity2.lastPosition = degrees;
        PLVideoTextureView pLVideoTextureView = baseActivity2.mVideoView;
        if (pLVideoTextureView != null) {
            pLVideoTextureView.setDisplayOrientation(degrees);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
            throw null;
        }
    }

    public RotateClickListener(PiliPlayerFloatHelper baseActivity2) {
        this.player = baseActivity2;
    }
}
