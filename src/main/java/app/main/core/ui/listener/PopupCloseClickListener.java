package app.main.core.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.LearnActivity;

/**
 * Close button of the learn screen's floating player: leaves fullscreen, saves the progress,
 * releases the player and dismisses the popup.
 */
public final class PopupCloseClickListener implements View.OnClickListener {

    public final LearnActivity activity;

    public PopupCloseClickListener(LearnActivity learnActivity) {
        this.activity = learnActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.stopPlayback();
    }
}
