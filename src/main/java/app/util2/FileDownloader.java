/*
 * Holds the state of one streaming download: the context, the base URL, the save-to-gallery flag,
 * the current Disposable and the response's total length. DownloadApi fetches a URL as a streaming
 * ResponseBody. ProgressInterceptor wraps each response body in a ProgressResponseBody, whose
 * source is in turn wrapped by ProgressSource so that bytes read are reported to the
 * DownloadListener. Constructing that body writes its content length into totalBytes, which
 * DownloadObserver passes to onStart.
 */
package app.util2;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import okio.Okio;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public final class FileDownloader {

    public final String baseUrl;

    public final Context context;

    public Disposable disposable;

    public boolean saveToGallery;

    public long totalBytes;

    public FileDownloader(Context context, String baseUrl) {
        this.context = context;
        this.baseUrl = baseUrl;
    }

    public interface DownloadApi {
        @Streaming
        @GET
        Observable<ResponseBody> downloadFile(@Url String str);
    }

    public interface DownloadListener {
        void onFailure(String str);

        void onProgress(long j);

        void onStart(long j);

        void onSuccess(String str, File file);
    }

    public final class ProgressInterceptor implements Interceptor {
        public final DownloadListener listener;

        public ProgressInterceptor(DownloadListener downloadListener) {
            this.listener = downloadListener;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Response proceed = chain.proceed(chain.request());
            Response.Builder newBuilder = proceed.newBuilder();
            ResponseBody body = proceed.body();
            // A response without a body keeps a null body; otherwise the wrapper replaces it, so
            // every read goes through progress counting.
            return newBuilder.body(body == null ? null : new ProgressResponseBody(body, this.listener)).build();
        }
    }

    public final class ProgressResponseBody extends ResponseBody {
        public BufferedSource bufferedSource;
        public final DownloadListener listener;
        public final ResponseBody responseBody;

        public ProgressResponseBody(ResponseBody responseBody, DownloadListener downloadListener) {
            this.responseBody = responseBody;
            this.listener = downloadListener;
            // Each wrapped response overwrites totalBytes; OkHttp reports -1 when the length is
            // unknown.
            FileDownloader.this.totalBytes = responseBody.contentLength();
        }

        @Override
        public long contentLength() {
            return this.responseBody.contentLength();
        }

        @Override
        public MediaType contentType() {
            return this.responseBody.contentType();
        }

        @Override
        public BufferedSource source() {
            // The buffered source is built once and then reused, so all reads share one
            // ProgressSource and its running byte count.
            if (this.bufferedSource == null) {
                BufferedSource source = this.responseBody.source();
                this.bufferedSource = Okio.buffer(new ProgressSource(this, source));
            }
            return this.bufferedSource;
        }
    }
}
