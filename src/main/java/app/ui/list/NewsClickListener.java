/*
 * Opens the news detail screen for one news item on click. It converts the item's id to a string
 * with String.valueOf and uses the holder's context; holder and item are captured at construction.
 */
package app.ui.list;

import android.view.View;

import vip.zhikujiaoyu.edu.entity.NewsPojo;
import vip.zhikujiaoyu.edu.ui.activity.NewsDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NewsClickListener implements View.OnClickListener {
   public final NewsViewHolder owner;
   public final NewsPojo.News news;

   public NewsClickListener(NewsViewHolder newsViewHolder, NewsPojo.News news) {
      super();
      this.owner = newsViewHolder;
      this.news = news;
   }

   @Override  // android.view.View$OnClickListener
   public final void onClick(View view) {
      NewsViewHolder owner = this.owner;
      NewsPojo.News news = this.news;
      Intrinsics.checkNotNullParameter(owner, "this$0");
      Intrinsics.checkNotNullParameter(news, "$message");
      NewsDetailActivity.start(owner.context, String.valueOf(news.getId()));
   }
}
