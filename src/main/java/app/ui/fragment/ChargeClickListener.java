/*
 * Opens the recharge screen from the Mine page and passes the user's current balance along as an
 * extra.
 */
package app.ui.fragment;

import android.content.Intent;
import android.view.View;

import vip.zhikujiaoyu.edu.entity.MyInfoPojo;
import vip.zhikujiaoyu.edu.ui.activity.ChargeActivity;

/**
 * 账户余额
 */
public final class ChargeClickListener implements View.OnClickListener {
    public final MineFragment fragment;
    public final MyInfoPojo.UserInfo userInfo;

    public ChargeClickListener(MineFragment fragment, MyInfoPojo.UserInfo userInfo) {
        this.fragment = fragment;
        this.userInfo = userInfo;
    }

    @Override
    public final void onClick(View view) {
        MineFragment fragment = this.fragment;
        MyInfoPojo.UserInfo userInfo = this.userInfo;
        final int NO_FLAGS = MineFragment.NO_FLAGS;
        // With no user info the "balance" extra is still put, holding null, so the receiving
        // screen must handle a missing balance.
        String balance = userInfo == null ? null : userInfo.getBalance();
        Intent intent = new Intent(fragment.getContext(), ChargeActivity.class);
        intent.putExtra("balance", balance);
        // Request code 1 is also used by InfoClickListener, so a result handler can't tell these
        // two launches apart by code alone.
        fragment.startActivityForResult(intent, 1);
    }
}
