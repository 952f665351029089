/*
 * Image-capture callback for the floating player. It ignores the bytes it receives and shows a
 * short toast with a fixed message, using the helper's mContext.
 */
package app.util2;

import android.widget.Toast;

import com.pili.pldroid.player.PLOnImageCapturedListener;

public final class FloatCaptureCallback implements PLOnImageCapturedListener {
    public final PiliPlayerFloatHelper owner;

    public FloatCaptureCallback(PiliPlayerFloatHelper piliPlayerFloatHelper) {
        this.owner = piliPlayerFloatHelper;
    }

    @Override
    public final void onImageCaptured(byte[] capture) {
        Toast.makeText(this.owner.mContext, "\u622a\u56fe\u4fdd\u5b58\u5931\u8d25", Toast.LENGTH_SHORT).show();
    }
}
