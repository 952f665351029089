/*
 * Opens a WebActivity for a contract page when the bound view is clicked.
 */
package app.ui.fragment;

import android.view.View;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.activity.WebActivity;

public final class OpenWebClickListener implements View.OnClickListener {
    public final SignContractFragment fragment;
    /**
     * The url is fixed at construction, so each listener opens the same address on every click.
     */
    public final String url;

    public OpenWebClickListener(SignContractFragment signContractFragment, String string) {
        this.fragment = signContractFragment;
        this.url = string;
    }

    @Override
    public final void onClick(View view) {
        SignContractFragment signContractFragment = this.fragment;
        String string = this.url;
        // The title is the text_contract string, resolved at click time. The true flag is passed
        // to launchWithTitle as given.
        WebActivity.launchWithTitle(signContractFragment.getAppContext(), string, true, signContractFragment.getString(R.string.text_contract));
    }
}
