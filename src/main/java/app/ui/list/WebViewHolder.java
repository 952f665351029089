/*
 * Renders one block of course content in a list row, choosing by the block's type: 1 shows text
 * with an indented first line, 2 loads an image with Glide, and 3 renders HTML in a WebView. The
 * holder finds its text, image and web views once, and bind then decides which of them to use. Any
 * other type changes nothing.
 */
package app.ui.list;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import vip.zhikujiaoyu.edu.entity.CourseInfoPojo;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewHolder extends RecyclerView.ViewHolder {
   public final Context context;
   public final ImageView imageView;
   public final View root;
   public final TextView textView;
   public final WebView webView;

   public WebViewHolder(View mItemView) {
      super(mItemView);
      Intrinsics.checkNotNullParameter(mItemView, "mItemView");
      this.root = mItemView;
      Context context2 = mItemView.getContext();
      Intrinsics.checkNotNullExpressionValue(context2, "mItemView.context");
      this.context = context2;
      View textView2 = mItemView.findViewById(0x7F08042A);
      Intrinsics.checkNotNullExpressionValue(textView2, "mItemView.findViewById(R.id.tv_text)");
      this.textView = (TextView)textView2;
      View imageView2 = mItemView.findViewById(0x7F080145);
      Intrinsics.checkNotNullExpressionValue(imageView2, "mItemView.findViewById(R.id.iv_pic)");
      this.imageView = (ImageView)imageView2;
      View webView2 = mItemView.findViewById(0x7F08048C);
      Intrinsics.checkNotNullExpressionValue(webView2, "mItemView.findViewById(R.id.wv_web)");
      this.webView = (WebView)webView2;
   }

   /**
    * Only types 1 and 2 set the visibility of the text and image views; type 3 only configures and
    * loads the WebView.
    */
   public final void bind(CourseInfoPojo pojo) {
      Intrinsics.checkNotNullParameter(pojo, "pojo");
      int type = pojo.getType();
      if(type == 1) {
         this.imageView.setVisibility(View.GONE);
         this.textView.setVisibility(View.VISIBLE);
         SpannableString string = new SpannableString(pojo.getData());
         // LeadingMarginSpan.Standard(first, rest) indents only the first line, here by 24 dp
         // converted to pixels. Flag 18 is SPAN_INCLUSIVE_INCLUSIVE, and the span covers the whole
         // text.
         string.setSpan(new LeadingMarginSpan.Standard(AppUtils.dpToPx(this.context, 24f), 0), 0, string.length(), 18);
         this.textView.setText(string);
      }
      else if(type == 2) {
         this.imageView.setVisibility(View.VISIBLE);
         this.textView.setVisibility(View.GONE);
         Context context = this.root.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "mItemView.context");
         String data = pojo.getData();
         ImageView imageView = this.imageView;
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(imageView, "image");
         // Shows the placeholder drawable until the image loads, and stops waiting after 30000 ms.
         Glide.with(context).load(data).placeholder(0x7F0700D0).timeout(30000).into(imageView);
      }
      else if(type == 3) {
         this.webView.setVerticalFadingEdgeEnabled(false);
         this.webView.setHorizontalScrollBarEnabled(false);
         // A new client is set on every bind; when a page finishes, the row requests layout so the
         // list can measure it again for the loaded content.
         this.webView.setWebViewClient(new WebViewClient() {
            @Override  // android.webkit.WebViewClient
            public void onPageFinished(WebView view, String url) {
               Intrinsics.checkNotNullParameter(view, "view");
               Intrinsics.checkNotNullParameter(url, "url");
               super.onPageFinished(view, url);
               WebViewHolder.this.root.requestLayout();
            }
         });
         WebSettings settings = this.webView.getSettings();
         Intrinsics.checkNotNullExpressionValue(settings, "wvWeb.settings");
         settings.setDefaultTextEncodingName("utf-8");
         WebView webView = this.webView;
         String data = pojo.getData();
         // Null data becomes an empty page instead of being passed on.
         if(data == null) {
            data = "";
         }
         // The HTML is loaded against a fixed base URL so relative links and resources in the
         // content resolve against it; the history URL is null.
         webView.loadDataWithBaseURL("http://mobile.learning.example/", data, "text/html", "utf-8", null);
      }
   }
}
