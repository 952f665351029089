/*
 * On click, builds a fresh date picker for the info screen, preselects the held birthday Calendar,
 * wires both buttons, then shows it.
 */
package app.ui.listener;

import android.view.View;

import java.util.Calendar;

import app.widget.DatePickerHelper;
import vip.zhikujiaoyu.edu.ui.activity.InfoActivity;

public final class BirthdayPickListener implements View.OnClickListener {
    public final InfoActivity activity;
    /**
     * The same Calendar instance is passed both to BirthdayPickedListener and to setSelectedDate,
     * so both receive one shared object.
     */
    public final Calendar birthDay;

    @Override
    public final void onClick(View v) {
        DatePickerHelper picker = new DatePickerHelper(this.activity);
        picker.setPositiveButton(new BirthdayPickedListener(picker, this.birthDay, this.activity));
        picker.setNegativeButton(new PickerConfirmListener(picker));
        picker.setSelectedDate(this.birthDay);
        picker.show();
    }

    public BirthdayPickListener(InfoActivity activity, Calendar birthDay) {
        this.activity = activity;
        this.birthDay = birthDay;
    }
}
