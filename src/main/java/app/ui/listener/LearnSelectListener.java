package app.ui.listener;

import android.text.TextUtils;
import android.widget.Button;

import androidx.appcompat.app.AlertController;

import app.ui.list.CourseChapterViewHolder;
import app.util2.ToastHelper;

import common.outline.Outlines;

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
        if (!(lastPosition == null || h.v.e_2.o(lastPosition))) {
            try {
                this.activity.lastPosition = Long.parseLong(lastPosition);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        LearnActivity this$0 = this.activity;
        if (this$0.videoUrl != null) {
            if (!this$0.playing) {
                this$0.requestStoragePermission();
                return;
            }
            String string = this$0.getResources().getString(R.string.learn_tips_change);
            h.q.c.j_2.e(string, "resources.getString(R.string.learn_tips_change)");
            if (h.q.c.j_2.b(this$0.pendingVideoUrl, this$0.videoUrl)) {
                string = this$0.getResources().getString(R.string.learn_tips_current);
                h.q.c.j_2.e(string, "resources.getString(R.string.learn_tips_current)");
            }
            h.q.c.j_2.f(this$0, "mContext");
            d.b.a.g_2.a builder = new d.b.a.g_2.a(this$0, 2131755009);
            AlertController.b titleParams = builder.a;
            titleParams.d = titleParams.a.getText(2131689687);
            AlertController.b messageParams = builder.a;
            messageParams.f = string;
            LearnDialogDismissListener dismissListener = LearnDialogDismissListener.instance;
            messageParams.i = messageParams.a.getText(2131689643);
            AlertController.b buttonParams = builder.a;
            buttonParams.j = dismissListener;
            LearnExitDialogListener exitListener = new LearnExitDialogListener(this$0);
            buttonParams.g = buttonParams.a.getText(2131689663);
            builder.a.h = exitListener;
            d.b.a.g_2 dialog = Outlines.buildAndShowDialog(builder, "builder.create()");
            Button btnNegative = Outlines.styleButtonForActivity(this$0, 2131034149, dialog.c(-2), dialog, -1);
            Outlines.styleButtonForActivity(this$0, 2131034149, btnNegative, dialog, -3).setTextColor(d.h.b.a.b(this$0, 2131034149));
        }
    }
}
