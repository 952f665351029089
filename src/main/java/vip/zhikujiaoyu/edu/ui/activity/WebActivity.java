/*
 * Shows one page in a WebView built in code. Callers start it through launch or launchWithTitle,
 * which put the address, a top-bar flag and a title into the intent. onCreate reads these back,
 * sets up the toolbar and top bar, adds the WebView to rl_root and loads the address. onDestroy
 * detaches and tears down that same WebView, and onKeyDown steps back through its history before
 * the back key reaches the default handling.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.listener.WebCloseListener;
import app.ui.listener.WebActivityWebViewClient;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

public final class WebActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;

    /**
     * Set from the launch intent in onCreate; url may be null, and then nothing is loaded.
     */
    public String url;
    public boolean isShowTopBar;
    public String title;
    /**
     * Built in onCreate and read afterwards by onDestroy and onKeyDown.
     */
    public WebView webView;

    /**
     * 启动页面
     */
    public static final void launch(Context context, String url) {
        // Passes no title with the top bar hidden, so onCreate shows an empty title.
        launchWithTitle(context, url, false, null);
    }

    /**
     * 启动页面
     */
    public static final void launchWithTitle(Context context, String url, boolean isShow, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        // These three keys must match the ones read back in onCreate.
        intent.putExtra("info", url);
        intent.putExtra("is_show", isShow);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427418);
        url = getIntent().getStringExtra("info");
        isShowTopBar = getIntent().getBooleanExtra("is_show", false);
        title = getIntent().getStringExtra("title");
        // Runs after setContentView because initToolbar looks up R.id.toolbar in the layout just
        // set.
        initToolbar(2131427623);

        ((ImageView) findViewById(2131231068)).setOnClickListener(new WebCloseListener(this));
        // 设置Title
        TextView titleView = findViewById(2131231807);
        // A null title shows as an empty string.
        titleView.setText(title == null ? "" : title);
        ((TextView) findViewById(2131231806)).setVisibility(View.INVISIBLE);

        // GONE also frees the space the top bar would take, where INVISIBLE would keep it.
        if (isShowTopBar) {
            findViewById(R.id.top_bar).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.top_bar).setVisibility(View.GONE);
        }

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, // 占满屏
                ViewGroup.LayoutParams.MATCH_PARENT);
        WebView view = new WebView(this);
        view.setBackgroundColor(ContextCompat.getColor(this, 2131034368));
        // 滚动时没有阴影
        view.setVerticalFadingEdgeEnabled(false);
        // 滚动时没有滚动条
        view.setHorizontalScrollBarEnabled(false);
        webView = view;
        // stub为RelativeLayout
        RelativeLayout root = findViewById(R.id.rl_root);
        // Added with MATCH_PARENT in both directions, so the page fills rl_root.
        root.addView(webView, layoutParams);

        // 默认系统浏览器, 这里是内置浏览器
        webView.setWebViewClient(new WebActivityWebViewClient(this));

        // 启用javascript支持
        WebSettings webSettings = webView.getSettings();
        // DOM storage and JavaScript are on, while file URLs may not reach other file or universal
        // origins.
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        // 解析html时用utf-8编码显示
        webSettings.setDefaultTextEncodingName("utf-8");

        // With a null url the WebView stays blank.
        if (url != null) {
            //加载
            webView.loadUrl(url);
        }
    }

    @Override
    public void onDestroy() {
        // 先从父布局移除，再销毁WebView
        ViewParent parent = webView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(webView);
        }
        // Loading stops and JavaScript is switched off before destroy, and super.onDestroy runs
        // only after the WebView is gone.
        webView.stopLoading();
        webView.getSettings().setJavaScriptEnabled(false);
        webView.clearHistory();
        webView.removeAllViews();
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键退回
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While the WebView has history the key is used up here; once it has none, super
            // handles the key, which by default closes the screen.
            if (webView.canGoBack()) {
                webView.goBack(); // 返回上一个页面
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
