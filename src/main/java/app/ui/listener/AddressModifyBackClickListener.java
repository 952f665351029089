/*
 * Closes the address editing screen when the bound view is clicked, by finishing the activity
 * passed to the constructor.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.AddressModifyActivity;

public final class AddressModifyBackClickListener implements View.OnClickListener {
    public final AddressModifyActivity activity;

    public AddressModifyBackClickListener(AddressModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
