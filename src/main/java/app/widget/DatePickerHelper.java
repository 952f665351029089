/*
 * Builds and shows a date-picker dialog and reads the chosen date back. The constructor inflates
 * the dialog layout into the builder. show() creates the dialog and installs
 * DatePickerShowListener, which finds the DatePicker inside the shown dialog, applies selectedDate
 * and colours the buttons. Buttons must be added before show(). Until the listener has run,
 * datePicker is null and the read methods fall back to zeros.
 */
package app.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Locale;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DatePickerHelper {
    public final AlertDialog.Builder builder;

    public final Context context;
    /**
     * Assigned by the show listener; null before the dialog has been shown.
     */
    public DatePicker datePicker;
    /**
     * Replaced on each show() call; null until the first one.
     */
    public AlertDialog dialog;
    public Calendar selectedDate;

    public DatePickerHelper(Context context) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.context = context;
        this.builder = new AlertDialog.Builder(context);
        this.builder.setView(LayoutInflater.from(context).inflate(2131427515, null));
    }

    public final void dismiss() {
        AlertDialog alertDialog = this.dialog;
        // Throws if show() has never been called.
        Intrinsics.checkNotNull(alertDialog);
        alertDialog.dismiss();
    }

    public final void writeDateTo(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        DatePicker datePicker2 = this.datePicker;
        // Each field falls back to 0 when there is no picker, so calling this before the dialog is
        // shown writes year 0, month 0 and day 0. Calendar field 1 is YEAR, 2 is MONTH and 5 is
        // DAY_OF_MONTH.
        int day = 0;
        calendar.set(1, datePicker2 == null ? 0 : datePicker2.getYear());
        DatePicker datePicker3 = this.datePicker;
        calendar.set(2, datePicker3 == null ? 0 : datePicker3.getMonth());
        DatePicker datePicker4 = this.datePicker;
        if (datePicker4 != null) {
            day = datePicker4.getDayOfMonth();
        }
        calendar.set(5, day);
    }

    public final String getDateText() {
        // DatePicker months are zero-based, so 1 is added and both month and day are zero-padded
        // to two digits. Month index 0 and day 7 give "01" and "07", and with no picker the whole
        // text is "0-01-00".
        String formatLocalized = AppUtils.formatLocalized(new Object[]{Integer.valueOf(((datePicker == null ? 0 : datePicker.getMonth()) + 1))}, 1, Locale.getDefault(), "%02d", "java.lang.String.format(locale, format, *args)");
        String formatLocalized2 = AppUtils.formatLocalized(new Object[]{Integer.valueOf(datePicker == null ? 0 : datePicker.getDayOfMonth())}, 1, Locale.getDefault(), "%02d", "java.lang.String.format(locale, format, *args)");
        StringBuilder sb = new StringBuilder();
        DatePicker datePicker2 = this.datePicker;
        sb.append(datePicker2 != null ? datePicker2.getYear() : 0);
        sb.append('-');
        sb.append(formatLocalized);
        sb.append('-');
        sb.append(formatLocalized2);
        return sb.toString();
    }

    public final void setNegativeButton(DialogInterface.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        this.builder.setNegativeButton(2131689643, onClickListener);
    }

    public final void setPositiveButton(DialogInterface.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        this.builder.setPositiveButton(2131689663, onClickListener);
    }

    public final void show() {
        // Button listeners are taken from the builder at this point, so later calls to
        // setPositiveButton or setNegativeButton do not reach this dialog.
        this.dialog = this.builder.create();
        AlertDialog alertDialog = this.dialog;
        if (alertDialog != null) {
            alertDialog.setOnShowListener(new DatePickerShowListener(this));
        }
        AlertDialog alertDialog2 = this.dialog;
        if (alertDialog2 != null) {
            alertDialog2.show();
        }
    }

    public final void setSelectedDate(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        this.selectedDate = calendar;
    }
}
