// Stand-in for PLDroidPlayer's PLMediaPlayer (com.pili.pldroid.player), not served: the player core
// app.player.BaseVideoView drives. a is the engine (the QPlayer stand-in), b is set once the core is stopped.
package com.pili.pldroid.player;

import android.content.Context;

import com.qiniu.qplayer.mediaEngine.MediaPlayer;

public class PLMediaPlayer {
    public MediaPlayer a;
    public boolean b;

    public PLMediaPlayer(Context context, AVOptions options) {
        a = new MediaPlayer(context, options);
    }

    public PlayerState getPlayerState() {
        return a != null ? a.getPlayerState() : PlayerState.DESTROYED;
    }

    public boolean isPlaying() {
        return a != null && a.isPlaying();
    }

    /** Stop. */
    public void c() {
        if (a != null) {
            a.e();
        }
        b = true;
    }

    public void captureImage(long delay) {
        if (a != null) {
            a.captureImage(delay);
        }
    }
}
