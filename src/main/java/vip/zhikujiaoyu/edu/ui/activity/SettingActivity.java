/*
 * In onCreate each settings row is given its own listener class. The activity also implements the
 * TaskPresenter callbacks that SettingPresenter calls into: onLatestVersion and onSubmit after the
 * update check, and onRetry after the logout request. The presenter reaches the activity through
 * setPresenter, called from the SettingPresenter constructor, whose return value is discarded. Row
 * actions that need the presenter go through listeners built with this activity, and none of that
 * code is shown here.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

import app.base.LoadingView;
import app.presenter.SettingPresenter;
import app.ui.contract.TaskPresenter;
import app.ui.contract.TaskView;
import app.ui.listener.ChangePasswordListener;
import app.ui.listener.IcpRecordClickListener;
import app.ui.listener.SettingAddressClickListener;
import app.ui.listener.SettingAlertListener;
import app.ui.listener.SettingBackClickListener;
import app.ui.listener.SettingCheckedListener;
import app.ui.listener.SettingClickListener;
import app.ui.listener.SettingConfirmListener;
import app.ui.listener.SettingDialogDismissListener;
import app.ui.listener.SettingLogoutListener2;
import app.ui.listener.SettingPersonalInfoListener;
import app.ui.listener.ShareOpenListener;
import app.util.AppUtils;
import app.util2.CacheUtils;
import app.widget.AlertDialogHelper;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

/**
 * Settings: personal page, address book, password change, cache, push switch, update check,
 * SDK list, ICP record and log out. SettingPresenter does the update check (showStart) and the
 * logout request (showDone).
 */
public final class SettingActivity extends BaseActivity implements TaskPresenter {
    public static final SettingActivity Companion = null;
    public static final SettingActivity COMPANION = null;
    public static final SettingActivity NULL_INSTANCE = null;
    /**
     * Assigned only in setPresenter; it stays null if the SettingPresenter constructor does not
     * register itself.
     */
    public TaskView presenter;
    /**
     * Built on the first logout click by SettingLogoutListener2, then reused.
     */
    public AlertDialogHelper logoutDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Must run before any listener that uses the presenter can be clicked, because this
        // constructor is what sets the presenter field.
        new SettingPresenter(this);
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new SettingBackClickListener(this));

        findViewById(R.id.tv_personal_info).setOnClickListener(new SettingPersonalInfoListener(this));
        findViewById(R.id.tv_address).setOnClickListener(new SettingAddressClickListener(this));
        findViewById(R.id.tv_change_password).setOnClickListener(new ChangePasswordListener(this));
        TextView tvCache = findViewById(R.id.tv_cache);
        // The size text is read once, when the screen opens; the cache row's listener is given
        // this same TextView.
        tvCache.setText(CacheUtils.getCacheSizeText(this));
        findViewById(R.id.rl_cache).setOnClickListener(new SettingConfirmListener(this, tvCache));
        CompoundButton switchPush = findViewById(R.id.switch_push);
        // The saved push state is applied before the change listener is attached, so this
        // setChecked call does not trigger SettingCheckedListener.
        switchPush.setChecked(AppUtils.isPushInfo(getApplicationContext()));
        // From here on, each toggle by the user reaches SettingCheckedListener.
        switchPush.setOnCheckedChangeListener(new SettingCheckedListener(this));
        findViewById(R.id.tv_version).setOnClickListener(new SettingClickListener(this));
        findViewById(R.id.tv_sdk_list).setOnClickListener(new ShareOpenListener(this));
        findViewById(R.id.tv_icp).setOnClickListener(new IcpRecordClickListener(this));
        findViewById(R.id.bt_logout).setOnClickListener(new SettingLogoutListener2(this));
    }

    @Override
    public void setPresenter(TaskView t) {
        Intrinsics.checkNotNullParameter(t, "presenter");
        this.presenter = t;
    }

    /**
     * The installed version is the newest: the "up to date" dialog.
     */
    @Override
    public void onLatestVersion() {
        // Calls the listener's onClick directly, with the version row as the view, so this
        // callback shows the same dialog that listener shows.
        new SettingAlertListener(this).onClick(findViewById(R.id.tv_version));
    }

    @Override
    public void onSubmit(String versionName) {
        // A newer version exists: confirming opens the app market.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, 2131755009);
        builder.setTitle(getString(R.string.permi_02e9));
        // The version name the presenter passes in becomes the dialog message.
        builder.setMessage(versionName);
        // A single shared listener instance handles cancel, so no new object is made for each
        // dialog.
        builder.setNegativeButton(getString(R.string.cancel), SettingDialogDismissListener.instance);
        // Only the confirm button leads to the market; closing the dialog any other way does
        // nothing.
        builder.setPositiveButton(getString(R.string.confirm), new MarketListener(this));
        builder.create().show();
    }

    /**
     * The server accepted the logout (the token is already cleared): back to the login screen.
     */
    @Override
    public void onRetry() {
        AppUtils.logout();
    }

    @Override
    public LoadingView getLoadingView() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Static and holding only a Context, so it does not keep a reference to the dialog; the dialog
     * and button arguments are ignored.
     */
    public static final class MarketListener implements DialogInterface.OnClickListener {
        public final Context context;

        public MarketListener(Context context) {
            this.context = context;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The second argument is passed as null.
            AppUtils.openMarket(context, null);
        }
    }
}
