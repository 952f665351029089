/*
 * Closes the security screen by finishing its activity when the back view is clicked.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.SecurityActivity;

/**
 * 安全界面的返回点击事件
 */
public final class SecurityBackClickListener implements View.OnClickListener {
    public final SecurityActivity activity;

    public SecurityBackClickListener(SecurityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
