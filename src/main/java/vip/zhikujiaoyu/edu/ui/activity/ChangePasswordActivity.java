/*
 * Change-password screen that acts as the view half of a presenter pair. onCreate builds the
 * presenter, and the submit button passes the three password fields and this activity to
 * ChangePasswordSubmitListener. When onInvoiceSuccess is called, a toast is shown and then
 * AppUtils.logout runs, so a successful change ends the session. getLoadingView and getContext
 * both return this activity.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import app.base.LoadingView;
import app.ui.contract.InvoicePresenter;
import app.ui.contract.InvoiceView;
import app.ui.listener.ChangePasswordCloseListener;
import app.ui.listener.ChangePasswordSubmitListener;
import app.presenter.ChangePasswordPresenter;
import app.util.AppUtils;
import app.util2.ToastHelper;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

public final class ChangePasswordActivity extends BaseActivity implements InvoicePresenter {
    public static final int DEFAULT_CODE = 0;
    public InvoiceView presenter;

    @Override
    public void setPresenter(InvoiceView t) {
        Intrinsics.checkNotNullParameter(t, "presenter");
        this.presenter = t;
    }

    @Override
    public void onInvoiceSuccess() {
        ToastHelper.INSTANCE.showResource(R.string.change_password_submit);
        AppUtils.logout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        initToolbar(R.layout.layout_change_toolbar);
        // The presenter is built before any listener is attached, so it already exists when the
        // submit button is first pressed.
        new ChangePasswordPresenter(this);
        ImageView imageView = findViewById(R.id.iv_back);
        TextView textView = findViewById(R.id.tv_title);
        ((TextView) findViewById(R.id.tv_subtitle)).setVisibility(View.INVISIBLE);
        imageView.setOnClickListener(new ChangePasswordCloseListener(this));
        textView.setText(getString(R.string.change_password_title));
        EditText editText = findViewById(R.id.et_old_password);
        EditText editText2 = findViewById(R.id.et_new_password);
        // The old, new and repeat fields are passed in that order as the listener's first three
        // arguments, followed by this activity.
        EditText editText3 = findViewById(R.id.et_re_password);
        ((Button) findViewById(R.id.btn_change_password)).setOnClickListener(new ChangePasswordSubmitListener(editText, editText2, editText3, this));
    }

    @Override
    public LoadingView getLoadingView() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
