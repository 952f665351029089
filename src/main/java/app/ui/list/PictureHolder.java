/*
 * Row holder for a picture entry that caches the image and title views and keeps an item click
 * listener passed in by the adapter.
 */
package app.ui.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vip.zhikujiaoyu.edu.R;

public final class PictureHolder extends RecyclerView.ViewHolder {
    public final ImageView pictureView;
    public final TextView titleView;
    public final ItemClickListener listener;
    public final View rootView;

    public PictureHolder(View itemView, ItemClickListener mClickListener) {
        super(itemView);
        listener = mClickListener;
        rootView = itemView.getRootView();
        pictureView = itemView.findViewById(R.id.iv_picture);
        titleView = itemView.findViewById(R.id.tv_title);
    }

    /**
     * Gets the clicked row's adapter position rather than the item itself, so the caller resolves
     * the data.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }

}
