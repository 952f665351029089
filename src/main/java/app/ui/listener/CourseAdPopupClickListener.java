/*
 * Shows the course's ad list in a bottom popup. The first tap inflates a layout that holds a close
 * button and a one-column RecyclerView over activity.adList. It then configures a PopupWindow and
 * only afterwards stores it in adPopupWindow, so the field is never seen half set up. Later taps
 * reuse the stored window. Each tap dims the activity before the popup is shown.
 */
package app.ui.listener;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.AdAdapter;
import app.util.AppUtils;
import vip.zhikujiaoyu.edu.ui.activity.CourseActivity;

public final class CourseAdPopupClickListener implements View.OnClickListener {
    public final CourseActivity activity;

    public CourseAdPopupClickListener(CourseActivity courseActivity) {
        this.activity = courseActivity;
    }

    @Override
    public final void onClick(View view) {
        // The ad popup is built on the first click and reused afterwards.
        if (activity.adPopupWindow == null) {
            View contentView = LayoutInflater.from(activity).inflate(2131427579, null);
            ((ImageView) contentView.findViewById(2131231016)).setOnClickListener(new CoursePopupCloseClickListener(activity));
            RecyclerView rvAd = contentView.findViewById(2131231388);
            rvAd.setLayoutManager(new GridLayoutManager(activity, 1, 1, false));
            rvAd.setAdapter(new AdAdapter(activity.adList));
            PopupWindow window = new PopupWindow();
            window.setContentView(contentView);
            window.setWidth(-1);
            // Full width and wrapped height (-1 and -2); the ColorDrawable(0) background set next
            // is fully transparent.
            window.setHeight(-2);
            window.setOutsideTouchable(true);
            window.setFocusable(true);
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setOnDismissListener(new CoursePopupDismissListener(activity));
            window.setElevation(8.0F);
            window.update();
            activity.adPopupWindow = window;
        }
        AppUtils.setBackgroundAlpha(activity, 0.7F);
        PopupWindow window = activity.adPopupWindow;
        if (window != null) {
            // Gravity 80 is BOTTOM; barLayout is used to reach the window the popup attaches to,
            // while the zero offsets place the popup on that window's bottom edge.
            window.showAtLocation(activity.barLayout, 80, 0, 0);
        }
    }
}
