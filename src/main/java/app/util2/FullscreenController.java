package app.util2;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.Window;

public abstract class FullscreenController {
    public final Activity activity;

    public abstract void onEnterFullscreen();

    public abstract void onExitFullscreen();

    public FullscreenController(Activity activity) {
        this.activity = activity;
    }

    /**
     * Acts on the activity window's decor view. Passing false restores the default bars by
     * clearing all flags to 0.
     */
    public final void setImmersive(boolean z) {
        Activity activity = this.activity;
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        if (z) {
            // sticky immersive fullscreen with the navigation bar hidden
            decorView.setSystemUiVisibility(5894);
        } else {
            decorView.setSystemUiVisibility(0);
        }
    }

    /**
     * The orientation request (landscape or portrait) comes before the bar change and the
     * subclass hook in both directions.
     */
    public final void setFullscreen(boolean z) {
        if (z) {
            this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            setImmersive(true);
            onEnterFullscreen();
            return;
        }
        this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setImmersive(false);
        onExitFullscreen();
    }
}
