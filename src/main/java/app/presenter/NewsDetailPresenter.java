/*
 * Loads one news item by id and hands it to the news detail screen. The constructor registers this
 * presenter with that screen, which must be a NewsDetailActivity. showNewsContent sends the id
 * with the user's id and token. It calls view.onNewsDetail on the main thread when a non-null item
 * arrives.
 */
package app.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.network2.ApiClient;
import app.network2.BaseObserver;
import app.ui.contract.NewsDetailView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.LinkedHashMap;
import kotlin.text.StringsKt;
import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.entity.NewsPojo;
import vip.zhikujiaoyu.edu.ui.activity.NewsDetailActivity;

public final class NewsDetailPresenter implements NewsDetailView {

    /**
     * The contract type is written fully qualified because it shares its simple name with this
     * class.
     */
    public final app.ui.contract.NewsDetailPresenter view;


    public NewsDetailPresenter(@NonNull app.ui.contract.NewsDetailPresenter view) {
        this.view = view;
        ((NewsDetailActivity) view).setPresenter(this);
    }

    @Override
    public void showNewsContent(@Nullable String newsId) {

        // A null or whitespace-only id returns before any request, so the view gets no callback.
        if (newsId == null || StringsKt.isBlank(newsId)) {
            return;
        }

        LinkedHashMap<String, String> paramMap = new LinkedHashMap<>();
        paramMap.put("user_id", App.getInstance().getUserId());
        paramMap.put("token", App.getInstance().getToken());
        // The news id is sent under the plain key "id".
        paramMap.put("id", newsId);

        // The request runs on an I/O thread, and the result is handled on the Android main thread
        // before the view is called.
        ApiClient.getApiService(this)
                 .getNewsDetail(paramMap)
                 .subscribeOn(Schedulers.io())
                 .unsubscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new BaseObserver<NewsPojo.News>(view.getLoadingView(), true, true) {
                     @Override
                     public void onResult(boolean isSuccess, @Nullable NewsPojo.News result) {
                         // A failed request or an empty body is dropped; the screen is not told
                         // about either.
                         if (isSuccess && result != null) {
                             view.onNewsDetail(result);
                         }
                     }
                 });
    }
}
