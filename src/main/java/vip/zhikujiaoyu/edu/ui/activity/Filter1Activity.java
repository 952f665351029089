/*
 * Shows the first filter step as a vertical list of tappable grade items. Each item is a styled
 * TextView tagged with its item code, and all items share one Filter1ClickListener. Items come
 * from the app's in-memory DataCache. If that is empty, they are parsed from JSON stored in
 * default shared preferences under "code09", and if that is also absent an empty list is used. The
 * window sets inflated slide transitions and postpones its enter transition, handing the decor
 * view to a pre-draw listener. A finish receiver registered in onCreate and removed in onDestroy
 * closes the screen when its broadcast arrives.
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
import vip.zhikujiaoyu.edu.push.ItemListTypeA;
import app.ui.listener.Filter1ClickListener;
import app.ui.listener.Filter1FinishListener;
import app.ui.listener.Filter1PreDrawListener;
import app.util.AppUtils;

import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.Item;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

public final class Filter1Activity extends BaseActivity {
    /**
     * Created and registered in onCreate, unregistered in onDestroy.
     */
    public BroadcastReceiver receiver;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Window features must be requested before setContentView, which is why this call comes
        // first.
        this.getWindow().requestFeature(12);
        // With overlap disabled, the incoming transition waits for the outgoing one instead of
        // running alongside it.
        this.getWindow().setAllowEnterTransitionOverlap(false);
        this.getWindow().setAllowReturnTransitionOverlap(false);
        Transition topToBottom = TransitionInflater.from(this).inflateTransition(R.transition.top_to_bottom);
        Transition bottomToTop = TransitionInflater.from(this).inflateTransition(R.transition.bottom_to_top);
        this.getWindow().setEnterTransition(topToBottom);
        this.getWindow().setExitTransition(bottomToTop);
        this.getWindow().setReturnTransition(bottomToTop);
        this.getWindow().setReenterTransition(topToBottom);
        this.setContentView(R.layout.activity_filter1);
        // The enter transition holds until something starts it. The pre-draw listener added below
        // receives both the decor view and this activity.
        this.postponeEnterTransition();
        View decorView = this.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        decorView.getViewTreeObserver().addOnPreDrawListener(new Filter1PreDrawListener(decorView, this));
        this.initToolbar(2131427623);
        ImageView ivClose = (ImageView)this.findViewById(R.id.iv_close);
        TextView tvTitle = (TextView)this.findViewById(R.id.tv_title);
        TextView tvFinish = (TextView)this.findViewById(R.id.tv_finish);
        tvFinish.setVisibility(View.INVISIBLE);
        ivClose.setOnClickListener(new Filter1FinishListener(this));
        tvTitle.setText(this.getString(R.string.choose_grade));
        BroadcastReceiver finishReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                Filter1Activity.this.finish();
            }
        };
        this.receiver = finishReceiver;
        AppUtils.registerFinishReceiver(this, this.receiver);
        // One listener instance serves every item; items are told apart by their tags.
        Filter1ClickListener clickListener = new Filter1ClickListener(this);
        LinearLayout container = (LinearLayout)this.findViewById(R.id.ll_anchor_filter);
        DataCache cache = App.getInstance().getCache();
        List items = cache.level1Items;
        if (items == null) {
            // 内存中没有时从本地缓存的 JSON 中解析
            items = (List) new Gson().fromJson(PreferenceManager.getDefaultSharedPreferences(cache.getStore().context).getString("code09", null), new ItemListTypeA().getType());
        }
        // Gson returns null for a null string, so a missing preference leaves items null, and this
        // line substitutes an empty list.
        List list = items == null ? EmptyList.INSTANCE : items;
        // Sizes are converted from dp so rows match across screen densities: each row is 48dp tall
        // with a 16dp gap above it.
        int itemHeight = AppUtils.dpToPx(this, 48.0F);
        int itemMargin = AppUtils.dpToPx(this, 16.0F);

        for(Item item: (List<Item>) list) {
            TextView textView = new TextView(this);
            // A width of -1 is MATCH_PARENT, so each item spans the whole container.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, itemHeight);
            params.topMargin = itemMargin;
            textView.setLayoutParams(params);
            textView.setBackground(this.getDrawable(R.drawable.solid_white_stroke_r4_c_blue));
            textView.setTextColor(ContextCompat.getColor(this, R.color.colorBlue));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);
            textView.setGravity(Gravity.CENTER);
            // Every item gets the same transition name.
            textView.setTransitionName("transition_name1");
            textView.setText(item.getName());
            // The tag carries the item code for the click listener, while the text shows the name.
            textView.setTag(item.getCode());
            textView.setOnClickListener(clickListener);
            container.addView(textView);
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
}
