/*
 * Row view holder for a course lecturer. The constructor caches the avatar, name and description
 * views, and bind fills them from a CourseLecturerPojo. The avatar goes through AppUtils.loadImage
 * into a Glide request that crops it to a circle and has a timeout. The description is wrapped in
 * a span that indents its first line.
 */
package app.ui.list;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import app.util2.CircleCrop;
import com.bumptech.glide.RequestBuilder;

import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.entity.CourseLecturerPojo;

public final class LecturerViewHolder extends RecyclerView.ViewHolder {
   public final Context context;
   public final ImageView avatarView;
   public final TextView nameView;
   public final TextView desView;

   public LecturerViewHolder(View itemView) {
      super(itemView);
      Context context = itemView.getContext();
      this.context = context;
      View view = itemView.findViewById(2131231011);
      this.avatarView = (ImageView)view;
      view = itemView.findViewById(2131231695);
      this.nameView = (TextView)view;
      view = itemView.findViewById(2131231644);
      this.desView = (TextView)view;
   }

   public final void bind(CourseLecturerPojo pojo) {
      Context context = this.context;
      String image = pojo.getImage();
      ImageView avatar = this.avatarView;
      ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) AppUtils.loadImage(context, "context", avatar, "image", context, image, 2131165387)).transform(new CircleCrop(context))).timeout(30000)).into(avatar);
      TextView textView = this.nameView;
      textView.setText(pojo.getName());
      String des = pojo.getDes();
      SpannableString spannable = new SpannableString(des);
      App instance = App.getInstance();
      Context appContext = instance.getApplicationContext();
      // The margin comes from 24 dp via the application context.
      // LeadingMarginSpan.Standard(margin, 0) shifts the first line by that margin and the later
      // lines by 0. Flag 18 is SPAN_INCLUSIVE_INCLUSIVE and covers the whole text.
      int margin = app.util.AppUtils.dpToPx(appContext, 24.0F);
      // indent the first line of the description
      spannable.setSpan(new LeadingMarginSpan.Standard(margin, 0), 0, spannable.length(), 18);
      textView = this.desView;
      textView.setText(spannable);
   }
}
