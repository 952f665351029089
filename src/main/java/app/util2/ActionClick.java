/*
 * Click listener that closes the ExamInfoDialog it was built with; the clicked view passed to
 * onClick is ignored.
 */
package app.util2;

import android.view.View;

public final class ActionClick implements View.OnClickListener {
    public final ExamInfoDialog host;

    public ActionClick(ExamInfoDialog examInfoDialog) {
        this.host = examInfoDialog;
    }

    @Override
    public final void onClick(View view) {
        ExamInfoDialog examInfoDialog = this.host;
        examInfoDialog.dismiss();
    }
}
