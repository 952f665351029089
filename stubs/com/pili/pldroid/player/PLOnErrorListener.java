// Stand-in for PLDroidPlayer's PLOnErrorListener (com.pili.pldroid.player), not served: the callback the app registers.
package com.pili.pldroid.player;

public interface PLOnErrorListener {
    boolean onError(int errorCode);
}
