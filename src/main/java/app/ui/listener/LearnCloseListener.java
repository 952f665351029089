/*
 * Click handler that closes the learn screen by finishing its activity.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.LearnActivity;

public final class LearnCloseListener implements View.OnClickListener {

    public final LearnActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public LearnCloseListener(LearnActivity learnActivity) {
        this.activity = learnActivity;
    }
}
