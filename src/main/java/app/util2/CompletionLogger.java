/*
 * Stateless seek-complete listener whose shared instance is reachable through the field or
 * getInstance; both give the same object.
 */
package app.util2;

import com.pili.pldroid.player.PLOnSeekCompleteListener;

public final class CompletionLogger implements PLOnSeekCompleteListener {
    public static final CompletionLogger instance = new CompletionLogger();

    public static CompletionLogger getInstance() {
        return instance;
    }

    @Override
    public final void onSeekComplete() {
        // No state changes on this callback.
    }
}
