/*
 * Shows the app's copy dialog for the wechat value given at construction, titled with the
 * contact_copy string, through AppUtils.showCopyDialog.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.activity.ContactActivity;

import app.util.AppUtils;

/**
 * Copy wechat number on click.
 */
public final class ContactWechatCopyListener implements View.OnClickListener {

    public final ContactActivity activity;
    public final String wechat;

    public ContactWechatCopyListener(ContactActivity activity, String wechat) {
        this.activity = activity;
        this.wechat = wechat;
    }

    @Override
    public void onClick(View v) {
        // The title is read from resources on every click, so it follows the current
        // configuration.
        AppUtils.showCopyDialog(activity, activity.getResources().getString(R.string.contact_copy), wechat);
    }
}
