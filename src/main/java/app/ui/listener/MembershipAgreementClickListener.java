/*
 * Opens the agreement page in PrivacyActivity on click. The title and url are put inside a Bundle
 * stored under the userBundle extra. The receiving screen must read them from that bundle, not
 * from top-level extras.
 */
package app.ui.listener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.OrderConfirmActivity;
import vip.zhikujiaoyu.edu.ui.activity.PrivacyActivity;

/**
 * 点击会员服务协议事件
 */
public final class MembershipAgreementClickListener implements View.OnClickListener {
    public final OrderConfirmActivity activity;

    public MembershipAgreementClickListener(OrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, PrivacyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", "\u4f1a\u5458\u670d\u52a1\u534f\u8bae");
        bundle.putString("url", "http://app-portal.example/agreement.html");
        intent.putExtra("userBundle", bundle);
        activity.startActivity(intent);
    }
}
