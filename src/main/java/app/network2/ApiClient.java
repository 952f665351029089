/*
 * Holds process-wide network state: a lazily created ApiService, and a cookie map keyed by host
 * that CookieManager reads and writes. The first call to getApiService or getService runs
 * ApiServiceFactory, which wires in RequestInterceptor and CookieManager. Every later call returns
 * that same instance. The nested trust manager and hostname verifier pass each check on to the
 * platform defaults. wrapObservable routes an Observable through the RxJavaPlugins assembly hooks.
 */
package app.network2;

import android.annotation.SuppressLint;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cookie;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import vip.zhikujiaoyu.edu.api.ApiService;

public final class ApiClient {

    /**
     * Carries no state; its constructor ignores the marker argument, so null is passed.
     */
    public static final Companion COMPANION = new Companion(null);
    /**
     * Built on the first getValue by ApiServiceFactory.invoke. Kotlin's lazy with no mode argument
     * is synchronized, so concurrent first calls share one instance. If the factory throws,
     * nothing is cached and the next access tries again.
     */
    public static final Lazy<ApiService> apiService = LazyKt.lazy(ApiServiceFactory.INSTANCE);

    /**
     * Cookie lists per host name; CookieManager replaces and appends entries here, and
     * LinkedHashMap keeps hosts in insertion order.
     */
    public static final Map<String, List<Cookie>> cookieStore = new LinkedHashMap<>();

    /** The one ApiService, for presenters and screens (the caller is not used). */
    public static ApiService getApiService(Object caller) {
        return apiService.getValue();
    }

    /**
     * Returns the same instance as getApiService; the argument is ignored here too.
     */
    public static ApiService getService(Object caller) {
        return apiService.getValue();
    }

    /**
     * onAssembly applies any global assembly hook registered with RxJavaPlugins; with none set it
     * returns the same observable.
     */
    public static <T> Observable<T> wrapObservable(Observable<T> observable) {
        return RxJavaPlugins.onAssembly(observable);
    }

    //拦截器
    public static final class RequestInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Intrinsics.checkNotNullParameter(chain, "chain");
            // Copies the request through newBuilder and builds it back with no changes, so
            // chain.proceed sends an equivalent request.
            Request requestBuilder = chain.request();
            Request.Builder request = requestBuilder.newBuilder();
            requestBuilder = request.build();
            return chain.proceed(requestBuilder);
        }
    }

    /**
     * Checks certificates by handing every call to the platform's default X509 trust manager,
     * which is picked when the instance is created.
     */
    public static final class TrustAllManager implements X509TrustManager {

        private final X509TrustManager platformTrustManager = platformTrustManager();

        /**
         * Initializing with a null KeyStore loads the system's default trusted CAs, and the first
         * X509TrustManager found is used. A setup error, or no X509 manager at all, becomes an
         * IllegalStateException, which makes construction fail.
         */
        private static X509TrustManager platformTrustManager() {
            try {
                TrustManagerFactory factory =
                        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        return (X509TrustManager) manager;
                    }
                }
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
            throw new IllegalStateException("No X509TrustManager available");
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
            Intrinsics.checkNotNullParameter(chain, "chain");
            Intrinsics.checkNotNullParameter(authType, "authType");
            platformTrustManager.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
            Intrinsics.checkNotNullParameter(chain, "chain");
            Intrinsics.checkNotNullParameter(authType, "authType");
            // Returns normally when the platform accepts the chain and throws CertificateException
            // when it rejects it.
            platformTrustManager.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return platformTrustManager.getAcceptedIssuers();
        }
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Fetches the default HttpsURLConnection verifier on each call, so a later
     * setDefaultHostnameVerifier takes effect here too.
     */
    public static final class TrustAllHostnameVerifier implements HostnameVerifier {

        @Override
        public boolean verify(String hostname, SSLSession session) {
            Intrinsics.checkNotNullParameter(hostname, "hostname");
            Intrinsics.checkNotNullParameter(session, "session");
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }

    }
}
