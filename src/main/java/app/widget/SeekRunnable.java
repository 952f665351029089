/*
 * Performs the same seek as PlayerSeekRunnable: when run, it moves the controller's player to the
 * position captured at construction, and the player must be a PLBaseVideoView for the cast to
 * succeed.
 */
package app.widget;

import vip.zhikujiaoyu.edu.widget.PiliMediaController;
import kotlin.jvm.internal.Intrinsics;
import com.pili.pldroid.player.IMediaController;
import com.pili.pldroid.player.widget.PLBaseVideoView;

public final class SeekRunnable implements Runnable {
    public final PiliMediaController controller;
    public final long position;

    @Override
    public final void run() {
        PiliMediaController piliMediaController = this.controller;
        long position = this.position;
        Intrinsics.checkNotNullParameter(piliMediaController, "this$0");
        IMediaController.MediaPlayerControl player = piliMediaController.player;
        if (player != null) {
            ((PLBaseVideoView) player).seekTo(position);
            return;
        }
        // Reached only when the player is unset, and it throws
        // UninitializedPropertyAccessException instead of skipping the seek.
        Intrinsics.throwUninitializedPropertyAccessException("mPlayer");
        throw null;
    }

    public SeekRunnable(PiliMediaController piliMediaController, long position) {
        this.controller = piliMediaController;
        this.position = position;
    }
}
