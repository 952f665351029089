/*
 * Runs once a DatePickerHelper's dialog is shown. It looks up the DatePicker in the dialog, stores
 * it on the helper, moves it to the helper's selectedDate if one is set, and recolours the
 * dialog's buttons. The lookup has to wait for the show because an AlertDialog builds its content
 * views only then.
 */
package app.widget;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;

public final class DatePickerShowListener implements DialogInterface.OnShowListener {
    public final DatePickerHelper owner;

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        DatePickerHelper datePickerHelper = this.owner;
        Intrinsics.checkNotNullParameter(datePickerHelper, "this$0");
        int color = ContextCompat.getColor(datePickerHelper.context, 2131034149);
        AlertDialog alertDialog = datePickerHelper.dialog;
        if (alertDialog != null) {
            // If the layout has no view with this id, the picker stays null and the date update
            // below is skipped.
            datePickerHelper.datePicker = (DatePicker) alertDialog.findViewById(2131230884);
            Calendar calendar = datePickerHelper.selectedDate;
            if (calendar != null) {
                DatePicker datePicker = datePickerHelper.datePicker;
                if (datePicker != null) {
                    // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is zero-based,
                    // which is the form updateDate expects, so no adjustment is needed.
                    int year = calendar.get(1);
                    Calendar calendar2 = datePickerHelper.selectedDate;
                    int day = 0;
                    int month = calendar2 == null ? 0 : calendar2.get(2);
                    Calendar calendar3 = datePickerHelper.selectedDate;
                    if (calendar3 != null) {
                        day = calendar3.get(5);
                    }
                    datePicker.updateDate(year, month, day);
                }
            }
            // Ids -1, -2 and -3 are the positive, negative and neutral buttons, and all three get
            // the same colour.
            alertDialog.getButton(-1).setTextColor(color);
            alertDialog.getButton(-2).setTextColor(color);
            alertDialog.getButton(-3).setTextColor(color);
        }
    }

    public DatePickerShowListener(DatePickerHelper datePickerHelper) {
        this.owner = datePickerHelper;
    }
}
