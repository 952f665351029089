/*
 * Click handler owned by HomeFragment that starts the certify flow by passing the fragment's
 * getAppContext() result to CertifyStartActivity.start; nothing else is read or stored.
 */
package app.ui.fragment;

import android.view.View;

import app.base.LoadingFragment;
import vip.zhikujiaoyu.edu.ui.activity.CertifyStartActivity;

/**
 * 点击事件：跳转到知能认证
 */
public final class CertifyClickListener implements View.OnClickListener {

    public final HomeFragment owner;

    public CertifyClickListener(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        LoadingFragment owner = this.owner;
        // 跳转到知能认证
        CertifyStartActivity.start(owner.getAppContext());
    }
}
