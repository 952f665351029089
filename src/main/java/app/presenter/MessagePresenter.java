/*
 * Loads one page of the signed-in user's messages into a PagedListController. The view must first
 * pass the controller in through showMessages. showEmptyMessages reads the controller's loading
 * flag, page, firstPage and pageSize, and throws NullPointerException if no controller was given.
 * The request uses code01 and code04 as user_id and token. The result goes back to the controller
 * through onData or onError, not to the view.
 */
package app.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.network2.ApiClient;
import app.network2.BaseObserver;
import app.ui.contract.MessageListPresenter;
import app.ui.contract.MessageListView;
import app.util2.PagedListController;
import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.entity.MessagePojo;
import vip.zhikujiaoyu.edu.ui.activity.MessageActivity;

public final class MessagePresenter implements MessageListView {

    public final MessageListPresenter view;
    public PagedListController<MessagePojo.Message> moreHelper;

    public MessagePresenter(@NonNull MessageListPresenter view) {
        this.view = view;
        ((MessageActivity) view).setPresenter(this);
    }

    @Override
    public void showMessages(@NonNull PagedListController<MessagePojo.Message> moreHelper) {
        this.moreHelper = moreHelper;
    }

    @Override
    public void showEmptyMessages() {
        Map<String, String> options = new LinkedHashMap<>();
        // 记录发起请求时是否为加载更多
        boolean loading = moreHelper.loading;
        if (loading) {
            // Load-more asks for the page after the current one, e.g. page 3 gives pagenum 4,
            // while a refresh asks for firstPage.
            options.put("pagenum", String.valueOf(moreHelper.page + 1));
        } else {
            options.put("pagenum", String.valueOf(moreHelper.firstPage));
        }
        options.put("pagesize", String.valueOf(moreHelper.pageSize));
        options.put("user_id", App.getInstance().getCode01());
        options.put("token", App.getInstance().getCode04());
        ApiClient.getApiService(this).getMessage(options)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MessagePojo>(view.getLoadingView(), false, true) {
                    @Override
                    public void onResult(boolean success, @Nullable MessagePojo pojo) {
                        // A successful response with a null body or a null list is reported to the
                        // controller as an error.
                        if (success && null != pojo && null != pojo.getMessageList()) {
                            List<MessagePojo.Message> messageList = pojo.getMessageList();
                            if (null != messageList) {
                                moreHelper.onData(loading, messageList);
                            }
                        } else {
                            moreHelper.onError(loading);
                        }
                    }
                });
    }
}
