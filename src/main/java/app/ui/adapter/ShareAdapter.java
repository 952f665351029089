/*
 * Binds share entries into one row layout per item, setting the title and content text. The list
 * is the one passed to the constructor, kept by reference and not copied. Later changes the caller
 * makes to it therefore show up in getItemCount and binding once the adapter is refreshed.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.list.ShareHolder;
import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.ShareSDKPojo;

public final class ShareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<ShareSDKPojo> shareItems;

    public ShareAdapter(List<ShareSDKPojo> itemList) {
        super();
        Intrinsics.checkNotNullParameter(itemList, "itemList");
        shareItems = itemList;
    }

    @Override
    public int getItemCount() {
        return shareItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // Always true, because onCreateViewHolder creates only ShareHolder.
        if(holder instanceof ShareHolder) {
            ShareHolder shareHolder = (ShareHolder) holder;
            ShareSDKPojo itemData = shareItems.get(position);
            shareHolder.shareTitleView.setText(itemData.getTitle());
            shareHolder.shareContentView.setText(itemData.getContent());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_share1, parent, false);
        return new ShareHolder(view);
    }
}
