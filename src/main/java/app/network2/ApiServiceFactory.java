package app.network2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import h.q.c.j_2;
import h.q.c.k_2;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import k.b0;
import app.rx.result.g_2;

import okhttp3.OkHttpClient;

import vip.zhikujiaoyu.edu.api.ApiService;

public final class ApiServiceFactory extends k_2 implements h.q.b.a {
    public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

    public ApiServiceFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        try {
            ApiService apiService;
            ApiClient.Companion companion = ApiClient.COMPANION;
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .readTimeout(30000L, TimeUnit.MILLISECONDS)
                    .writeTimeout(30000L, TimeUnit.MILLISECONDS)
                    .connectTimeout(30000L, TimeUnit.MILLISECONDS)
                    .addInterceptor(new ApiClient.RequestInterceptor())
                    .cookieJar(new CookieManager());
            Gson gson = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd HH:mm:ss")
                    .serializeNulls()
                    .create();
            OkHttpClient client = builder.build();
            b0.b retrofitBuilder = new b0.b();
            Objects.requireNonNull(client, "client == null");
            retrofitBuilder.b = client;
            g_2 callAdapterFactory = new g_2(null, false);
            retrofitBuilder.e.add(callAdapterFactory);
            Objects.requireNonNull(gson, "gson == null");
            k.h0.a.a converterFactory = new k.h0.a.a(gson);
            retrofitBuilder.d.add(converterFactory);
            retrofitBuilder.a("http://mobile.school.example/api/");
            Object createService = retrofitBuilder.b().b(ApiService.class);
            j_2.e(createService, "retrofit.create(ApiService::class.java)");
            apiService = (ApiService) createService;
            return apiService;

        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
