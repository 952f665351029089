package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.RegisterCodeActivity;

public final class RegisterCodeClickListener implements View.OnClickListener {
    public final RegisterCodeActivity activity;

    public RegisterCodeClickListener(RegisterCodeActivity registerCodeActivity) {
        this.activity = registerCodeActivity;
    }

    /**
     * The back arrow asks for the exit confirmation, as the back key does. Every tap asks again.
     */
    @Override
    public final void onClick(View view) {
        activity.showExitDialog();
    }
}
