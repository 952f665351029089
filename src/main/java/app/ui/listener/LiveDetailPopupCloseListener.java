/*
 * Closes the live detail screen's popup when its close control is tapped; if popupWindow has not
 * been created yet, the tap does nothing.
 */
package app.ui.listener;

import android.view.View;
import android.widget.PopupWindow;

import vip.zhikujiaoyu.edu.ui.activity.LiveDetailActivity;

public final class LiveDetailPopupCloseListener implements View.OnClickListener {
    public final LiveDetailActivity activity;

    public LiveDetailPopupCloseListener(LiveDetailActivity liveDetailActivity) {
        this.activity = liveDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        PopupWindow window = activity.popupWindow;
        if (window != null) {
            window.dismiss();
        }
    }
}
