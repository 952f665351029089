/*
 * Shows one activity's details: a cover image, a title, a time and place line, an HTML body in a
 * WebView, and a sign-up button whose text and action follow the activity's status. The id comes
 * in through the info extra set by start and is passed to the presenter. The details are then
 * drawn by onActivityDetail. Sharing runs through ShareCallback: once permission request 12 is
 * granted, a ShareHelper is built and kept in shareHelper, and onActivityResult,
 * onConfigurationChanged and onDestroy use it when present.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.umeng.socialize.UMShareAPI;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.base.LoadingView;
import app.ui.contract.MessageView;
import app.ui.listener.ActivityDetailBackListener;
import app.ui.listener.ActivityDetailPermissionListener;
import app.ui.listener.ActivityDetailSignUpListener;
import app.ui.listener.ActivitySignUpListener;
import app.presenter.ActivityDetailPresenter;
import app.util2.PermissionHelper;
import app.util2.ShareHelper;
import app.util2.ToastHelper;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.ActivityPojo;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

public final class ActivityDetailActivity extends BaseActivity implements app.ui.contract.ActivityDetailPresenter {

    public static final int DEFAULT_CODE = 0;

    /**
     * Launches the screen with the id stored under the info extra, which onCreate reads back; a
     * missing extra gives null, and that null is passed on to showMessage unchanged.
     */
    public static void start(Context context, String id) {
        Intent starter = new Intent(context, ActivityDetailActivity.class);
        starter.putExtra("info", id);
        context.startActivity(starter);
    }

    public MessageView presenter;
    public ShareHelper shareHelper;
    public PermissionHelper permissionCheck;

    public String activityId;

    public ImageView ivCover;
    public TextView tvTitle;
    public TextView tvTime;
    public TextView tvSignUp;
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131427357);
        initToolbar(2131427626);
        new ActivityDetailPresenter(this);

        activityId = getIntent().getStringExtra("info");

        ImageView ivBack = findViewById(R.id.iv_back);
        TextView tvToolbarTitle = findViewById(2131231807);
        ImageView ivShare = findViewById(R.id.iv_share);
        tvToolbarTitle.setText(getString(2131689502));

        ivBack.setOnClickListener(new ActivityDetailBackListener(this));
        ivShare.setOnClickListener(new ActivityDetailPermissionListener(this));

        ivCover = findViewById(R.id.iv_cover);
        tvTitle = findViewById(R.id.tv_title);
        tvTime = findViewById(R.id.tv_time);
        RelativeLayout flSignUp = findViewById(R.id.fl_sign_up);
        tvSignUp = findViewById(R.id.tv_sign_up);
        NestedScrollView scrollView = findViewById(R.id.nsv_scroll);
        // The WebView is created in code and added to the scroll view at full width and content
        // height, so the page grows to fit its content and the NestedScrollView does the
        // scrolling.
        webView = new WebView(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        webView.setBackgroundColor(ContextCompat.getColor(this, 2131034368));
        scrollView.addView(webView, params);
        WebSettings settings = webView.getSettings();
        // JavaScript is enabled for the loaded HTML, while pages loaded from file URLs get no
        // access to other files or origins.
        settings.setJavaScriptEnabled(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setDefaultTextEncodingName("utf-8");

        presenter.showMessage(activityId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 11 requests the details again for the same id, which refreshes the screen.
        // Any other result goes to the share SDK, but only once a share board has been built.
        if (resultCode == 11) {
            presenter.showMessage(activityId);
        } else {
            if (shareHelper != null) {
                UMShareAPI.get(shareHelper.activity).onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionCheck != null) {
            permissionCheck.handleActivityResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (shareHelper != null) {
            // Closes the open share board when the configuration changes, such as on rotation.
            shareHelper.shareAction.close();
        }
    }

    @Override
    public void onDestroy() {
        if (shareHelper != null) {
            shareHelper.release();
        }
        // The WebView is taken out of its parent and stopped before destroy, because WebView
        // expects to be removed from the view tree first.
        ViewParent parent = webView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(webView);
        }
        webView.stopLoading();
        webView.getSettings().setJavaScriptEnabled(false);
        webView.clearHistory();
        webView.removeAllViews();
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public void onActivityDetail(ActivityPojo.Activity pojo) {
        String cover = pojo.getImage();
        // load the cover image into the header
        ((RequestBuilder) ((RequestBuilder) Glide.with(this).load(cover).placeholder(2131165392)).timeout(30000)).into(ivCover);
        tvTitle.setText(pojo.getName());
        tvTime.setText(getString(2131689517, pojo.getStartTime(), pojo.getEndTime(),
                pojo.getLocation()));
        String content = pojo.getContent();
        // Null content becomes an empty string, so the WebView is always given a page; the fixed
        // base URL resolves relative links in the HTML.
        webView.loadDataWithBaseURL("http://mobile.school.example/", content == null ? "" : content,
                "text/html", "utf-8", null);
        ActivityDetailSignUpListener signUpListener = new ActivityDetailSignUpListener(this, pojo);
        // Every branch sets the click listener, even to null, because this method runs again after
        // a reload and an old listener must not stay attached. Status 0 and unknown statuses are
        // never clickable. For statuses 1 and 2, a signed-up user gets signUpListener. Other users
        // get ActivitySignUpListener for status 1, and for status 2 the button is not clickable.
        switch (pojo.getStatus()) {
            case 0:
                tvSignUp.setText(getString(R.string.activity_pending));
                tvSignUp.setOnClickListener(null);
                break;
            case 1:
                if (pojo.isSignup() == 1) {
                    tvSignUp.setText(getString(2131689500));
                    tvSignUp.setOnClickListener(signUpListener);
                } else {
                    tvSignUp.setText(getString(2131689522));
                    tvSignUp.setOnClickListener(new ActivitySignUpListener(this, pojo));
                }
                break;
            case 2:
                if (pojo.isSignup() == 1) {
                    tvSignUp.setText(getString(2131689500));
                    tvSignUp.setOnClickListener(signUpListener);
                } else {
                    tvSignUp.setText(getString(R.string.activity_end));
                    tvSignUp.setOnClickListener(null);
                }
                break;
            default:
                tvSignUp.setText(getString(2131689688));
                tvSignUp.setOnClickListener(null);
                break;
        }
    }

    @Override
    public void setPresenter(MessageView presenter) {
        this.presenter = (MessageView) presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public LoadingView getLoadingView() {
        return this;
    }

    public final class ShareCallback implements PermissionHelper.PermissionCallback {
        @Override
        public void onPermissionDenied(int requestCode) {
            // Only request code 12 is handled; any other code is ignored here.
            if (requestCode == 12) {
                ToastHelper.INSTANCE.showResource(2131690191);
            }
        }

        @Override
        public void onPermissionGranted(int requestCode) {
            if (requestCode == 12) {
                // The share link is built by appending activityId to the page address, and the
                // current title text becomes the share title.
                ShareHelper helper = new ShareHelper(ActivityDetailActivity.this,
                        getString(R.string.share_info), tvTitle.getText().toString(),
                        null, "http://school.example/static/page/activity/activitydetails.html?activity_id="
                        + activityId);
                helper.showShareBoard();
                // Stored after the board is shown, so the lifecycle methods above can forward
                // results to it, close it and release it.
                shareHelper = helper;
            }
        }
    }
}
