/*
 * Click handler owned by HomeFragment that opens the message center by passing the fragment's
 * getAppContext() result to MessageActivity.launch; the clicked view is not used.
 */
package app.ui.fragment;

import android.view.View;

import app.base.LoadingFragment;
import vip.zhikujiaoyu.edu.ui.activity.MessageActivity;

public final class MessageButtonListener implements View.OnClickListener {

    public final HomeFragment owner;

    public MessageButtonListener(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        LoadingFragment owner = this.owner;
        // 跳转到消息中心
        MessageActivity.launch(owner.getAppContext());
    }
}
