/*
 * Opens the market page through AppUtils.openMarket on each click, passing MineFragment's app
 * context and a null second argument.
 */
package app.ui.fragment;

import android.view.View;

import app.base.LoadingFragment;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public FragmentClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        LoadingFragment loadingFragment = this.fragment;
        Intrinsics.checkNotNullParameter(loadingFragment, "this$0");
        AppUtils.openMarket(loadingFragment.getAppContext(), null);
    }
}
