package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.WageActivity;

public final class WageFinishListener implements View.OnClickListener {
    public final WageActivity activity;

    public WageFinishListener(WageActivity wageActivity) {
        this.activity = wageActivity;
    }

    @Override
    public final void onClick(View view) {
        WageActivity this$0 = this.activity;
        int i = WageActivity.DEFAULT_CODE;
        h.q.c.j_2.f(this$0, "this$0");
        this$0.finish();
    }
}
