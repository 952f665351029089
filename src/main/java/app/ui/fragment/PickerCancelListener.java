/*
 * Cancel button of a DatePickerHelper dialog: it only dismisses the picker and leaves every
 * Calendar the fragment holds unchanged, so the last confirmed date stays in effect.
 */
package app.ui.fragment;

import android.content.DialogInterface;

import app.widget.DatePickerHelper;

/**
 * 取消按钮
 */
public final class PickerCancelListener implements DialogInterface.OnClickListener {
    public final DatePickerHelper pickerHelper;

    public PickerCancelListener(DatePickerHelper pickerHelper) {
        this.pickerHelper = pickerHelper;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DatePickerHelper pickerHelper = this.pickerHelper;
        final int DEFAULT_SELECTION = ContractFormFragment.DEFAULT_SELECTION;
        pickerHelper.dismiss();
    }
}
