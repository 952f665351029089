package app.widget;

import vip.zhikujiaoyu.edu.widget.PiliMediaController;

/**
 * Seeks to a position fixed at construction, using whichever player the controller holds when
 * run() executes.
 */
public final class SeekRunnable implements Runnable {
    public final PiliMediaController controller;
    public final long position;

    @Override
    public final void run() {
        PiliMediaController piliMediaController = this.controller;
        long position = this.position;
        PiliMediaController.Companion companion = PiliMediaController.DEFAULT_OPTIONS;
        h.q.c.j_2.f(piliMediaController, "this$0");
        f.f.a.a.b.a player = piliMediaController.player;
        if (player != null) {
            ((f.f.a.a.q.a) player).g(position);
            return;
        }
        // With no player, the throw raises a NullPointerException instead of seeking.
        h.q.c.j_2.m("mPlayer");
        throw null;
    }

    public SeekRunnable(PiliMediaController piliMediaController, long position) {
        this.controller = piliMediaController;
        this.position = position;
    }
}
