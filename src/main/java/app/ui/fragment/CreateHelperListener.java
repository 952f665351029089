/*
 * Click handler owned by HomeFragment that builds a new ExamInfoDialog on each click, shows it,
 * and stores it in the owner's etTeacherName field, replacing any earlier dialog reference.
 */
package app.ui.fragment;

import android.view.View;

import app.util2.ExamInfoDialog;

public final class CreateHelperListener implements View.OnClickListener {

    public final HomeFragment owner;

    public CreateHelperListener(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment owner = this.owner;
        ExamInfoDialog dialog = new ExamInfoDialog(owner.getAppContext());
        dialog.show();
        owner.etTeacherName = dialog;
    }
}
