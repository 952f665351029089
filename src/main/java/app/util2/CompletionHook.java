/*
 * Stateless seek-complete listener; its one shared instance can be reused anywhere because the
 * callback has no effect.
 */
package app.util2;

import com.pili.pldroid.player.PLOnSeekCompleteListener;

public final class CompletionHook implements PLOnSeekCompleteListener {
    public static final CompletionHook instance = new CompletionHook();

    @Override
    public final void onSeekComplete() {
        // Does nothing.
    }
}
