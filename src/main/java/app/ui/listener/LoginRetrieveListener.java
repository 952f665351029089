/*
 * Starts the password retrieval screen from the login screen when its view is clicked. The login
 * screen is not finished here, so it stays on the back stack beneath it.
 */
package app.ui.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.ui.activity.LoginActivity;
import vip.zhikujiaoyu.edu.ui.activity.RetrieveActivity;

public final class LoginRetrieveListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginRetrieveListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(new Intent(activity, RetrieveActivity.class));
    }
}
