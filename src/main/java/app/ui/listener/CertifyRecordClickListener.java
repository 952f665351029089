/*
 * Click handler that starts the sign record screen, using the stored start activity both as the
 * launching context and as the intent's source.
 */
package app.ui.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.ui.activity.CertifyStartActivity;
import vip.zhikujiaoyu.edu.ui.activity.MySignRecordActivity;

/**
 * Listener for opening the sign record screen.
 */
public final class CertifyRecordClickListener implements View.OnClickListener {
    public final CertifyStartActivity activity;

    public CertifyRecordClickListener(CertifyStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Context mine = activity;
        // Throws NullPointerException before navigating if the listener was built with a null
        // activity.
        Intrinsics.checkNotNullParameter(mine, "this$0");
        Intrinsics.checkNotNullParameter(mine, "context");
        mine.startActivity(new Intent(mine, MySignRecordActivity.class));
    }
}
