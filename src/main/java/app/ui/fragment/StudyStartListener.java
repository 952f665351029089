/*
 * Click handler owned by HomeFragment that opens StudyActivity with an Intent built from the
 * fragment's getAppContext() result.
 */
package app.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.base.LoadingFragment;
import vip.zhikujiaoyu.edu.ui.activity.StudyActivity;

/**
 * 点击事件：跳转到知能学习
 */
public final class StudyStartListener implements View.OnClickListener {

    public final HomeFragment owner;

    public StudyStartListener(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        LoadingFragment owner = this.owner;
        // 跳转到知能学习
        Context context = owner.getAppContext();
        // The same context both builds the Intent and starts the activity, so only getAppContext()
        // is needed from the owner.
        context.startActivity(new Intent(context, StudyActivity.class));
    }
}
