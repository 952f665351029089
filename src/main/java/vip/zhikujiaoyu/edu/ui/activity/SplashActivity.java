/*
 * Decides where the app starts and, on the normal path, runs a three-second countdown before
 * opening MainActivity. A first launch goes to GuideActivity, and a blank stored code goes to
 * StartActivity. Otherwise the presenter loads data while CountdownHandler ticks once per second.
 * The handler sets countdownFinished and onDisagree sets mainReady; whichever comes second starts
 * MainActivity with a copy of the launch intent. onAgree instead shows a non-cancelable prompt
 * dialog, which also keeps the countdown from opening its loading dialog.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import kotlin.text.StringsKt;

import java.lang.ref.WeakReference;

import app.base.LoadingView;
import app.presenter.SplashPresenter;
import app.ui.contract.PolicyPresenter;
import app.ui.contract.PolicyView;
import app.ui.listener.SplashPrivacyDeclineListener;
import app.widget.AlertDialogHelper;

import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

public final class SplashActivity extends BaseActivity implements PolicyPresenter {
    public Handler countdownHandler;
    /**
     * Counts down from 3: the label shows 3, then 2 and 1 after each tick, and the third tick
     * reaches 0 and ends the countdown.
     */
    public int countdownSeconds = 3;
    public Intent launchIntent;
    /**
     * volatile makes a write from one thread visible to reads on another thread, such as the
     * handler's looper thread.
     */
    public volatile boolean countdownFinished;
    public volatile boolean mainReady;
    /**
     * Once true, the end of the countdown no longer opens a loading dialog on top of the prompt.
     */
    public boolean dialogShown;
    public PolicyView mPresenter;
    public AlertDialogHelper promptDialog;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427412);
        // set presenter
        new SplashPresenter(this);
        launchIntent = getIntent();
        SharedPreferences sharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(SplashActivity.this);
        boolean isFirst = sharedPreferences.getBoolean("first_launch", true);
        if (isFirst) {
            // The flag is cleared before leaving, so the guide appears only on the first launch;
            // apply() writes in the background.
            sharedPreferences.edit().putBoolean("first_launch", false).apply();
            Intent intent = new Intent(SplashActivity.this, GuideActivity.class);
            startActivity(intent);
            finish();
        } else {
            // all three stored values must be present to continue here
            String code01 = App.getInstance().getCode01();
            String code05 = App.getInstance().getCode05();
            String code04 = App.getInstance().getCode04();
            // code05 is null-checked before the blank checks; a blank value in any of the three
            // sends the user to StartActivity.
            if (code05 == null || StringsKt.isBlank(code05) || StringsKt.isBlank(code04)
                || StringsKt.isBlank(code01)) {
                Intent intent = new Intent(SplashActivity.this, StartActivity.class);
                startActivity(intent);
                finish();
            } else {
                mPresenter.loadData();

                ImageView advert = findViewById(R.id.img_advert);
                RelativeLayout countdownLayout = findViewById(R.id.ll_count);

                TextView countdown = findViewById(R.id.tv_count);
                countdown.setText(String.valueOf(countdownSeconds));
                // Created in onCreate on the main thread, so its messages run on the main looper.
                countdownHandler = new CountdownHandler(this);
                Message message = countdownHandler.obtainMessage(1);
                // The first tick is posted one second out, and each tick schedules the next.
                countdownHandler.sendMessageDelayed(message != null ? message : new Message(), 1000);
            }
        }
    }

    @Override public void setPresenter(PolicyView presenter) {
        mPresenter = (PolicyView) presenter;
    }

    @Override public void onDestroy() {
        super.onDestroy();
        if (countdownHandler != null) {
            // Removes any pending tick, so no navigation or view update runs after destruction.
            countdownHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override public LoadingView getLoadingView() {
        return this;
    }

    @Override public Context getContext() {
        return this;
    }

    @Override public void onDisagree() {
        // Marks the main screen ready. If the countdown has already ended, navigation happens now;
        // otherwise the handler does it when it reaches 0.
        mainReady = true;
        if (countdownFinished) {
            dismissDialog();
            // The copy carries over the launch intent's action, data and extras, and setClass then
            // redirects it to MainActivity.
            Intent intent = new Intent(launchIntent);
            intent.setClass(this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override public void onAgree() {
        if (countdownFinished) {
            dismissDialog();
        }
        // The dialog is built once and reused on later calls; setCancelable(false) stops the back
        // key and outside taps from dismissing it.
        if (promptDialog == null) {
            promptDialog = new AlertDialogHelper(this);
            promptDialog.setMessage(getString(2131690223));
            promptDialog.setTitle(getString(2131690195));
            promptDialog.builder.setCancelable(false);
            promptDialog.setPositiveButton(getString(2131690222),
                new SplashPrivacyDeclineListener(this));
        }
        dialogShown = true;
        if (promptDialog != null) {
            promptDialog.show();
        }
    }

    public static final class CountdownHandler extends Handler {
        /**
         * The weak reference lets the activity be collected while a tick is queued; once it is
         * cleared, the tick does nothing.
         */
        public final WeakReference<SplashActivity> activityRef;

        public CountdownHandler(SplashActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override public void handleMessage(Message msg) {
            if (msg.what == 1) {
                SplashActivity activity = activityRef.get();
                if (activity == null) {
                    return;
                }
                activity.countdownSeconds--;
                // At 0 the countdown ends. It opens MainActivity if onDisagree already ran;
                // otherwise it shows the loading dialog unless the prompt dialog is up.
                if (activity.countdownSeconds <= 0) {
                    activity.countdownFinished = true;
                    if (activity.mainReady) {
                        Intent intent = new Intent(activity.launchIntent);
                        intent.setClass(activity, MainActivity.class);
                        activity.startActivity(intent);
                        activity.finish();
                    } else if (!activity.dialogShown) {
                        activity.showLoadingDialog(2131690196, false);
                    }
                    // Drops any other queued tick, so the countdown cannot continue below zero.
                    this.removeMessages(1);
                } else {
                    TextView textView = activity.findViewById(R.id.tv_count);
                    textView.setText(String.valueOf(activity.countdownSeconds));
                    Message secondMd = this.obtainMessage(1);
                    this.sendMessageDelayed(secondMd, 1000);
                }
            }
            super.handleMessage(msg);
        }
    }
}
