/*
 * Handles a picker button by closing the picker only. No selected date is read or stored.
 */
package app.ui.fragment;

import android.content.DialogInterface;

import app.widget.DatePickerHelper;

public final class PickerConfirmListener implements DialogInterface.OnClickListener {

  public final DatePickerHelper pickerHelper;

  public PickerConfirmListener(DatePickerHelper pickerHelper) {
    this.pickerHelper = pickerHelper;
  }

  @Override public final void onClick(DialogInterface dialog, int which) {
    pickerHelper.dismiss();
  }
}
