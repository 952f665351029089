/*
 * Swipe handler that seeks the player's PiliMediaController: a left swipe calls seekBy(-30000) and
 * a right swipe seekBy(30000), so both directions move by the same amount. mediaController must be
 * set before any swipe.
 */
package app.util2;

import l.a.a.m.gesture.SwipeGestureListener;
import vip.zhikujiaoyu.edu.widget.PiliMediaController;

public final class SeekHelper extends SwipeGestureListener {
    public final VideoPlayerController player;

    public SeekHelper(VideoPlayerController videoPlayerController) {
        this.player = videoPlayerController;
    }

    @Override
    public void onSwipeLeft() {
        PiliMediaController piliMediaController = this.player.mediaController;
        piliMediaController.seekBy(-30000L);
    }

    @Override
    public void onSwipeRight() {
        PiliMediaController piliMediaController = this.player.mediaController;
        piliMediaController.seekBy(30000L);
    }
}
