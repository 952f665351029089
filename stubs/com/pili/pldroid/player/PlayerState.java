// Stand-in for PLDroidPlayer's PlayerState (com.pili.pldroid.player), not served: the states the app and the stand-in player use.
package com.pili.pldroid.player;

public enum PlayerState {
    IDLE, PREPARING, PREPARED, PLAYING, PAUSED, COMPLETED, ERROR, DESTROYED, RECONNECTING
}
