package app.ui.listener;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.ui.activity.ChargeRecordActivity;

/**
 * Closes the ChargeRecordActivity by calling finish on click; a null activity passed to the
 * constructor makes the click throw NullPointerException.
 */
public final class ChargeRecordFinishListener implements View.OnClickListener {
    public final ChargeRecordActivity activity;

    public ChargeRecordFinishListener(ChargeRecordActivity chargeRecordActivity) {
        this.activity = chargeRecordActivity;
    }

    @Override
    public final void onClick(View view) {
        ChargeRecordActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }
}
