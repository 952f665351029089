/*
 * Seeks the controller's player to a position fixed at construction when run, so the seek can be
 * passed to anything that runs a Runnable. The player must be a PLBaseVideoView, because run casts
 * it to that type.
 */
package app.widget;

import vip.zhikujiaoyu.edu.widget.PiliMediaController;
import kotlin.jvm.internal.Intrinsics;
import com.pili.pldroid.player.IMediaController;
import com.pili.pldroid.player.widget.PLBaseVideoView;

public final class PlayerSeekRunnable implements Runnable {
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
        } else {
            // An unset player throws UninitializedPropertyAccessException. A player of another
            // type fails the cast above with a ClassCastException.
            Intrinsics.throwUninitializedPropertyAccessException("mPlayer");
            throw null;
        }
    }

    public PlayerSeekRunnable(PiliMediaController piliMediaController, long position) {
        this.controller = piliMediaController;
        this.position = position;
    }
}
