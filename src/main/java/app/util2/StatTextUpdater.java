/*
 * Runnable that writes the string captured at construction into the controller's statInfo text
 * view. statInfo must be set by the time it runs, or run throws.
 */
package app.util2;

import android.widget.TextView;

public final class StatTextUpdater implements Runnable {
    public final VideoPlayerController owner;
    public final String stat;

    public StatTextUpdater(VideoPlayerController videoPlayerController, String str) {
        this.owner = videoPlayerController;
        this.stat = str;
    }

    @Override
    public final void run() {
        TextView statInfoTextView = this.owner.statInfo;
        statInfoTextView.setText(this.stat);
    }
}
