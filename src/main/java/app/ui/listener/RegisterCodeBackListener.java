/*
 * Back action on the registration code screen that goes back to the start screen as a fresh task
 * instead of finishing this one.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.RegisterCodeActivity;
import vip.zhikujiaoyu.edu.ui.activity.StartActivity;

public final class RegisterCodeBackListener implements View.OnClickListener {

    public final RegisterCodeActivity activity;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, StartActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so the code screen
        // and all before it are gone, and back from the start screen leaves the app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.activity.startActivity(intent);
    }

    public RegisterCodeBackListener(RegisterCodeActivity activity) {
        this.activity = activity;
    }
}
