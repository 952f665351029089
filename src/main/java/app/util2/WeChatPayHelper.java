/*
 * Starts a WeChat payment from an order JSON string. The constructor creates the API object for
 * the page's context and registers the app. pay() stores the type and extra, checks that the
 * installed version supports payment, and calls sendPayResult. sendPayResult either shows the
 * server's error or builds a PayReq and sends it. The stored fields feed the request's extData, so
 * pay() must set them before sendPayResult runs.
 */
package app.util2;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

import app.base.PageView;
import app.util.AppUtils;
import vip.zhikujiaoyu.edu.R;

public final class WeChatPayHelper {
    public static final String TAG = "h3";
    public final IWXAPI api;
    /**
     * Raw JSON text that is spliced into extData; pay() turns null into a quoted empty JSON string
     * so that extData stays valid JSON.
     */
    public String payExtra;
    public int payType;
    public final PageView<?> view;

    public WeChatPayHelper(PageView<?> mView) {
        this.view = mView;
        Context context = mView.getContext();
        IWXAPI createWXAPI = WXAPIFactory.createWXAPI(context, null, false);
        this.api = createWXAPI;
        // 微信签名校验通过后向微信注册本应用
        createWXAPI.registerApp("YOUR_WECHAT_APP_ID");
    }

    public final void pay(String payInfo, int payType, String payExtra) {
        if (payExtra == null) {
            payExtra = "\"\"";
        }
        this.payExtra = payExtra;
        this.payType = payType;
        IWXAPI wxApi = this.api;
        // If the package is not installed, the version is 0, which leads to the
        // unsupported-version toast.
        int wxSdkVersion = wxApi.getWXAppSupportAPI();
        // 微信版本需支持支付
        boolean isSupport = wxSdkVersion >= 570425345;
        "获取订单中".concat(String.valueOf(isSupport));

        // Any exception from sendPayResult, including malformed JSON, ends as a pay_result_error
        // toast.
        if (isSupport) {
            try {
                sendPayResult(payInfo);
            } catch (Exception e) {
                e.printStackTrace();
                ToastHelper toastHelper = ToastHelper.INSTANCE;
                String string = this.view.getContext().getString(R.string.pay_result_error);
                toastHelper.showMessage(string);
            }
        } else {
            ToastHelper.INSTANCE.showResource(R.string.pay_support_error);
        }
    }

    public final void sendPayResult(String json) throws Exception {
        JSONObject jSONObject = new JSONObject(json);
        // A reply carrying retcode counts as an error: retmsg is shown after the pay_result_error
        // text and nothing is sent. A missing retmsg throws, and pay() turns that into the plain
        // error toast.
        if (jSONObject.has("retcode")) {
            String retMsg = jSONObject.getString("retmsg");
            ToastHelper toastHelper = ToastHelper.INSTANCE;
            toastHelper.showMessage(this.view.getContext().getString(R.string.pay_result_error) + ": " + retMsg);
            return;
        }
        PayReq req = new PayReq();
        // optString does not throw on missing keys, so incomplete order data still builds a
        // request.
        req.appId = jSONObject.optString("appid");
        req.partnerId = jSONObject.optString("partnerid");
        req.packageValue = jSONObject.optString("package");
        req.nonceStr = jSONObject.optString("noncestr");
        req.timeStamp = jSONObject.optString("timestamp");
        req.prepayId = jSONObject.optString("prepayid");
        req.sign = jSONObject.optString("sign");
        // For example, payType 2 and payExtra {"id":5} give {"pay_type":2 ,"pay_extra":{"id":5}}.
        StringBuilder newBuilder = AppUtils.newBuilder("{\"pay_type\":");
        newBuilder.append(payType);
        newBuilder.append(" ,\"pay_extra\":");
        newBuilder.append((Object) payExtra);
        newBuilder.append('}');
        req.extData = newBuilder.toString();
        ToastHelper toastHelper2 = ToastHelper.INSTANCE;
        Context context = view.getContext();
        // Without a context the toast is skipped, but the request is still sent.
        if (context != null) {
            String string = context.getResources().getString(R.string.pay_result_wechat);
            toastHelper2.showToast(context, string, 1);
        }
        IWXAPI api = this.api;
        // sendReq looks up WeChat's pay entry class (查找微信的支付入口类名) and starts it. A failed
        // launch is only swallowed: the user has already seen the pay toast and gets no more.
        api.sendReq(req);
    }
}
