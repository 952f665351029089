/*
 * Row holder for a share entry that looks up its title and content text views once when it is
 * created.
 */
package app.ui.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vip.zhikujiaoyu.edu.R;

public final class ShareHolder extends RecyclerView.ViewHolder {
    public final TextView shareTitleView, shareContentView;

    public ShareHolder(View itemView) {
        super(itemView);
        shareTitleView = itemView.findViewById(R.id.tv_share_sdk_title);
        shareContentView = itemView.findViewById(R.id.tv_share_sdk_content);
    }
}
