/*
 * Opens CourseActivity for one VipCoursePojo when clicked, passing the pojo's id and the
 * ProductViewHolder's context.
 */
package app.ui.list;

import android.view.View;

import vip.zhikujiaoyu.edu.entity.VipCoursePojo;
import vip.zhikujiaoyu.edu.ui.activity.CourseActivity;

public final class VipCourseClickListener implements View.OnClickListener {
    public final ProductViewHolder holder;
    public final VipCoursePojo pojo;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The id is taken from the pojo captured at construction, so rebinding the holder to
        // another product needs a new listener.
        CourseActivity.Companion.start(this.holder.context, this.pojo.getId());
    }

    public VipCourseClickListener(ProductViewHolder productViewHolder, VipCoursePojo vipCoursePojo) {
        this.holder = productViewHolder;
        this.pojo = vipCoursePojo;
    }
}
