/*
 * Click handler for an ad shown in a CourseItemHolder. It passes the ad's type to
 * AppUtils.openAdPage together with the holder's context, and checks both captured values for null
 * on each click.
 */
package app.ui.list;

import android.view.View;

import vip.zhikujiaoyu.edu.entity.AdPojo;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AdClickListener implements View.OnClickListener {
   public final CourseItemHolder owner;
   public final AdPojo adPojo;

   public AdClickListener(CourseItemHolder courseItemHolder, AdPojo adPojo) {
      super();
      this.owner = courseItemHolder;
      this.adPojo = adPojo;
   }

   @Override  // android.view.View$OnClickListener
   public final void onClick(View view) {
      CourseItemHolder owner = this.owner;
      AdPojo adPojo = this.adPojo;
      Intrinsics.checkNotNullParameter(owner, "this$0");
      Intrinsics.checkNotNullParameter(adPojo, "$adPojo");
      AppUtils.openAdPage(owner.context, adPojo.getType());
   }
}
