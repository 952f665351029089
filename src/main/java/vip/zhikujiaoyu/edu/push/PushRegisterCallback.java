/*
 * Umeng registration callback. Failure builds a message from both strings and success concatenates
 * the device token; each is followed only by non-null checks, so neither result is stored or
 * passed on.
 */
package vip.zhikujiaoyu.edu.push;

import com.umeng.message.IUmengRegisterCallback;
import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.App;

public final class PushRegisterCallback implements IUmengRegisterCallback {

    // 注册失败
    @Override
    public void onFailure(String s, String s1) {
        Intrinsics.checkNotNullParameter(s, "s");
        Intrinsics.checkNotNullParameter(s1, "s1");

        String TAG = App.TAG;
        Intrinsics.checkNotNullExpressionValue(TAG, "TAG");
        // Example: s "A" and s1 "B" give "A====UmenPush fail: B".
        String msg = s + "====UmenPush fail: " + s1;
        Intrinsics.checkNotNullParameter(TAG, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    // 注册成功
    @Override
    public void onSuccess(String deviceToken) {
        Intrinsics.checkNotNullParameter(deviceToken, "deviceToken");
        String TAG = App.TAG;
        Intrinsics.checkNotNullExpressionValue(TAG, "TAG");

        Intrinsics.stringPlus("====deviceToken: ", deviceToken);
    }
}
