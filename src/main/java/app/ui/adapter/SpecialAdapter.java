/*
 * Binds each SpecialPojo into a MemberHolder row. It sets the feature and explanation text, starts
 * an image load into the picture view, and attaches a click listener built from the holder and the
 * item. specials is the only state, and nothing here notifies the adapter after it changes.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.list.MemberHolder;
import app.ui.list.SpecialClickListener;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.SpecialPojo;
import com.bumptech.glide.RequestBuilder;

/**
 * 专项能力适配器
 * */
public final class SpecialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final List<SpecialPojo> specials = new ArrayList<>();

    @Override
    public int getItemCount() {
        return specials.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast runs before the null check, so a null holder passes the cast and is then
        // rejected by the check. onCreateViewHolder only produces MemberHolder instances, so the
        // cast holds.
        MemberHolder memberHolder = (MemberHolder) holder;
        Intrinsics.checkNotNullParameter(memberHolder, "holder");

        SpecialPojo pojo = specials.get(position);
        memberHolder.nameView.setText(pojo.getFeature());
        memberHolder.descView.setText(pojo.getExplain());
        Context context = memberHolder.mItemView.getContext();
        String image = pojo.getImage();
        ImageView imageView = memberHolder.pictureView;
        // 加载图片，超时 30 秒
        ((RequestBuilder) ((RequestBuilder) AppUtils.buildImageRequest(context, "context", imageView, "image", context, image, 2131165392)).timeout(30000))
                .into(imageView);
        // A new listener replaces the old one on every bind, so a recycled row always acts on its
        // current item.
        memberHolder.mItemView.setOnClickListener(new SpecialClickListener(memberHolder, pojo));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View viewItem = layoutInflater.inflate(R.layout.item_special1, parent, false);
        return new MemberHolder(viewItem);
    }
}
