/*
 * Shows the second filter step. The grade chosen earlier arrives as the "value1" text and "tag1"
 * code extras and is shown at the top. Below it is a vertical list built from DataCache
 * level2Items, or from JSON under the "code08" preference, or an empty list if both are missing.
 * Each entry is a full-width TextView tagged with its code and wired to one Filter2ClickListener,
 * which also holds the previous-grade view. Window transitions and the postponed enter are set up
 * the same way as in Filter1Activity. Back press runs BackPressHelper and then finishes after the
 * transition, and a registered finish receiver closes the screen on broadcast.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.google.gson.Gson;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import vip.zhikujiaoyu.edu.push.DataCache;
import vip.zhikujiaoyu.edu.push.ItemListTypeB;
import app.ui.listener.Filter2ClickListener;
import app.ui.listener.Filter2CloseListener;
import app.ui.listener.Filter2PreDrawListener;
import app.util.AppUtils;

import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.Item;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

/**
 * 筛选界面2
 */
public final class Filter2Activity extends BaseActivity {
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    public BroadcastReceiver receiver;

    @Override
    public void onBackPressed() {
        BackPressHelper.onBackPressed();
        // Finishing after the transition plays the return transition instead of closing at once.
        this.finishAfterTransition();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must come before setContentView, as window features cannot be requested after content is
        // set.
        this.getWindow().requestFeature(12);
        this.getWindow().setAllowEnterTransitionOverlap(false);
        this.getWindow().setAllowReturnTransitionOverlap(false);
        Transition topToBottom = TransitionInflater.from(this).inflateTransition(R.transition.top_to_bottom);
        Transition bottomToTop = TransitionInflater.from(this).inflateTransition(R.transition.bottom_to_top);
        this.getWindow().setExitTransition(bottomToTop);
        this.getWindow().setEnterTransition(topToBottom);
        this.getWindow().setReenterTransition(topToBottom);
        this.getWindow().setReturnTransition(bottomToTop);
        this.setContentView(R.layout.activity_filter2);
        // The enter transition waits; the pre-draw listener below is given the decor view and this
        // activity.
        this.postponeEnterTransition();
        View decorView = this.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        decorView.getViewTreeObserver().addOnPreDrawListener(new Filter2PreDrawListener(decorView, this));
        this.initToolbar(2131427623);
        ImageView ivClose = (ImageView)this.findViewById(R.id.iv_close);
        TextView tvTitle = (TextView)this.findViewById(R.id.tv_title);
        TextView tvFinish = (TextView)this.findViewById(R.id.tv_finish);
        tvFinish.setVisibility(View.INVISIBLE);
        ivClose.setOnClickListener(new Filter2CloseListener(this));
        tvTitle.setText(this.getString(R.string.choose_grade));
        BroadcastReceiver finishReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                Filter2Activity.this.finish();
            }
        };
        this.receiver = finishReceiver;
        AppUtils.registerFinishReceiver(this, this.receiver);
        TextView tvLastGrade = (TextView)this.findViewById(R.id.tv_last_grade);
        String value1 = this.getIntent().getStringExtra("value1");
        String tag1 = this.getIntent().getStringExtra("tag1");
        // The previous grade's display text and its code travel with this view. Missing extras
        // leave the text empty and the tag null.
        tvLastGrade.setText(value1);
        tvLastGrade.setTag(tag1);
        // Built before the loop, which reads this field and throws the uninitialized-property
        // exception if it is unset.
        this.listener = new Filter2ClickListener(this, tvLastGrade);
        LinearLayout container = (LinearLayout)this.findViewById(R.id.ll_anchor_filter);
        DataCache cache = App.getInstance().getCache();
        List items = cache.level2Items;
        if (items == null) {
            // 内存中没有时从本地缓存的 JSON 中解析
            items = (List) new Gson().fromJson(PreferenceManager.getDefaultSharedPreferences(cache.getStore().context).getString("code08", null), new ItemListTypeB().getType());
        }
        // A missing preference makes Gson return null, so the list falls back to empty and the
        // loop adds nothing.
        List list = items == null ? EmptyList.INSTANCE : items;
        // Stored in fields and reused for every row in the loop: 48dp tall with a 16dp top margin.
        this.itemHeight = AppUtils.dpToPx(this, 48.0F);
        this.itemMargin = AppUtils.dpToPx(this, 16.0F);

        for(Item item: (List<Item>) list) {
            String name = item.getName();
            String code = item.getCode();
            TextView textView = new TextView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight);
            params.topMargin = itemMargin;
            textView.setLayoutParams(params);
            textView.setBackground(getDrawable(R.drawable.solid_white_stroke_r4_c_blue));
            textView.setTextColor(ContextCompat.getColor(this, R.color.colorBlue));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);
            textView.setGravity(Gravity.CENTER);
            // All entries share the transition name "transition_name2".
            textView.setTransitionName("transition_name2");
            textView.setText(name);
            // The code goes in the tag so the shared listener can tell entries apart.
            textView.setTag(code);
            View.OnClickListener clickListener = this.listener;
            if (clickListener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listener");
            }
            textView.setOnClickListener(clickListener);
            container.addView((View) textView);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BroadcastReceiver broadcastReceiver = this.receiver;
        if (broadcastReceiver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("broadcastReceiver");
        }

        // Removes the receiver registered in onCreate.
        AppUtils.unregisterReceiver(this, broadcastReceiver);
    }

    public static final int DEFAULT_VALUE = 0;
    /**
     * Row height in pixels, set in onCreate before any row is built.
     */
    public int itemHeight;
    public int itemMargin;
    public View.OnClickListener listener;
}
