// Stand-in for PLDroidPlayer's PLOnAudioFrameListener (com.pili.pldroid.player), not served: the callback the app registers.
package com.pili.pldroid.player;

public interface PLOnAudioFrameListener {
    void onAudioFrameAvailable(byte[] data, int size, int samplerate, int channels, int datawidth, long ts);
}
