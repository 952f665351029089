/*
 * Umeng callback whose success and failure methods only run non-null checks on their arguments and
 * on App.TAG, with no further effect.
 */
package vip.zhikujiaoyu.edu.push;

import com.umeng.message.IUmengCallback;
import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.App;

public final class PushCallback implements IUmengCallback {

    @Override
    public void onFailure(String s, String s1) {
        Intrinsics.checkNotNullParameter(s, "s");
        Intrinsics.checkNotNullParameter(s1, "s1");

        String TAG = App.TAG;
        Intrinsics.checkNotNullExpressionValue(TAG, "TAG");
    }

    @Override
    public void onSuccess() {
        String TAG = App.TAG;
        Intrinsics.checkNotNullExpressionValue(TAG, "TAG");
    }
}
