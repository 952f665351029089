package vip.zhikujiaoyu.edu.push;

import com.umeng.message.IUmengRegisterCallback;

import vip.zhikujiaoyu.edu.App;

/**
 * Receives the push registration outcome. Neither method keeps its arguments, and the device token
 * passed to onSuccess is not stored here.
 */
public final class PushRegisterCallback implements IUmengRegisterCallback {

    // 注册失败
    @Override
    public void onFailure(String s, String s1) {
        h.q.c.j_2.f(s, "s");
        h.q.c.j_2.f(s1, "s1");

        App companion = App.companion;
        String TAG = App.TAG;
        h.q.c.j_2.e(TAG, "TAG");
        String msg = s + "====UmenPush fail: " + s1;
        h.q.c.j_2.f(TAG, "tag");
        h.q.c.j_2.f(msg, "msg");
    }

    // 注册成功
    @Override
    public void onSuccess(String deviceToken) {
        h.q.c.j_2.f(deviceToken, "deviceToken");
        App companion = App.companion;
        String TAG = App.TAG;
        h.q.c.j_2.e(TAG, "TAG");

        h.q.c.j_2.k("====deviceToken: ", deviceToken);
    }
}
