/*
 * Click handler that asks the helper's Pili video view to capture a frame with captureImage(1L).
 * mVideoView must be non-null when the click happens.
 */
package app.util2;

import android.view.View;
import com.pili.pldroid.player.widget.PLBaseVideoView;

public final class ProgressClickListener implements View.OnClickListener {

    public final PiliPlayerFloatHelper controller;

    public ProgressClickListener(PiliPlayerFloatHelper controller) {
        this.controller = controller;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PLBaseVideoView videoView = this.controller.mVideoView;
        videoView.captureImage(1L);
    }
}
