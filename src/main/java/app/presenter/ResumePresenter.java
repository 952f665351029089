/*
 * Loads, edits and saves the user's resume. showLoading fetches the basic data and the resume
 * details in parallel, combines them into one ResumeInfo and passes it to onResumeInfo. showError
 * uploads a local image and gives the returned file name and URL to view.saveResume. showResume
 * posts the form fields to the create endpoint when the form has no id, or to the update endpoint
 * with resume_id when it has one, then calls loadResume on success. Every request uses the current
 * user id and token from App, runs on the IO scheduler, and reports back on the main thread.
 */
package app.presenter;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import app.network2.BaseObserver;
import app.ui.contract.ResumeEditView;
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
import vip.zhikujiaoyu.edu.entity.PicPojo;
import vip.zhikujiaoyu.edu.entity.ResumeForm;
import vip.zhikujiaoyu.edu.entity.ResumeInfo;
import vip.zhikujiaoyu.edu.ui.activity.ResumeActivity;

public final class ResumePresenter implements ResumeEditView {
    public final app.ui.contract.ResumePresenter view;

    public ResumePresenter(@NotNull app.ui.contract.ResumePresenter mView) {
        // The view must be a ResumeActivity, because it is cast to register this presenter.
        view = mView;
        ((ResumeActivity) mView).setPresenter(this);
    }

    @Override
    public void showLoading() {
        Map<String, String> map6 = new LinkedHashMap<>();
        map6.put("user_id", App.getInstance().getUserId());
        map6.put("token", App.getInstance().getToken());

        // combines the basic data and the resume details into one result
        Observable observable = Observable.zip(api().getResumeBasic(map6), api().getResumeInfo(map6), ResumeMerger.INSTANCE);

        // With zip, the merged result appears only after both requests answer, and an error in
        // either one fails the whole load.
        Scheduler ioScheduler = Schedulers.io();
        Observable pagedList = observable.subscribeOn(ioScheduler).unsubscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread());
        pagedList.subscribe(new BaseObserver<ResumeInfo>(view.getLoadingView(), true, true) {
            @Override
            public void onResult(boolean ok, ResumeInfo data) {
                // The view gets the combined resume only on success with non-null data.
                if (ok && data != null) {
                    view.onResumeInfo(data);
                }
            }

        });

    }

    @Override
    public void showError(@NotNull String path) {
        // The upload matches the profile screen: a user_id form field plus the file under "file"
        // with its own name.
        File file = new File(path);
        String user_id = App.getInstance().getUserId();
        MultipartBody.Part userIdPart = MultipartBody.Part.createFormData("user_id", user_id);

        RequestBody fileBody = RequestBody.create(file, MediaType.parse("multipart/form-data"));
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), fileBody);

        Observable<BaseEntity<PicPojo>> observable = api().uploadPhoto(userIdPart, filePart);
        Scheduler ioScheduler = Schedulers.io();
        Observable<BaseEntity<PicPojo>> pagedList = observable.subscribeOn(ioScheduler).unsubscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread());
        pagedList.subscribe(new BaseObserver<PicPojo>(view.getLoadingView(), true, true) {
            @Override
            public void onResult(boolean ok, PicPojo data) {
                if (ok) {
                    // On success the file name and URL go to the view, both null if the response
                    // has no data.
                    view.saveResume(data == null ? null : data.getFileName(), data == null ? null : data.getUrl());
                } else {
                    // A failed upload shows a toast and does not call the view.
                    ToastHelper.INSTANCE.showResource(R.string.updateFail);
                }
            }

        });
    }

    @NotNull
    public ApiService api() {
        return ApiClient.getService(this);
    }

    @Override
    public void showResume(@NotNull ResumeForm resume) {
        Map<String, String> map6 = new LinkedHashMap<>();
        map6.put("user_id", App.getInstance().getUserId());
        map6.put("token", App.getInstance().getToken());

        // Form fields are copied as they are; the gender value goes under the server key "sex".
        map6.put("name", resume.getName());
        map6.put("sex", resume.getGender());
        map6.put("age", resume.getAge());
        map6.put("photo", resume.getPhoto());
        map6.put("education", resume.getEducation());
        map6.put("mobile", resume.getMobile());
        map6.put("idcard_number", resume.getIdcard_number());
        map6.put("certificate_section", resume.getCertificate_section());
        map6.put("certificate_subject", resume.getCertificate_subject());
        map6.put("certificate_number", resume.getCertificate_number());
        map6.put("work_experience", resume.getWork_experience());
        map6.put("job_hunting", resume.getJob_hunting());

        Observable<BaseEntity<Object>> observable;

        // A null id means the resume has not been saved yet, so it is created; otherwise resume_id
        // is added last and the existing one is updated.
        if (resume.getId() == null) {
            observable = api().createResume(map6);
        } else {
            map6.put("resume_id", resume.getId());
            observable = api().updateResume(map6);
        }

        Scheduler ioScheduler = Schedulers.io();
        Observable<BaseEntity<Object>> pagedList = observable.subscribeOn(ioScheduler).unsubscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread());
        pagedList.subscribe(new BaseObserver<Object>(view.getLoadingView(), true, true) {
            @Override
            public void onResult(boolean ok, Object data) {
                if (ok) {
                    // After a successful save the view is told to load the resume again; failure
                    // gives no view callback.
                    view.loadResume();
                }
            }
        });

    }

}
