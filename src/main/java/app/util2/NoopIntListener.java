/*
 * Stateless buffering listener that ignores every update; the one shared INSTANCE serves all
 * callers.
 */
package app.util2;

import com.pili.pldroid.player.PLOnBufferingUpdateListener;

public final class NoopIntListener implements PLOnBufferingUpdateListener {
    public static final NoopIntListener INSTANCE = new NoopIntListener();

    @Override
    public final void onBufferingUpdate(int i) {
    }
}
