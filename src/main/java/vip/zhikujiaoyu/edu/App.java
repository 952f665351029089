/*
 * Application subclass that publishes itself through static fields and builds a single UserCache
 * lazily on first use. Its user-id, token and account readers take the cached field first and fall
 * back to default shared preferences when that field is null. The constructor prepares the lazy
 * holder and registers Weixin credentials with PlatformConfig, attachBaseContext installs MultiDex
 * below API 21, and onCreate fills the static references and registers one ActivityTracker. The
 * static getters return null until onCreate has run.
 */
package vip.zhikujiaoyu.edu;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.umeng.socialize.PlatformConfig;

import androidx.multidex.MultiDex;
import androidx.preference.PreferenceManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.io.File;

import app.UserCache;
import app.core.main.BasicDataCache;
import vip.zhikujiaoyu.edu.push.RegionRepository;
import app.util2.ActivityTracker;
import app.util.AppUtils;
import app.util2.FlagHolder;

public final class App extends Application {

    public static final String TAG = App.class.getSimpleName();
    /**
     * Assigned in onCreate, so getInstance, get and getSession return null if called before that.
     */
    public static App instance;

    // Other names the code reads the application under; onCreate sets them with instance.
    public static App placeholder;
    public static App companion;

    public static final App getInstance() {
        return instance;
    }

    public static App get() {
        return instance;
    }

    public static App getSession() {
        return instance;
    }

    /**
     * Builds the UserCache on the first getValue call; Kotlin's default lazy is synchronized, so
     * all cache getters below share one instance.
     */
    public final Lazy cacheHolder;

    public App() {
        final class RepositoryInitializer extends Lambda implements Function0 {

            public RepositoryInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                return new UserCache(App.this);
            }
        }
        cacheHolder = LazyKt.lazy(new RepositoryInitializer());
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
    }

    public final RegionRepository getCache() {
        return (RegionRepository) cacheHolder.getValue();
    }

    public final RegionRepository getSqLiteHelper() {
        return getCache();
    }

    public final UserCache getUserCache() {
        return (UserCache) getCache();
    }

    public final BasicDataCache getBasicDataCache() {
        return getCache();
    }

    /**
     * The logged-in user's id, stored under "code01".
     */
    public final String getUserId() {
        return getCode01();
    }

    /**
     * The session token, stored under "code04".
     */
    public final String getToken() {
        return getCode04();
    }

    public final String getCode01() {
        RegionRepository repo = getCache();
        // The in-memory value is used when set; a value read from preferences is not stored back
        // into repo.userId, so each later call reads preferences again.
        String code = repo.userId;
        if (code == null) {
            code = PreferenceManager.getDefaultSharedPreferences(repo.getStorage().context).getString("code01", null);
        }
        // A value missing from both memory and preferences comes back as an empty string, never
        // null.
        return code == null ? "" : code;
    }

    public final String getCode04() {
        RegionRepository repo = getCache();
        String code = repo.token;
        if (code == null) {
            code = PreferenceManager.getDefaultSharedPreferences(repo.getStorage().context).getString("code04", null);
        }
        return code == null ? "" : code;
    }

    public final String getCode05() {
        RegionRepository repo = getCache();
        String code = repo.account;
        if (code == null) {
            code = PreferenceManager.getDefaultSharedPreferences(repo.getStorage().context).getString("code05", null);
        }
        // Unlike getCode01 and getCode04, this returns null when the account is absent from both
        // memory and preferences.
        return code;
    }

    public final void setCode04(String value) {
        RegionRepository repo = getCache();
        // Setting the field first lets getCode04 return the new token without a preferences read;
        // the put stores it under the same key getCode04 falls back to.
        repo.token = value;
        repo.getStorage().put("code04", value);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Install secondary dex files when the VM has no built-in multidex support
        if (Build.VERSION.SDK_INT < 21) {
            // A RuntimeException from getApplicationInfo leaves ai null, which skips the install
            // instead of failing startup.
            ApplicationInfo ai = null;
            try {
                ai = getApplicationInfo();
            } catch (RuntimeException ignored) {
            }
            if (ai != null) {
                try {
                    MultiDex.install(this);
                } catch (Exception e) {
                    // The new exception carries only the failure's message, not the caught
                    // exception as its cause.
                    throw new RuntimeException(new StringBuilder("MultiDex installation failed (").append(e.getMessage()).append(").").toString());
                }
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        String message = "debug模式：" + AppUtils.isDebuggable(this);
        instance = this;
        placeholder = companion = this;
        // The static check means a tracker is created and registered only once; if current is
        // already set, that existing tracker is kept.
        if (ActivityTracker.current == null) {
            registerActivityLifecycleCallbacks(ActivityTracker.current = new ActivityTracker());
        }
        // Sets FlagHolder.enabled from the same isDebuggable check as the message string built
        // above.
        FlagHolder.enabled = AppUtils.isDebuggable(this);
    }
}
