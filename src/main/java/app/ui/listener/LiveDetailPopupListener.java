/*
 * Builds and shows the live detail screen's bottom popup of ads when its view is clicked. The
 * PopupWindow is stored on the activity. The first click inflates the layout and wires the close
 * button, the ad list and the dismiss listener, and later clicks reuse that window. Each click
 * dims the activity window to alpha 0.7, then shows the popup at the bottom of the window that
 * holds rlBar.
 */
package app.ui.listener;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.AdAdapter;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.activity.LiveDetailActivity;

public final class LiveDetailPopupListener implements View.OnClickListener {
    public final LiveDetailActivity activity;

    public LiveDetailPopupListener(LiveDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LiveDetailActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Setup runs only while popupWindow is null. The activity keeps the instance between
        // clicks, so the content view and the adapter, built from adList as it is at that moment,
        // are created once.
        if (activity.popupWindow == null) {
            activity.popupWindow = new PopupWindow();
            View popupView = LayoutInflater.from(activity).inflate(R.layout.popup_live_detail, null);
            ImageView closeIv = popupView.findViewById(R.id.iv_close);
            closeIv.setOnClickListener(new LiveDetailPopupCloseListener(activity));
            View findViewById = popupView.findViewById(R.id.rv_ad);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.rv_ad)");
            RecyclerView recyclerView = (RecyclerView) findViewById;
            // A span count of 1 with vertical orientation lays the ads out as a single column.
            recyclerView.setLayoutManager(new GridLayoutManager(activity, 1, RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(new AdAdapter(activity.adList));
            PopupWindow popupWindow = activity.popupWindow;
            if (popupWindow != null) {
                popupWindow.setContentView(popupView);
            }
            PopupWindow popupWindow2 = activity.popupWindow;
            if (popupWindow2 != null) {
                // -1 is MATCH_PARENT and -2 (below) is WRAP_CONTENT, so the popup spans the full
                // width and is only as tall as its content.
                popupWindow2.setWidth(-1);
            }
            PopupWindow popupWindow3 = activity.popupWindow;
            if (popupWindow3 != null) {
                popupWindow3.setHeight(-2);
            }
            PopupWindow popupWindow4 = activity.popupWindow;
            if (popupWindow4 != null) {
                // Outside-touchable together with focusable lets a tap outside the popup or the
                // back key close it. Closing it fires the LiveDetailDismissListener set below.
                popupWindow4.setOutsideTouchable(true);
            }
            PopupWindow popupWindow5 = activity.popupWindow;
            if (popupWindow5 != null) {
                popupWindow5.setFocusable(true);
            }
            PopupWindow popupWindow6 = activity.popupWindow;
            if (popupWindow6 != null) {
                // Colour 0 is fully transparent, so the inflated layout shows as it is while the
                // popup still has a background drawable for outside-touch dismissal.
                popupWindow6.setBackgroundDrawable(new ColorDrawable(0));
            }
            PopupWindow popupWindow7 = activity.popupWindow;
            if (popupWindow7 != null) {
                popupWindow7.setOnDismissListener(new LiveDetailDismissListener(activity));
            }
            PopupWindow popupWindow8 = activity.popupWindow;
            if (popupWindow8 != null) {
                // setElevation takes pixels, so 8 here means 8 px, not 8 dp.
                popupWindow8.setElevation(8);
            }
            PopupWindow popupWindow9 = activity.popupWindow;
            if (popupWindow9 != null) {
                popupWindow9.update();
            }
        }
        // The window is dimmed on every click, including clicks that only reshow the existing
        // popup.
        AppUtils.setWindowAlpha(activity, 0.7f);
        PopupWindow popupWindow10 = activity.popupWindow;
        if (popupWindow10 != null) {
            RelativeLayout relativeLayout = activity.rlBar;
            // If rlBar was never set, this throws UninitializedPropertyAccessException, and the
            // window keeps the alpha set above.
            if (relativeLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rlBar");
                throw null;
            }
            // rlBar supplies the window token. Gravity.BOTTOM with offsets 0, 0 places the popup
            // along the bottom edge of that window.
            popupWindow10.showAtLocation(relativeLayout, Gravity.BOTTOM, 0, 0);
        }
    }
}
