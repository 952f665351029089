/*
 * Click handler on a main-screen overlay. It hides the overlay, then shows an ExamInfoDialog and
 * stores it on the activity's receiverHelper field so the activity keeps a reference to the open
 * dialog.
 */
package app.ui.listener;

import android.view.View;
import android.widget.RelativeLayout;

import app.util2.ExamInfoDialog;
import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.ui.activity.MainActivity;

public final /* synthetic */ class OverlayDismissListener implements View.OnClickListener {
    public final /* synthetic */ RelativeLayout overlay;
    public final /* synthetic */ MainActivity activity;

    @Override
    public final void onClick(View view) {
        RelativeLayout relativeLayout = this.overlay;
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // GONE also removes the overlay from layout, not just from view, so the content underneath
        // takes its space back.
        relativeLayout.setVisibility(View.GONE);
        ExamInfoDialog infoDialog = new ExamInfoDialog(mainActivity);
        infoDialog.show();
        // A new dialog replaces any earlier reference on each click.
        mainActivity.receiverHelper = infoDialog;
    }

    public /* synthetic */ OverlayDismissListener(RelativeLayout relativeLayout, MainActivity mainActivity) {
        this.overlay = relativeLayout;
        this.activity = mainActivity;
    }
}
