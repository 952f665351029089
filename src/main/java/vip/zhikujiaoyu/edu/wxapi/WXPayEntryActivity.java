/*
 * Shows the outcome of a payment reported through the payment SDK. onCreate inflates the layout,
 * binds four text views, lets the close button finish the screen, and passes the launch intent to
 * IWXAPI; onNewIntent does the same for later intents. IWXAPI calls back into onResp, which parses
 * extData and picks a screen by pay_type. Type 1 goes to showOrderResult, types 2 and 3 go to
 * showResult, and each sets the texts, whether the second button shows, and the click listeners.
 * The back key is consumed, so the screen is left through those listeners.
 */
package vip.zhikujiaoyu.edu.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import app.listener.ContactDismissListener;
import app.listener.ContactNavigationListener;
import app.listener.DismissListener;
import app.listener.DismissOrderDetailListener;
import app.listener.FinishListener;
import app.listener.OrderDetailNavigationListener;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

public final class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    /**
     * Created in onCreate and reused by onNewIntent, which needs onCreate to have run.
     */
    public IWXAPI api;

    public TextView tvTitle;
    public TextView tvTips;
    public TextView tvOther;
    public TextView tvClose;

    public static final String TAG = WXPayEntryActivity.class.getSimpleName();

    /**
     * On success the tips show, the second button hides and close dismisses; on failure the error
     * tips show, the second button appears with a contact label, and close finishes.
     */
    public final void showResult(boolean success, String title, String tips, String errorTips) {
        tvTitle.setText(title);
        if (success) {
            tvTips.setText(tips);
            tvOther.setVisibility(View.GONE);
            tvClose.setOnClickListener(new DismissListener(this));
        } else {
            tvTips.setText(errorTips);
            tvOther.setText(getResources().getString(2131689654));
            tvOther.setVisibility(View.VISIBLE);
            tvClose.setOnClickListener(new FinishListener(this));
            tvOther.setOnClickListener(new ContactNavigationListener(this));
        }
    }

    /**
     * payExtra is a second JSON string nested inside extData; when its fields are absent,
     * order_type falls back to -1 and optString gives an empty order_id, and both still reach the
     * listeners. Malformed JSON throws to onResp's catch.
     */
    public final void showOrderResult(boolean success, String payExtra) throws JSONException {
        JSONObject jsonObject = new JSONObject(payExtra);
        int orderType = jsonObject.optInt("order_type", -1);
        String orderId = jsonObject.optString("order_id");
        if (success) {
            tvTitle.setText(R.string.pay_result_success);
            tvTips.setText(2131689562);
            tvOther.setText(2131689559);
            tvOther.setVisibility(View.GONE);
            tvClose.setOnClickListener(new OrderDetailNavigationListener(this, orderType, orderId));
        } else {
            tvTitle.setText(R.string.pay_result_fail);
            tvTips.setText(2131689561);
            tvOther.setText(2131689558);
            tvOther.setVisibility(View.VISIBLE);
            tvClose.setOnClickListener(new DismissOrderDetailListener(this, orderType, orderId));
            tvOther.setOnClickListener(new ContactDismissListener(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427522);
        tvTitle = findViewById(R.id.tv_title);
        tvTips = findViewById(R.id.tv_tips);
        tvOther = findViewById(R.id.tv_other);
        tvClose = findViewById(R.id.tv_close);
        // Closes the screen until a result sets its own listener, so no response leaves it dead.
        tvClose.setOnClickListener(new FinishListener(this));
        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api = wxApi;
        // Parses the intent and calls back onReq or onResp on this activity.
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // 日志内容只拼接，不输出
        String message = "付款onReq(BaseReq req)" + req.getType();
    }

    @Override
    public void onResp(BaseResp resp) {
        resp.getType();
        // Only responses whose getType() is 5 and that are of type PayResp change the screen.
        // Anything else leaves the layout as inflated.
        if (resp.getType() == 5) {
            if (resp instanceof PayResp) {
                // JSON carrying pay_type, which picks the screen, and pay_extra, which is handed
                // on as a string.
                String extData = ((PayResp) resp).extData;
                try {
                    JSONObject jsonObject = new JSONObject(extData);
                    int payType = jsonObject.optInt("pay_type", -1);
                    String payExtra = jsonObject.optString("pay_extra");
                    String msg;
                    // errCode 0 maps to success, -1 to error, -2 to cancel, and any other code to
                    // fail.
                    switch (resp.errCode) {
                        case 0:
                            msg = getString(R.string.pay_result_success);
                            break;
                        case -1:
                            msg = getString(R.string.pay_result_error);
                            break;
                        case -2:
                            msg = getString(R.string.pay_result_cancel);
                            break;
                        default:
                            msg = getString(R.string.pay_result_fail);
                            break;
                    }
                    // Only code 0 counts as success, so a cancel (-2) gets the failure screen.
                    boolean result = resp.errCode == 0;
                    // A missing pay_type falls back to -1 and, like any value other than 1, 2 or
                    // 3, matches no case, leaving the layout as inflated.
                    switch (payType) {
                        case 1: {
                            showOrderResult(result, payExtra);
                            break;
                        }
                        case 2: {
                            String title = getResources().getString(R.string.common_pay_result);
                            String tips = getResources().getString(R.string.common_pay_success);
                            String errorTips = getResources().getString(R.string.common_pay_fail);
                            showResult(result, title, tips, errorTips);
                            break;
                        }
                        case 3: {
                            String title = getResources().getString(R.string.charge_result);
                            String tips = getResources().getString(R.string.charge_success);
                            String errorTips = getResources().getString(R.string.charge_fail);
                            showResult(result, title, tips, errorTips);
                            break;
                        }
                    }
                } catch (JSONException e) {
                    // Malformed extData or pay_extra only prints the trace, and the screen keeps
                    // its layout defaults and its close button.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 拦截返回键，其余按键不交给父类处理
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Because back is consumed, the screen can only be left through its close button, or
            // the listeners set in showResult and showOrderResult.
            return true;
        }
        return false;
    }
}
