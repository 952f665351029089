/*
 * Click handler that opens the certification screen from the start screen, marking the launch as
 * the form step through a boolean intent extra.
 */
package app.ui.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.ui.activity.CertificationActivity;
import vip.zhikujiaoyu.edu.ui.activity.CertifyStartActivity;

/**
 * Listener for opening the certification form step.
 */
public final class CertifyFormListener implements View.OnClickListener {
    public final CertifyStartActivity activity;

    public CertifyFormListener(CertifyStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Context mine = activity;
        // Both checks test the same activity reference. They throw NullPointerException before any
        // navigation only if the listener was built with null.
        Intrinsics.checkNotNullParameter(mine, "this$0");
        Intrinsics.checkNotNullParameter(mine, "context");
        Intent intent = new Intent(mine, CertificationActivity.class);
        intent.putExtra("is_form_step", true);
        mine.startActivity(intent);
    }
}
