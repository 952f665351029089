// Stand-in for PLDroidPlayer's PLBaseVideoView (com.pili.pldroid.player.widget), not served. The app carries
// its own copy of this base view as app.player.BaseVideoView; this class joins the two and adds the members
// the app calls under the SDK's names.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.util.AttributeSet;

import app.player.BaseVideoView;

public abstract class PLBaseVideoView extends BaseVideoView {

    public PLBaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Speed as a factor, e.g. 1.25f. */
    public boolean setPlaySpeed(float speed) {
        return setPlaybackSpeed(speed);
    }

    /** Speed as the player's option word: numerator in the high 16 bits, denominator in the low 16 bits. */
    public boolean setPlaySpeed(int speed) {
        return setMediaOption(speed);
    }

    public void captureImage(long delay) {
        if (player != null) {
            player.captureImage(delay);
        }
    }

    public void stopPlayback() {
        release();
    }
}
