package app.util2;

import android.view.View;

import f.f.a.a.j_2;

public final class PlaybackCallback implements j_2 {
    public final PiliPlayerFloatHelper host;

    public PlaybackCallback(PiliPlayerFloatHelper piliPlayerFloatHelper) {
        this.host = piliPlayerFloatHelper;
    }

    @Override
    public final void a(int i) {
        PiliPlayerFloatHelper piliPlayerFloatHelper = this.host;
        f.f.a.a.q.a baseVideoView = piliPlayerFloatHelper.videoView;
        // Reapplies the stored speed. It then hides the buffering view, keeping its layout space,
        // and only then calls onComplete.
        baseVideoView.h(piliPlayerFloatHelper.playbackSpeed);
        View view2 = piliPlayerFloatHelper.bufferingView;
        if (view2 != null) {
            view2.setVisibility(4);
        }
        PiliPlayerFloatHelper.PlayerControlListener playerControlListener = piliPlayerFloatHelper.controlListener;
        if (playerControlListener != null) {
            playerControlListener.onComplete();
        }
    }
}
