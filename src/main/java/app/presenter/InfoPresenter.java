/*
 * Handles the user's profile screen with three server calls. showError uploads a local image file
 * as a multipart form and gives the returned file name and URL to view.saveDraft. saveAddress
 * posts the edited nickname, avatar URL, signature, sex and birthday, and calls finishEdit on
 * success. showLoading fetches the current profile and passes it to onMeInfo. Each request runs on
 * the IO scheduler, reports back on the main thread, and uses the view's loading view through
 * BaseObserver. The user id and token come from the App singleton at call time.
 */
package app.presenter;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import app.network2.BaseObserver;
import app.ui.contract.AddressEditPresenter;
import app.ui.contract.AddressEditView;
import app.util2.ToastHelper;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.R;
import app.network2.ApiClient;
import vip.zhikujiaoyu.edu.api.ApiService;
import vip.zhikujiaoyu.edu.entity.BaseEntity;
import vip.zhikujiaoyu.edu.entity.MeInfoPojo;
import vip.zhikujiaoyu.edu.entity.PicPojo;
import vip.zhikujiaoyu.edu.ui.activity.InfoActivity;

public final class InfoPresenter implements AddressEditView {

    public final AddressEditPresenter view;

    /**
     * The view must be an InfoActivity, because it is cast to register this presenter.
     */
    public InfoPresenter(@NotNull AddressEditPresenter mView) {
        view = mView;
        ((InfoActivity) mView).setPresenter(this);
    }


    @Override
    public void showError(@NotNull String path) {
        // The path names a local image; the uploaded part uses the file's own name, and the user
        // id travels as a separate form field.
        File file = new File(path);
        String user_id = App.getInstance().getUserId();
        MultipartBody.Part userIdPart = MultipartBody.Part.createFormData("user_id", user_id);
        // The file body is tagged with the multipart/form-data media type rather than an image
        // type.
        RequestBody fileBody = RequestBody.create(file, MediaType.parse("multipart/form-data"));
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), fileBody);

        Observable<BaseEntity<PicPojo>> observable = api().uploadPhoto(userIdPart, filePart);
        Scheduler ioScheduler = Schedulers.io();
        Observable<BaseEntity<PicPojo>> pagedList = observable.subscribeOn(ioScheduler).unsubscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread());
        pagedList.subscribe(new BaseObserver<PicPojo>(view.getLoadingView(), true, true) {
            @Override
            public void onResult(boolean ok, PicPojo data) {
                if (ok) {
                    // On success the file name and URL go to the view; if the response has no
                    // data, both arrive as null.
                    view.saveDraft(data == null ? null : data.getFileName(), data == null ? null : data.getUrl());
                } else {
                    // A failed upload shows a toast and does not call the view.
                    ToastHelper.INSTANCE.showResource(R.string.updateFail);
                }
            }

        });
    }

    @Override
    public void saveAddress(@NotNull String name,
                            @NotNull String gender,
                            @NotNull String des,
                            @NotNull String headimgurl,
                            @NotNull String birthday) {
        // Field names follow the server's form: name goes to user_nickname, headimgurl to avatar
        // and des to signature.
        Map<String, String> map4 = new LinkedHashMap<String, String>();

        map4.put("user_id", App.getInstance().getUserId());
        map4.put("token", App.getInstance().getToken());
        map4.put("user_nickname", name);
        map4.put("avatar", headimgurl);
        map4.put("signature", des);
        map4.put("sex", gender);
        map4.put("birthday", birthday);

        Observable<BaseEntity<Object>> observable = api().updateMeInfo(map4);
        Scheduler ioScheduler = Schedulers.io();
        Observable<BaseEntity<Object>> pagedList = observable.subscribeOn(ioScheduler).unsubscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread());
        pagedList.subscribe(new BaseObserver<Object>(view.getLoadingView(), true, true) {
            @Override
            public void onResult(boolean ok, Object data) {
                // Only success is handled here; on failure finishEdit is not called and the screen
                // stays open.
                if (ok) {
                    view.finishEdit();
                }
            }
        });
    }

    @Override
    public void showLoading() {
        Map<String, String> map = new LinkedHashMap<String, String>();
        map.put("user_id", App.getInstance().getUserId());
        map.put("token", App.getInstance().getToken());
        Observable<BaseEntity<MeInfoPojo>> observable = api().getMeInfo(map);
        Scheduler ioScheduler = Schedulers.io();
        Observable<BaseEntity<MeInfoPojo>> pagedList = observable.subscribeOn(ioScheduler).unsubscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread());
        pagedList.subscribe(new BaseObserver<MeInfoPojo>(view.getLoadingView(), true, true) {
            @Override
            public void onResult(boolean ok, MeInfoPojo data) {
                // A success with no body is ignored, so onMeInfo always gets a non-null profile.
                if (ok && data != null) {
                    view.onMeInfo(data);
                }
            }
        });

    }

    @NotNull
    public ApiService api() {
        return ApiClient.getService(this);
    }
}
