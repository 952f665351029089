/*
 * Backs the recruitment detail screen for one job id. showRecruitmentContent loads the job's
 * details for onRecruitmentDetail, and showRecruitmentTitle sends the user's resume for that job
 * and reports the outcome through onFavoriteChanged. Both methods ignore a null or blank id, run
 * on the io scheduler and call the view on the main thread. The constructor registers the
 * presenter on the RecruitmentDetailActivity.
 */
package app.presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

import app.network2.ApiClient;
import app.network2.BaseObserver;
import app.ui.contract.RecruitmentDetailView;
import app.util.AppUtils;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.entity.RecruitmentDetailPojo;
import vip.zhikujiaoyu.edu.ui.activity.RecruitmentDetailActivity;

public final class RecruitmentDetailPresenter implements RecruitmentDetailView{
    public final app.ui.contract.RecruitmentDetailPresenter view;

    public RecruitmentDetailPresenter( app.ui.contract.RecruitmentDetailPresenter mView) {
        this.view = mView;
        ((RecruitmentDetailActivity) view).setPresenter(this);
    }

    @Override

    public void showRecruitmentTitle(String id) {
        if (id == null || StringsKt.isBlank(id)) {
            return;
        }
        // The request map is built from Kotlin pairs, and mapOf keeps their order: user_id, token,
        // job_id.
        ApiClient.getService(this)
                .sendResume(MapsKt.mapOf(
                        new Pair[]{
                                new Pair<>("user_id", App.getInstance().getUserId()),
                                new Pair<>("token", App.getInstance().getToken()),
                                new Pair<>("job_id", id)
                        }))
                .flatMap(ResponseMapper.INSTANCE)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Integer>(this.view.getLoadingView(), true, true) {
                    @Override
                    public void onResult(boolean ok, Integer data) {
                        // Unlike the detail request, this calls the view on failure too. It passes
                        // ok as false and whatever data came with the failure, which may be null.
                        view.onFavoriteChanged(ok, data);
                    }
                });
    }
    @Override
    public void showRecruitmentContent(String id) {
        if (id == null || StringsKt.isBlank(id)) {
            return;
        }

        LinkedHashMap<String, String> params = new LinkedHashMap();
        AppUtils.putAppParams(params, "user_id", "token","job_id", id);
        ApiClient.getService(this)
                .getRecruitmentDetail(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RecruitmentDetailPojo>(this.view.getLoadingView(), true, true) {
                    @Override
                    public void onResult(boolean ok, RecruitmentDetailPojo data) {
                        // A failed call or an empty body leaves the view without any detail
                        // callback.
                        if (ok && data != null) {
                            view.onRecruitmentDetail(data);
                        }

                    }
                });

    }

}
