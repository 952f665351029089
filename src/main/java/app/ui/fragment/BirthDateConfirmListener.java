/*
 * Handles the confirm button of the birth-date picker. It copies the picker's chosen date into the
 * fragment's birth-date Calendar, shows the picker's date text in the birth-date field, then
 * closes the dialog; each instance is bound to the one DatePickerHelper it was built with.
 */
package app.ui.fragment;

import android.content.DialogInterface;
import android.widget.TextView;

import java.util.Calendar;

import app.widget.DatePickerHelper;

/**
 * 生日日期确认按钮
 */
public final class BirthDateConfirmListener implements DialogInterface.OnClickListener {
    public final DatePickerHelper pickerHelper;
    public final ContractFormFragment birthFragment;

    public BirthDateConfirmListener(DatePickerHelper pickerHelper, ContractFormFragment birthFragment) {
        this.pickerHelper = pickerHelper;
        this.birthFragment = birthFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DatePickerHelper pickerHelper = this.pickerHelper;
        ContractFormFragment birthFragment = this.birthFragment;
        final int DEFAULT_SELECTION = ContractFormFragment.DEFAULT_SELECTION;
        Calendar calendar = birthFragment.birthDateCalendar;
        // The fragment's Calendar is changed in place, so BirthDatePickerListener opens the next
        // picker on this confirmed date.
        pickerHelper.writeDateTo(calendar);
        TextView textView = birthFragment.tvBirthDate;
        textView.setText(pickerHelper.getDateText());
        pickerHelper.dismiss();
    }
}
