/*
 * Loads pages of home-screen job positions for a list that sorts either by recommendation or by
 * newest. The screen first hands over its PagedListController through showPositions. Each later
 * showEmpty call builds a request from the stored user id, token, page number and page size, and
 * feeds the returned job list back into that controller. Because showEmpty reads the stored
 * controller, showPositions has to run first.
 */
package app.presenter;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.network2.BaseObserver;
import app.ui.contract.PositionPresenter;
import app.ui.contract.PositionView;
import app.util2.PagedListController;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

import vip.zhikujiaoyu.edu.App;
import app.network2.ApiClient;
import vip.zhikujiaoyu.edu.entity.BaseEntity;
import vip.zhikujiaoyu.edu.entity.HomePojo;
import vip.zhikujiaoyu.edu.entity.PositionPojo;

public final class HomeListPresenter implements PositionView {
    /**
     * Chosen in the constructor: 1 sends sort=recommend, 2 sends sort=newest, and any other value
     * sends no sort field.
     */
    public final int sortType;
    public final PositionPresenter view;
    public PagedListController<PositionPojo> moreHelper;

    public HomeListPresenter(@NotNull PositionPresenter mView, int sort) {
        view = mView;
        sortType = sort;
        (mView).setPresenter(this);
    }

    @Override
    public void showPositions(@NotNull PagedListController<PositionPojo> moreHelper) {
        this.moreHelper = moreHelper;
    }


    @Override
    public void showEmpty() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("user_id", App.getInstance().getUserId());
        map.put("token", App.getInstance().getToken());

        // The flag is read once and captured, so onData or onError later gets the same load-more
        // or refresh mode the page number was built from.
        boolean loading = this.moreHelper.loading;
        if (loading) {
            // For example, when loading more after page 3 this asks for page 4; a refresh asks for
            // firstPage instead.
            map.put("pagenum", String.valueOf(this.moreHelper.page + 1));
        } else {
            map.put("pagenum", String.valueOf(this.moreHelper.firstPage));
        }

        map.put("pagesize", String.valueOf(this.moreHelper.pageSize));

        switch (sortType) {
            case 1:
                map.put("sort", "recommend");
                break;
            case 2:
                map.put("sort", "newest");
                break;
        }

        Observable<BaseEntity<HomePojo>> observable = ApiClient.getService(this).getHomeInfo(map);
        Scheduler ioScheduler = Schedulers.io();
        Observable<BaseEntity<HomePojo>> pagedList = observable.subscribeOn(ioScheduler).unsubscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread());
        pagedList.subscribe(new BaseObserver<HomePojo>(view.getLoadingView(), false, true) {
            @Override
            public void onResult(boolean ok, HomePojo data) {
                // A success that carries no job list is handled as an error, so the controller
                // always gets either onData or onError.
                if (ok && (data == null ? null : data.getJobList()) != null) {
                    List<PositionPojo> list = data == null ? null : data.getJobList();
                    if (list != null) {
                        HomeListPresenter.this.moreHelper.onData(loading, list);
                    }
                } else {
                    HomeListPresenter.this.moreHelper.onError(loading);
                }
            }
        });
    }
}
