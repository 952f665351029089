/*
 * Opens RecruitmentDetailActivity for one PositionPojo, putting its id under the Intent extra key
 * "info"; the context comes from the JobItemHolder's item view.
 */
package app.ui.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import vip.zhikujiaoyu.edu.entity.PositionPojo;
import vip.zhikujiaoyu.edu.ui.activity.RecruitmentDetailActivity;

public final class RecruitmentClickListener2 implements View.OnClickListener {
    public final JobItemHolder holder;
    public final PositionPojo pojo;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context context = this.holder.itemView.getContext();
        // The id is read at click time from the pojo captured at construction.
        String id = this.pojo.getId();
        Intent intent = new Intent(context, RecruitmentDetailActivity.class);
        // The receiving screen must read the id with the same "info" key; a null id is still put
        // as a null String extra.
        intent.putExtra("info", id);
        context.startActivity(intent);
    }

    public RecruitmentClickListener2(JobItemHolder jobItemHolder, PositionPojo positionPojo) {
        this.holder = jobItemHolder;
        this.pojo = positionPojo;
    }
}
