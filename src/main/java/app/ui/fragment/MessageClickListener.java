/*
 * Same behavior as the HomeFragment message button, but owned by CourseFragment: a click passes
 * the fragment's getAppContext() result to MessageActivity.launch.
 */
package app.ui.fragment;

import android.view.View;

import app.base.LoadingFragment;
import vip.zhikujiaoyu.edu.ui.activity.MessageActivity;

public final class MessageClickListener implements View.OnClickListener {

    public final CourseFragment owner;

    public MessageClickListener(CourseFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        LoadingFragment owner = this.owner;
        // 跳转到消息中心
        MessageActivity.launch(owner.getAppContext());
    }
}
