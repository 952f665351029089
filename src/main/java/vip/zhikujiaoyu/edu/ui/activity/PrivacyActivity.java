/*
 * Shows a titled web page whose title and content come from a "userBundle" extra. The "url" value
 * is loaded as a URL, or as an HTML string when a "scanFile" key is present. The WebView is built
 * in code and torn down in onDestroy, and the back key walks its history before leaving the page.
 */
package vip.zhikujiaoyu.edu.ui.activity;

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

import org.jetbrains.annotations.NotNull;

import app.ui.listener.PrivacyBackListener;
import app.ui.listener.PrivacyWebViewClient;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

/**
 * 隐私协议页面
 */
public final class PrivacyActivity extends BaseActivity {
	@SuppressWarnings({"FieldCanBeLocal", "unused"})
	public final static int DEFAULT_VALUE = 0;
	//WebView，title，直接加载URL或字符串，扫描生成的文件
	public WebView webView;
	public String title, url;
	public boolean scanFile;

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_infomation);
		initToolbar(R.layout.toolbar_back);

		//解析Bundle
		Bundle bundle = getIntent().getBundleExtra("userBundle");
		if (bundle != null) {
			title = bundle.getString("title");//title
			url = bundle.getString("url");//url
			// Only the key's presence counts, so any stored value, even false, switches to HTML
			// mode.
			if (bundle.containsKey("scanFile")) scanFile = true;
		}

		//标题栏内容
		ImageView ivBack = findViewById(R.id.iv_toolbar_back);
		TextView tvTitle = findViewById(R.id.tv_toolbar_title);
		TextView tvMore = findViewById(R.id.tv_toolbar_more);
		tvMore.setVisibility(View.INVISIBLE);
		// Without a bundle the title is null and the toolbar title shows empty.
		tvTitle.setText(title);
		ivBack.setOnClickListener(new PrivacyBackListener(this));

		//子布局
		RelativeLayout container = findViewById(R.id.rl_container);

		///WebView
		//初始化
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		webView = new WebView(this);
		webView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
		webView.setVerticalFadingEdgeEnabled(false);
		webView.setHorizontalScrollBarEnabled(false);
		container.addView(webView, layoutParams);
		//WebView客户端
		webView.setWebViewClient(new PrivacyWebViewClient(this));
		//WebView设置
		WebSettings settings = webView.getSettings();
		// DOM storage and JavaScript are on for the loaded page, but file-URL pages may not read
		// other files or origins.
		settings.setDomStorageEnabled(true);
		settings.setJavaScriptEnabled(true);
		settings.setAllowUniversalAccessFromFileURLs(false);
		settings.setAllowFileAccessFromFileURLs(false);
		settings.setDefaultTextEncodingName("utf-8");

		//加载
		if (scanFile) {
			// With a null base URL, relative links in the HTML have nothing to resolve against. A
			// null url leaves the page blank in either mode.
			if (url != null) webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
		} else {
			if (url != null) webView.loadUrl(url);
		}
	}

	@Override public void onDestroy() {
		//销毁WebView
		ViewParent parent = webView.getParent();
		// The WebView is detached from the layout before destroy(), and super.onDestroy() runs
		// last.
		if (parent != null) {
			ViewGroup group = (ViewGroup) parent;
			group.removeView(webView);
		}
		webView.stopLoading();
		webView.getSettings().setJavaScriptEnabled(false);
		webView.clearHistory();
		webView.removeAllViews();
		webView.destroy();
		super.onDestroy();
	}

	/*返回键*/
	@Override public boolean onKeyDown(int keyCode, @NotNull KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back steps through the WebView's history first. Only when no history is left does it
			// fall through to the default handling.
			if (webView.canGoBack()) {
				webView.goBack();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
}
