/*
 * Shows a list of ads as rows built from the item_course layout. Each row shows the ad's name and
 * price through string resources, plus its description. A button's label and click action come
 * from the same ad.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.list.AdClickListener;
import app.ui.list.CourseItemHolder;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.AdPojo;

public final class AdAdapter extends RecyclerView.Adapter<CourseItemHolder> {
    /**
     * Holds the caller's list itself, not a copy, so the caller must notify the adapter after
     * changing it.
     */
    public final List<AdPojo> ads;

    public AdAdapter(List<AdPojo> dataList) {
        this.ads = dataList;
    }

    @Override
    public int getItemCount() {
        return ads.size();
    }

    @Override
    public void onBindViewHolder(CourseItemHolder holder, int position) {
        AdPojo adPojo = ads.get(position);
        holder.tvTitle.setText(holder.context.getResources().getString(R.string.ad_name, adPojo.getName()));
        holder.tvPrice.setText(holder.context.getResources().getString(R.string.price_unit, adPojo.getPrice()));
        holder.tvDesc.setText(adPojo.getDes());
        holder.tvGoto.setOnClickListener(new AdClickListener(holder, adPojo));
        // Only a value of exactly 1 selects the discount label; any other value shows the pay
        // label.
        if (adPojo.isVip() == 1) {
            holder.tvGoto.setText(R.string.go_to_discount);
        } else {
            holder.tvGoto.setText(R.string.go_to_pay);
        }
    }

    @Override
    public CourseItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_course, parent, false);
        return new CourseItemHolder(view);
    }
}
