/*
 * Click handler bound to one activity item in a VideoItemHolder. On click it opens the activity
 * detail screen with that item's id, using the holder's context. The holder and activity are
 * captured at construction and must be non-null, or the click throws.
 */
package app.ui.list;

import android.view.View;

import vip.zhikujiaoyu.edu.entity.ActivityPojo;
import vip.zhikujiaoyu.edu.ui.activity.ActivityDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityClickListener implements View.OnClickListener {
   public final VideoItemHolder owner;
   public final ActivityPojo.Activity activity;

   public ActivityClickListener(VideoItemHolder videoItemHolder, ActivityPojo.Activity activity) {
      super();
      this.owner = videoItemHolder;
      this.activity = activity;
   }

   @Override  // android.view.View$OnClickListener
   public final void onClick(View view) {
      VideoItemHolder owner = this.owner;
      ActivityPojo.Activity activity = this.activity;
      Intrinsics.checkNotNullParameter(owner, "this$0");
      Intrinsics.checkNotNullParameter(activity, "$this_with");
      ActivityDetailActivity.start(owner.context, activity.getId());
   }
}
