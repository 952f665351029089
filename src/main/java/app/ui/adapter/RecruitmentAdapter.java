/*
 * Adapter that lists recruitment records followed by one footer row. Binding a record fills the
 * title, salary, address and company name, with nulls shown as empty text. It loads the company
 * image as a circle and styles the type label by its value. It then rebuilds the tag views and
 * attaches a click listener. Callers add to records and set footerStatus, then notify the adapter
 * to redraw.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.list.LineWrapViewHolder;
import app.ui.list.LoadMoreHolder;
import app.ui.list.RecruitmentClickListener;
import app.util.AppUtils;
import app.util2.CircleCrop;

import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.MyRecruitmentPojo;
import com.bumptech.glide.Glide;

/**
 * 招聘记录列表 Adapter
 */
public final class RecruitmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The field is final, so callers change its contents in place instead of replacing the list.
     */
    public final List<MyRecruitmentPojo.Record> records = new ArrayList<>();

    /**
     * The footer reads this on each bind; setting it alone does not redraw the footer.
     */
    public int footerStatus;

    @Override public int getItemCount() {
        return records.size() + 1;
    }

    // 1：招聘条目，2：底部加载更多
    @Override public int getItemViewType(int position) {
        int type = 1;
        if (position + 1 == getItemCount()) type = 2;
        // With 2 records the count is 3, so position 2 is the footer and 0 to 1 are records.
        return type;
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LineWrapViewHolder) {
            LineWrapViewHolder courseHolder = (LineWrapViewHolder) holder;
            MyRecruitmentPojo.Record record = records.get(position);
            // A null entry returns before any view is set, so that row's views are not bound.
            if (record == null) {
                return ;
            }
            // The nested ternaries turn a missing record part or a missing field into empty text;
            // salary goes into timeView and address into priceView.
            courseHolder.titleView.setText(record.getRecord()==null?"":record.getRecord().getTitle()==null?"":record.getRecord().getTitle());
            courseHolder.timeView.setText(record.getRecord()==null?"":record.getRecord().getSalary()==null?"":record.getRecord().getSalary());
            courseHolder.priceView.setText(record.getRecord()==null?"":record.getRecord().getAddress()==null?"":record.getRecord().getAddress());
            courseHolder.statusView.setText(record.getCompany()==null?"":record.getCompany().getName()==null?"":record.getCompany().getName());

            Context context = courseHolder.itemView.getContext();
            // A missing company or image is turned into an empty string before it is passed to
            // Glide.
            String url = record.getCompany() == null ? null : record.getCompany().getImage();
            if (url == null) url = "";

            ImageView imageView = courseHolder.iconView;
            // The placeholder shows while the image loads, CircleCrop shapes the result, and the
            // request times out after 30000 ms.
            Glide.with(context).load(url)
                    .placeholder(R.mipmap.ic_company_default)
                    .transform(new CircleCrop(context))
                    .timeout(30000)
                    .into(imageView);

            // A missing type passes null, and TextView shows null as empty text.
            courseHolder.subtitleView.setText(record.getRecord()==null?null:record.getRecord().getType());
            // Intrinsics.areEqual tolerates null, so a missing type takes the else branch. Both
            // branches set the background and the colour, so a recycled label never keeps the
            // other style.
            if (Intrinsics.areEqual(record.getRecord()==null?null:record.getRecord().getType(),"兼职")){
                courseHolder.subtitleView.setBackground(courseHolder.itemView.getContext().getDrawable(R.mipmap.item_job_qz));
                courseHolder.subtitleView.setTextColor(ContextCompat.getColor(courseHolder.itemView.getContext(), R.color.main_base3));
            } else {
                courseHolder.subtitleView.setBackground(courseHolder.itemView.getContext().getDrawable(R.mipmap.item_job_jz));
                courseHolder.subtitleView.setTextColor(ContextCompat.getColor(courseHolder.itemView.getContext(), R.color.main_network_tag));
            }

            // Old tags are cleared first; otherwise a recycled row would pile up tags from earlier
            // records.
            courseHolder.tagLayout.removeAllViews();
            if (record.getRecord() != null && record.getRecord().getTags() != null) {
                for (String tag : record.getRecord().getTags()) {
                    courseHolder.tagLayout.addTag(tag);
                }
            }

            // The whole row is clickable, and each bind gives it a listener for the current
            // record.
            courseHolder.itemView.setOnClickListener( new RecruitmentClickListener(courseHolder,record));
        }else  if (holder instanceof LoadMoreHolder) {
            LoadMoreHolder loadMoreHolder = (LoadMoreHolder) holder;
            // The footer's look comes only from footerStatus.
            loadMoreHolder.showState(footerStatus);
        }
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
            int viewType) {
        LayoutInflater inflater = AppUtils.getLayoutInflater(parent, "parent");
        View view;
        switch (viewType) {
            case 1:
                view = inflater.inflate(R.layout.item_tztz_info, parent, false);
                return new LineWrapViewHolder(view);
            case 2:
                view = inflater.inflate(R.layout.item_footer_view, parent, false);
                return new LoadMoreHolder(view);

            default:
                // getItemViewType never returns anything but 1 or 2.
                throw new RuntimeException(Intrinsics.stringPlus("no match type: ", viewType));
        }
    }
}
