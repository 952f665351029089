// Stand-in for PLDroidPlayer's PLOnImageCapturedListener (com.pili.pldroid.player), not served: the callback the app registers.
package com.pili.pldroid.player;

public interface PLOnImageCapturedListener {
    void onImageCaptured(byte[] data);
}
