/*
 * Runs the login screen. onCreate binds the account and password fields and the close, retrieve
 * and login controls, and fills in the account from the app instance when the presenter reports
 * that remember is checked. The presenter reports progress through onLoginStart and
 * onLoginSuccess; on success the activity opens the main screen, sets up analytics and push on the
 * application instance, then finishes. loginPresenter is assigned only through setPresenter, and
 * onCreate reads it right after building the presenter with this activity, throwing if it is still
 * unset.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

import vip.zhikujiaoyu.edu.push.CustomMessageHandler;
import vip.zhikujiaoyu.edu.push.NotificationClickHandler;
import vip.zhikujiaoyu.edu.push.PushCallback;
import vip.zhikujiaoyu.edu.push.PushRegisterCallback;
import app.base.LoadingView;
import app.ui.contract.LoginPresenter;
import app.ui.contract.LoginView;
import app.ui.listener.LoginClickListener;
import app.ui.listener.LoginCloseListener;
import app.ui.listener.LoginRetrieveListener;
import app.util.AppUtils;
import app.util2.PermissionHelper;
import app.util2.ToastHelper;

import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

public final class LoginActivity extends BaseActivity implements LoginPresenter {

    public LoginView loginPresenter;
    public EditText etAccount;
    public EditText etPassword;
    public PermissionHelper permissionCheck;

    @Override
    public void setPresenter(LoginView presenter) {
        LoginView view = (LoginView) presenter;
        Intrinsics.checkNotNullParameter(view, "presenter");
        loginPresenter = view;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public LoadingView getLoadingView() {
        return this;
    }

    @Override
    public void onLoginStart() {
        ToastHelper.INSTANCE.showResource(2131689908);
    }

    @Override
    public void onLoginSuccess() {
        ToastHelper.INSTANCE.showResource(2131689923);
        startActivity(new Intent(this, MainActivity.class));
        App app = App.getInstance();
        // SDK logging is turned on only when the app is debuggable.
        UMConfigure.setLogEnabled(AppUtils.isDebuggable((Context) app));
        UMConfigure.init((Context) app,  null,  null, 1,  null);
        PushAgent mPushAgent = PushAgent.getInstance((Context) app);
        // A handler on the application's main looper is given to the custom message handler, so
        // work posted through it runs on the main thread.
        Handler handler = new Handler(app.getMainLooper());
        mPushAgent.setResourcePackageName("vip.zhikujiaoyu.sharelib");
        mPushAgent.setNotificationPlaySound(1);
        mPushAgent.setNotificationPlayLights(1);
        mPushAgent.setNotificationPlayVibrate(2);
        // Quiet hours are given as start hour and minute, then end hour and minute: here from
        // 23:00 to 7:00.
        mPushAgent.setNoDisturbMode(23, 0, 7, 0);
        // Notifications are still shown while the app is in the foreground.
        mPushAgent.setNotificaitonOnForeground(true);
        mPushAgent.setDisplayNotificationNumber(0);
        mPushAgent.setMessageHandler(new CustomMessageHandler(handler, (Context)app));
        mPushAgent.setNotificationClickHandler(new NotificationClickHandler((Context)app));
        // Registration reports its result to PushRegisterCallback.
        mPushAgent.register(new PushRegisterCallback());
        Context context = app.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
        // When AppUtils.isPushInfo returns false for the application context, push is disabled
        // right after registration, with the result sent to PushCallback.
        if (!AppUtils.isPushInfo(context)) {
            mPushAgent.disable(new PushCallback());
        }

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        // Finishing removes the login screen from the back stack, so Back from the main screen
        // does not return here.
        this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427384);
        // The instance is not kept here; the check below throws if setPresenter has not assigned
        // loginPresenter by then.
        new app.presenter.LoginPresenter(this);
        initToolbar(2131427623);
        ImageView imageView = findViewById(R.id.iv_close);
        TextView textView = findViewById(R.id.tv_header);
        TextView textView2 = findViewById(R.id.tv_action);
        CharSequence charSequence = getString(2131689903);
        // INVISIBLE hides the action text but keeps its space in the header, unlike GONE.
        textView2.setVisibility(View.INVISIBLE);
        imageView.setOnClickListener(new LoginCloseListener(this));
        textView.setText(charSequence);
        TextView textView3 = findViewById(R.id.tv_retrieve);
        View view = findViewById(R.id.et_account);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.et_account)");
        etAccount = (EditText) view;
        view = findViewById(R.id.et_password);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.et_password)");
        etPassword = (EditText) view;
        Button button = findViewById(R.id.btn_login);
        textView3.setOnClickListener(new LoginRetrieveListener(this));
        button.setOnClickListener(new LoginClickListener(this));
        LoginView presenter = loginPresenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginPresenter");
            throw null;
        } else {
            // Filling in the account needs etAccount, set just above, and appInstance from the
            // base activity; if either is null, the uninitialized-property error is raised.
            if (presenter.isRememberChecked()) {
                EditText editText_1 = etAccount;
                if (editText_1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etAccount");
                    throw null;
                }

                App app = this.appInstance;
                if (app == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("app");
                    throw null;
                }

                editText_1.setText((CharSequence) app.getCode05());
            }

            // Any permission result reaching onRequestPermissionsResult is passed to this helper,
            // which calls LoginPermissionCallback.
            permissionCheck = new PermissionHelper(this, new LoginPermissionCallback());
            Map<String, String> map = new HashMap<>();
            String str = this.getString(R.string.permission_read_external_storage);
            Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.permi…on_read_external_storage)");
            map.put("android.permission.READ_EXTERNAL_STORAGE", str);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper permissionHelper = permissionCheck;
        // Throws if a permission result arrives before onCreate has assigned permissionCheck.
        if (permissionHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permissionCheck");
            throw null;
        } else {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public final class LoginPermissionCallback implements PermissionHelper.PermissionCallback {
        @Override
        public void onPermissionDenied(int requestCode) {
            Button button = findViewById(R.id.btn_login);
        }

        @Override
        public void onPermissionGranted(int requestCode) {
            Button button = findViewById(R.id.btn_login);
        }

        public LoginPermissionCallback() {
        }
    }

    public static final String TAG = LoginActivity.class.getSimpleName();
}
