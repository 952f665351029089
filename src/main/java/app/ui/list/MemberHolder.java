package app.ui.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vip.zhikujiaoyu.edu.R;

/**
 * Holder for a member row that keeps the name, description and picture views; mItemView refers to
 * the whole row view.
 */
public final class MemberHolder extends RecyclerView.ViewHolder {
    public final View mItemView;
    public final TextView nameView;
    public final TextView descView;
    public final ImageView pictureView;

    public MemberHolder(View mItemView) {
        super(mItemView);
        this.mItemView = mItemView;
        nameView = mItemView.findViewById(R.id.tv_member_name);
        descView = mItemView.findViewById(R.id.tv_member_des);
        pictureView = mItemView.findViewById(R.id.iv_member_pic);
    }
}
