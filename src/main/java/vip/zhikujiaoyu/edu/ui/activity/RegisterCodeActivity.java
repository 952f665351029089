/*
 * Second step of registration. The screen receives phone, password and invite code from
 * RegisterActivity, shows the phone, and lets the user verify an entered code or, once allowed,
 * request a new one. A Handler runs a countdown task first posted one second after creation, and
 * the same handler is cleared in onDestroy. onEditSaved reports the verify result and shows a
 * finish dialog on success. Back presses are intercepted to show an exit confirmation instead of
 * leaving directly.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.base.LoadingView;
import app.presenter.RegisterPresenter2;
import app.ui.contract.EditPresenter;
import app.ui.contract.EditView;
import app.ui.listener.BackKeyListener;
import app.ui.listener.CodeVerifyClickListener;
import app.ui.listener.RegisterCodeBackListener;
import app.ui.listener.RegisterCodeClickListener;
import app.ui.listener.RegisterCodeCountdown;
import app.ui.listener.RegisterCodeDialogListener;
import app.ui.listener.RegisterCodeExitListener;
import app.ui.listener.ResendCodeClickListener;
import app.util.AppUtils;
import app.util2.ToastHelper;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

// 输入验证码
public final class RegisterCodeActivity extends BaseActivity implements EditPresenter {
    public static final int defaultCode = 0;
    public EditView presenter;

    /**
     * Starts at 60 and is a public field on this activity, which is what the countdown task is
     * constructed with.
     */
    public int countdownSeconds = 60;
    /**
     * Built with no Looper argument while the activity is constructed, so posted tasks run on the
     * main thread.
     */
    public final Handler handler = new Handler();

    /**
     * Kept in a field so the task can be scheduled through the same handler that onDestroy clears.
     */
    public Runnable countdownTask;
    public TextView resendView;
    /**
     * Filled from the account, password and invite_code extras. Any missing extra is null.
     */
    public String phone, password, inviteCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427401);
        initToolbar(2131427623);
        new RegisterPresenter2(this);

        Intent intent = getIntent();
        phone = intent.getStringExtra("account");
        password = intent.getStringExtra("password");
        inviteCode = intent.getStringExtra("invite_code");

        // Called before any view is looked up, right after the presenter is constructed, so
        // setPresenter must already have run.
        presenter.showEditError(phone);

        ImageView backView = findViewById(R.id.iv_back);
        TextView titleView = findViewById(2131231807);
        TextView rightView = findViewById(2131231806);

        titleView.setText(getString(2131690131));
        rightView.setVisibility(View.INVISIBLE);
        backView.setOnClickListener(new RegisterCodeClickListener(this));

        TextView tvPhone = findViewById(R.id.tv_phone);
        EditText etCode = findViewById(R.id.et_code);
        Button btnVerify = findViewById(2131230823);
        resendView = findViewById(R.id.tv_resend);

        tvPhone.setText(phone);
        // Resend starts non-clickable. resendView is held in a field, unlike the other views, so
        // objects given this activity can reach it.
        resendView.setClickable(false);
        resendView.setOnClickListener(new ResendCodeClickListener(this));
        btnVerify.setOnClickListener(new CodeVerifyClickListener(etCode, this));

        countdownTask = new RegisterCodeCountdown(this);
        // The first countdown run happens 1000 ms after onCreate.
        handler.postDelayed(countdownTask, 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null token matches every pending callback and message, so no countdown run reaches
        // the views of a destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onEditSaved(boolean isSuccess) {
        if (isSuccess) {
            // On success a toast is shown, then a custom dialog whose finish view is wired to
            // RegisterCodeBackListener. Touches outside the dialog do not dismiss it, and its key
            // events go to the shared BackKeyListener.
            ToastHelper.INSTANCE.showResource(2131690143);

            AlertDialog.Builder builder = new AlertDialog.Builder(this, 2131755268);

            View view = LayoutInflater.from(this).inflate(2131427440, null);
            TextView tvFinish = view.findViewById(R.id.tv_finish);
            tvFinish.setOnClickListener(new RegisterCodeBackListener(this));
            builder.setView(view);

            AlertDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnKeyListener(BackKeyListener.instance);
            dialog.show();
        } else {
            ToastHelper.INSTANCE.showResource(2131690132);
        }
    }

    /**
     * Builds the exit confirmation. The positive button uses the shared
     * RegisterCodeDialogListener, and the negative button uses a RegisterCodeExitListener bound to
     * this activity. positiveParams and negativeParams are the same builder object.
     */
    public final void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, 2131755009);
        String title = getString(2131690223);
        builder.setTitle(title);
        String message = getString(2131690138);
        builder.setMessage(message);
        String positiveText = getString(2131690139);
        RegisterCodeDialogListener positiveListener = RegisterCodeDialogListener.INSTANCE;
        AlertDialog.Builder positiveParams = builder;
        positiveParams.setPositiveButton(positiveText, positiveListener);
        String negativeText = getString(2131690136);
        RegisterCodeExitListener negativeListener = new RegisterCodeExitListener(this);
        AlertDialog.Builder negativeParams = builder;
        negativeParams.setNegativeButton(negativeText, negativeListener);

        // getButton returns buttons only once the dialog has been created, so the helper must hand
        // back a dialog it has already built and shown.
        AlertDialog dialog = AppUtils.buildAndShowDialog(builder, "builder.create()");
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, 2131034149));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, 2131034149));
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(ContextCompat.getColor(this, 2131034149));
    }

    @Override
    public boolean onKeyDown(int code, KeyEvent event) {
        // Returning true consumes back, so leaving this screen goes through the dialog buttons.
        // Every other key gets the default handling.
        if (code == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(code, event);
    }

    @Override
    public void setPresenter(EditView o) {
        this.presenter = (EditView) o;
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
