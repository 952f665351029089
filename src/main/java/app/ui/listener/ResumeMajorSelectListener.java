/*
 * Keeps the major spinner in step with the subject spinner on the resume screen. The selected
 * position indexes the subjects list given at construction, so that list must be in the same order
 * as the subject spinner's items. Each selection replaces the major spinner's adapter with that
 * subject's majors, or with an empty list and a disabled spinner when there are none.
 */
package app.ui.listener;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.Collections;
import java.util.List;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.Subject;
import vip.zhikujiaoyu.edu.ui.activity.ResumeActivity;

public final class ResumeMajorSelectListener implements AdapterView.OnItemSelectedListener {

  public final List<Subject> subjects;
  public final ResumeActivity activity;

  public ResumeMajorSelectListener(List<Subject> subjects, ResumeActivity activity) {
    this.subjects = subjects;
    this.activity = activity;
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    List list = subjects.get(position).getMajorList();
    if (list == null || list.isEmpty()) {
      // No majors for this subject: show an empty, disabled spinner.
      ((Spinner) activity.findViewById(R.id.spinner_major)).setEnabled(false);
      Spinner spinner = activity.findViewById(R.id.spinner_major);
      ArrayAdapter adapter = new ArrayAdapter<>(activity,
          R.layout.support_simple_spinner_dropdown_item, Collections.emptyList());
      adapter.setDropDownViewResource(R.layout.item_spinner_drop_list);
      spinner.setAdapter(adapter);
    } else {
      Spinner spinner = activity.findViewById(R.id.spinner_major);
      ArrayAdapter adapter = new ArrayAdapter<>(activity,
          R.layout.support_simple_spinner_dropdown_item, list);
      adapter.setDropDownViewResource(R.layout.item_spinner_drop_list);
      spinner.setAdapter(adapter);
      ((Spinner) activity.findViewById(R.id.spinner_major)).setEnabled(true);
    }
    // Restore a pending major selection once.
    if (activity.majorPosition != -1) {
      ((Spinner) activity.findViewById(R.id.spinner_major)).setSelection(activity.majorPosition);
      // Resetting to -1 makes the saved index apply once only; for example, a majorPosition of 2
      // selects the third major once, and later subject changes leave the selection to the new
      // adapter.
      activity.majorPosition = -1;
    }
  }
}
