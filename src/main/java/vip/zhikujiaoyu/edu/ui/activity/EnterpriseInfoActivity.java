/*
 * Enterprise-info page whose onCreate only sets up the toolbar: it hides the subtitle, sets the
 * title and gives the back icon a listener. It meets PageView by returning itself as both the
 * context and the loading view, and by ignoring any presenter it is given.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.LoadingView;
import app.base.PageView;
import app.ui.listener.EnterpriseBackListener;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

public final class EnterpriseInfoActivity extends BaseActivity implements PageView {
    public static final int DEFAULT_CODE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_info);
        initToolbar(R.layout.layout_change_toolbar);
        ImageView imageView = findViewById(R.id.iv_back);
        TextView textView = findViewById(R.id.tv_title);
        ((TextView) findViewById(R.id.tv_subtitle)).setVisibility(View.INVISIBLE);
        imageView.setOnClickListener(new EnterpriseBackListener(this));
        textView.setText(getString(R.string.enterprise_title));
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Returning this compiles only because BaseActivity is itself a LoadingView, which the return
     * type requires.
     */
    @Override
    public LoadingView getLoadingView() {
        return this;
    }

    /**
     * The page has no presenter.
     */
    @Override
    public void setPresenter(Object presenter) {
    }
}
