package app.ui.listener;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import vip.zhikujiaoyu.edu.ui.activity.WebActivity;

public final class WebActivityWebViewClient extends WebViewClient {
    public final WebActivity activity;

    public WebActivityWebViewClient(WebActivity activity) {
        this.activity = activity;
    }

    public final boolean handleUrl(Uri uri) {
        // String.valueOf turns a null Uri into "null", which never matches the prefix, so a null
        // request falls through to normal loading.
        String url = String.valueOf(uri);
        Intrinsics.checkNotNullParameter(url, "url");
        // The false argument makes the prefix match case-sensitive.
        boolean isQq = StringsKt.startsWith(url, "mqqwpa://im/chat", false);
        if (isQq) {
            AppUtils.openQq(this.activity, url);
        }
        return isQq;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        this.activity.dismissDialog();
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        this.activity.setLoadingState(true, true);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Uri.parse followed by String.valueOf gives back the URL string for the prefix check in
        // handleUrl.
        return handleUrl(Uri.parse(url));
    }

    /**
     * This overload exists from API 24 on, and older releases use the String overload above. Both
     * end in handleUrl, so they decide the same way.
     */
    @TargetApi(24)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handleUrl(request == null ? null : request.getUrl());
    }
}
