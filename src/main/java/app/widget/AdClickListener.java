/*
 * Reports a click on one ad slide of an ImageCycleView to that view's item-click listener, passing
 * the ad, its index and the clicked view.
 */
package app.widget;

import android.view.View;

import vip.zhikujiaoyu.edu.entity.ADInfo;
import vip.zhikujiaoyu.edu.widget.ImageCycleView;
import kotlin.jvm.internal.Intrinsics;

public final class AdClickListener implements View.OnClickListener {
    public final ImageCycleView cycleView;

    public final ADInfo adInfo;

    /**
     * The index is captured when this listener is built and is not recomputed if the slides change
     * later.
     */
    public final int position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ImageCycleView imageCycleView = this.cycleView;
        ADInfo aDInfo = this.adInfo;
        int position = this.position;
        Intrinsics.checkNotNullParameter(imageCycleView, "this$0");
        Intrinsics.checkNotNullParameter(aDInfo, "$adInfo");
        // The listener is read at click time, so one set after binding still receives clicks. With
        // none set, the click is ignored.
        ImageCycleView.OnImageCycleListener listener = imageCycleView.cycleViewListener;
        if (listener != null) {
            listener.onItemClick(aDInfo, position, view);
        }
    }

    public AdClickListener(ImageCycleView imageCycleView, ADInfo aDInfo, int position) {
        this.cycleView = imageCycleView;
        this.adInfo = aDInfo;
        this.position = position;
    }
}
