/*
 * First step of registration. The screen collects phone, password and invite code, lets the user
 * toggle password visibility and hands submission to RegisterSubmitClickListener along with this
 * activity. When the presenter side accepts the input through onExamInfo, the three values are
 * forwarded as extras to RegisterCodeActivity for code verification.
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
import app.presenter.RegisterPresenter;
import app.ui.contract.ExamInfoPresenter;
import app.ui.contract.ExamInfoView;
import app.ui.listener.PasswordVisibilityClickListener;
import app.ui.listener.RegisterBackClickListener;
import app.ui.listener.RegisterSubmitClickListener;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

// 注册页
public final class RegisterActivity extends BaseActivity implements ExamInfoPresenter {
    public static final String TAG = RegisterActivity.class.getSimpleName();
    /**
     * Assigned only through setPresenter. onCreate itself never reads it.
     */
    public ExamInfoView presenter;

    public boolean passwordVisible;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427400);
        initToolbar(2131427623);

        ImageView backView = findViewById(R.id.iv_back);
        TextView titleView = findViewById(2131231807);
        TextView rightView = findViewById(2131231806);

        backView.setOnClickListener(new RegisterBackClickListener(this));
        titleView.setText(getString(2131690124));
        // INVISIBLE keeps the right-hand view's space, so the centred title stays in place.
        rightView.setVisibility(View.INVISIBLE);

        ImageView imageView = findViewById(R.id.iv_password);
        EditText etPhone = findViewById(R.id.et_phone);
        EditText etPassword = findViewById(R.id.et_password);
        EditText etInviteCode = findViewById(R.id.et_code);
        Button btRegister = findViewById(R.id.bt_next);

        // The toggle listener receives both the icon and the password field it acts on.
        imageView.setOnClickListener(new PasswordVisibilityClickListener(this, imageView, etPassword));
        btRegister.setOnClickListener(new RegisterSubmitClickListener(etPhone, etPassword, etInviteCode, this));

        // Created after every listener is attached and not kept in a local, unlike the other
        // screens here where it comes earlier.
        new RegisterPresenter(this);
    }

    @Override
    public void onExamInfo(String phone, String password, String inviteCode) {
        // The keys account, password and invite_code must match what RegisterCodeActivity reads in
        // its onCreate. This activity is not finished, so it stays on the back stack.
        startActivity(new Intent(this, RegisterCodeActivity.class)
                .putExtra("account", phone)
                .putExtra("password", password)
                .putExtra("invite_code", inviteCode));
    }

    @Override
    public void setPresenter(ExamInfoView o) {
        this.presenter = (ExamInfoView) o;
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
