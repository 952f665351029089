/*
 * Finishes the sign-up activity when the bound view is clicked, closing that screen with no other
 * state changes.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.SignUpActivity;

public final class SignUpBackListener implements View.OnClickListener {
    public final SignUpActivity activity;

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }

    public SignUpBackListener(SignUpActivity activity) {
        this.activity = activity;
    }
}
