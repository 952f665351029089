/*
 * Shows the third filter step. The grade and subject chosen earlier arrive as the "value1"/"tag1"
 * and "value2"/"tag2" extras and are shown at the top, and the remaining choices are laid out two
 * per row. When tag1 is "jszpks" and tag2 is "xiaoxue", items come from level3SpecialItems or the
 * "code11" preference JSON. Otherwise they come from level3Items or "code07", with an empty list
 * as the last fallback. onCreate computes pixel sizes into fields, and createRow and createCell
 * then read those fields to build each row, so the sizes must be set before any row is made.
 * Transitions, back handling and the finish receiver follow the same pattern as Filter2Activity.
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
import android.view.Window;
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
import vip.zhikujiaoyu.edu.push.ItemListTypeC;
import vip.zhikujiaoyu.edu.push.ItemListTypeD;
import app.ui.listener.Filter3CloseListener;
import app.ui.listener.Filter3PreDrawListener;
import app.ui.listener.TransitionClickListener;
import app.util.AppUtils;

import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.Item;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

public final class Filter3Activity extends BaseActivity {
    /**
     * True only when both earlier tags match the special pair; it decides which item source is
     * read.
     */
    public boolean isSpecialTrack;
    public BroadcastReceiver receiver;

    @Override
    public void onBackPressed() {
        BackPressHelper.onBackPressed();
        // Plays the return transition before closing instead of finishing at once.
        this.finishAfterTransition();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Requested before setContentView, where window features must be set.
        this.getWindow().requestFeature(12);
        Window window = this.getWindow();
        window.setAllowEnterTransitionOverlap(false);
        this.getWindow().setAllowReturnTransitionOverlap(false);
        Transition topToBottom = TransitionInflater.from(this).inflateTransition(R.transition.top_to_bottom);
        Transition bottomToTop = TransitionInflater.from(this).inflateTransition(R.transition.bottom_to_top);
        this.getWindow().setEnterTransition(topToBottom);
        this.getWindow().setReenterTransition(topToBottom);
        this.getWindow().setReturnTransition(bottomToTop);
        this.getWindow().setExitTransition(bottomToTop);
        this.setContentView(R.layout.activity_filter3);
        // The enter transition holds until started; the pre-draw listener below receives the decor
        // view and this activity.
        this.postponeEnterTransition();
        View decorView = this.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        decorView.getViewTreeObserver().addOnPreDrawListener(new Filter3PreDrawListener(decorView, this));
        this.initToolbar(2131427623);
        ImageView ivClose = (ImageView)this.findViewById(R.id.iv_close);
        TextView tvTitle = (TextView)this.findViewById(R.id.tv_title);
        TextView tvFinish = (TextView)this.findViewById(R.id.tv_finish);
        tvFinish.setVisibility(View.INVISIBLE);
        ivClose.setOnClickListener(new Filter3CloseListener(this));
        tvTitle.setText(this.getString(R.string.choose_grade));
        BroadcastReceiver finishReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                Filter3Activity.this.finish();
            }
        };
        this.receiver = finishReceiver;
        AppUtils.registerFinishReceiver(this, this.receiver);
        TextView tvLastGrade = (TextView)this.findViewById(R.id.tv_last_grade);
        TextView tvLastSubject = (TextView)this.findViewById(R.id.tv_last_subject);
        String value1 = this.getIntent().getStringExtra("value1");
        String value2 = this.getIntent().getStringExtra("value2");
        String tag1 = this.getIntent().getStringExtra("tag1");
        String tag2 = this.getIntent().getStringExtra("tag2");
        tvLastGrade.setText(value1);
        tvLastSubject.setText(value2);
        tvLastGrade.setTag(tag1);
        tvLastSubject.setTag(tag2);
        // Intrinsics.areEqual is null-safe, so a missing extra makes this false and the regular
        // list is used.
        this.isSpecialTrack = Intrinsics.areEqual(tag1, "jszpks") && Intrinsics.areEqual(tag2, "xiaoxue");
        // One listener serves all cells and is given both earlier-selection views.
        TransitionClickListener clickListener = new TransitionClickListener(this, tvLastGrade, tvLastSubject);
        LinearLayout container = (LinearLayout)this.findViewById(R.id.ll_anchor_filter);
        List items;
        if (this.isSpecialTrack) {
            DataCache cache = App.getInstance().getCache();
            items = cache.level3SpecialItems;
            if (items == null) {
                // A missing preference makes Gson return null, which the check below replaces with
                // an empty list.
                items = (List) new Gson().fromJson(PreferenceManager.getDefaultSharedPreferences(cache.getStore().context).getString("code11", null), new ItemListTypeC().getType());
            }
            if (items == null) {
                items = EmptyList.INSTANCE;
            }
        }
        else {
            DataCache cache = App.getInstance().getCache();
            items = cache.level3Items;
            if (items == null) {
                // A missing preference makes Gson return null, which the check below replaces with
                // an empty list.
                items = (List) new Gson().fromJson(PreferenceManager.getDefaultSharedPreferences(cache.getStore().context).getString("code07", null), new ItemListTypeD().getType());
            }
            if (items == null) {
                items = EmptyList.INSTANCE;
            }
        }
        // Must be set before createRow and createCell run, since both read these fields.
        this.itemHeight = AppUtils.dpToPx(this, 48.0F);
        this.itemMargin = AppUtils.dpToPx(this, 16.0F);
        this.dividerWidth = AppUtils.dpToPx(this, 8.0F);
        // 每行两项，落单的最后一项单独成行
        int rowCount = items.size() / 2;
        // Example: 5 items give rowCount 2 and hasOdd true. The rows then hold items 0 and 1, then
        // 2 and 3, then item 4 beside a placeholder. With 0 items nothing is built.
        boolean hasOdd = items.size() % 2 != 0;
        if (rowCount > 0) {
            for(int i = 0; i < rowCount; ++i) {
                Item left = (Item)items.get(i * 2);
                Item right = (Item)items.get(i * 2 + 1);
                container.addView(this.createRow(clickListener, left.getName(), left.getCode(), right.getName(), right.getCode(), false));
            }
        }

        if (hasOdd) {
            // The last item goes on the left. The right cell gets an empty name and code and is
            // marked as a placeholder.
            container.addView(this.createRow(clickListener, ((Item)items.get(items.size() - 1)).getName(), ((Item)items.get(items.size() - 1)).getCode(), "", "", true));
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BroadcastReceiver broadcastReceiver = this.receiver;
        if (broadcastReceiver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("broadcastReceiver");
        }

        AppUtils.unregisterReceiver(this, broadcastReceiver);
    }

    /**
     * Builds one row itemHeight tall with itemMargin above it, holding the left cell, a
     * fixed-width divider and the right cell. When isPlaceholder is set, the right cell loses its
     * click listener and gets a flat colorWhite90 background, so it cannot be picked.
     */
    public final LinearLayout createRow(View.OnClickListener listener, String leftName, String leftCode, String rightName, String rightCode, boolean isPlaceholder) {
        LinearLayout row = new LinearLayout(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, this.itemHeight);
        params.topMargin = this.itemMargin;
        // Orientation 0 is horizontal, so the cells sit side by side.
        row.setOrientation(0);
        row.setLayoutParams(params);
        TextView leftCell = this.createCell(listener, leftName, leftCode);
        TextView rightCell = this.createCell(listener, rightName, rightCode);
        if (isPlaceholder) {
            rightCell.setOnClickListener(null);
            rightCell.setBackgroundColor(this.getResources().getColor(R.color.colorWhite90));
        }

        View divider = new View(this);
        // The divider is dividerWidth wide and fills the row height.
        divider.setLayoutParams(new LinearLayout.LayoutParams(this.dividerWidth, -1));
        row.addView(leftCell);
        row.addView(divider);
        row.addView(rightCell);
        return row;
    }

    /**
     * Builds a cell with width 0 and weight 1, so the two cells of a row split the space left
     * after the divider equally. The code goes in the tag for the shared listener.
     */
    public final TextView createCell(View.OnClickListener listener, String name, String code) {
        TextView textView = new TextView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -1);
        params.weight = 1.0F;
        textView.setLayoutParams(params);
        textView.setBackground(this.getDrawable(R.drawable.solid_white_stroke_r4_c_blue));
        textView.setTextColor(ContextCompat.getColor(this, R.color.colorBlue));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);
        textView.setGravity(Gravity.CENTER);
        // All cells share the transition name "transition_name3".
        textView.setTransitionName("transition_name3");
        textView.setText(name);
        textView.setTag(code);
        textView.setOnClickListener(listener);
        return textView;
    }

    public static final int DEFAULT_VALUE = 0;
    public int itemHeight;
    public int itemMargin;
    /**
     * Gap between the two cells of a row, in pixels converted from 8dp.
     */
    public int dividerWidth;
}
