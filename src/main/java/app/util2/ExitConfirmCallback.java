/*
 * Completion callback for VideoPlayerController. When playback ends it first notifies the
 * controller's optional control listener through onComplete. It then shows an alert dialog with a
 * title, a message and one positive button wired to DialogClickLogger.instance.
 */
package app.util2;

import androidx.appcompat.app.AlertDialog;

import com.pili.pldroid.player.PLOnCompletionListener;

public final class ExitConfirmCallback implements PLOnCompletionListener {
    public final VideoPlayerController owner;

    public ExitConfirmCallback(VideoPlayerController videoPlayerController) {
        this.owner = videoPlayerController;
    }

    @Override
    public final void onCompletion() {
        VideoPlayerController controller = this.owner;
        PiliPlayerFloatHelper.PlayerControlListener listener = controller.controlListener;
        if (listener != null) {
            listener.onComplete();
        }
        // The dialog uses the controller's activity as its context and is cancelable, so the back
        // key can dismiss it without pressing the button.
        new AlertDialog.Builder(controller.activity)
                .setTitle(2131689687)
                .setMessage(2131689673)
                .setCancelable(true)
                .setPositiveButton(2131689663, DialogClickLogger.instance)
                .create()
                .show();
    }
}
