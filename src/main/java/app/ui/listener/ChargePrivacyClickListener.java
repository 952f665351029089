/*
 * Opens the privacy screen from the charge screen when its view is clicked. The title and page
 * address are packed together in one Bundle.
 */
package app.ui.listener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.ui.activity.ChargeActivity;
import vip.zhikujiaoyu.edu.ui.activity.PrivacyActivity;

public final class ChargePrivacyClickListener implements View.OnClickListener {
    public final ChargeActivity activity;

    public ChargePrivacyClickListener(ChargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Both values travel inside a Bundle under the "userBundle" extra, not as separate extras.
        // A receiver reading "title" straight from the intent would not find it.
        Intent intent = new Intent(activity, PrivacyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", "会员服务协议");
        bundle.putString("url", "http://mobile.company.example/agreement.html");
        intent.putExtra("userBundle", bundle);
        activity.startActivity(intent);
    }
}
