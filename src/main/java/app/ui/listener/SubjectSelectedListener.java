/*
 * Fills the major spinner on the sign-up screen from the chosen subject. The spinner position
 * indexes activity.subjectList, and that subject's majors become the major spinner's items.
 */
package app.ui.listener;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.List;

import vip.zhikujiaoyu.edu.entity.Subject;
import vip.zhikujiaoyu.edu.ui.activity.SignUpActivity;

public final class SubjectSelectedListener implements AdapterView.OnItemSelectedListener {
    public final SignUpActivity activity;

    public SubjectSelectedListener(SignUpActivity signUpActivity) {
        this.activity = signUpActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        Subject subject = (Subject) activity.subjectList.get(position);
        List majorList = subject.getMajorList();
        // With no majors the spinner is only disabled; its previous adapter and items stay in
        // place.
        if (majorList.size() == 0) {
            activity.majorSpinner.setEnabled(false);
        } else {
            // A new ArrayAdapter is built on each selection, with separate layouts for the closed
            // item and the drop-down rows.
            ArrayAdapter adapter = new ArrayAdapter<>(activity, 2131427527, majorList);
            adapter.setDropDownViewResource(2131427525);
            activity.majorSpinner.setAdapter(adapter);
            activity.majorSpinner.setEnabled(true);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {}
}
