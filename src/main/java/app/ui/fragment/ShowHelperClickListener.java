/*
 * Opens a new ExamInfoDialog for HomeFragment2 on each click and keeps it in the fragment's
 * locationHelper field.
 */
package app.ui.fragment;

import android.view.View;

import app.util2.ExamInfoDialog;

public final class ShowHelperClickListener implements View.OnClickListener {
    public final HomeFragment2 fragment;

    public ShowHelperClickListener(HomeFragment2 homeFragment2) {
        this.fragment = homeFragment2;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment2 homeFragment2 = this.fragment;
        ExamInfoDialog examInfoDialog = new ExamInfoDialog(homeFragment2.getAppContext());
        examInfoDialog.show();
        // The field is assigned after show. Each click replaces the previous reference with the
        // newly opened dialog.
        homeFragment2.locationHelper = examInfoDialog;
    }
}
