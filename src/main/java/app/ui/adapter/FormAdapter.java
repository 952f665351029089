/*
 * Shows FormItemPojo rows as label and content text in one layout. Rows of type 2 and 3 get an
 * arrow and a click listener, and every row except the last draws a divider. All state lives in
 * itemList, and nothing here calls a notify method after it changes.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.list.SecurityClickListener;
import app.ui.list.WageClickListener;
import app.ui.list.SimpleTextViewHolder;
import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.FormItemPojo;

/**
 * 文字开头行列表
 */
public final class FormAdapter extends RecyclerView.Adapter<SimpleTextViewHolder> {
    public final List<FormItemPojo> itemList = new ArrayList<>();

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public void onBindViewHolder(SimpleTextViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        FormItemPojo pojo = itemList.get(position);
        // The last row gets INVISIBLE rather than GONE below, which keeps the divider's space; in
        // a one-row list that single row counts as last.
        boolean isLast = position == getItemCount() - 1;
        holder.labelText.setText(pojo.getName());
        String des = pojo.getDes();
        holder.contentText.setText(des == null ? "" : des);
        // 类型2、3的行可点击
        switch (pojo.getType()) {
            case 2: {
                holder.arrowView.setVisibility(View.VISIBLE);
                holder.itemView.setOnClickListener(new WageClickListener(holder));
                break;
            }
            case 3: {
                holder.arrowView.setVisibility(View.VISIBLE);
                holder.itemView.setOnClickListener(new SecurityClickListener(holder));
                break;
            }
            // The arrow and listener are reset here because holders are reused. Without this, a
            // plain row could keep the arrow and click action of a type 2 or 3 row it showed
            // before.
            default: {
                holder.arrowView.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(null);
                break;
            }
        }
        // 最后一行隐藏
        holder.divider.setVisibility(isLast ? View.INVISIBLE : View.VISIBLE);
    }

    @NonNull
    @Override
    public SimpleTextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View viewItem = layoutInflater.inflate(R.layout.item_form1, parent, false);
        // One layout and one holder serve every row; viewType is ignored.
        return new SimpleTextViewHolder(viewItem);
    }
}
