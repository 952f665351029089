/*
 * Shows one downloadable item and fetches its file on request. download first checks the
 * write-storage permission; if it is missing, it only calls the optional callback. Otherwise it
 * shows the progress bar, creates a file in the app's external Downloads folder and streams the
 * response into that file through Retrofit and RxJava. A listener built around this holder
 * receives progress, success and failure, and the final result arrives on the main thread.
 */
package app.ui.list;

import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.util2.DownloadObserver;
import app.util2.FileDownloader;
import app.util2.FileUtils;
import app.util2.StreamFileWriter;
import app.util2.ResponseStreamMapper;
import app.widget.AlertDialogHelper;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import app.rx.result.RxJava2CallAdapterFactory;

import vip.zhikujiaoyu.edu.R;

public final class DownloadItemHolder extends RecyclerView.ViewHolder {
    public final TextView tvTitle;
    public final Button btDownload;
    public final ProgressBar progressBar;
    public final DownloadCallback callback;
    public final Context context;
    /**
     * A dialog helper created for each holder; its positive button carries the cancel label and a
     * no-op listener.
     */
    public final AlertDialogHelper downloader;
    public static final String TAG = "w0";

    public interface DownloadCallback {
        void onPermissionGranted();
    }

    public DownloadItemHolder(View view, DownloadCallback callback) {
        super(view);

        Intrinsics.checkNotNullParameter(view, "itemView");
        Context context1 = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context1, "itemView.context");
        this.context = context1;
        View findViewById = view.findViewById(R.id.tv_title);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tv_title)");
        this.tvTitle = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.bt_download);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.bt_download)");
        this.btDownload = (Button) findViewById2;
        View findViewById3 = view.findViewById(R.id.progress);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.progress)");
        this.progressBar = (ProgressBar) findViewById3;
        this.callback = callback;

        this.downloader = new AlertDialogHelper(this.context);
        downloader.setPositiveButton(this.context.getString(R.string.cancel), NoOpDialogListener.INSTANCE);
    }

    /**
     * str is the download URL; when the permission is granted but the URL is null, nothing
     * happens, and the progress bar is not shown.
     */
    public final void download(String str) {
        Map requestPermMap = new HashMap();
        String string = this.context.getString(R.string.permission_desc_write_external_storage);
        Intrinsics.checkNotNullExpressionValue(string, "mContext.getString(R.str…n_write_external_storage)");
        requestPermMap.put("android.permission.WRITE_EXTERNAL_STORAGE", string);
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(requestPermMap, "requestPermMap");
        // Permissions that are not granted yet
        List<Map> arrayList = new ArrayList<>();
        // Each missing permission becomes its own single-entry map from permission to rationale
        // text; checkSelfPermission returns 0 only for PERMISSION_GRANTED.
        for (Map.Entry entry : (Set<Map.Entry>) requestPermMap.entrySet()) {
            String str2 = (String) entry.getKey();
            String str3 = (String) entry.getValue();
            if (ContextCompat.checkSelfPermission(context, str2) != 0) {
                Map hashMap = new LinkedHashMap();
                hashMap.put(str2, str3);
                arrayList.add(hashMap);
            }
        }
        // An empty list means every requested permission is granted, which is the only case in
        // which a download starts.
        if (arrayList.size() == 0) {
            if (str != null) {
                this.progressBar.setVisibility(View.VISIBLE);
                FileDownloader downloader = new FileDownloader(this.context, "http://mobile.example/api/");
                downloader.saveToGallery = true;
                // This is the top-level app.ui.list.DownloadCallback class built around this
                // holder, not the nested interface with the same simple name.
                FileDownloader.DownloadListener listener = new app.ui.list.DownloadCallback(this);
                Intrinsics.checkNotNullParameter(str, "url");
                String fileNameFromUrl = FileUtils.getFileNameFromUrl(str);

                Context context2 = downloader.context;
                Intrinsics.checkNotNullParameter(context2, "context");
                Intrinsics.checkNotNullParameter(context2, "context");
                String str4 = Environment.DIRECTORY_DOWNLOADS;
                Intrinsics.checkNotNullExpressionValue(str4, "DIRECTORY_DOWNLOADS");
                // getExternalFilesDir can return null when shared storage is unavailable;
                // createFile then receives a null directory instead of a path ending in the
                // separator.
                File externalFilesDir = context2.getExternalFilesDir(str4);
                File file = FileUtils.createFile(externalFilesDir != null ? Intrinsics.stringPlus(externalFilesDir.getAbsolutePath(), FileUtils.SEPARATOR) : null, fileNameFromUrl);
                // A file that cannot be created is reported through onFailure, and no request is
                // made.
                if (file == null) {
                    listener.onFailure("创建文件失败");
                } else {
                    FileDownloader.ProgressInterceptor progressInterceptor = downloader.new ProgressInterceptor(listener);
                    // Connect, read and write each time out after 30 seconds; the progress
                    // interceptor belongs only to this client, so only this download reports
                    // progress through it.
                    OkHttpClient client = new OkHttpClient.Builder().readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS).connectTimeout(30, TimeUnit.SECONDS).addInterceptor(progressInterceptor).build();
                    Retrofit.Builder _builder = new Retrofit.Builder();
                    Objects.requireNonNull(client, "client == null");
                    _builder.client(client);
                    _builder.baseUrl(downloader.baseUrl);
                    RxJava2CallAdapterFactory _adapter = RxJava2CallAdapterFactory.create();
                    _builder.addCallAdapterFactory(_adapter);
                    // downloadFile receives the full URL; the base URL set above is still needed,
                    // because Retrofit refuses to build without one.
                    Observable<ResponseBody> observable = _builder.build().create(FileDownloader.DownloadApi.class).downloadFile(str);
                    Scheduler scheduler = Schedulers.io();
                    // The request runs on the io scheduler and is disposed there. The response
                    // mapping and file write run on computation, and DownloadObserver receives the
                    // result on the main thread, where views may be touched.
                    observable.subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(Schedulers.computation()).map(ResponseStreamMapper.instance).map(new StreamFileWriter(file)).observeOn(AndroidSchedulers.mainThread()).subscribe(new DownloadObserver(downloader, listener, file, fileNameFromUrl));
                    return;
                }
                return;
            }
            return;
        }
        // The callback may be null because the constructor does not check it; in that case a
        // missing permission leads to nothing at all.
        DownloadCallback callback = this.callback;
        if (callback != null) {
            callback.onPermissionGranted();
        }
    }
}
