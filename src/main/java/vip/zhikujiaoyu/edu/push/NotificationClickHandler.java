/*
 * Handles a tap on an Umeng notification with a custom action. The message's custom field is
 * parsed as JSON, its message_type picks the target activity, and message_type_id is passed on as
 * the info extra. If ActivityTracker reports a resumed current activity, the target opens
 * directly; otherwise SplashActivity starts with the target class and a message flag.
 */
package vip.zhikujiaoyu.edu.push;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

import vip.zhikujiaoyu.edu.App;
import app.util2.ActivityTracker;
import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.ui.activity.ActivityDetailActivity;
import vip.zhikujiaoyu.edu.ui.activity.CertificationActivity;
import vip.zhikujiaoyu.edu.ui.activity.CourseActivity;
import vip.zhikujiaoyu.edu.ui.activity.LiveDetailActivity;
import vip.zhikujiaoyu.edu.ui.activity.MessageActivity;
import vip.zhikujiaoyu.edu.ui.activity.NewsDetailActivity;
import vip.zhikujiaoyu.edu.ui.activity.SplashActivity;
import vip.zhikujiaoyu.edu.ui.activity.WebActivity;

/**
 * receive notification click event to analyze and make UI.
 */
public final class NotificationClickHandler extends UmengNotificationClickHandler {
    public final App app;

    public NotificationClickHandler(App app) {
        super();
        this.app = app;
    }

    /**
     * For callers holding the application as a Context; it must be the App.
     */
    public NotificationClickHandler(Context context) {
        this((App) context);
    }

    @Override // 自定义行为的回调处理
    public void dealWithCustomAction(Context context, UMessage msg) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(msg, "msg");

        String custom = msg.custom;
        try {

            // Custom text that is not valid JSON throws JSONException; it is caught below and only
            // printed, so no activity starts.
            JSONObject jsonObject = new JSONObject(custom);
            // optString returns an empty string for a missing key, so a missing message_type lands
            // in the default case.
            String message_type = jsonObject.optString("message_type");
            String message_type_id = jsonObject.optString("message_type_id");
            Class clazz;

            if (message_type != null) {
                // Example: {"message_type":"course","message_type_id":"12"} opens CourseActivity
                // with info "12"; an unknown type such as "video" opens MessageActivity.
                switch (message_type) {
                    case "live":
                        clazz = LiveDetailActivity.class;
                        break;
                    case "article":
                        clazz = NewsDetailActivity.class;
                        break;
                    case "web":
                        clazz = WebActivity.class;
                        break;
                    case "course":
                        clazz = CourseActivity.class;
                        break;
                    case "activity":
                        clazz = ActivityDetailActivity.class;
                        break;
                    case "auth":   // 认证
                        clazz = CertificationActivity.class;
                        break;
                    case "message":
                        clazz = MessageActivity.class;
                        break;
                    default:
                        clazz = MessageActivity.class;
                        break;
                }
            } else {
                clazz = MessageActivity.class;
            }
            ActivityTracker current = ActivityTracker.current;
            // A null tracker counts as not in the foreground, so the splash path is taken.
            boolean isCurrentRunningForeground = current != null && current.resumed;
            if (isCurrentRunningForeground) {
                Intent intent = new Intent(App.getInstance(), clazz);
                intent.putExtra("info", message_type_id);
                // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from the application
                // context, not from an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                app.startActivity(intent);
            } else {
                Intent intent = new Intent(App.getInstance(), SplashActivity.class);
                intent.putExtra("message", true);
                // The target Class goes in as a Serializable extra alongside the id.
                intent.putExtra("clazz", clazz);
                intent.putExtra("info", message_type_id);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                app.startActivity(intent);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
