package app.ui.listener;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.ui.activity.CompanyInfoActivity;

/**
 * Closes the CompanyInfoActivity by calling finish on click; a null activity passed to the
 * constructor makes the click throw NullPointerException.
 */
public final class CompanyInfoFinishListener implements View.OnClickListener {
    public final CompanyInfoActivity activity;

    public CompanyInfoFinishListener(CompanyInfoActivity companyInfoActivity) {
        this.activity = companyInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        CompanyInfoActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }
}
