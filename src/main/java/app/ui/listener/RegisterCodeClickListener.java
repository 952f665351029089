package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.RegisterCodeActivity;

public final class RegisterCodeClickListener implements View.OnClickListener {
    public final RegisterCodeActivity activity;

    public RegisterCodeClickListener(RegisterCodeActivity registerCodeActivity) {
        this.activity = registerCodeActivity;
    }

    /**
     * Delegates to sendCode(). Every tap calls it again; nothing here limits repeats.
     */
    @Override
    public final void onClick(View view) {
        activity.showExitDialog();
    }
}
