/*
 * Click handler that closes the study screen by finishing its activity.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.StudyActivity;

public final class CloseClickListener implements View.OnClickListener {

    public final StudyActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public CloseClickListener(StudyActivity activity) {
        this.activity = activity;
    }
}
