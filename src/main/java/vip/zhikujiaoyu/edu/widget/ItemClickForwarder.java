/*
 * Forwards a tag click to the owning LineWrapLayout's listener, read at click time, so a listener
 * set after the tags were built still receives it.
 */
package vip.zhikujiaoyu.edu.widget;

import android.view.View;

public class ItemClickForwarder implements View.OnClickListener {
    public final LineWrapLayout owner;

    public ItemClickForwarder(LineWrapLayout owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        LineWrapLayout.OnItemClickListener listener = owner.itemClickListener;
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
