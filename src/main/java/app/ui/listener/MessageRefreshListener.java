/*
 * Refresh callback for the message list's paged controller that calls showEmptyMessages on the
 * activity's presenter.
 */
package app.ui.listener;

import app.ui.contract.MessageListView;
import app.util2.PagedListController;
import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.ui.activity.MessageActivity;

public final class MessageRefreshListener implements PagedListController.RefreshCallback {
    public final MessageActivity activity;

    public MessageRefreshListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        MessageListView presenter = this.activity.mPresenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
        // This is the same call MessageCallbackListener makes, so refresh and load-more reach the
        // presenter in the same way.
        presenter.showEmptyMessages();
    }
}
