/*
 * Click handler owned by CourseFragment that builds and shows a new ExamInfoDialog on every click,
 * then stores it in the owner's userInfoHelper field, replacing any earlier reference.
 */
package app.ui.fragment;

import android.view.View;

import app.util2.ExamInfoDialog;

public final class ShowDialogClickListener implements View.OnClickListener {

    public final CourseFragment owner;

    public ShowDialogClickListener(CourseFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        CourseFragment owner = this.owner;
        ExamInfoDialog dialog = new ExamInfoDialog(owner.getAppContext());
        dialog.show();
        owner.userInfoHelper = dialog;
    }
}
