/*
 * Drives a live room view that must be a LiveActivity. Each show method skips a null or blank id,
 * builds parameters through AppUtils.putAppParams with the id under a call-specific key, and runs
 * the ApiService call on the io scheduler. It then delivers the outcome to one view callback on
 * the main thread. Three methods share the getLive endpoint and differ only in which view callback
 * gets the result and in the first flag given to BaseObserver. The others check live status, send
 * a chat message and report learning progress.
 */
package app.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

import app.base.LoadingView;
import app.ui.contract.LiveRoomPresenter;
import app.ui.contract.LiveRoomView;
import app.network2.BaseObserver;
import app.network2.ApiClient;
import app.util.AppUtils;

import kotlin.text.StringsKt;

import vip.zhikujiaoyu.edu.api.ApiService;
import vip.zhikujiaoyu.edu.entity.BaseEntity;
import vip.zhikujiaoyu.edu.entity.LivePojo;
import vip.zhikujiaoyu.edu.ui.activity.LiveActivity;

public final class LivePresenter implements LiveRoomView {

    public final LiveRoomPresenter view;

    public LivePresenter(LiveRoomPresenter mView) {
        this.view = mView;
        ((LiveActivity) mView).setPresenter(this);
    }

    @Override
    public void showLiveTitle(String cid) {
        // StringsKt.isBlank treats whitespace-only text as blank, so an id of "  " returns here
        // without any request or view callback.
        boolean isEmpty = cid != null && !StringsKt.isBlank(cid) ? false : true;
        if (isEmpty) return;

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        AppUtils.putAppParams(params, "user_id", "token", "live_id", cid);
        Observable<BaseEntity<LivePojo>> flowable =
                getApiService().getLive(params)
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
        LoadingView view = this.view.getLoadingView();
        // Only a successful, non-null detail reaches onLiveDetail.
        flowable.subscribe(new BaseObserver<LivePojo>(view, true, false) {
            @Override
            public final void onResult(boolean success, LivePojo data) {
                if (success && data != null) {
                    LivePresenter.this.view.onLiveDetail(data);
                }
            }
        });
    }

    @Override
    public void showLiveCover(String cid) {
        boolean isEmpty = cid != null && !StringsKt.isBlank(cid) ? false : true;
        if (isEmpty) return;

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        AppUtils.putAppParams(params, "user_id", "token", "live_id", cid);
        // This endpoint returns a raw JsonObject, which is read directly by field name below
        // rather than mapped to an entity.
        Observable<BaseEntity<JsonObject>> flowable =
                getApiService().checkLiveStatus(params)
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
        LoadingView view = this.view.getLoadingView();
        flowable.subscribe(new BaseObserver<JsonObject>(view, false, false) {
            @Override
            public final void onResult(boolean success, JsonObject data) {
                if (success) {
                    // A live_status of 1 gives false and any other value, such as 2, gives true; a
                    // null body also gives false. The view is told only on a successful call.
                    boolean isPlaying = data != null && data.get("live_status").getAsInt() != 1;
                    LivePresenter.this.view.onPlayStateChanged(isPlaying);
                }
            }
        });
    }

    @Override
    public void showLiveTime(String cid, String message) {
        boolean isEmpty = cid != null && !StringsKt.isBlank(cid) ? false : true;
        if (isEmpty) return;

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        AppUtils.putAppParams(params, "user_id", "token", "message_live_id", cid);
        params.put("message_content", message);
        Observable<BaseEntity<JsonElement>> flowable =
                getApiService().sendMessage(params)
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
        LoadingView view = this.view.getLoadingView();
        flowable.subscribe(new BaseObserver<JsonElement>(view, false, false) {
            @Override
            public final void onResult(boolean success, JsonElement data) {
                // onMuteChanged receives the success flag on every result, so a failed send also
                // reaches the view, as false.
                LivePresenter.this.view.onMuteChanged(success);
            }
        });
    }

    @Override
    public void showLiveStatus(String cid) {
        boolean isEmpty = cid != null && !StringsKt.isBlank(cid) ? false : true;
        if (isEmpty) return;

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        AppUtils.putAppParams(params, "user_id", "token", "live_id", cid);
        Observable<BaseEntity<LivePojo>> flowable =
                getApiService().getLive(params)
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
        LoadingView view = this.view.getLoadingView();
        // Same request as showLiveTitle, but the result goes to onLiveInfo and BaseObserver is
        // built with false as its first flag.
        flowable.subscribe(new BaseObserver<LivePojo>(view, false, false) {
            @Override
            public final void onResult(boolean success, LivePojo data) {
                if (success && data != null) {
                    LivePresenter.this.view.onLiveInfo(data);
                }
            }
        });
    }

    @Override
    public void showLiveUrl(String cid) {
        boolean isEmpty = cid != null && !StringsKt.isBlank(cid) ? false : true;
        if (isEmpty) return;

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        AppUtils.putAppParams(params, "user_id", "token", "live_id", cid);
        Observable<BaseEntity<LivePojo>> flowable =
                getApiService().getLive(params)
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
        LoadingView view = this.view.getLoadingView();
        // Same request again, routed to onLiveUpdated and built with true as its first flag,
        // matching showLiveTitle.
        flowable.subscribe(new BaseObserver<LivePojo>(view, true, false) {
            @Override
            public final void onResult(boolean success, LivePojo data) {
                if (success && data != null) {
                    LivePresenter.this.view.onLiveUpdated(data);
                }
            }
        });
    }

    /**
     * Each call gets the service through ApiClient with this presenter as its argument, and every
     * request method in this class goes through here.
     */
    public ApiService getApiService() {
        return ApiClient.getApiService(this);
    }

    @Override
    public void showLiveProgress(String ocId, long processTime) {
        boolean isEmpty = ocId != null && !StringsKt.isBlank(ocId) ? false : true;
        if (isEmpty) return;

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        AppUtils.putAppParams(params, "user_id", "token", "oc_id", ocId);
        // processTime is sent as its decimal string, so 125 becomes "125". The id is keyed by
        // oc_id instead of live_id.
        params.put("process_time", String.valueOf(processTime));
        Observable<BaseEntity<Object>> flowable =
                getApiService().changeLearnTime(params)
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
        LoadingView view = this.view.getLoadingView();
        flowable.subscribe(new LearnTimeCallback(view));
    }

    /**
     * Observer for the learn-time report. It passes the loading view with both flags false, and
     * its onResult does nothing, so the response never reaches the view.
     */
    public static final class LearnTimeCallback extends BaseObserver<Object> {

        public LearnTimeCallback(LoadingView view) {
            super(view, false, false);
        }

        @Override
        public void onResult(boolean success, Object data) {
        }
    }
}
