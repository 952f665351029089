/*
 * Dialog button listener that dismisses the DatePickerHelper it was built with, whichever button
 * index it receives as which.
 */
package app.ui.listener;

import android.content.DialogInterface;

import app.widget.DatePickerHelper;

/**
 * Dialog click listener that dismisses the picker helper.
 */
public final class PickerConfirmListener implements DialogInterface.OnClickListener {

    public final DatePickerHelper pickerHelper;

    public PickerConfirmListener(DatePickerHelper pickerHelper) {
        this.pickerHelper = pickerHelper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        pickerHelper.dismiss();
    }
}
