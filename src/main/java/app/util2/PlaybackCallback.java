/*
 * Prepared listener for the PiliPlayerFloatHelper's video. Once the player is ready, it reapplies
 * the helper's stored playback speed, hides the buffering view and calls the control listener's
 * onComplete.
 */
package app.util2;

import android.view.View;

import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.widget.PLBaseVideoView;

public final class PlaybackCallback implements PLOnPreparedListener {
    public final PiliPlayerFloatHelper host;

    public PlaybackCallback(PiliPlayerFloatHelper piliPlayerFloatHelper) {
        this.host = piliPlayerFloatHelper;
    }

    @Override
    public final void onPrepared(int i) {
        PiliPlayerFloatHelper piliPlayerFloatHelper = this.host;
        PLBaseVideoView baseVideoView = piliPlayerFloatHelper.mVideoView;
        // Applied on every prepare, so the speed stored in currentSpeed also holds for a newly
        // prepared source.
        baseVideoView.setPlaySpeed(piliPlayerFloatHelper.currentSpeed);
        View view2 = piliPlayerFloatHelper.buffering;
        if (view2 != null) {
            // INVISIBLE keeps the view's layout space, unlike GONE.
            view2.setVisibility(View.INVISIBLE);
        }
        PiliPlayerFloatHelper.PlayerControlListener playerControlListener = piliPlayerFloatHelper.controlListener;
        // A null listener is skipped and the other steps still run.
        if (playerControlListener != null) {
            playerControlListener.onComplete();
        }
    }
}
