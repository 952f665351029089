/*
 * Image-capture callback for VideoPlayerController. It ignores the received bytes and shows a
 * short fixed-message toast, using the controller's activity as the context.
 */
package app.util2;

import android.widget.Toast;

import com.pili.pldroid.player.PLOnImageCapturedListener;

public final class PlayerCaptureCallback implements PLOnImageCapturedListener {
    public final VideoPlayerController owner;

    public PlayerCaptureCallback(VideoPlayerController videoPlayerController) {
        this.owner = videoPlayerController;
    }

    @Override
    public final void onImageCaptured(byte[] data) {
        Toast.makeText(this.owner.activity, "\u622a\u56fe\u4fdd\u5b58\u5931\u8d25", Toast.LENGTH_SHORT).show();
    }
}
