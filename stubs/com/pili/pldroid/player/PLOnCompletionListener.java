// Stand-in for PLDroidPlayer's PLOnCompletionListener (com.pili.pldroid.player), not served: the callback the app registers.
package com.pili.pldroid.player;

public interface PLOnCompletionListener {
    void onCompletion();
}
