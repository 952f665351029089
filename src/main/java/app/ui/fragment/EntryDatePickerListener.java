/*
 * Opens a picker for the entry date, preselected from the fragment's entryDateCalendar and limited
 * to a window around the current month. Unlike the birth-date picker, it creates the dialog itself
 * so a DateRangeShowListener can be attached before the dialog is first shown.
 */
package app.ui.fragment;

import android.app.AlertDialog;
import android.view.View;

import java.util.Calendar;

import app.widget.DateRangeShowListener;
import app.widget.DatePickerHelper;

/**
 * 入职日期控件
 */
public final class EntryDatePickerListener implements View.OnClickListener {
    public final ContractFormFragment fragment;

    public EntryDatePickerListener(ContractFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ContractFormFragment fragment = this.fragment;
        final int DEFAULT_SELECTION = ContractFormFragment.DEFAULT_SELECTION;
        DatePickerHelper pickerHelper = new DatePickerHelper(fragment.getAppContext());
        pickerHelper.setPositiveButton(new DatePickerConfirmListener(pickerHelper, fragment));
        pickerHelper.setNegativeButton(new PickerConfirmListener(pickerHelper));
        Calendar calendar = fragment.entryDateCalendar;
        pickerHelper.setSelectedDate(calendar);

        // Start of the window: if now is the 15th of month M, adding -2 months gives the 15th of
        // M-2, and setting day 1 gives day 1 of M-2; the time of day stays as now.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.MONTH, -2);
        start.set(start.get(Calendar.YEAR), start.get(Calendar.MONTH), 1);
        final long startLongMillis = start.getTimeInMillis();

        // From day 1 of M-2, four months on is day 1 of M+2, and getActualMaximum then picks that
        // month's real last day (28 to 31), so the window covers five whole months.
        start.add(Calendar.MONTH, 4);
        start.set(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.getActualMaximum(Calendar.DAY_OF_MONTH));
        final long endLongMillis = start.getTimeInMillis();

        // The dialog is stored back on pickerHelper.dialog so the helper and the button listeners
        // holding it all work on this same dialog.
        AlertDialog dialog = pickerHelper.builder.create();
        pickerHelper.dialog = dialog;
        if (dialog != null) {
            // Attached before show() so the range is applied on the first display.
            dialog.setOnShowListener(new DateRangeShowListener(pickerHelper, startLongMillis, endLongMillis));
        }
        AlertDialog context = pickerHelper.dialog;
        if (context != null) {
            context.show();
        }
    }
}
