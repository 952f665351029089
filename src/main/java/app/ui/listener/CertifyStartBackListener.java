/*
 * Finishes the certify-start screen whenever the view it listens to is clicked; the activity
 * reference is fixed at construction.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.CertifyStartActivity;

public final class CertifyStartBackListener implements View.OnClickListener {
    public final CertifyStartActivity activity;

    public CertifyStartBackListener(CertifyStartActivity certifyStartActivity) {
        this.activity = certifyStartActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
