/*
 * Click listener for the sign-up control on the activity detail screen. It reads the sign-up id
 * from the activity record it was built with and opens ActivityInfoActivity with that id.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import vip.zhikujiaoyu.edu.entity.ActivityPojo;
import vip.zhikujiaoyu.edu.ui.activity.ActivityDetailActivity;
import vip.zhikujiaoyu.edu.ui.activity.ActivityInfoActivity;

/**
 * Listens for sign-up click and opens the sign-up info page.
 */
public final class ActivityDetailSignUpListener implements View.OnClickListener {

    public final ActivityDetailActivity activity;
    public final ActivityPojo.Activity pojo;

    public ActivityDetailSignUpListener(ActivityDetailActivity activity, ActivityPojo.Activity pojo) {
        this.activity = activity;
        this.pojo = pojo;
    }

    @Override
    public void onClick(View v) {
        String signUpId = pojo.getSignUpId();
        Intent intent = new Intent(activity, ActivityInfoActivity.class);
        // The id travels as a String under the "id" key, which the opened screen has to read back
        // under that same key.
        intent.putExtra("id", signUpId);
        activity.startActivity(intent);
    }
}
