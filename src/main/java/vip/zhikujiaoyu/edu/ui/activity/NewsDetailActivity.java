/*
 * Shows one news item and lets it be shared. start() stores a string under the "info" extra.
 * onCreate reads that string, builds the views and a WebView created in code, then passes the
 * string to the presenter registered through setPresenter. onNewsDetail fills the title, tag line,
 * date and HTML body. The share icon goes through a storage permission check, and on grant a
 * ShareHelper is built and kept so results can be forwarded and the helper released later.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.umeng.socialize.UMShareAPI;

import java.util.Collections;
import java.util.List;

import app.ui.listener.NewsDetailBackListener;
import app.ui.listener.StoragePermissionListener;
import app.base.LoadingView;
import app.ui.contract.NewsDetailView;
import app.ui.contract.NewsDetailPresenter;
import app.util2.ShareHelper;
import app.util2.ToastHelper;
import app.util2.PermissionHelper;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.NewsPojo;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

/**
 * 新闻详情页
 */
public final class NewsDetailActivity extends BaseActivity implements NewsDetailPresenter {
	public static final int DEFAULT_CODE = 0;

	public PermissionHelper permissionCheck;
	public NewsDetailView mPresenter;
	public ShareHelper shareDialog;

	public TextView tvTitle, tvTag, tvDate;
	public WebView webView;

	public String newsInfo;

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_news_detail);
		initToolbar(R.layout.toolbar_title);
		// 构造时会通过setPresenter注册到本页面
		new app.presenter.NewsDetailPresenter(this);

		//数据
		newsInfo = getIntent().getStringExtra("info");

		//标题栏
		ImageView ivBack = findViewById(R.id.iv_toolbar_back);
		ivBack.setOnClickListener(new NewsDetailBackListener(this));
		// This local shadows the tvTitle field. It holds the toolbar title, while the field
		// assigned below holds the news title that sharing reads.
		TextView tvTitle = findViewById(R.id.tv_toolbar_title);
		tvTitle.setText(getString(R.string.news_detail));
		ImageView ivRight = findViewById(R.id.iv_toolbar_right);
		ivRight.setOnClickListener(new StoragePermissionListener(this));

		this.tvTitle = findViewById(R.id.tv_title);
		this.tvTag = findViewById(R.id.tv_tag);
		this.tvDate = findViewById(R.id.tv_date);

		NestedScrollView container = findViewById(R.id.nsv_container);
		//WebView初始化
		webView = new WebView(this);
		// Full width and height wrapping content, so the page takes its content height inside the
		// scroll container.
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		webView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
		container.addView(webView, layoutParams);
		//WebView设置
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		// JavaScript stays on for the article body, but pages from file URLs may not read other
		// files or other origins.
		settings.setAllowUniversalAccessFromFileURLs(false);
		settings.setAllowFileAccessFromFileURLs(false);
		settings.setDefaultTextEncodingName("utf-8");

		permissionCheck = new PermissionHelper(this, new SharePermissionCallback());

		// Called last so every view that onNewsDetail writes to already exists. mPresenter is
		// non-null here only because the constructor above registered it.
		mPresenter.showNewsContent(newsInfo);
	}

	@Override public void onDestroy() {
		// Null unless a share board was shown, since only the granted permission callback assigns
		// it.
		if (shareDialog != null) shareDialog.release();

		//销毁WebView
		ViewParent parent = webView.getParent();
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

	@Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards results to the share SDK only once a share has been started, so a share that
		// returns through another app can finish.
		if (shareDialog != null) UMShareAPI.get(shareDialog.activity).onActivityResult(requestCode, resultCode, data);
	}

	@Override public void setPresenter(NewsDetailView presenter) {
		this.mPresenter = presenter;
	}

	/**
	 * The same info string is later used as the presenter's content argument and as the id query
	 * value in the shared link.
	 */
	public static void start(Context context, String info) {
		Intent intent = new Intent(context, NewsDetailActivity.class);
		intent.putExtra("info", info);
		context.startActivity(intent);
	}

	/*处理权限申请结果*/
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		permissionCheck.handleActivityResult(requestCode, permissions, grantResults);
	}

	@Override public void onNewsDetail(NewsPojo.News news) {
		tvTitle.setText(news.getTitle());
		tvDate.setText(news.getDate());

		StringBuilder tagString = new StringBuilder();
		List<NewsPojo.News.Category> categories = news.getCategory();
		// A null category list counts as empty and gives a blank tag line. Otherwise each name is
		// followed by one space, so names A and B give "A B ".
		for (NewsPojo.News.Category category : categories == null ? Collections.<NewsPojo.News.Category>emptyList() : categories) {
			tagString.append(category.getName()).append(" ");
		}
		tvTag.setText(tagString);

		String content = news.getContent();
		// A null body loads an empty page. The fixed base URL lets relative links and images in
		// the HTML resolve against that site.
		webView.loadDataWithBaseURL("http://mobile.school-portal.example/", content == null ? "" : content, "text/html", "utf-8", null);
	}

	@Override public LoadingView getLoadingView() {
		return this;
	}

	@Override public Context getContext() {
		return this;
	}

	/**
	 * On denial only a toast is shown. On grant, the share board uses the news title currently in
	 * the tvTitle field and a link ending in the info string.
	 */
	public final class SharePermissionCallback implements PermissionHelper.PermissionCallback {
		@Override public void onPermissionDenied(int requestCode) {
			ToastHelper.INSTANCE.showResource(R.string.granted_storage);
		}

		@Override public void onPermissionGranted(int requestCode) {
			ShareHelper helper = new ShareHelper(
					NewsDetailActivity.this,
					getString(R.string.share_info), //描述
					tvTitle.getText().toString(), //标题
					null,
					"http://school-portal.example/static/page/news/newsedudetails.html?id=" + newsInfo //链接
			);
			helper.showShareBoard();
			shareDialog = helper;
		}
	}
}
