/*
 * Requests the school list for the current user and reports the outcome to the view on the main
 * thread. The constructor casts the view to CourseFragment to register itself, so only that
 * fragment can be passed in. showSchoolLoading sends just the user id and token and runs the call
 * on the IO scheduler. It turns the reply into onSchoolInfo with a success flag, so the view
 * learns of failures that reach onResult as well as of data.
 */
package app.presenter;

import java.util.LinkedHashMap;
import java.util.Map;

import app.base.LoadingView;
import app.network2.BaseObserver;
import app.ui.contract.SchoolView;
import app.ui.fragment.CourseFragment;

import app.network2.ApiClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.api.ApiService;
import vip.zhikujiaoyu.edu.entity.BaseEntity;
import vip.zhikujiaoyu.edu.entity.SchoolPojo;

public final class SchoolPresenter implements SchoolView {
    public final app.ui.contract.SchoolPresenter mView;
    public SchoolPresenter(final app.ui.contract.SchoolPresenter mView) {
        this.mView = mView;
        ((CourseFragment) mView).setPresenter(this);
    }

    @Override
    public void showSchoolLoading() {
        Map<String, String> params = new LinkedHashMap<>();
        /*添加基础参数(user_id&token)*/
        params.put("user_id", App.getInstance().getUserId());
        params.put("token", App.getInstance().getToken());
        ApiService api = ApiClient.getApiService(this);
        Observable<BaseEntity<SchoolPojo>> observable = api.getSchoolList(params);
        /*",请求规范:请求调度器(IO),结果回调调度器(MAIN)"*/
        final Observable<BaseEntity<SchoolPojo>> net = observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        /*",请求loading:订阅之前*/
        final LoadingView loadingView = mView.getLoadingView();
        // The second BaseObserver argument is false here, while the detail presenters in this
        // package pass true.
        net.subscribe(new BaseObserver<SchoolPojo>(loadingView, false, true) {

            @Override
            public void onResult(boolean success, SchoolPojo data) {
                // A success with null data reports false with null data, as a failure does.
                if (success && data != null) {
                    if (data != null) {
                        mView.onSchoolInfo(true, data);
                    }
                } else {
                    mView.onSchoolInfo(false, null);
                }
            }
        });
    }
}
