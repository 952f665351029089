/*
 * Closes the registration screen on click by finishing the activity passed to the constructor.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.RegisterActivity;

/**
 * 注册页面的返回点击监听器
 */

public final class RegisterBackClickListener implements View.OnClickListener {
    public final RegisterActivity activity;

    public RegisterBackClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
