/*
 * Supplies child views to a VerticalSlidingView, which is a ViewSwitcher, by inflating the same
 * layout each time one is requested.
 */
package app.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewSwitcher;

import vip.zhikujiaoyu.edu.widget.VerticalSlidingView;
import kotlin.jvm.internal.Intrinsics;

public final class SlidingViewFactory implements ViewSwitcher.ViewFactory {
    public final VerticalSlidingView slidingView;

    @Override
    public final View makeView() {
        ViewSwitcher viewSwitcher = this.slidingView;
        Intrinsics.checkNotNullParameter(viewSwitcher, "this$0");
        View inflate = LayoutInflater.from(viewSwitcher.getContext()).inflate(2131427514, null);
        // Inflating without a parent discards the layout root's own size, so each child is set to
        // fill its parent in both directions (-1 is MATCH_PARENT).
        inflate.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return inflate;
    }

    public SlidingViewFactory(VerticalSlidingView verticalSlidingView) {
        this.slidingView = verticalSlidingView;
    }
}
