package app.util2;

import android.view.View;

public final class ProgressClickListener implements View.OnClickListener {

    public final BaseActivity2 controller;

    public ProgressClickListener(BaseActivity2 controller) {
        this.controller = controller;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Nothing happens until the video view holds a non-null player.
        f.f.a.a.q.a videoView = this.controller.mVideoView;
        f.f.a.a.c player = videoView.l;
        if (player != null) {
            player.a.a(1L);
        }
    }
}
