/*
 * Customizes the handling of Umeng push messages. A custom message is posted to the given Handler
 * as a MessageClickTask that reports a click. Notification messages use the default handling. A
 * notification with builder_id 1 is built from a custom RemoteViews layout instead of the default
 * style.
 */
package vip.zhikujiaoyu.edu.push;

import android.app.Notification;
import android.content.Context;
import android.os.Handler;
import android.widget.RemoteViews;

import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;
import vip.zhikujiaoyu.edu.R;
import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.App;

/**
 * receive umeng message to analyze and make UI
 */
public final class CustomMessageHandler extends UmengMessageHandler {
    public final Handler handler;
    public final App app;

    public CustomMessageHandler(Handler handler, App app) {
        super();
        this.handler = handler;
        this.app = app;
    }

    /**
     * For callers holding the application as a Context; it must be the App.
     */
    public CustomMessageHandler(Handler handler, Context context) {
        this(handler, (App) context);
    }

    // 自定义消息的回调
    @Override
    public void dealWithCustomMessage(Context context, UMessage msg) {
        // These checks throw if either argument is null.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(msg, "msg");

        // Posting runs the report on the handler's thread later, not inside this callback.
        handler.post(new MessageClickTask(app, msg));
    }


    @Override // 通知消息的回调方法
    public void dealWithNotificationMessage(Context context, UMessage msg) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(msg, "msg");

        super.dealWithNotificationMessage(context, msg);
    }

    @Override // 自定义通知栏样式的回调方法
    public Notification getNotification(Context context, UMessage msg) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Notification notification;
        // Only builder_id 1 gets the custom layout; any other value falls back to the superclass
        // notification.
        if (msg.builder_id == 1) {
            Notification.Builder builder = new Notification.Builder(context);
            RemoteViews myNotificationView = new RemoteViews(context.getPackageName(), R.layout.notification_view);
            myNotificationView.setTextViewText(R.id.notification_title, msg.title);
            myNotificationView.setTextViewText(R.id.notification_text, msg.text);
            myNotificationView.setImageViewBitmap(R.id.notification_large_icon, getLargeIcon(context, msg));
            // The small icon id is fetched twice: once for this layout view and once for the
            // status bar icon below.
            myNotificationView.setImageViewResource(R.id.notification_small_icon, getSmallIconId(context, msg));
            // setAutoCancel dismisses the notification when the user taps it.
            builder.setContent(myNotificationView)
                    .setSmallIcon(getSmallIconId(context, msg))
                    .setTicker(msg.ticker)
                    .setAutoCancel(true);

            notification = builder.build();
            Intrinsics.checkNotNullExpressionValue(notification, "{\n                      \u2026d()\n                    }");
        } else {
            //得到默认样式的Notification
            notification = super.getNotification(context, msg);
            Intrinsics.checkNotNullExpressionValue(notification, "super.getNotification(context, msg)");
        }
        return notification;
    }
}
