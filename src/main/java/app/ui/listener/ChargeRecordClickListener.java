/*
 * On click, starts the charge record screen from the charge screen that owns this listener, with
 * no extras.
 */
package app.ui.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.ui.activity.ChargeActivity;
import vip.zhikujiaoyu.edu.ui.activity.ChargeRecordActivity;

public final class ChargeRecordClickListener implements View.OnClickListener {
    public final ChargeActivity activity;

    public ChargeRecordClickListener(ChargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Context activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(activity, "context");
        // The activity is both the Context for the explicit Intent and the component that launches
        // it, so no new-task flag is needed.
        activity.startActivity(new Intent(activity, ChargeRecordActivity.class));
    }
}
