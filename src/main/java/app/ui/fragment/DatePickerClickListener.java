package app.ui.fragment;

import android.view.View;

import app.widget.DatePickerHelper;

public final class DatePickerClickListener implements View.OnClickListener {

  public final ContractFormFragment fragment;

  public DatePickerClickListener(ContractFormFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Builds a new picker on each click, preselected with graduationDateCalendar. Confirm goes to
   * DatePickerConfirmListener2 and cancel goes to PickerCancelListener.
   */
  @Override public final void onClick(View v) {
    DatePickerHelper pickerHelper = new DatePickerHelper(fragment.getAppContext());
    pickerHelper.setPositiveButton(new DatePickerConfirmListener2(pickerHelper, fragment));
    pickerHelper.setNegativeButton(new PickerCancelListener(pickerHelper));
    pickerHelper.setSelectedDate(fragment.graduationDateCalendar);
    pickerHelper.show();
  }
}
