/*
 * Closes the date picker on a dialog button click. Unlike DatePickerConfirmListener2, it writes no
 * date and sets no text, and it ignores the which argument.
 */
package app.ui.fragment;

import android.content.DialogInterface;

import app.widget.DatePickerHelper;

public final class DismissPickerListener implements DialogInterface.OnClickListener {
    public final DatePickerHelper pickerHelper;

    public DismissPickerListener(DatePickerHelper datePickerHelper) {
        this.pickerHelper = datePickerHelper;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DatePickerHelper datePickerHelper = this.pickerHelper;
        datePickerHelper.dismiss();
    }
}
