/*
 * On click, opens the contact screen via ContactActivity.start with the sign-up activity as the
 * launching context, passing nothing else.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.ContactActivity;
import vip.zhikujiaoyu.edu.ui.activity.SignUpActivity;

public final class SignUpContactListener implements View.OnClickListener {
    public final SignUpActivity activity;

    @Override
    public final void onClick(View v) {
        ContactActivity.start(this.activity);
    }

    public SignUpContactListener(SignUpActivity activity) {
        this.activity = activity;
    }
}
