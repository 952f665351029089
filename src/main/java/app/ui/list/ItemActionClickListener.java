/*
 * Forwards a click to the CourseChapterViewHolder's clickListener, together with the holder's
 * current adapter position and the three strings captured at construction.
 */
package app.ui.list;

import android.view.View;

public final class ItemActionClickListener implements View.OnClickListener {
    public final CourseChapterViewHolder holder;
    public final String firstText;
    public final String secondText;
    public final String thirdText;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The position is read at click time, so it follows moves made since binding; when the
        // holder is not bound it is RecyclerView.NO_POSITION (-1), and that value is passed on
        // unchanged.
        this.holder.clickListener.onItemClick(this.holder.getBindingAdapterPosition(), this.firstText, this.secondText, this.thirdText);
    }

    public ItemActionClickListener(CourseChapterViewHolder courseChapterViewHolder, String firstText, String secondText, String thirdText) {
        this.holder = courseChapterViewHolder;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
