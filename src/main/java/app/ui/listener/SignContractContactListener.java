/*
 * Click listener on the contract signing screen that opens the contact page through
 * ContactActivity.start, with SignContractActivity as the launching context.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.ContactActivity;
import vip.zhikujiaoyu.edu.ui.activity.SignContractActivity;

/**
 * Opens the contact page from SignContractActivity.
 */
public final class SignContractContactListener implements View.OnClickListener {

    public final SignContractActivity activity;

    public SignContractContactListener(SignContractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ContactActivity.start(activity);
    }
}
