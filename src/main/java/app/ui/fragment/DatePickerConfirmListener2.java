/*
 * Confirms a graduation date on a picker button click. It copies the chosen date into the
 * ContractFormFragment's graduationDateCalendar, shows the picker's date text in tvGraduationDate
 * and then closes the picker.
 */
package app.ui.fragment;

import android.content.DialogInterface;
import android.widget.TextView;

import java.util.Calendar;

import app.widget.DatePickerHelper;

public final class DatePickerConfirmListener2 implements DialogInterface.OnClickListener {
    public final DatePickerHelper pickerHelper;
    public final ContractFormFragment fragment;

    public DatePickerConfirmListener2(DatePickerHelper datePickerHelper, ContractFormFragment contractFormFragment) {
        this.pickerHelper = datePickerHelper;
        this.fragment = contractFormFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DatePickerHelper datePickerHelper = this.pickerHelper;
        ContractFormFragment contractFormFragment = this.fragment;
        Calendar calendar = contractFormFragment.graduationDateCalendar;
        // The fragment's own Calendar object is passed in and the field is not reassigned, so the
        // date lands in that shared instance.
        datePickerHelper.writeDateTo(calendar);
        TextView textView = contractFormFragment.tvGraduationDate;
        textView.setText((CharSequence)datePickerHelper.getDateText());
        // Dismissal comes last, after both the date and its text have been read from the helper.
        datePickerHelper.dismiss();
    }
}
