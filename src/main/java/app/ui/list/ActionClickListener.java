/*
 * Routes a click on a timeline entry to the screen named by an action string, passing the stored
 * target id to that screen and the holder's context to every launch. The action is matched the way
 * a Java switch on strings is compiled: hashCode picks a branch, then equals confirms the text, so
 * a matching hash alone launches nothing. Null, "message" and any unknown action open no screen.
 */
package app.ui.list;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.ui.activity.ActivityDetailActivity;
import vip.zhikujiaoyu.edu.ui.activity.CertifyStartActivity;
import vip.zhikujiaoyu.edu.ui.activity.CourseActivity;
import vip.zhikujiaoyu.edu.ui.activity.LiveDetailActivity;
import vip.zhikujiaoyu.edu.ui.activity.NewsDetailActivity;
import vip.zhikujiaoyu.edu.ui.activity.WebActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final String action;
    public final TimelineViewHolder host;
    public final String targetId;

    public ActionClickListener(String str, TimelineViewHolder timelineViewHolder, String str2) {
        this.action = str;
        this.host = timelineViewHolder;
        this.targetId = str2;
    }

    @Override
    public final void onClick(View view) {
        String str = this.action;
        TimelineViewHolder timelineViewHolder = this.host;
        String str2 = this.targetId;
        // This check throws for a null holder before the action is examined, so a null holder
        // fails here even when the action is null.
        Intrinsics.checkNotNullParameter(timelineViewHolder, "this$0");
        if (str == null) {
            return;
        }
        // Example: "web" hashes to 119·961 + 101·31 + 98 = 117588, which reaches the WebActivity
        // branch once equals agrees.
        int hashCode = str.hashCode();
        if (hashCode != -1655966961) {
            if (hashCode != -1354571749) {
                if (hashCode != -732377866) {
                    if (hashCode != 117588) {
                        if (hashCode != 3005864) {
                            // A string with the same hash as "live" but different text falls to
                            // the 954925063 test, which cannot match, so nothing happens.
                            if (hashCode == 3322092 && str.equals("live")) {
                                LiveDetailActivity.launch(timelineViewHolder.context, str2);
                            } else if (hashCode == 954925063) {
                                // "message" opens no screen
                                str.equals("message");
                            }
                        } else if (str.equals("auth")) {
                            // "auth" is the only action that ignores the target id.
                            CertifyStartActivity.start(timelineViewHolder.context);
                        }
                    } else if (str.equals("web")) {
                        WebActivity.launch(timelineViewHolder.context, str2);
                    }
                } else if (str.equals("article")) {
                    NewsDetailActivity.start(timelineViewHolder.context, str2);
                }
            } else if (str.equals("course")) {
                CourseActivity.start(timelineViewHolder.context, str2);
            }
        } else if (str.equals("activity")) {
            ActivityDetailActivity.start(timelineViewHolder.context, str2);
        }
    }

}
