/*
 * Click handler that closes the RetrieveActivity it was built with, calling finish on that
 * activity each time the view is clicked, like a back button.
 */
package app.ui.listener;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.ui.activity.RetrieveActivity;

public final /* synthetic */ class RetrieveBackListener implements View.OnClickListener {
    public final /* synthetic */ RetrieveActivity activity;

    @Override
    public final void onClick(View view) {
        RetrieveActivity retrieveActivity = this.activity;
        Intrinsics.checkNotNullParameter(retrieveActivity, "this$0");
        retrieveActivity.finish();
    }

    public /* synthetic */ RetrieveBackListener(RetrieveActivity retrieveActivity) {
        this.activity = retrieveActivity;
    }
}
