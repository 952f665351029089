/*
 * Buffering-update listener for the Pili player that ignores every update; INSTANCE is one shared
 * object.
 */
package app.util2;

import com.pili.pldroid.player.PLOnBufferingUpdateListener;

public final class PlayerStateListener implements PLOnBufferingUpdateListener {

    public static final PlayerStateListener INSTANCE = new PlayerStateListener();

    @Override
    public final void onBufferingUpdate(int i) {
    }
}
