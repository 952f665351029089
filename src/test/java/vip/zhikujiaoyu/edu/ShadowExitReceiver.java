package vip.zhikujiaoyu.edu;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowBroadcastReceiver;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

/**
 * Android hands each receiver the context that registered it (every screen's exit receiver gets
 * its own activity); Robolectric hands all of them the sender's context. The receiver runs as on
 * Android, with the context AppHarness recorded for it.
 */
@Implements(BaseActivity.ExitReceiver.class)
public class ShadowExitReceiver extends ShadowBroadcastReceiver {
    @RealObject
    private BaseActivity.ExitReceiver realReceiver;

    @Implementation
    public void onReceive(Context context, Intent intent) {
        for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (wrapper.broadcastReceiver == realReceiver) {
                context = wrapper.context;
            }
        }
        Shadow.directlyOn(realReceiver, BaseActivity.ExitReceiver.class, "onReceive",
                ClassParameter.from(Context.class, context), ClassParameter.from(Intent.class, intent));
    }
}
