/*
 * Shows an alert on the learn screen when its view is clicked, using the app's dialog theme. It
 * has a title, a catalog message and one positive button whose listener is
 * LearnEmptyClickListener.INSTANCE.
 */
package app.ui.listener;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.activity.LearnActivity;

public final class LearnAlertClickListener implements View.OnClickListener {
    public final LearnActivity activity;

    public LearnAlertClickListener(LearnActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LearnActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(activity, "mContext");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
        String title = activity.getString(R.string.warming);
        builder.setTitle(title);
        String message = activity.getString(R.string.alert_course_catalog);
        builder.setMessage(message);
        String negativeText = activity.getString(R.string.know);
        LearnEmptyClickListener instance = LearnEmptyClickListener.INSTANCE;
        // The text from R.string.know goes on the positive button (BUTTON_POSITIVE, -1), not a
        // negative one.
        builder.setPositiveButton(negativeText, instance);
        // The buttons below are looked up only after this helper returns the dialog. AlertDialog
        // creates its buttons only when the dialog is created, so this order matters.
        AlertDialog dialog = AppUtils.buildAndShowDialog(builder, "builder.create()");
        // The calls nest. The inner styleButtonForActivity gets button -2 (negative) and id -1
        // (positive), and its result goes to the outer call with id -3 (neutral). The outer result
        // then has its text set to the commit-button colour directly.
        AppUtils.styleButtonForActivity(activity, R.color.colorCommitButton,
                AppUtils.styleButtonForActivity(activity, R.color.colorCommitButton, dialog.getButton(-2), dialog, -1), dialog, -3)
                .setTextColor(ContextCompat.getColor(activity, R.color.colorCommitButton));
    }
}
