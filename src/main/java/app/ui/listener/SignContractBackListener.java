/*
 * Closes the contract signing activity by calling finish on it when the bound view is clicked;
 * nothing else is done.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.SignContractActivity;

public final class SignContractBackListener implements View.OnClickListener {
    public final SignContractActivity activity;

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }

    public SignContractBackListener(SignContractActivity activity) {
        this.activity = activity;
    }
}
