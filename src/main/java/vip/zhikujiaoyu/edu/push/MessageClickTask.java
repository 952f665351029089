/*
 * Runnable that reports a click on one Umeng message through UTrack, using the application context
 * of the App it holds; CustomMessageHandler posts it to a Handler.
 */
package vip.zhikujiaoyu.edu.push;

import android.app.Application;

import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;
import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.App;

/**
 * reports the click on a custom message to UTrack
 */
public final class MessageClickTask implements Runnable {
    public final App app;
    public final UMessage message;

    public MessageClickTask(App app, UMessage message) {
        this.app = app;
        this.message = message;
    }

    @Override
    public final void run() {
        Application application = app;
        UMessage msg = message;
        // Both checks throw if app or message was null at construction.
        Intrinsics.checkNotNullParameter(application, "this$0");
        Intrinsics.checkNotNullParameter(msg, "$msg");
        UTrack.getInstance(application.getApplicationContext()).trackMsgClick(msg);
    }
}
