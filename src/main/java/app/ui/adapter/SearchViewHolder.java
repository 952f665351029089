/*
 * Holds one search result row. The constructor looks up the tv_content text view and keeps the
 * callback through which a chosen ContractSchoolPojo.SearchItem is reported. Both constructor
 * arguments and the looked-up view are checked, and a null throws.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.ContractSchoolPojo;

public final class SearchViewHolder extends RecyclerView.ViewHolder {
    public final TextView contentView;
    /**
     * Stored, but not invoked anywhere in this class.
     */
    public Callback callback;

    public SearchViewHolder(@NonNull View itemView, @NonNull Callback callback) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;

        View contentView = itemView.findViewById(R.id.tv_content);
        Intrinsics.checkNotNullExpressionValue(contentView, "itemView.findViewById(R.id.tv_content)");
        this.contentView = (TextView) contentView;
    }

    public interface Callback {
        void onSelect(ContractSchoolPojo.SearchItem item);
    }

}
