/*
 * Opens the contact screen from the certification screen on each tap, handing the stored activity
 * to ContactActivity.start as the launching context.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.CertificationActivity;
import vip.zhikujiaoyu.edu.ui.activity.ContactActivity;

public final class CertificationContactClickListener implements View.OnClickListener {
    public final CertificationActivity activity;

    public CertificationContactClickListener(CertificationActivity certificationActivity) {
        this.activity = certificationActivity;
    }

    @Override
    public final void onClick(View view) {
        ContactActivity.start(activity);
    }
}
