/*
 * Click handler on the certification start screen that opens the contract signing screen; the
 * start screen stays in the back stack to return to.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.CertifyStartActivity;
import vip.zhikujiaoyu.edu.ui.activity.SignContractActivity;

public final class SignContractClickListener implements View.OnClickListener {

    public final CertifyStartActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, SignContractActivity.class));
    }

    public SignContractClickListener(CertifyStartActivity certifyStartActivity) {
        this.activity = certifyStartActivity;
    }
}
