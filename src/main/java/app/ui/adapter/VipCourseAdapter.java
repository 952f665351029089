/*
 * Lists VIP courses as product cards, with no footer. The mode given at construction is passed
 * into every ProductViewHolder. Binding branches on the holder's position field to choose the
 * discount tag and whether the price is struck through.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.list.ProductViewHolder;
import app.ui.list.VipCourseClickListener;
import app.util.AppUtils;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.VipCoursePojo;
import com.bumptech.glide.RequestBuilder;

public final class VipCourseAdapter extends RecyclerView.Adapter {

    /**
     * Public and replaceable, and every position maps to one entry.
     */
    public List<VipCoursePojo> list;

    public final int mode;

    public VipCourseAdapter(int mode) {
        this.mode = mode;
        this.list = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductViewHolder productViewHolder = (ProductViewHolder) holder;
        VipCoursePojo vipCoursePojo = this.list.get(position);
        Context context = productViewHolder.context;
        String picture = vipCoursePojo.getPicture();
        ImageView pictureView = productViewHolder.pictureView;
        ((RequestBuilder) ((RequestBuilder) AppUtils.newImageRequest(context, "context", pictureView, "image", context, picture, R.drawable.loading_default)).timeout(30000)).into(pictureView);
        productViewHolder.titleView.setText(vipCoursePojo.getTitle());
        productViewHolder.priceView.setText(productViewHolder.context.getString(R.string.product_price_msg2, vipCoursePojo.getPriceDiscount()));
        // A value of 0 shows the product_discount_15 tag with a struck-through price, 1 shows the
        // item's own discount, and any other value clears the tag.
        int holderMode = productViewHolder.position;
        if (holderMode == 0) {
            productViewHolder.tagView.setText(productViewHolder.context.getString(R.string.product_discount_15));
            TextView textView = productViewHolder.priceView;
            // Flag 16 is Paint.STRIKE_THRU_TEXT_FLAG, and OR adds it without disturbing the other
            // paint flags.
            textView.setPaintFlags(textView.getPaintFlags() | 16);
        } else if (holderMode != 1) {
            TextView textView = productViewHolder.priceView;
            // The other branches clear the same bit with AND NOT, so a recycled holder never keeps
            // the strike-through from a value-0 row.
            textView.setPaintFlags(textView.getPaintFlags() & ~16);
            productViewHolder.tagView.setText("");
        } else {
            TextView textView = productViewHolder.priceView;
            textView.setPaintFlags(textView.getPaintFlags() & ~16);
            productViewHolder.tagView.setText(productViewHolder.context.getString(R.string.product_discount_msg, vipCoursePojo.getDiscount()));
        }
        productViewHolder.itemView.setOnClickListener(new VipCourseClickListener(productViewHolder, vipCoursePojo));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_course, parent, false);
        // viewType is unused, and the adapter-wide mode is passed to every holder.
        int i = this.mode;
        return new ProductViewHolder(i, view);
    }
}
