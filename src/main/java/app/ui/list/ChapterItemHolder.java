/*
 * Holds the order, chapter and title texts of one chapter row, the trial container and an optional
 * click listener; it sets no content itself.
 */
package app.ui.list;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.R;

public final class ChapterItemHolder extends RecyclerView.ViewHolder {
    public final TextView tvOrder;
    public final TextView tvChapter;
    public final TextView tvTitle;
    public final RelativeLayout tvTrial;
    public final ChapterClickListener listener;

    public interface ChapterClickListener {
        void onChapterClick(String id);
    }

    /**
     * Unlike itemView, mClickListener is not null-checked, so listener may be null and must be
     * tested before onChapterClick is called.
     */
    public ChapterItemHolder(View itemView, ChapterClickListener mClickListener) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        this.listener = mClickListener;
        View findViewById = itemView.findViewById(R.id.tv_order);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tv_order)");
        this.tvOrder = (TextView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.tv_chapter);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.tv_chapter)");
        this.tvChapter = (TextView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.tv_title);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.tv_title)");
        this.tvTitle = (TextView) findViewById3;
        // tvTrial holds the rl_trial RelativeLayout, not a TextView, so only container operations
        // such as visibility apply to it.
        View findViewById4 = itemView.findViewById(R.id.rl_trial);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.rl_trial)");
        this.tvTrial = (RelativeLayout) findViewById4;
    }
}
