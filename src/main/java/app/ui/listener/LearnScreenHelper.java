/*
 * Resizes the learn screen's popup window when the screen switches into or out of full screen, as
 * callbacks from FullscreenController. Entering full screen lets the popup extend beyond the
 * screen bounds and sizes it from the activity's display metrics. Exiting turns that off and
 * restores the activity's stored popup width and height. Both callbacks read state owned by
 * LearnActivity (mDisplayMetrics, popupWindow and the saved sizes), which must be set before full
 * screen is toggled, or an uninitialized-property exception is thrown.
 */
package app.ui.listener;

import android.util.DisplayMetrics;
import android.widget.PopupWindow;

import java.util.Objects;

import app.util.AppUtils;
import app.util2.FullscreenController;
import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.ui.activity.LearnActivity;

/**
 * Holds the activity under its own field so it can reach LearnActivity members the base controller
 * does not expose.
 */
public final class LearnScreenHelper extends FullscreenController {
    public final LearnActivity activity3;

    public LearnScreenHelper(LearnActivity learnActivity) {
        super(learnActivity);
        this.activity3 = learnActivity;
    }

    @Override
    public void onEnterFullscreen() {
        LearnActivity activity = this.activity3;
        Objects.requireNonNull(activity);
        String tag = LearnActivity.TAG;
        Intrinsics.checkNotNullExpressionValue(tag, "TAG");
        DisplayMetrics mDisplayMetrics = activity.mDisplayMetrics;
        if (mDisplayMetrics != null) {
            AppUtils.getNavigationBarHeight(activity);
            PopupWindow popupWindow = activity.popupWindow;
            if (popupWindow != null) {
                // The popup may be laid out past the screen edges only while in full screen;
                // onExitFullscreen passes false to undo this.
                AppUtils.setPopupLayoutInScreen(popupWindow, true);
                DisplayMetrics mDisplayMetrics2 = activity.mDisplayMetrics;
                if (mDisplayMetrics2 != null) {
                    // The height starts as the visible display height and grows by the navigation
                    // bar height when a bar is present. For example, heightPixels 1920 with a
                    // 120-pixel bar gives 2040.
                    int i = mDisplayMetrics2.heightPixels;
                    if (AppUtils.hasNavigationBar(activity)) {
                        DisplayMetrics mDisplayMetrics3 = activity.mDisplayMetrics;
                        if (mDisplayMetrics3 != null) {
                            i = mDisplayMetrics3.heightPixels + AppUtils.getNavigationBarHeight(activity);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mDisplayMetrics");
                            throw null;
                        }
                    }
                    DisplayMetrics mDisplayMetrics4 = activity.mDisplayMetrics;
                    if (mDisplayMetrics4 != null) {
                        // The computed height goes in the first argument and widthPixels in the
                        // second. With the example above, the call is updatePopupSize(2040, 1080)
                        // on a 1080-wide display.
                        activity.updatePopupSize(i, mDisplayMetrics4.widthPixels);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mDisplayMetrics");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mDisplayMetrics");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mDisplayMetrics");
            throw null;
        }
    }

    @Override
    public void onExitFullscreen() {
        LearnActivity activity = this.activity3;
        Objects.requireNonNull(activity);
        String tag = LearnActivity.TAG;
        Intrinsics.checkNotNullExpressionValue(tag, "TAG");
        PopupWindow popupWindow = activity.popupWindow;
        if (popupWindow != null) {
            AppUtils.setPopupLayoutInScreen(popupWindow, false);
            // Restores the size saved in the activity, in the same width-then-height argument
            // order that the activity's fields are named.
            activity.updatePopupSize(activity.popupWidth, activity.popupHeight);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
        throw null;
    }
}
