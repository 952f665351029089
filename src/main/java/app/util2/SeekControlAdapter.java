/*
 * Maps horizontal swipes on the player to seeks through its media controller. A left swipe steps
 * back by 30000 and a right swipe steps forward by the same amount. The controller is read from
 * the helper on each swipe, so it only has to be set before the first gesture.
 */
package app.util2;

import kotlin.jvm.internal.Intrinsics;
import l.a.a.m.gesture.SwipeGestureListener;
import vip.zhikujiaoyu.edu.widget.PiliMediaController;

public final class SeekControlAdapter extends SwipeGestureListener {
    public final PiliPlayerFloatHelper player;

    public SeekControlAdapter(PiliPlayerFloatHelper player) {
        this.player = player;
    }

    @Override
    public void onSwipeLeft() {
        PiliMediaController piliMediaController = this.player.mMediaController;
        if (piliMediaController != null) {
            piliMediaController.seekBy(-30000L);
        } else {
            // An unset controller raises UninitializedPropertyAccessException instead of ignoring
            // the swipe.
            Intrinsics.throwUninitializedPropertyAccessException("mMediaController");
            throw null;
        }
    }

    @Override
    public void onSwipeRight() {
        PiliMediaController piliMediaController = this.player.mMediaController;
        if (piliMediaController != null) {
            piliMediaController.seekBy(30000L);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mMediaController");
            throw null;
        }
    }
}
