/*
 * Each time a page finishes loading in a WebView that uses this client, this client requests a new
 * layout pass on the activity's wb_describe WebView. The surrounding layout is then measured again
 * against the loaded content.
 */
package app.ui.listener;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.activity.RecruitmentDetailActivity;

public final class RecruitmentWebViewClient extends WebViewClient {
    public final RecruitmentDetailActivity activity;

    public RecruitmentWebViewClient(RecruitmentDetailActivity recruitmentDetailActivity) {
        this.activity = recruitmentDetailActivity;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        // super runs first, so the default handling completes before the relayout request.
        super.onPageFinished(webView, url);
        ((WebView) this.activity.findViewById(R.id.wb_describe)).requestLayout();
    }
}
