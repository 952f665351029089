/*
 * Shows one textbook's detail page. onCreate binds the views, builds a WebView inside a container,
 * registers a receiver that only shows a toast, and calls showTextbookError on the presenter with
 * the "id" extra. onTextbookDetail then loads the large image with Glide, writes the title, sales
 * count and both prices, renders the HTML description in the WebView and wires the buy text.
 * onDestroy detaches and destroys the WebView and unregisters the receiver before calling super.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.jvm.internal.Intrinsics;

import app.ui.listener.TextbookCloseListener;
import app.ui.listener.TextbookContactListener;
import app.ui.listener.TextbookOrderListener;
import app.base.LoadingView;
import app.ui.contract.TextbookPresenter;
import app.ui.contract.TextbookView;
import app.presenter.TextbookDetailPresenter;
import app.util.AppUtils;
import app.util2.ToastHelper;

import vip.zhikujiaoyu.edu.entity.TextbookPojo;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;
import vip.zhikujiaoyu.edu.R;

/**
 * Hands itself to the presenter as both the Context and the LoadingView.
 */
public final class TextbookDetailActivity extends BaseActivity implements TextbookPresenter {

    public static final int DEFAULT_ID = 0;
    public BroadcastReceiver receiver;
    /**
     * Filled only through setPresenter; onCreate throws if it is still null at its last step.
     */
    public TextbookView mPresenter;
    public ImageView ivTextbook;
    public TextView tvTitle;
    public TextView tvNum;
    public TextView tvPriceDiscount;
    public TextView tvPrice;
    public WebView webView;
    public TextView tvBuy;
    /**
     * The "id" extra; it is null when the extra is missing and is passed on unchanged.
     */
    public String textbookId;

    public TextbookDetailActivity() {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public LoadingView getLoadingView() {
        return this;
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public void onTextbookDetail(TextbookPojo pojo) {
        Intrinsics.checkNotNullParameter(pojo, "pojo");
        String imageLarge = pojo.getImageLarge();

        ImageView ivResultImage = this.ivTextbook;
        if (ivResultImage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivTextbook");
            throw null;
        }

        // Glide loads imageLarge into ivTextbook, showing a placeholder while loading, with a
        // 30000 ms timeout.
        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter(ivResultImage, "image");
        ((RequestBuilder) ((RequestBuilder) Glide.with(this).load(imageLarge).placeholder(2131165392)).timeout(30000)).into(ivResultImage);

        tvTitle.setText(pojo.getTitle());

        // The sales count and both prices go through format strings, and the original and
        // discounted prices share the same format.
        tvNum.setText((CharSequence)this.getString(2131690204, pojo.getSellNum()));
        String priceOrigin = getString(2131689678, pojo.getPrice());
        tvPrice.setText((CharSequence)priceOrigin);

        tvPriceDiscount.setText((CharSequence)this.getString(2131689678, pojo.getPriceDiscount()));
        WebView webView = this.webView;
        if (webView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        WebSettings settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "webView.settings");
        // JavaScript is enabled for the description HTML, while pages loaded from file URLs may
        // not read other files or other origins.
        settings.setJavaScriptEnabled(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setDefaultTextEncodingName("utf-8");

        // 设置webview显示的html文本内容
        String description = pojo.getDescription();
        // A null description is replaced by an empty string, so the page renders empty.
        if (description == null) {
            description = "";
        }

        final String baseUrl = "http://mobile.textbook.example/";
        // The base URL resolves relative links and resources inside the description, and no
        // history URL is given.
        webView.loadDataWithBaseURL(baseUrl, description, "text/html", "utf-8", (String)null);
        TextView textView = this.tvBuy;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvBuy");
            throw null;
        }

        // The buy text gets its listener only once the detail data has arrived.
        textView.setOnClickListener(new TextbookOrderListener(this));
    }

    @Override
    public void setPresenter(TextbookView presenter) {
        TextbookView textbookPresenter = (TextbookView)presenter;
        Intrinsics.checkNotNullParameter(textbookPresenter, "presenter");
        this.mPresenter = textbookPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131427415);
        this.textbookId = this.getIntent().getStringExtra("id");
        // setPresenter must have run before the last line of onCreate, which throws otherwise.
        new TextbookDetailPresenter(this);
        View view = this.findViewById(2131231012);
        ImageView imageView = (ImageView) view;

        imageView.setOnClickListener(new TextbookCloseListener(this));
        view = this.findViewById(R.id.iv_textbook);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.iv_textbook)");
        this.ivTextbook = (ImageView) view;
        view = this.findViewById(R.id.tv_title);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tv_title)");
        this.tvTitle = (TextView) view;
        view = this.findViewById(R.id.tv_num);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tv_num)");
        this.tvNum = (TextView) view;
        view = this.findViewById(R.id.tv_price);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tv_price)");
        // 原价加删除线
        this.tvPrice = (TextView) view;

        // The bitwise OR keeps the existing paint flags and adds strike-through to mark the
        // original price.
        tvPrice.setPaintFlags(tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


        view = this.findViewById(R.id.tv_price_discount);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tv_price_discount)");
        this.tvPriceDiscount = (TextView) view;


        RelativeLayout contactLayout  = (RelativeLayout) this.findViewById(2131231311);

        view = this.findViewById(R.id.tv_buy);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tv_buy)");
        this.tvBuy = (TextView) view;

        contactLayout.setOnClickListener(new TextbookContactListener(this));

        // The WebView is created in code and added to this container, which is why onDestroy
        // detaches it from its parent before destroying it.
        FrameLayout container = (FrameLayout)this.findViewById(2131230964);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        WebView contentView = new WebView(this);
        contentView.setBackgroundColor(ContextCompat.getColor(this, 2131034368));
        contentView.setVerticalFadingEdgeEnabled(false);
        contentView.setHorizontalScrollBarEnabled(false);
        this.webView = contentView;
        container.addView((View)this.webView, (ViewGroup.LayoutParams)layoutParams);
        // Unlike the receiver on the order screen, this one only shows a toast and leaves the
        // activity open.
        this.receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                ToastHelper.INSTANCE.showResource(2131690202);

            }
        };

        // 注册广播
        AppUtils.registerPaySuccessReceiver(this, this.receiver);

        TextbookView mPresenter = this.mPresenter;
        if (mPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
        // onTextbookDetail is the callback that fills the page, so the views above must already be
        // bound when this runs.
        mPresenter.showTextbookError(this.textbookId);

    }

    @Override
    public void onDestroy() {
        WebView webView = this.webView;
        if (webView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        // Removed from its parent first so the view tree no longer refers to the WebView once it
        // is destroyed.
        ViewParent parent = webView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView((View) webView);
        }
        // Loading is stopped and JavaScript turned off before destroy; super.onDestroy runs last,
        // after the receiver is unregistered.
        this.webView.stopLoading();
        this.webView.getSettings().setJavaScriptEnabled(false);
        this.webView.clearHistory();
        this.webView.removeAllViews();
        this.webView.destroy();
        AppUtils.unregisterReceiverQuietly(this, this.receiver);
        super.onDestroy();
    }

}
