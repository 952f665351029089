/*
 * Builds the one ApiService used by ApiClient's lazy holder. It creates an OkHttp client with
 * 30-second read, write and connect timeouts, ApiClient's request interceptor and the shared
 * cookie jar. It adds a Gson that writes nulls and uses a fixed date pattern. A Retrofit instance
 * then combines the client with an RxJava2 call adapter and a Gson converter. The base URL comes
 * from the app.base.url system property when it is set, and from a built-in default otherwise.
 */
package app.network2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import app.gson.convert.GsonConverterFactory;
import app.rx.result.RxJava2CallAdapterFactory;

import okhttp3.OkHttpClient;

import vip.zhikujiaoyu.edu.api.ApiService;

/**
 * Extends Kotlin's Lambda with arity zero so that it can be passed to LazyKt.lazy as the
 * initializer.
 */
public final class ApiServiceFactory extends Lambda implements Function0 {
    public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

    public ApiServiceFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        try {
            ApiService apiService;
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .readTimeout(30000L, TimeUnit.MILLISECONDS)
                    .writeTimeout(30000L, TimeUnit.MILLISECONDS)
                    .connectTimeout(30000L, TimeUnit.MILLISECONDS)
                    .addInterceptor(new ApiClient.RequestInterceptor())
                    .cookieJar(new CookieManager());
            // serializeNulls writes null fields as JSON null rather than leaving them out; the
            // date pattern is used both for parsing and for writing Date fields.
            Gson gson = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd HH:mm:ss")
                    .serializeNulls()
                    .create();
            OkHttpClient client = builder.build();
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            Objects.requireNonNull(client, "client == null");
            retrofitBuilder.client(client);
            RxJava2CallAdapterFactory callAdapterFactory = new RxJava2CallAdapterFactory(null, false);
            retrofitBuilder.addCallAdapterFactory(callAdapterFactory);
            Objects.requireNonNull(gson, "gson == null");
            GsonConverterFactory converterFactory = new GsonConverterFactory(gson);
            retrofitBuilder.addConverterFactory(converterFactory);
            // A URL set through app.base.url must end with a slash, or Retrofit's baseUrl throws
            // IllegalArgumentException.
            retrofitBuilder.baseUrl(System.getProperty("app.base.url", "http://mobile.school.example/api/"));
            Object createService = retrofitBuilder.build().create(ApiService.class);
            Intrinsics.checkNotNullExpressionValue(createService, "retrofit.create(ApiService::class.java)");
            apiService = (ApiService) createService;
            return apiService;

        } catch (Throwable thrown) {
            // Any failure, checked or not, reaches the lazy caller unchanged.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as-is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
