/*
 * Fetches one textbook's details and passes them to the view. The constructor casts the view to
 * TextbookDetailActivity to register itself. showTextbookError sends the user id, token and book
 * id and runs the request on the IO scheduler. Only a successful, non-null TextbookPojo is handed
 * to onTextbookDetail, on the main thread.
 */
package app.presenter;

import java.util.LinkedHashMap;

import app.base.LoadingView;
import app.network2.BaseObserver;
import app.ui.contract.TextbookView;

import app.network2.ApiClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.text.StringsKt;

import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.api.ApiService;
import vip.zhikujiaoyu.edu.entity.BaseEntity;
import vip.zhikujiaoyu.edu.entity.TextbookPojo;
import vip.zhikujiaoyu.edu.ui.activity.TextbookDetailActivity;

public final class TextbookDetailPresenter implements TextbookView {

    public final app.ui.contract.TextbookPresenter mView;

    public TextbookDetailPresenter(final app.ui.contract.TextbookPresenter mView) {
        this.mView = mView;
        ((TextbookDetailActivity) mView).setPresenter(this);
    }

    @Override
    public void showTextbookError(String bookId) {
        // A null or whitespace-only book id returns before any request, so the view gets no
        // callback.
        if (bookId == null || StringsKt.isBlank(bookId)) return;
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", App.getInstance().getUserId());
        params.put("token", App.getInstance().getToken());
        params.put("book_id", bookId);
        ApiService api = ApiClient.getApiService(this);
        Observable<BaseEntity<TextbookPojo>> observable = api.getTextbookDetail(params);
        /*",请求规范:请求调度器(IO),结果回调调度器(MAIN)"*/
        final Observable<BaseEntity<TextbookPojo>> net = observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        /*",请求loading:订阅之前*/
        final LoadingView loadingView = mView.getLoadingView();
        net.subscribe(new BaseObserver<TextbookPojo>(loadingView, true, true) {

            @Override
            public void onResult(boolean success, TextbookPojo data) {
                // On a failure or a null body the view is not called from here.
                if (success && data != null) {
                    mView.onTextbookDetail(data);
                }
            }
        });
    }
}
