/*
 * Row holder for a RecyclerView that looks up the content text, label text and arrow image once
 * when it is built, so binding code can reuse them without searching the view tree again.
 */
package app.ui.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vip.zhikujiaoyu.edu.R;

public final class ContentHolder extends RecyclerView.ViewHolder {
    public final TextView contentView, labelView;
    public final ImageView arrowView;

    public ContentHolder(View itemView) {
        super(itemView);
        itemView.getRootView();
        contentView = itemView.findViewById(R.id.tv_content);
        labelView = itemView.findViewById(R.id.lb_text);
        arrowView = itemView.findViewById(R.id.iv_arrow);
    }
}
