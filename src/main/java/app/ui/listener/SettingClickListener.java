/*
 * Click handler on the settings screen that forwards the tap to the presenter's showStart method.
 */
package app.ui.listener;

import android.view.View;

import app.ui.contract.TaskView;
import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.ui.activity.SettingActivity;

public final class SettingClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity mine = activity;
        Intrinsics.checkNotNullParameter(mine, "this$0");
        TaskView my_presenter = mine.presenter;
        if (my_presenter != null) {
            my_presenter.showStart();
        } else {
            // An unset presenter throws UninitializedPropertyAccessException, so a click must not
            // arrive before the presenter is assigned.
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
    }
}
