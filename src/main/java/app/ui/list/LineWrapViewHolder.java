/*
 * Looks up seven child views of one list row once, in the constructor: six text and image views
 * and a LineWrapLayout for tags. Binding code then uses the public fields directly instead of
 * searching the layout on every bind.
 */
package app.ui.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vip.zhikujiaoyu.edu.widget.LineWrapLayout;
import vip.zhikujiaoyu.edu.R;

public final class LineWrapViewHolder extends RecyclerView.ViewHolder {
    public final ImageView iconView;
    public final TextView priceView;
    public final TextView statusView;
    public final TextView subtitleView;
    public final LineWrapLayout tagLayout;
    public final TextView timeView;
    public final TextView titleView;

    public LineWrapViewHolder(View view) {
        super(view);
        // Two lookups use named R.id constants and the rest use raw ids. A missing view leaves its
        // field null, and a view of another type makes the cast throw ClassCastException.
        View findViewById = view.findViewById(R.id.tv_title);
        this.titleView = (TextView) findViewById;
        View findViewById2 = view.findViewById(2131231810);
        this.subtitleView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(2131231724);
        this.timeView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(2131231695);
        this.statusView = (TextView) findViewById4;
        View findViewById5 = view.findViewById(2131231019);
        this.iconView = (ImageView) findViewById5;
        View findViewById6 = view.findViewById(R.id.tv_address);
        this.priceView = (TextView) findViewById6;
        View findViewById7 = view.findViewById(2131231163);
        // The cast succeeds only if the found view is a LineWrapLayout or a subclass of it.
        this.tagLayout = (LineWrapLayout) findViewById7;
    }
}
