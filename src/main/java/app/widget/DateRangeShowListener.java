/*
 * A show listener for DatePickerHelper that limits the selectable dates to the range given at
 * construction. Apart from that, it locates the picker, applies selectedDate and colours the
 * buttons the same way DatePickerShowListener does.
 */
package app.widget;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;

public final class DateRangeShowListener implements DialogInterface.OnShowListener {
    public final DatePickerHelper owner;

    /**
     * minDate and maxDate are bounds in milliseconds since the epoch, which is the unit
     * DatePicker.setMinDate and setMaxDate take.
     */
    public final long minDate;

    public final long maxDate;

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        DatePickerHelper datePickerHelper = this.owner;
        long minDate = this.minDate;
        long maxDate = this.maxDate;
        Intrinsics.checkNotNullParameter(datePickerHelper, "this$0");
        int color = ContextCompat.getColor(datePickerHelper.context, 2131034149);
        AlertDialog alertDialog = datePickerHelper.dialog;
        if (alertDialog != null) {
            datePickerHelper.datePicker = (DatePicker) alertDialog.findViewById(2131230884);
            DatePicker datePicker = datePickerHelper.datePicker;
            if (datePicker != null) {
                // The bounds are set before the selected date is applied, so the date update below
                // happens with the range already in place.
                datePicker.setMinDate(minDate);
            }
            DatePicker datePicker2 = datePickerHelper.datePicker;
            if (datePicker2 != null) {
                datePicker2.setMaxDate(maxDate);
            }
            Calendar calendar = datePickerHelper.selectedDate;
            if (calendar != null) {
                DatePicker datePicker3 = datePickerHelper.datePicker;
                if (datePicker3 != null) {
                    // The field mapping is the same as in DatePickerShowListener: 1 is YEAR, 2 is
                    // the zero-based MONTH and 5 is DAY_OF_MONTH. When selectedDate is null the
                    // whole block is skipped and the picker keeps its current date.
                    int year = calendar.get(1);
                    Calendar calendar2 = datePickerHelper.selectedDate;
                    int month = calendar2 == null ? 0 : calendar2.get(2);
                    Calendar calendar3 = datePickerHelper.selectedDate;
                    datePicker3.updateDate(year, month, calendar3 != null ? calendar3.get(5) : 0);
                }
            }
            // The positive (-1), negative (-2) and neutral (-3) buttons all take the same colour.
            alertDialog.getButton(-1).setTextColor(color);
            alertDialog.getButton(-2).setTextColor(color);
            alertDialog.getButton(-3).setTextColor(color);
        }
    }

    public DateRangeShowListener(DatePickerHelper datePickerHelper, long minDate, long maxDate) {
        this.owner = datePickerHelper;
        this.minDate = minDate;
        this.maxDate = maxDate;
    }
}
