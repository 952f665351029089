/*
 * Click handler that opens FeedBackActivity, using the app context of the MineFragment it was
 * built with.
 */
package app.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.ui.activity.FeedBackActivity;

/**
 * 跳转到意见反馈界面
 */
public final class FeedbackNavClickListener implements View.OnClickListener {
    public final MineFragment owner;

    public FeedbackNavClickListener(MineFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        MineFragment fragment = owner;
        // A listener constructed with a null owner fails here on click, not when it is created.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        {
            FeedBackActivity defaultInstance = FeedBackActivity.DEFAULT_INSTANCE;
            Context context = fragment.getAppContext();
            Intrinsics.checkNotNullParameter(context, "context");
            // The clicked view is ignored, and each click starts a new activity with a plain
            // explicit Intent.
            context.startActivity(new Intent(context, FeedBackActivity.class));
        }
    }

}
