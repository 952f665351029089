/*
 * Finishes the certification screen on each tap of the view it is attached to, using the activity
 * passed to its constructor.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.CertificationActivity;

public final class CertificationBackListener implements View.OnClickListener {
    public final CertificationActivity activity;

    public CertificationBackListener(CertificationActivity certificationActivity) {
        this.activity = certificationActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
