/*
 * Opens the privacy screen from the VIP screen with the same title and page address as the charge
 * screen's agreement link, packed in a Bundle under "userBundle".
 */
package app.ui.listener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.ui.activity.PrivacyActivity;
import vip.zhikujiaoyu.edu.ui.activity.VipActivity;

public final class VipPrivacyClickListener implements View.OnClickListener {
    public final VipActivity activity;

    public VipPrivacyClickListener(VipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intent intent = new Intent(activity, PrivacyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", "会员服务协议");
        // Both strings are fixed here and repeated in ChargePrivacyClickListener, so a change to
        // the agreement title or page needs the same edit in both.
        bundle.putString("url", "http://mobile.company.example/agreement.html");
        intent.putExtra("userBundle", bundle);
        activity.startActivity(intent);
    }
}
