// Stand-in for PLDroidPlayer's PLOnBufferingUpdateListener (com.pili.pldroid.player), not served: the callback the app registers.
package com.pili.pldroid.player;

public interface PLOnBufferingUpdateListener {
    void onBufferingUpdate(int percent);
}
