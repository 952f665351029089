/*
 * Click handler that closes the enterprise info screen by finishing its activity, after a null
 * check on the stored reference.
 */
package app.ui.listener;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.ui.activity.EnterpriseInfoActivity;

public final class EnterpriseBackListener implements View.OnClickListener {
    public final EnterpriseInfoActivity activity;

    public EnterpriseBackListener(EnterpriseInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity mine = activity;
        Intrinsics.checkNotNullParameter(mine, "this$0");
        // finish returns the user to the screen below in the back stack.
        mine.finish();
    }
}
