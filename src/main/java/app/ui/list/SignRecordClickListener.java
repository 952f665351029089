/*
 * Opens a signing record's sign URL in WebActivity when its row is tapped, passing true and a
 * resource string as the page title. The holder and record are captured at construction, while the
 * context and title are read from the row view on each click.
 */
package app.ui.list;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import vip.zhikujiaoyu.edu.entity.MySignRecordPojo;
import vip.zhikujiaoyu.edu.ui.activity.WebActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SignRecordClickListener implements View.OnClickListener {
   public final ContractViewHolder owner;
   public final MySignRecordPojo.MySignRecord signRecord;

   public SignRecordClickListener(ContractViewHolder contractViewHolder, MySignRecordPojo.MySignRecord signRecord) {
      super();
      this.owner = contractViewHolder;
      this.signRecord = signRecord;
   }

   @Override  // android.view.View$OnClickListener
   public final void onClick(View view) {
      RecyclerView.ViewHolder owner = this.owner;
      MySignRecordPojo.MySignRecord signRecord = this.signRecord;
      Intrinsics.checkNotNullParameter(owner, "this$0");
      Intrinsics.checkNotNullParameter(signRecord, "$signRecord");
      Context context = owner.itemView.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
      // The title string is resolved at click time from the item view's context.
      WebActivity.launchWithTitle(context, signRecord.getSignUrl(), true, owner.itemView.getContext().getString(0x7F0F0103));
   }
}
