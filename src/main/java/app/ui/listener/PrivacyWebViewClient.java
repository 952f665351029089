/*
 * WebViewClient for the privacy page that ties page loading to the activity's loading state. It
 * also diverts links with the chat scheme to AppUtils.openQq instead of the WebView. Both
 * shouldOverrideUrlLoading overloads send their URL through handleChatUrl.
 */
package app.ui.listener;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import vip.zhikujiaoyu.edu.ui.activity.PrivacyActivity;

public final class PrivacyWebViewClient extends WebViewClient {
    public final PrivacyActivity activity;

    public PrivacyWebViewClient(PrivacyActivity privacyActivity) {
        this.activity = privacyActivity;
    }

    public final boolean handleChatUrl(Uri uri) {
        // A null Uri becomes the string "null", which fails the prefix test, so a request without
        // a URL loads normally.
        String obj = String.valueOf(uri);
        Intrinsics.checkNotNullParameter(obj, "url");
        // The prefix test is case-sensitive. Returning true tells the WebView the URL was handled,
        // so it does not load the link itself.
        boolean c = StringsKt.startsWith(obj, "mqqwpa://im/chat", false);
        if (c) {
            AppUtils.openQq(this.activity, obj);
        }
        return c;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        this.activity.dismissDialog();
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        // Loading is shown when a page starts and cleared through dismissDialog once it finishes.
        this.activity.setLoadingState(true, true);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        return handleChatUrl(Uri.parse(str));
    }

    @Override 
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        return handleChatUrl(webResourceRequest == null ? null : webResourceRequest.getUrl());
    }
}
