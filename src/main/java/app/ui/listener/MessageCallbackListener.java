/*
 * Load-more callback for the message list's paged controller; each request calls showEmptyMessages
 * on the activity's presenter, the same call MessageRefreshListener makes on refresh.
 */
package app.ui.listener;

import app.ui.contract.MessageListView;
import app.util2.PagedListController;
import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.ui.activity.MessageActivity;

public final class MessageCallbackListener implements PagedListController.LoadMoreCallback {
    public final MessageActivity activity;

    public MessageCallbackListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        MessageListView presenter = this.activity.mPresenter;
        // Throws if mPresenter is not yet assigned, and no presenter call is made.
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
        presenter.showEmptyMessages();
    }
}
