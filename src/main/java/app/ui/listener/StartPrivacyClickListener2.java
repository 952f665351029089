/*
 * Click handler on the start screen that opens registration once the privacy terms are accepted
 * and otherwise shows the privacy dialog.
 */
package app.ui.listener;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.ui.activity.RegisterActivity;
import vip.zhikujiaoyu.edu.ui.activity.StartActivity;

public final class StartPrivacyClickListener2 implements View.OnClickListener {
    public final StartActivity activity;

    public StartPrivacyClickListener2(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        StartActivity currentActivity = activity;
        Intrinsics.checkNotNullParameter(currentActivity, "this$0");
        // Users who have accepted skip the dialog entirely; the return keeps the dialog branch
        // from running.
        if (currentActivity.isPrivacyAccepted()) {
            currentActivity.startActivity(new Intent(currentActivity, RegisterActivity.class));
            return;
        }
        AlertDialog alertDialog = currentActivity.privacyDialog;
        if (alertDialog != null) {
            // The dialog must be created beforehand; if privacyDialog is unset, the click throws
            // instead of showing anything.
            alertDialog.show();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("privacyDialog");
            throw null;
        }
    }
}
