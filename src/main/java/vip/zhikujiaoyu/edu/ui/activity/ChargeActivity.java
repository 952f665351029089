/*
 * Shows the top-up screen. It displays the balance passed in the starting Intent, lets the user
 * type an amount and pick a payment channel, and hands each control to its own listener object. A
 * ChargePresenter is created with this activity as its view. When an order comes back through
 * onPayResult, the checked radio button decides whether PayLauncher or WeChatPayHelper starts the
 * payment. A pay-success broadcast receiver is registered in onCreate and unregistered in
 * onDestroy; when it fires, the activity returns result code 2 and closes.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import app.ui.listener.AmountTextWatcher;
import app.ui.listener.ChargeCloseListener;
import app.ui.listener.ChargeConfirmListener2;
import app.ui.listener.ChargePrivacyClickListener;
import app.ui.listener.ChargeRecordClickListener;
import app.base.LoadingView;
import app.ui.contract.VideoPlayPresenter;
import app.ui.contract.VideoPlayView;
import app.presenter.ChargePresenter;
import app.util.AppUtils;
import app.util2.PayLauncher;
import app.util2.WeChatPayHelper;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.PayResultPojo;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

public final class ChargeActivity extends BaseActivity implements VideoPlayPresenter {
    public static final ChargeActivity NULL_INSTANCE = null;
    /**
     * Balance text taken from the launching Intent's "balance" extra. It may be null, in which
     * case the balance view shows an empty string.
     */
    public String balance;
    /**
     * Assigned only through setPresenter; onCreate creates a ChargePresenter but keeps no
     * reference to it here.
     */
    public VideoPlayView presenter;
    public EditText etCharge;
    public TextView tvBalance;
    public TextView tvDetail;
    public TextView tvTotal;
    public TextView tvUserProtocol;
    /**
     * Payment channel choice. onPayResult reads its checked id, so it must be bound in onCreate
     * before any pay result arrives, or the uninitialized-property exception is thrown.
     */
    public RadioGroup rgPay;
    /**
     * 支付按钮
     */
    public Button btPay;

    @Override
    public Context getContext() {
        // Hands callers the activity itself as the Context.
        return this;
    }
    /**
     * 支付结果的广播接收器
     */
    public BroadcastReceiver payReceiver;

    @Override
    public void onPayResult(PayResultPojo pojo) {
        // A null pojo throws at once instead of failing further down.
        Intrinsics.checkNotNullParameter(pojo, "pojo");
        String payInfo = pojo.getPayInfo();
        // A result without pay info starts no payment.
        if (payInfo == null) return;
        // 拉起支付界面
        RadioGroup radioGroup = this.rgPay;
        if (radioGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rgPay");
        }
        // Routing example: rb_alipay checked goes to PayLauncher and rb_pay_wechat goes to
        // WeChatPayHelper. Any other id, such as -1 when nothing is checked, falls through both
        // branches and no payment starts.
        int id = radioGroup.getCheckedRadioButtonId();
        if (id != R.id.rb_alipay) {
            if (id == R.id.rb_pay_wechat) {
                new WeChatPayHelper(this).pay(payInfo, 3, null);
            }
        } else {
            new PayLauncher(this, this).startPay(payInfo, 3, null);
        }
    }

    @Override
    public LoadingView getLoadingView() {
        // Returns the activity itself, which serves as its own loading view.
        return this;
    }

    @Override
    public void setPresenter(VideoPlayView object) {
        Intrinsics.checkNotNullParameter(object, "presenter");
        this.presenter = (VideoPlayView)object;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be inflated before the findViewById calls below, or those lookups find
        // nothing.
        this.setContentView(R.layout.activity_charge);
        this.initToolbar(2131427623);
        this.balance = this.getIntent().getStringExtra("balance");
        // The presenter receives this activity as its view; no reference to it is kept in this
        // method.
        new ChargePresenter(this);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                // Reports result code 2 to the screen that started this one for a result, then
                // closes, so a pay-success broadcast ends the top-up flow.
                ChargeActivity.this.setResult(2);
                ChargeActivity.this.finish();
            }
        };
        this.payReceiver = receiver;
        // The matching unregister is in onDestroy.
        AppUtils.registerPaySuccessReceiver(this, this.payReceiver);
        ImageView ivClose = (ImageView)this.findViewById(R.id.iv_close);
        TextView tvTitle = (TextView)this.findViewById(R.id.tv_title);
        TextView tvFinish = (TextView)this.findViewById(R.id.tv_finish);
        tvTitle.setText(this.getString(R.string.charge_finish));
        // The toolbar's right-hand text is hidden but keeps its space, because INVISIBLE is used
        // rather than GONE.
        tvFinish.setVisibility(View.INVISIBLE);
        ivClose.setOnClickListener(new ChargeCloseListener(this));
        View view = this.findViewById(R.id.tv_balance);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tv_balance)");
        this.tvBalance = (TextView)view;
        view = this.findViewById(R.id.et_charge);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.et_charge)");
        this.etCharge = (EditText)view;
        view = this.findViewById(R.id.tv_detail);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tv_detail)");
        this.tvDetail = (TextView)view;
        view = this.findViewById(R.id.tv_charge_user_protocol);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tv_charge_user_protocol)");
        this.tvUserProtocol = (TextView)view;
        view.setOnClickListener(new ChargePrivacyClickListener(this));
        view = this.findViewById(R.id.rg_pay);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.rg_pay)");
        this.rgPay = (RadioGroup)view;
        RelativeLayout rlPayQq = (RelativeLayout)this.findViewById(R.id.rl_pay_qq);
        RadioButton rbPayQq = (RadioButton)this.findViewById(R.id.rb_pay_qq);
        // Both the QQ row and its button are hidden, and WeChat is preselected below. As a result,
        // onPayResult takes the WeChat branch unless the user switches to Alipay.
        rlPayQq.setVisibility(View.GONE);
        rbPayQq.setVisibility(View.GONE);
        ((RadioButton)this.findViewById(R.id.rb_pay_wechat)).setChecked(true);
        view = this.findViewById(R.id.tv_total);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tv_total)");
        this.tvTotal = (TextView)view;
        view = this.findViewById(R.id.bt_pay);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.bt_pay)");
        this.btPay = (Button)view;
        // The watcher is attached to the amount field but is given the activity, not the field.
        AmountTextWatcher watcher = new AmountTextWatcher(this);
        EditText editText = this.etCharge;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("etCharge");
        }
        editText.addTextChangedListener(watcher);
        TextView textView = this.tvBalance;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvBalance");
        }
        // A null balance is shown as an empty string.
        textView.setText(this.balance == null ? "" : this.balance);
        textView = this.tvDetail;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvDetail");
        }
        textView.setOnClickListener(new ChargeRecordClickListener(this));
        textView = this.btPay;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btPay");
        }
        // Pay button taps go through ChargeConfirmListener2, which receives the activity.
        textView.setOnClickListener(new ChargeConfirmListener2(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BroadcastReceiver receiver = this.payReceiver;
        if (receiver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("payReceiver");
        }
        // payReceiver is set in onCreate, so if it is still null here the uninitialized-property
        // exception is thrown before unregistering.
        AppUtils.unregisterReceiverQuietly(this, receiver);
    }
}
