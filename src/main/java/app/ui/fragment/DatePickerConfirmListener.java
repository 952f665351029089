/*
 * Handles the confirm button of the entry-date picker. It copies the picked date into the
 * fragment's entryDateCalendar, shows the picker's formatted date in tvEntryDate, and then closes
 * the picker.
 */
package app.ui.fragment;

import android.content.DialogInterface;

import app.widget.DatePickerHelper;

public final class DatePickerConfirmListener implements DialogInterface.OnClickListener {

  public final DatePickerHelper pickerHelper;
  public final ContractFormFragment dateFragment;

  public DatePickerConfirmListener(DatePickerHelper pickerHelper, ContractFormFragment fragment) {
    this.pickerHelper = pickerHelper;
    this.dateFragment = fragment;
  }

  @Override public final void onClick(DialogInterface dialog, int which) {
    pickerHelper.writeDateTo(dateFragment.entryDateCalendar);
    dateFragment.tvEntryDate.setText(pickerHelper.getDateText());
    pickerHelper.dismiss();
  }
}
