/*
 * Click listener that finishes the PersonalInfoActivity it was built with, returning to the screen
 * below it.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.PersonalInfoActivity;

/**
 * Closes PersonalInfoActivity on click.
 */
public final class PersonalInfoBackListener implements View.OnClickListener {

    public final PersonalInfoActivity activity;

    public PersonalInfoBackListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
