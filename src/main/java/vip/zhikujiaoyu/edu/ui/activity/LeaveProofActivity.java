/*
 * Hosts a leave-certificate signing page in a WebView and lets the user share a download link for
 * the finished certificate. onCreate builds the WebView and asks for seven permissions; only when
 * they are granted does ProofPermissionCallback attach the clients, enable JavaScript and load
 * signUrl. ProofWebViewClient reloads signUrl after a successful sign callback, keeps http and
 * https inside the view, and hands other schemes to the system. Sharing runs through
 * sharePermissionHelper: a grant asks mPresenter for the download link, and onContractStatus turns
 * the reply into a ShareHelper board.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonObject;
import com.umeng.socialize.UMShareAPI;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

import app.base.LoadingView;
import app.ui.contract.ContractPresenter;
import app.ui.contract.ContractView;
import app.ui.listener.LeaveProofCloseListener;
import app.ui.listener.LeaveProofPermissionListener;
import app.presenter.LeaveProofPresenter;
import app.util2.ActivityResultDispatcher;
import app.util2.PermissionHelper;
import app.util2.ShareHelper;
import app.util2.ToastHelper;

import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

/**
 * 离职证明
 */
public final class LeaveProofActivity extends BaseActivity implements ContractPresenter {

	/**
	 * Page loaded once permissions are granted, and loaded again after a successful sign callback.
	 */
	public String signUrl = "";
	/**
	 * Sent to the presenter as "resign_apply_id" when a share permission is granted.
	 */
	public String leaveApplyId = "";

	public static final int NONE = 0;

	/**
	 * Two helpers with separate callbacks: the first gates page loading, the second gates sharing.
	 */
	public PermissionHelper permissionHelper;
	public PermissionHelper sharePermissionHelper;
	/**
	 * Set only through setPresenter, and read by SharePermissionCallback, so it must be set before
	 * a share grant arrives.
	 */
	public ContractView mPresenter;
	/**
	 * Stays null until a download link arrives, which is why onDestroy and onActivityResult check
	 * it.
	 */
	public ShareHelper shareDialog;
	public WebView webView;

	@Override
	public LoadingView getLoadingView() {
		return this;
	}

	@Override
	public Context getContext() {
		return this;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_leave_prove);

		initToolbar(R.layout.common_toolbar);

		new LeaveProofPresenter(this);

		ImageView iv_return = this.findViewById(R.id.iv_return);
		TextView tv_title = this.findViewById(R.id.tv_title);
		ImageView iv_share = this.findViewById(R.id.iv_share);

		iv_return.setOnClickListener(new LeaveProofCloseListener(this));
		tv_title.setText(getString(R.string.proof));
		iv_share.setOnClickListener(new LeaveProofPermissionListener(this));

        // The WebView is built in code and fills ll_root, but no clients or settings are attached
        // until ProofPermissionCallback runs.
        webView = new WebView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        webView.setBackgroundColor(ContextCompat.getColor(this, 2131034368));
        webView.setVerticalFadingEdgeEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

        LinearLayout linearLayoutRoot = findViewById(R.id.ll_root);
        linearLayoutRoot.addView(webView, layoutParams);
		// String.valueOf turns a missing extra into the text "null" rather than a null reference,
		// so these fields are never null.
		signUrl = String.valueOf(getIntent().getStringExtra("signUrl"));
		leaveApplyId = String.valueOf(getIntent().getStringExtra("leaveApplyId"));

		// Each permission is paired with its rationale string; the page is loaded only from the
		// granted callback, so a denial leaves the WebView blank.
		Map<String, String> map = MapsKt.mapOf(new Pair<>("android.permission.CAMERA", getString(R.string.permission_camera)),
				new Pair<>("android.permission.RECORD_AUDIO", getString(R.string.permission_record_audio)),
				new Pair<>("android.permission.READ_EXTERNAL_STORAGE", getString(R.string.permission_read_external_storage)),
				new Pair<>("android.permission.WRITE_EXTERNAL_STORAGE", getString(R.string.permission_write_external_storage)),
				new Pair<>("android.permission.READ_PHONE_STATE", getString(R.string.permission_read_phone_state)),
				new Pair<>("android.permission.ACCESS_COARSE_LOCATION", getString(R.string.permission_access_coarse_location)),
				new Pair<>("android.permission.ACCESS_FINE_LOCATION", getString(R.string.permission_access_fine_location)));

		PermissionHelper permissionHelper = new PermissionHelper(this, new ProofPermissionCallback());
		permissionHelper.requestPermissions(map);
		this.permissionHelper = permissionHelper;

		// Only created here; unlike permissionHelper, no request is made from onCreate.
		this.sharePermissionHelper = new PermissionHelper(this, new SharePermissionCallback());

	}

	@Override public void onDestroy() {
		// The WebView is detached from its parent before destroy, since WebView.destroy expects a
		// view already removed from the hierarchy.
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

		// Runs after super.onDestroy, so the share helper is released last.
		if (this.shareDialog != null) {
			this.shareDialog.release2();
		}

	}

	/**
	 * Inner class so it can reach signUrl, dismissDialog and the activity itself.
	 */
	public final class ProofWebViewClient extends WebViewClient {

		@Override
		@TargetApi(24)
		public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest req) {
			// A null request yields a null Uri, which handleUrl answers with false, letting the
			// WebView load normally.
			Uri uri;
			if (req == null) {
				uri = null;
			} else {
				uri = req.getUrl();
			}

			return handleUrl(view, uri);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			return handleUrl(view, Uri.parse(url));
		}

		public final boolean handleUrl(WebView view, Uri uri) {
			if (view != null && uri != null) {
				String url = uri.toString();
				boolean signSuccess = false;
				// a sign callback carries its result as the digit after "code="
				if (url.startsWith("http://wap.edu-portal.example")) {
					int codeIndex = url.indexOf("code=");
					if (codeIndex != -1) {
						// The digit sits 5 characters past the index of "code=": for
						// "...?code=1&x" the check reads '1' and succeeds, while "code=0" fails;
						// "code=10" also passes, since only the first character is tested.
						signSuccess = url.startsWith("1", codeIndex + 5);
					}
				}

				if (signSuccess) {
					dismissDialog();
					view.loadUrl(signUrl);
					return true;
				}

				// Each hash case is confirmed with equals, so a colliding scheme hits break and
				// falls through to the intent below.
				String scheme = uri.getScheme();
				if (scheme != null) {
					switch (scheme.hashCode()) {
						case 3401:
							if (scheme.equals("js")) {
								// Every js: URL is consumed; only the tsignRealBack authority
								// shows a long toast, and status defaults to false when absent.
								if ("tsignRealBack".equals(uri.getAuthority())) {
									String serviceId = uri.getQueryParameter("serviceId");
									boolean status = uri.getBooleanQueryParameter("status", false);
									Toast.makeText(LeaveProofActivity.this, "实名认证结束 serviceId = " + serviceId + " status = " + status, 1).show();
								}

								return true;
							}
							break;
						case 3213448:
							if (scheme.equals("http")) {
								view.loadUrl(url);
								return true;
							}
							break;
						case 99617003:
							if (scheme.equals("https")) {
								view.loadUrl(url);
								return true;
							}
							break;
					}
				}

				// Any other scheme goes to an ACTION_VIEW intent; if no app can take it, the
				// thrown exception is caught and false lets the WebView try the URL itself.
				boolean handled = false;
				try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    LeaveProofActivity.this.startActivity(intent);
                    handled = true;
				} catch (Exception e) {
					e.printStackTrace();
				}
				return handled;
			}
			return false;
		}

		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
			super.onReceivedSslError(view, handler, error);
			if (handler != null) {
				// Cancelling aborts the load on any certificate error.
				handler.cancel();
			}
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			// Paired with dismissDialog in onPageFinished, so the loading state covers each page
			// load.
			setLoadingState(true, true);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			dismissDialog();
		}
	}

	/**
	 * Static and given the activity explicitly, since the file chooser needs an Activity to launch
	 * from.
	 */
	public static final class ProofChromeClient extends WebChromeClient {
		public final Activity activity;

		public ProofChromeClient(Activity activity) {
			super();
			this.activity = activity;
		}

		@Override
		@TargetApi(8)
		public boolean onConsoleMessage(ConsoleMessage message) {
			return super.onConsoleMessage(message);
		}

		@Override
		public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
			return super.onJsPrompt(view, url, message, defaultValue, result);
		}

		@Override
		public boolean onJsConfirm(WebView view, String url, String message, JsResult jsResult) {
			return super.onJsConfirm(view, url, message, jsResult);
		}

		@Override
		@TargetApi(21)
		public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
			// Returning true takes ownership of filePathCallback; the dispatcher is left to
			// deliver the chosen files.
			ActivityResultDispatcher.getInstance().showFileChooser(webView, filePathCallback, activity, fileChooserParams);
			return true;
		}
	}

	public final class ProofPermissionCallback implements PermissionHelper.PermissionCallback {

		@Override public void onPermissionDenied(int requestCode) { }

		@Override
		public void onPermissionGranted(int requestCode) {
			// All WebView setup happens only on grant, so nothing is configured or loaded while
			// permissions are pending or denied.
			webView.setWebViewClient(new ProofWebViewClient());
			if (Build.VERSION.SDK_INT >= 26) {
				webView.getSettings().setSafeBrowsingEnabled(false);
			}

			webView.setWebChromeClient(new ProofChromeClient(LeaveProofActivity.this));
			ActivityResultDispatcher.getInstance().attachWebView(webView, App.getInstance());
			WebSettings settings = webView.getSettings();
			settings.setJavaScriptEnabled(true);
			settings.setDomStorageEnabled(true);
			settings.setDefaultTextEncodingName("utf-8");
			// Loads the URL taken from the intent, which may be the text "null" if the extra was
			// missing.
			webView.loadUrl(signUrl);

		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// File-chooser results go to the dispatcher; the share SDK also sees each result once a
		// share board exists.
		ActivityResultDispatcher.getInstance().dispatchActivityResult(requestCode, resultCode, data);
		if (shareDialog != null) {
			UMShareAPI.get(shareDialog.activity).onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Both helpers receive every permission result; telling the page request apart from the
		// share request is left to the helpers.
		if (permissionHelper != null) {
			permissionHelper.handleActivityResult(requestCode, permissions, grantResults);
		}
		if (sharePermissionHelper != null) {
			sharePermissionHelper.handleActivityResult(requestCode, permissions, grantResults);
		}

	}

	public final class SharePermissionCallback implements PermissionHelper.PermissionCallback {
		@Override
		public void onPermissionGranted(int requestCode) {
			// The presenter's reply comes back through onContractStatus.
			Map params = MapsKt.mutableMapOf(new Pair<>("resign_apply_id", leaveApplyId));
			mPresenter.downloadContract(params);
		}

		@Override
		public void onPermissionDenied(int requestCode) {
			ToastHelper.INSTANCE.showMessage("没有权限，无法分享");
		}
	}

	@Override
	public void setPresenter(ContractView obj) {
		// The cast repeats the declared parameter type and has no effect.
		mPresenter = (ContractView) obj;
	}

	@Override
	public void onContractStatus(boolean success, JsonObject data) {
		if (success) {
			if (data != null) {
				// The "download_url" string becomes the link shared from the board; a failed
				// request or a null payload shows the same failure toast instead.
				String shareUrl = data.get("download_url").getAsString();
				shareDialog = new ShareHelper(LeaveProofActivity.this, "远航离职证明下载", "点击后请在浏览器中打开进行下载", null, shareUrl);
				shareDialog.showShareBoard();
			} else {
				ToastHelper.INSTANCE.showMessage("获取下载链接失败");
			}
		} else {
			ToastHelper.INSTANCE.showMessage("获取下载链接失败");
		}

	}

}
