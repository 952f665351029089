/*
 * Looks up the icon, title, date, tag and RelativeLayout views of one list row once, and keeps the
 * row's Context. Binding code can then fill views and start screens without further lookups.
 */
package app.ui.list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import vip.zhikujiaoyu.edu.R;

public final class NewsViewHolder extends RecyclerView.ViewHolder {
    public final TextView dateView;
    public final ImageView iconView;
    public final RelativeLayout layout;
    public final TextView tagView;
    public final TextView titleView;
    public final Context context;

    public NewsViewHolder(View view) {
        super(view);
        // Each lookup returns null if the row lacks that id, leaving the field null; a view of
        // another type makes the cast throw ClassCastException.
        View findViewById = view.findViewById(2131231051);
        this.iconView = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_title);
        this.titleView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(2131231641);
        this.dateView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(2131231783);
        this.tagView = (TextView) findViewById4;
        View findViewById5 = view.findViewById(2131231340);
        this.layout = (RelativeLayout) findViewById5;
        // This is the Context the row view was created with, and it stays fixed for the holder's
        // life.
        Context context = view.getContext();
        this.context = context;
    }
}
