/*
 * Last step of password recovery. The screen receives the mobile and code extras, collects the new
 * password twice and hands both fields to ResetPasswordSubmitListener together with this activity.
 * When the presenter side calls requestAccount, a toast is shown and the app restarts at
 * StartActivity in a fresh task.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.LoadingView;
import app.presenter.ResetPasswordPresenter;
import app.ui.contract.AccountSubmitPresenter;
import app.ui.contract.AccountSubmitView;
import app.ui.listener.ResetPasswordFinishListener;
import app.ui.listener.ResetPasswordSubmitListener;
import app.util2.ToastHelper;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

// 重置密码
public final class ResetPasswordActivity extends BaseActivity implements AccountSubmitPresenter {
    public static final int defaultCode = 0;
    public AccountSubmitView presenter;

    /**
     * mobile and code come from intent extras of the same names and are null when those extras are
     * absent.
     */
    public String mobile;
    public String code;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427402);
        initToolbar(2131427623);
        // Constructed before the extras are read and not stored here. presenter is assigned only
        // through setPresenter.
        new ResetPasswordPresenter(this);

        Intent intent = getIntent();
        mobile = intent.getStringExtra("mobile");
        code = intent.getStringExtra("code");

        ImageView backView = findViewById(R.id.iv_back);
        TextView titleView = findViewById(2131231807);
        TextView rightView = findViewById(2131231806);

        rightView.setVisibility(View.INVISIBLE);
        backView.setOnClickListener(new ResetPasswordFinishListener(this));
        titleView.setText(getString(2131689918));

        EditText etPassword = findViewById(2131230939);
        EditText etConfirm = findViewById(2131230938);
        Button btnSubmit = findViewById(R.id.bt_next);

        // Both password fields go to one listener, so any check that they match lives outside this
        // class.
        btnSubmit.setOnClickListener(new ResetPasswordSubmitListener(etPassword, etConfirm, this));
    }

    @Override
    public void requestAccount() {
        ToastHelper.INSTANCE.showResource(2131689917);
        Intent intent = new Intent(this, StartActivity.class);
        // CLEAR_TASK together with NEW_TASK finishes every activity in the current task. Back from
        // StartActivity therefore cannot return to the recovery screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void setPresenter(AccountSubmitView o) {
        this.presenter = (AccountSubmitView) o;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public LoadingView getLoadingView() {
        return this;
    }
}
