/*
 * Loads the home news feed in pages. A refresh passes the whole HomeNewsPojo to the view through
 * onHomeNews and resets the controller's page to firstPage. A load-more passes only the news list
 * to the PagedListController. showNewsList must be called with the controller before
 * showEmptyNews, which reads its fields. The constructor registers this presenter with the view,
 * which must be a HomeFragment2.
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
import app.ui.contract.NewsListPresenter;
import app.ui.contract.NewsListView;
import app.ui.fragment.HomeFragment2;
import app.util2.PagedListController;
import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.entity.HomeNewsPojo;
import vip.zhikujiaoyu.edu.entity.NewsPojo;

public final class NewsPresenter implements NewsListView {

    public final NewsListPresenter view;
    public PagedListController<NewsPojo.News> moreHelper;

    public NewsPresenter(@NonNull NewsListPresenter view) {
        this.view = view;
        ((HomeFragment2) view).setPresenter(this);
    }

    @Override
    public void showNewsList(@NonNull PagedListController<NewsPojo.News> moreHelper) {
        this.moreHelper = moreHelper;
    }

    @Override
    public void showEmptyNews() {
        Map<String, String> options = new LinkedHashMap<>();
        options.put("user_id", App.getInstance().getCode01());
        options.put("token", App.getInstance().getCode04());
        // 记录发起请求时是否为加载更多
        boolean loading = this.moreHelper.loading;
        if (loading) {
            // E.g. page 2 requests pagenum 3 when loading more; a refresh always requests
            // firstPage.
            options.put("pagenum", String.valueOf(moreHelper.page + 1));
        } else {
            options.put("pagenum", String.valueOf(moreHelper.firstPage));
        }
        options.put("pagesize", String.valueOf(moreHelper.pageSize));
        ApiClient.getApiService(this).getNewsList(options)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<HomeNewsPojo>(view.getLoadingView(), false, true) {
                    @Override
                    public void onResult(boolean success, @Nullable HomeNewsPojo pojo) {
                        if (success && null != pojo) {
                            if (loading) {
                                List<NewsPojo.News> newsList = pojo.getNewsList();
                                if (null != newsList) {
                                    // A load-more with a null list is reported as an error rather
                                    // than as an empty page.
                                    moreHelper.onData(loading, newsList);
                                } else {
                                    moreHelper.onError(loading);
                                }
                            } else {
                                // A refresh skips moreHelper.onData, so the page is reset here by
                                // hand; the next load-more then requests firstPage + 1.
                                moreHelper.page = moreHelper.firstPage;
                                view.onHomeNews(true, pojo);
                            }
                        } else {
                            // Failures on either path reach the controller with the captured flag,
                            // so it knows whether a refresh or a load-more failed.
                            moreHelper.onError(loading);
                        }
                    }
                });
    }
}
