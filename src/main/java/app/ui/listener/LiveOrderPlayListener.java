/*
 * Play control on the live screen. When a review URL exists, it plays that recording from the
 * saved progress; otherwise it asks the presenter for the live status of liveId.
 */
package app.ui.listener;

import android.text.TextUtils;
import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.LiveActivity;

/**
 * Play button with review URL check — plays the recording or asks the presenter for the live status.
 */
public final class LiveOrderPlayListener implements View.OnClickListener {

    public final LiveActivity activity;

    public LiveOrderPlayListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.hasReviewUrl()) {
            // A null, empty or unparseable learnedTime leaves time at 0, so playback starts from
            // the beginning.
            boolean hasLearned = !TextUtils.isEmpty(activity.learnedTime);
            long time = 0;
            if (hasLearned) {
                try {
                    time = Long.parseLong(activity.learnedTime);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            // The stored value is divided by 1000 before the call, so learnedTime "90000" passes
            // 90 to openStream.
            activity.openStream(false, activity.reviewUrl, time / 1000);
        } else {
            activity.presenter.showLiveStatus(activity.liveId);
        }
    }
}
