/*
 * Info listener for the PiliPlayerFloatHelper's video view: for info codes 20001 and 20002 it
 * reads the bitrate and the frame rate, and it ignores other codes.
 */
package app.util2;

import com.pili.pldroid.player.widget.PLVideoTextureView;

import com.pili.pldroid.player.PLOnInfoListener;

public final class BufferingListener implements PLOnInfoListener {
    public final PiliPlayerFloatHelper host;

    public BufferingListener(PiliPlayerFloatHelper piliPlayerFloatHelper) {
        this.host = piliPlayerFloatHelper;
    }

    @Override
    public final void onInfo(int i, int i2) {
        PiliPlayerFloatHelper piliPlayerFloatHelper = this.host;
        // bitrate and frame-rate info events
        if (i == 20001 || i == 20002) {
            PLVideoTextureView pLVideoTextureView = piliPlayerFloatHelper.mVideoView;
            // Long division by 1024 drops the remainder: a bitrate of 2048000 gives 2000.
            long bitrateKbps = pLVideoTextureView.getVideoBitrate() / 1024;
            PLVideoTextureView pLVideoTextureView2 = piliPlayerFloatHelper.mVideoView;
            pLVideoTextureView2.getVideoFps();
        }
    }
}
