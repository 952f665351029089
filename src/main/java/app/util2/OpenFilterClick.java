/*
 * Click listener that opens Filter1Activity from the host ExamInfoDialog's context; the dialog
 * itself is not dismissed.
 */
package app.util2;

import android.content.Intent;
import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.Filter1Activity;

public final class OpenFilterClick implements View.OnClickListener {
    public final ExamInfoDialog host;

    public OpenFilterClick(ExamInfoDialog examInfoDialog) {
        this.host = examInfoDialog;
    }

    @Override
    public final void onClick(View view) {
        ExamInfoDialog examInfoDialog = this.host;
        // The Intent names the target class explicitly, so no other app can receive it.
        examInfoDialog.context.startActivity(new Intent(examInfoDialog.context, Filter1Activity.class));
    }
}
