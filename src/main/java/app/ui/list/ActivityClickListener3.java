/*
 * Click handler that opens the activity detail screen for one list entry, using the owning
 * holder's context.
 */
package app.ui.list;

import android.view.View;

import vip.zhikujiaoyu.edu.entity.ActivityPojo;
import vip.zhikujiaoyu.edu.ui.activity.ActivityDetailActivity;

public final class ActivityClickListener3 implements View.OnClickListener {

    public final VideoInfoViewHolder owner;
    public final ActivityPojo.Activity activity;

    public ActivityClickListener3(VideoInfoViewHolder owner, ActivityPojo.Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        // A null entry still opens the screen, just with a null id instead of throwing.
        String id = activity == null ? null : activity.getId();
        ActivityDetailActivity.start(owner.context, id);
    }
}
