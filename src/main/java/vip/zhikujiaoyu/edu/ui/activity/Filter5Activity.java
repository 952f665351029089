/*
 * Shows a filter screen with up to four preset filter values taken from the launching Intent, and
 * reports whether saving the filter worked. onCreate turns on content transitions before inflating
 * the layout and holds back the enter transition behind a pre-draw listener. It then reads six
 * name/tag pairs from the extras, shows the first four, and gives all six to the save-button
 * listener. The presenter is attached through bindPresenter, and onFinishResult closes the screen
 * on success.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.base.LoadingView;
import app.ui.contract.Filter5Presenter;
import app.ui.contract.ProfileView;
import app.ui.listener.Filter5CloseListener;
import app.ui.listener.Filter5SaveListener;
import app.ui.listener.TransitionStartListener;
import app.presenter.FilterPresenter;
import app.util2.ToastHelper;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

/** 筛选页面 */
public final class Filter5Activity extends BaseActivity implements ProfileView {
    public static final String TAG = Filter5Activity.class.getSimpleName();

    @Override
    public void onBackPressed() {
        // The helper runs first, then finishAfterTransition plays the return transition instead of
        // closing at once.
        BackPressHelper.onBackPressed();
        finishAfterTransition();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestFeature only works before setContentView, so the transition setup must stay above
        // the layout inflation.
        super.onCreate(savedInstanceState);
        //支持5.0动画
        getWindow().requestFeature(android.view.Window.FEATURE_CONTENT_TRANSITIONS);
        // With overlap disabled, the entering and returning transitions each wait for the other
        // side to finish instead of running together.
        getWindow().setAllowEnterTransitionOverlap(false);
        getWindow().setAllowReturnTransitionOverlap(false);
        setContentView(R.layout.activity_filter_5);
        //5.0动画相关
        postponeEnterTransition();
        // A pre-draw listener runs after layout, just before a frame is drawn, and this one gets
        // both the decor view and this activity.
        View decor = getWindow().getDecorView();
        decor.getViewTreeObserver().addOnPreDrawListener(new TransitionStartListener(decor, this));

        //设置toolbar
        initToolbar(R.layout.common_toolbar);
        ImageView backImageView = findViewById(R.id.id_toolbar_nav);
        TextView titleTv = findViewById(R.id.id_toolbar_title);
        TextView completeTv = findViewById(R.id.id_toolbar_right);
        // INVISIBLE hides the right-hand toolbar text but keeps its layout space, unlike GONE.
        completeTv.setVisibility(View.INVISIBLE);
        backImageView.setOnClickListener(new Filter5CloseListener(this));
        titleTv.setText(getString(R.string.title_filter));

        //取出控件并设置值
        new FilterPresenter(this);
        // The FilterPresenter created above is not stored here; the presenter field is set only
        // through bindPresenter.
        TextView value1 = findViewById(R.id.id_filter_value_1);
        TextView value2 = findViewById(R.id.id_filter_value_2);
        final TextView value3 = findViewById(R.id.id_filter_value_3);
        TextView value4 = findViewById(R.id.id_filter_value_4);
        Button filterBtn = findViewById(R.id.id_filter_btn);
        //筛选条件
        String value1Name, value2Name, value3Name, value4Name, value5Name, value6Name,
                value1Tag, value2Tag, value3Tag, value4Tag, value5Tag, value6Tag;

        //isJump 时改变第三个筛选项的背景色
        boolean isJump = getIntent().getBooleanExtra("isJump", false);
        // isJump is false when the extra is missing, so only callers that set it get the grey
        // third value.
        if (isJump) {
            value3.setBackgroundColor(ContextCompat.getColor(this, R.color.grey_area_sliding_menu));
        }

        //获取所有筛选的值
        value1Name = getIntent().getStringExtra("value1") == null ? "" : getIntent().getStringExtra("value1");
        // Each missing extra becomes an empty string, so no view or listener receives null; an
        // Intent with only value1 and tag1 leaves the other ten strings as "".
        value2Name = getIntent().getStringExtra("value2") == null ? "" : getIntent().getStringExtra("value2");
        value3Name = getIntent().getStringExtra("value3") == null ? "" : getIntent().getStringExtra("value3");
        value4Name = getIntent().getStringExtra("value4") == null ? "" : getIntent().getStringExtra("value4");
        value5Name = getIntent().getStringExtra("value5") == null ? "" : getIntent().getStringExtra("value5");
        value6Name = getIntent().getStringExtra("value6") == null ? "" : getIntent().getStringExtra("value6");
        value1Tag = getIntent().getStringExtra("tag1") == null ? "" : getIntent().getStringExtra("tag1");
        value2Tag = getIntent().getStringExtra("tag2") == null ? "" : getIntent().getStringExtra("tag2");
        value3Tag = getIntent().getStringExtra("tag3") == null ? "" : getIntent().getStringExtra("tag3");
        value4Tag = getIntent().getStringExtra("tag4") == null ? "" : getIntent().getStringExtra("tag4");
        value5Tag = getIntent().getStringExtra("tag5") == null ? "" : getIntent().getStringExtra("tag5");
        value6Tag = getIntent().getStringExtra("tag6") == null ? "" : getIntent().getStringExtra("tag6");
        //赋值
        value1.setText(value1Name);
        // Values 5 and 6 are never shown and travel only through the save listener.
        value2.setText(value2Name);
        value3.setText(value3Name);
        value4.setText(value4Name);
        value1.setTag(value1Tag);
        value2.setTag(value2Tag);
        value3.setTag(value3Tag);
        value4.setTag(value4Tag);

        //保存按钮监听器
        filterBtn.setOnClickListener(new Filter5SaveListener(this, value1Tag, value1Name, value2Tag, value2Name, value3Tag, value3Name, value4Tag, value4Name, value5Tag, value5Name, value6Tag, value6Name));
    }

    //Presenter关联View使用
    public Filter5Presenter presenter;

    public void bindPresenter(Filter5Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public LoadingView getLoadingView() {
        // Returning this compiles only because BaseActivity is itself a LoadingView.
        return this;
    }

    @Override
    public void onFinishResult(boolean isSuccess) {
        // On success a broadcast goes out with the action package name plus ".filter.finish" and
        // the screen closes with a plain finish; on failure only a toast appears and the screen
        // stays open.
        if (isSuccess) {
            ToastHelper.Companion.showResource(R.string.filter_success);
            sendBroadcast(new Intent(getPackageName() + ".filter.finish"));
            finish();
        } else {
            ToastHelper.Companion.showResource(R.string.filter_failure);
        }

    }
}
