/*
 * Closes the business screen when its back control is tapped, by finishing the activity it was
 * built with; it holds no other state.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.BusinessActivity;

public final class BusinessBackClickListener implements View.OnClickListener {
    public final BusinessActivity activity;

    public BusinessBackClickListener(BusinessActivity businessActivity) {
        this.activity = businessActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
