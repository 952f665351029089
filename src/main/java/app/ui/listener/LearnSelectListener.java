/*
 * Handles a chapter item click on the learn screen. An item without a record id or video URL is
 * rejected with a toast. Otherwise the item's record id, video URL, index and saved position are
 * copied into the activity. When nothing is playing, it requests storage permission. When
 * something is playing, it shows a confirmation dialog whose message depends on whether the chosen
 * video is the current one.
 */
package app.ui.listener;

import android.text.TextUtils;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.ui.list.CourseChapterViewHolder;
import app.util2.ToastHelper;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.activity.LearnActivity;

public final class LearnSelectListener implements CourseChapterViewHolder.ClickListener {
    public final LearnActivity activity;

    public LearnSelectListener(LearnActivity learnActivity) {
        this.activity = learnActivity;
    }

    @Override
    public void onItemClick(int taskIndex, String recordId, String videoUrl, String lastPosition) {
        if (TextUtils.isEmpty(recordId) || TextUtils.isEmpty(videoUrl)) {
            ToastHelper.INSTANCE.showResource(2131689845);
            return;
        }
        this.activity.pendingRecordId = recordId;
        this.activity.videoUrl = videoUrl;
        this.activity.taskIndex = taskIndex;
        // A blank or non-numeric position leaves the activity's previous lastPosition as it was;
        // for example, "12a" is logged and ignored.
        if (!(lastPosition == null || StringsKt.isBlank(lastPosition))) {
            try {
                this.activity.lastPosition = Long.parseLong(lastPosition);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        LearnActivity this$0 = this.activity;
        // Always true at this point, since videoUrl was just set from a non-empty value.
        if (this$0.videoUrl != null) {
            if (!this$0.playing) {
                this$0.requestStoragePermission();
                return;
            }
            String string = this$0.getResources().getString(R.string.learn_tips_change);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.learn_tips_change)");
            // When pendingVideoUrl equals the new videoUrl, the "current" message replaces the
            // "change" one.
            if (Intrinsics.areEqual(this$0.pendingVideoUrl, this$0.videoUrl)) {
                string = this$0.getResources().getString(R.string.learn_tips_current);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.learn_tips_current)");
            }
            Intrinsics.checkNotNullParameter(this$0, "mContext");
            AlertDialog.Builder builder = new AlertDialog.Builder(this$0, 2131755009);
            builder.setTitle(2131689687);
            builder.setMessage(string);
            LearnDialogDismissListener dismissListener = LearnDialogDismissListener.instance;
            builder.setNegativeButton(2131689643, dismissListener);
            // The negative button uses a shared dismiss listener, while the positive button gets a
            // listener bound to this activity.
            LearnExitDialogListener exitListener = new LearnExitDialogListener(this$0);
            builder.setPositiveButton(2131689663, exitListener);
            AlertDialog dialog = AppUtils.buildAndShowDialog(builder, "builder.create()");
            // getButton(-2) is DialogInterface.BUTTON_NEGATIVE; buttons exist only after the
            // dialog is created, so styling comes after buildAndShowDialog.
            Button btnNegative = AppUtils.styleButtonForActivity(this$0, 2131034149, dialog.getButton(-2), dialog, -1);
            AppUtils.styleButtonForActivity(this$0, 2131034149, btnNegative, dialog, -3).setTextColor(ContextCompat.getColor(this$0, 2131034149));
        }
    }
}
