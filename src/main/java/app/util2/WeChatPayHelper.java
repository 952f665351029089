package app.util2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import org.json.JSONObject;

import app.base.PageView;
import app.util.AppUtils;

/**
 * Turns server order JSON into a pay request and hands it to the "com.tencent.mm" package.
 */
public final class WeChatPayHelper {
    public static final String TAG = "h3";
    public final f.h.a.a.f.a api;
    public String payExtra;
    public int payType;
    public final PageView<?> view;

    public WeChatPayHelper(PageView<?> mView) {
        this.view = mView;
        Context context = mView.getContext();
        String permission = null;
        f.h.a.a.f.d_2 createWXAPI = new f.h.a.a.f.d_2(context, null, false);
        this.api = createWXAPI;
        // 微信签名校验通过后向微信注册本应用
        if (d.w.s.Z1(createWXAPI.a, "com.tencent.mm", createWXAPI.c)) {
            createWXAPI.b = "YOUR_WECHAT_APP_ID";
            createWXAPI.b = "YOUR_WECHAT_APP_ID";
            createWXAPI.a.getPackageName();
            // The checksum is built from the same content, version value and package name that go
            // into the extras, so these must stay in step.
            String content = "weixin://registerapp?appid=" + createWXAPI.b;
            Context appContext = createWXAPI.a;
            if (appContext != null && !d.w.s.I("com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER")) {
                if (!d.w.s.I("com.tencent.mm")) {
                    permission = "com.tencent.mm.permission.MM_MESSAGE";
                }
                Intent intent = new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER");
                String packageName = appContext.getPackageName();
                intent.putExtra("_mmessage_sdkVersion", 603979778);
                intent.putExtra("_mmessage_appPackage", packageName);
                intent.putExtra("_mmessage_content", content);
                intent.putExtra("_mmessage_support_content_type", 0L);
                intent.putExtra("_mmessage_checksum", d.w.s.B(content, 603979778, packageName));
                appContext.sendBroadcast(intent, permission);
                String sendLog = "send mm message, intent=" + intent + ", perm=" + permission;
            }
        }
    }

    public final void pay(String payInfo, int payType, String payExtra) {
        // A null payExtra becomes the JSON literal "" so the extra stays valid JSON, e.g.
        // {"pay_type":1 ,"pay_extra":""}.
        if (payExtra == null) {
            payExtra = "\"\"";
        }
        this.payExtra = payExtra;
        this.payType = payType;
        f.h.a.a.f.a wxApi = this.api;
        boolean isWXAppSupportAPI = false;
        try {
            // If the package is not installed, the flag stays false and the version stays 0, which
            // leads to the unsupported-version toast.
            PackageInfo info = ((f.h.a.a.f.d_2) wxApi).a.getPackageManager().getPackageInfo("com.tencent.mm", PackageManager.GET_SIGNATURES);
            if (info != null) {
                isWXAppSupportAPI = d.w.s.Y1(((f.h.a.a.f.d_2) wxApi).a, info.signatures, ((f.h.a.a.f.d_2) wxApi).c);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        int wxSdkVersion = 0;
        if (isWXAppSupportAPI) {
            f.h.a.a.f.c wXApiImplV10 = new f.h.a.a.f.c(((f.h.a.a.f.d_2) wxApi).a);
            // A stored value of 0 counts as absent and falls back to the app's manifest meta-data.
            // Any failure there leaves the version at 0.
            int sdkInt = wXApiImplV10.getInt("_build_info_sdk_int_", 0);
            if (sdkInt == 0) {
                try {
                    Bundle metaData = ((f.h.a.a.f.d_2) wxApi).a.getPackageManager().getApplicationInfo("com.tencent.mm", PackageManager.GET_META_DATA).metaData;
                    wxSdkVersion = metaData == null ? 0 : metaData.getInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0);
                } catch (Exception e) {
                    e.getMessage();
                }
            } else {
                wxSdkVersion = sdkInt;
            }
        }
        // 微信版本需支持支付
        boolean isSupport = wxSdkVersion >= 570425345;
        "获取订单中".concat(String.valueOf(isSupport));

        // Malformed JSON or any other failure while building or sending the request ends up here
        // as the generic pay error toast.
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
        // A "retcode" key marks an error reply: its "retmsg" is shown and no request is built. A
        // missing "retmsg" throws, and pay() handles that.
        if (jSONObject.has("retcode")) {
            String retMsg = jSONObject.getString("retmsg");
            ToastHelper toastHelper = ToastHelper.INSTANCE;
            toastHelper.showMessage(this.view.getContext().getString(R.string.pay_result_error) + ": " + retMsg);
            return;
        }
        f.h.a.a.e.a req = new f.h.a.a.e.a();
        // optString turns missing fields into empty strings instead of throwing.
        req.c = jSONObject.optString("appid");
        req.d = jSONObject.optString("partnerid");
        req.h = jSONObject.optString("package");
        req.f = jSONObject.optString("noncestr");
        req.g = jSONObject.optString("timestamp");
        req.e = jSONObject.optString("prepayid");
        req.i = jSONObject.optString("sign");
        StringBuilder newBuilder = AppUtils.newBuilder("{\"pay_type\":");
        newBuilder.append(payType);
        newBuilder.append(" ,\"pay_extra\":");
        newBuilder.append((Object) payExtra);
        newBuilder.append('}');
        req.j = newBuilder.toString();
        ToastHelper toastHelper2 = ToastHelper.INSTANCE;
        Context context = view.getContext();
        // Without a context the toast is skipped, but the request is still attempted.
        if (context != null) {
            String string = context.getResources().getString(R.string.pay_result_wechat);
            toastHelper2.showToast(context, string, 1);
        }
        f.h.a.a.f.d_2 api = (f.h.a.a.f.d_2) this.api;
        if (d.w.s.Z1(api.a, "com.tencent.mm", api.c) && req.d()) {
            Bundle bundle = new Bundle();
            req.c(bundle);
            Context apiContext = api.a;
            // 查找微信的支付入口类名
            if (f.h.a.a.f.d_2.d_4 == null) {
                if ((f.h.a.a.f.d_2.d_4 = new f.h.a.a.f.c(apiContext).getString("_wxapp_pay_entry_classname_", null)) == null) {
                    try {
                        f.h.a.a.f.d_2.d_4 = apiContext.getPackageManager().getApplicationInfo("com.tencent.mm", PackageManager.GET_META_DATA).metaData
                                .getString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", null);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
                if (f.h.a.a.f.d_2.d_4 == null) {
                    return;
                }
            }
            String entryClassName = f.h.a.a.f.d_2.d_4;
            if (apiContext != null && !d.w.s.I("com.tencent.mm")) {
                // Falls back to a fixed entry activity when the check on the looked-up name is
                // true.
                String className = d.w.s.I(entryClassName) ? "com.tencent.mm.wxapi.WXEntryActivity" : entryClassName;
                Intent intent = new Intent();
                intent.setClassName("com.tencent.mm", className);
                intent.putExtras(bundle);
                String packageName = apiContext.getPackageName();
                intent.putExtra("_mmessage_sdkVersion", 603979778);
                intent.putExtra("_mmessage_appPackage", packageName);
                intent.putExtra("_mmessage_content", (String) null);
                // Computed with null content so it matches the null content extra above.
                intent.putExtra("_mmessage_checksum", d.w.s.B(null, 603979778, packageName));
                intent.addFlags(268435456).addFlags(134217728);
                try {
                    // A failed launch is only swallowed. The user has already seen the pay toast
                    // and gets no further message.
                    apiContext.startActivity(intent);
                } catch (Exception e) {
                    e.getMessage();
                    return;
                }
                String sendLog = "send mm message, intent=" + intent;
            }
        }
    }
}
