package vip.zhikujiaoyu.edu.push;

import com.umeng.message.IUmengCallback;

import vip.zhikujiaoyu.edu.App;

/**
 * Both methods only read App.TAG. A failure's two strings are neither kept nor rethrown.
 */
public final class PushCallback implements IUmengCallback {

    @Override
    public void onFailure(String s, String s1) {
        h.q.c.j_2.f(s, "s");
        h.q.c.j_2.f(s1, "s1");

        App companion = App.companion;
        String TAG = App.TAG;
        h.q.c.j_2.e(TAG, "TAG");
    }

    @Override
    public void onSuccess() {
        App companion = App.companion;
        String TAG = App.TAG;
        h.q.c.j_2.e(TAG, "TAG");
    }
}
