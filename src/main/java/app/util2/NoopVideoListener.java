/*
 * Stateless size listener that ignores every video size change; the one shared INSTANCE serves all
 * callers.
 */
package app.util2;

import com.pili.pldroid.player.PLOnVideoSizeChangedListener;

public final class NoopVideoListener implements PLOnVideoSizeChangedListener {
    public static final NoopVideoListener INSTANCE = new NoopVideoListener();

    @Override
    public final void onVideoSizeChanged(int i, int i2) {
    }
}
