/*
 * Click handler that opens MyCourseActivity, using the app context of the MineFragment it was
 * built with.
 */
package app.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.ui.activity.MyCourseActivity;

public final class CourseNavClickListener implements View.OnClickListener {
    public final MineFragment owner;

    public CourseNavClickListener(MineFragment owner) {
        this.owner = owner;
    }

    @Override

    public final void onClick(View view) {
        MineFragment fragment = owner;
        // A listener constructed with a null owner fails here, on the first click, not at
        // construction.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        {
            Context context = fragment.getAppContext();
            Intrinsics.checkNotNullParameter(context, "context");
            // The clicked view is ignored; every click starts the activity again.
            context.startActivity(new Intent(context, MyCourseActivity.class));
        }
    }

}
