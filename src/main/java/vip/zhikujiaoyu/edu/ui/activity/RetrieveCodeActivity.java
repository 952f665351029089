/*
 * Code-entry step of password recovery. The screen reads the mobile extra, shows it, and lets the
 * user submit the entered code or resend one once the countdown allows. The presenter is created
 * first. After the views and a one-second countdown task are set up, the presenter is asked to
 * showContent for the mobile number. The handler holding the countdown is cleared in onDestroy,
 * and back presses are intercepted to show an exit confirmation.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.base.LoadingView;
import app.presenter.RetrieveCodePresenter;
import app.ui.contract.ArticlePresenter;
import app.ui.contract.ArticleView;
import app.ui.listener.ResendCountdownTask;
import app.ui.listener.RetrieveCodeCancelListener;
import app.ui.listener.RetrieveCodeClickListener;
import app.ui.listener.RetrieveCodeDialogListener;
import app.ui.listener.RetrieveCodeResendListener;
import app.ui.listener.RetrieveCodeSendListener;
import app.util.AppUtils;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

// 输入验证码
public final class RetrieveCodeActivity extends BaseActivity implements ArticlePresenter {
    public static final int defaultCode = 0;
    public ArticleView presenter;

    /**
     * Starts at 60 and is a public field on this activity, which is what ResendCountdownTask is
     * constructed with.
     */
    public int countdownSeconds = 60;
    public final Handler handler = new Handler();

    public Runnable countdownTask;
    public TextView resendView;
    /**
     * Held in fields, unlike the code field, so objects given this activity can reach the resend
     * view and next button.
     */
    public Button nextButton;

    public String mobile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427405);
        // Created before initToolbar, unlike the other screens. presenter must be assigned by the
        // time showContent runs at the end of onCreate.
        new RetrieveCodePresenter(this);
        initToolbar(2131427623);

        Intent intent = getIntent();
        mobile = intent.getStringExtra("mobile");

        ImageView backView = findViewById(R.id.iv_back);
        TextView titleView = findViewById(2131231807);
        TextView rightView = findViewById(2131231806);

        titleView.setText(getString(2131689918));
        rightView.setVisibility(View.INVISIBLE);

        TextView tvMobile = findViewById(R.id.tv_phone);
        EditText etCode = findViewById(R.id.et_code);
        resendView = findViewById(R.id.tv_resend);
        nextButton = findViewById(R.id.bt_next);

        tvMobile.setText(mobile);
        backView.setOnClickListener(new RetrieveCodeSendListener(this));
        // Resend starts non-clickable, just as in the registration code screen.
        resendView.setClickable(false);
        resendView.setOnClickListener(new RetrieveCodeResendListener(this));
        nextButton.setOnClickListener(new RetrieveCodeClickListener(etCode, this));

        countdownTask = new ResendCountdownTask(this);
        // The first countdown run happens 1000 ms later, on the main-thread handler.
        handler.postDelayed(countdownTask, 1000);

        // Called after the countdown is scheduled, so the timer starts whatever the presenter does
        // with the number.
        presenter.showContent(mobile);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every pending callback and message, so the countdown cannot touch the views of a
        // destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Same title, message and button strings as the registration exit dialog. Only the two
     * listeners differ, and the negative listener is bound to this activity.
     */
    public final void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, 2131755009);
        String title = getString(2131690223);
        builder.setTitle(title);
        String message = getString(2131690138);
        builder.setMessage(message);
        String positiveText = getString(2131690139);
        RetrieveCodeDialogListener positiveListener = RetrieveCodeDialogListener.INSTANCE;
        AlertDialog.Builder positiveParams = builder;
        positiveParams.setPositiveButton(positiveText, positiveListener);
        String negativeText = getString(2131690136);
        RetrieveCodeCancelListener negativeListener = new RetrieveCodeCancelListener(this);
        AlertDialog.Builder negativeParams = builder;
        negativeParams.setNegativeButton(negativeText, negativeListener);

        // getButton works only on a created dialog, so the helper must return one already built
        // and shown.
        AlertDialog dialog = AppUtils.buildAndShowDialog(builder, "builder.create()");
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, 2131034149));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, 2131034149));
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(ContextCompat.getColor(this, 2131034149));
    }

    @Override
    public boolean onKeyDown(int code, KeyEvent event) {
        // Returning true consumes back, so leaving this screen goes through the dialog buttons.
        if (code == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(code, event);
    }

    @Override
    public void setPresenter(ArticleView o) {
        this.presenter = (ArticleView) o;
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
