/*
 * Click handler for a chapter row that hands the captured course item's URL to the owning holder's
 * chapter listener.
 */
package app.ui.list;

import android.view.View;

import vip.zhikujiaoyu.edu.entity.CourseListPojo;

public final class CourseItemClickListener implements View.OnClickListener {
   public final ChapterItemHolder owner;
   public final CourseListPojo item;

   public CourseItemClickListener(ChapterItemHolder owner, CourseListPojo item) {
      this.owner = owner;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      ChapterItemHolder.ChapterClickListener listener = this.owner.listener;
      // The listener may be unset, and then the click is ignored.
      if (listener != null) {
         listener.onChapterClick(this.item.getUrl());
      }
   }
}
