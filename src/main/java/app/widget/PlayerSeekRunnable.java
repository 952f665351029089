package app.widget;

import vip.zhikujiaoyu.edu.widget.PiliMediaController;

/**
 * Seeks to a position fixed at construction. The player is read when run() executes, not when this
 * is created.
 */
public final class PlayerSeekRunnable implements Runnable {
    public final PiliMediaController controller;
    public final long position;

    @Override
    public final void run() {
        PiliMediaController piliMediaController = this.controller;
        long position = this.position;
        h.q.c.j_2.f(piliMediaController, "this$0");
        f.f.a.a.b.a player = piliMediaController.player;
        if (player != null) {
            ((f.f.a.a.q.a) player).g(position);
        } else {
            // With no player, the throw raises a NullPointerException.
            h.q.c.j_2.m("mPlayer");
            throw null;
        }
    }

    public PlayerSeekRunnable(PiliMediaController piliMediaController, long position) {
        this.controller = piliMediaController;
        this.position = position;
    }
}
