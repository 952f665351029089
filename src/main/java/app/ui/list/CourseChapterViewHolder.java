/*
 * View holder for one course chapter row. It caches the chapter label, title, mark and status
 * icons, status text, root layout and the top and bottom views, and keeps the two callbacks handed
 * in by its creator. The nested interfaces define those callbacks: one opens an item by its id,
 * name and two url-related strings, the other opens a file by url and name.
 */
package app.ui.list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class CourseChapterViewHolder extends RecyclerView.ViewHolder {
   public final TextView chapterText;
   /**
    * Kept for later use; this class never calls it itself.
    */
   public final ClickListener clickListener;
   public final Context context;
   /**
    * Like clickListener, only stored here and never invoked by this class.
    */
   public final FileClickListener fileClickListener;
   public final ImageView markIcon;
   public final RelativeLayout rootLayout;
   public final ImageView statusIcon;
   public final TextView statusText;
   public final TextView titleText;
   public final View topView;
   public final View bottomView;

   public CourseChapterViewHolder(View mItemView, ClickListener clickListener, FileClickListener fileClickListener) {
      super(mItemView);
      // All three arguments are required, and a null throws before any view is looked up.
      Intrinsics.checkNotNullParameter(mItemView, "itemView");
      Intrinsics.checkNotNullParameter(clickListener, "clickListener");
      Intrinsics.checkNotNullParameter(fileClickListener, "fileClickListener");
      this.clickListener = clickListener;
      this.fileClickListener = fileClickListener;
      View chapterText = mItemView.findViewById(0x7F080386);
      Intrinsics.checkNotNullExpressionValue(chapterText, "itemView.findViewById(R.id.tv_chapter)");
      this.chapterText = (TextView)chapterText;
      View titleText2 = mItemView.findViewById(0x7F080437);
      Intrinsics.checkNotNullExpressionValue(titleText2, "itemView.findViewById(R.id.tv_title)");
      this.titleText = (TextView)titleText2;
      View markIcon2 = mItemView.findViewById(0x7F08013C);
      Intrinsics.checkNotNullExpressionValue(markIcon2, "itemView.findViewById(R.id.iv_mark)");
      this.markIcon = (ImageView)markIcon2;
      Context context2 = mItemView.getContext();
      Intrinsics.checkNotNullExpressionValue(context2, "itemView.context");
      this.context = context2;
      // Each lookup is checked for null, so a layout missing any of these ids fails at
      // construction.
      RelativeLayout rootLayout2 = mItemView.findViewById(0x7F08027E);
      Intrinsics.checkNotNullExpressionValue(rootLayout2, "itemView.findViewById(R.id.rl_root)");
      this.rootLayout = (RelativeLayout)rootLayout2;
      ImageView statusIcon2 = mItemView.findViewById(0x7F080156);
      Intrinsics.checkNotNullExpressionValue(statusIcon2, "itemView.findViewById(R.id.iv_status)");
      this.statusIcon = (ImageView)statusIcon2;
      TextView statusText2 = mItemView.findViewById(0x7F080420);
      Intrinsics.checkNotNullExpressionValue(statusText2, "itemView.findViewById(R.id.tv_status)");
      this.statusText = (TextView)statusText2;
      // The top and bottom views are kept as plain View because no subclass API is needed for them
      // here.
      View topView2 = mItemView.findViewById(0x7F080478);
      Intrinsics.checkNotNullExpressionValue(topView2, "itemView.findViewById(R.id.view_top)");
      this.topView = topView2;
      View bottomView2 = mItemView.findViewById(0x7F08046B);
      Intrinsics.checkNotNullExpressionValue(bottomView2, "itemView.findViewById(R.id.view_bottom)");
      this.bottomView = bottomView2;
   }

   /**
    * Callback for a chapter tap, receiving the item's id, name, url and url name.
    */
   public interface ClickListener {
      void onItemClick(int id, String name, String url, String urlName);
   }

   /**
    * Callback for opening a file by its url and display name.
    */
   public interface FileClickListener {
      void onFileClick(String url, String name);
   }
}
