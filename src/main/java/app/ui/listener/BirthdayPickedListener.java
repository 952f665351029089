/*
 * Handles the date dialog's confirm button: it copies the picked date into the birthday Calendar,
 * shows the picker's date text on the info screen, then closes the picker.
 */
package app.ui.listener;

import android.content.DialogInterface;

import java.util.Calendar;

import app.widget.DatePickerHelper;
import vip.zhikujiaoyu.edu.ui.activity.InfoActivity;

public final class BirthdayPickedListener implements DialogInterface.OnClickListener {

    public final DatePickerHelper picker;
    public final Calendar birthDay;
    public final InfoActivity activity;

    public BirthdayPickedListener(DatePickerHelper picker, Calendar birthDay, InfoActivity activity) {
        this.picker = picker;
        this.birthDay = birthDay;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The listener writes into the caller's Calendar instance, so any other holder of the same
        // object sees the new date.
        picker.writeDateTo(birthDay);
        activity.tvBirthday.setText(picker.getDateText());
        picker.dismiss();
    }
}
