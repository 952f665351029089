/*
 * Builds a new date picker on every tap of the birth-date field and wires confirm to
 * BirthDateConfirmListener and cancel to DismissPickerListener, both holding this same picker
 * instance.
 */
package app.ui.fragment;

import android.view.View;

import java.util.Calendar;

import app.widget.DatePickerHelper;

/**
 * 生日日期选择
 */
public final class BirthDatePickerListener implements View.OnClickListener {
    public final ContractFormFragment fragment;

    public BirthDatePickerListener(ContractFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ContractFormFragment fragment = this.fragment;
        final int DEFAULT_SELECTION = ContractFormFragment.DEFAULT_SELECTION;
        DatePickerHelper pickerHelper = new DatePickerHelper(fragment.getAppContext());
        pickerHelper.setPositiveButton(new BirthDateConfirmListener(pickerHelper, fragment));
        pickerHelper.setNegativeButton(new DismissPickerListener(pickerHelper));
        Calendar calendar = fragment.birthDateCalendar;
        // Preselects the fragment's birth-date Calendar, which BirthDateConfirmListener writes on
        // confirm, so the dialog reopens on the last confirmed date.
        pickerHelper.setSelectedDate(calendar);
        pickerHelper.show();
    }
}
