/*
 * Opens the recruitment detail activity for one of the user's recruitment records when its row is
 * tapped. The record's nested position supplies the id, which goes into the intent under the
 * "info" key, and the activity is started from the row view's context.
 */
package app.ui.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import vip.zhikujiaoyu.edu.entity.MyRecruitmentPojo;
import vip.zhikujiaoyu.edu.entity.PositionPojo;
import vip.zhikujiaoyu.edu.ui.activity.RecruitmentDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RecruitmentClickListener implements View.OnClickListener {
   public final LineWrapViewHolder owner;
   public final MyRecruitmentPojo.Record record;

   public RecruitmentClickListener(LineWrapViewHolder lineWrapViewHolder, MyRecruitmentPojo.Record record) {
      super();
      this.owner = lineWrapViewHolder;
      this.record = record;
   }

   @Override  // android.view.View$OnClickListener
   public final void onClick(View view) {
      RecyclerView.ViewHolder owner = this.owner;
      MyRecruitmentPojo.Record record = this.record;
      Intrinsics.checkNotNullParameter(owner, "this$0");
      Context context = owner.itemView.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
      PositionPojo position = record.getRecord();
      // A record without a position does not fail here; the extra is put with a null value
      // instead.
      String id = position == null ? null : position.getId();
      Intrinsics.checkNotNullParameter(context, "context");
      // An explicit intent that names RecruitmentDetailActivity directly.
      Intent intent = new Intent(context, RecruitmentDetailActivity.class);
      intent.putExtra("info", id);
      context.startActivity(intent);
   }
}
