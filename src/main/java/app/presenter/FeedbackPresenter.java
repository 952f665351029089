/*
 * Serves the feedback screen with two separate requests. showRegisterError uploads an image file
 * as multipart form data and returns its file name and url through onRegisterResult.
 * showRegisterForm posts the feedback text with contact details, an image url and the device build
 * fingerprint, then calls onSubmitSuccess. Both requests run on the io scheduler and deliver on
 * the main thread, and the constructor registers the presenter on the FeedBackActivity.
 */
package app.presenter;

import android.os.Build;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import app.network2.ApiClient;
import app.network2.BaseObserver;
import app.ui.contract.RegisterPresenter;
import app.ui.contract.RegisterView;
import app.util.AppUtils;
import app.util2.ToastHelper;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.PicPojo;
import vip.zhikujiaoyu.edu.ui.activity.FeedBackActivity;

public final class  FeedbackPresenter implements RegisterView {
    public final RegisterPresenter view;

    public FeedbackPresenter( RegisterPresenter mView) {
        this.view = mView;
        ((FeedBackActivity) view).setPresenter(this);
    }

    @Override



    public void showRegisterForm(String qq, String phone, String content, String url){
            Map<String, String> params = new LinkedHashMap<>();
            params.put("user_id", App.getInstance().getUserId());
            params.put("token", App.getInstance().getToken());

            AppUtils.getBuildFingerprint();
            // Build.FINGERPRINT is the platform's build identifier string, and it is sent as the
            // mobile_version field.
            params.put("mobile_version", Build.FINGERPRINT);
                   params.put("qq", qq);
                   params.put("mobile", phone);
                   params.put("feedback_content", content);
                   params.put("img_url", url);
                   ApiClient.getService(this)
                           .feedback(params)
                           .subscribeOn(Schedulers.io())
                           .unsubscribeOn(Schedulers.io())
                           .observeOn(AndroidSchedulers.mainThread())
                           .subscribe(new BaseObserver<Object>(this.view.getLoadingView(), true, true) {
                                 @Override
                                 public void onResult(boolean ok, Object data) {
                                     // Only success notifies the view; nothing here reacts to a
                                     // failed submit.
                                     if (ok) {
                                         view.onSubmitSuccess();
                                     }
                                 }
                           });

    }

    @Override
    public void showRegisterError( String imgPath){
             String userId = App.getInstance().getUserId();
             // The path is not checked here. OkHttp reads a file body when the request is written,
             // so a missing file shows up as an error of the upload request rather than at this
             // line.
             File file = new File(imgPath);
             // The user id goes in its own form part, ahead of the file part.
             MultipartBody.Part part1 = MultipartBody.Part.Companion
                     .createFormData("user_id", userId);
             RequestBody body = RequestBody.Companion
                      .create(file, MediaType.Companion.parse("multipart/form-data"));
             // The file part uses the "file" field name and the file's own name as its filename.
             MultipartBody.Part part2 = MultipartBody.Part.Companion
                      .createFormData("file", file.getName(), body);
             ApiClient.getService(this)
                      .uploadPhoto(new MultipartBody.Part[]{part1, part2})
                       .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<PicPojo>(this.view.getLoadingView(), true, true) {
               @Override
               public void onResult(boolean ok, PicPojo data) {
                   if (ok) {
                       // Success with a null body still calls the view, passing null for both the
                       // name and the url. A failure shows the pic_err string resource instead.
                       view.onRegisterResult(data==null?null:data.getFileName(), data==null?null:data.getUrl());
                   } else {
                       ToastHelper.INSTANCE.showResource(R.string.pic_err);
                   }

               }
           });

               }

}
