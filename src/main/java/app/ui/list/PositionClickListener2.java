/*
 * Reports a click to the PictureHolder's listener as onItemClick with a position fixed at
 * construction. It does not use the holder's current adapter position, so after reordering the row
 * needs a new listener.
 */
package app.ui.list;

import android.view.View;

public final class PositionClickListener2 implements View.OnClickListener {
    public final PictureHolder holder;
    public final int position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.holder.listener.onItemClick(this.position);
    }

    public PositionClickListener2(PictureHolder pictureHolder, int position) {
        this.holder = pictureHolder;
        this.position = position;
    }
}
