/*
 * Click handler that asks the learn screen to load its data, skipped while the activity reports a
 * load in progress so repeated taps do not start overlapping loads.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.LearnActivity;

public final class LearnClickListener2 implements View.OnClickListener {

    public final LearnActivity activity;

    @Override
    public final void onClick(View view) {
        if (!this.activity.isLoading()) {
            this.activity.loadData();
        }
    }

    public LearnClickListener2(LearnActivity learnActivity) {
        this.activity = learnActivity;
    }
}
