package app.util2;

import android.view.View;

/**
 * On click, sets playback speed 1.25 on the activity, passing the clicked view along.
 */
public final class ZoomLevel125ClickListener implements View.OnClickListener {
    public final BaseActivity2 zoomer;

    public ZoomLevel125ClickListener(BaseActivity2 zoomer) {
        this.zoomer = zoomer;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity2 zoomer = this.zoomer;
                zoomer.setSpeed(view, 1.25f);
    }
}
