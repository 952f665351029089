/*
 * Shows a paged course list with one load-more footer at the end. Course rows show a cover, title,
 * sales count and a price block that depends on the discount price. A discount of "0" means free;
 * otherwise the VIP price, the struck original price and the discount price are shown or hidden by
 * the rules in onBindViewHolder. The footer is the last slot and shows footerFlag through
 * LoadMoreHolder.
 */
package app.ui.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.list.CourseHolder;
import app.ui.list.LoadMoreHolder;
import app.ui.list.StudyCourseClickListener;
import app.util.AppUtils;
import app.util2.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.StudyPojo;

/**
 * 组件：课程列表
 */
public final class StudyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Given to LoadMoreHolder.showState when the footer binds.
     */
    public int footerFlag;
    public final List<StudyPojo.Course> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 courses the count is 6, so position 5 maps to realPosition 6 and is the footer.
        int realPosition = position + 1;
        if(getItemCount() == realPosition) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        if(holder instanceof CourseHolder) {
            CourseHolder courseHolder = (CourseHolder) holder;
            StudyPojo.Course course = items.get(position);
            ImageLoader.loadImageDefaults(ImageLoader.shared, courseHolder.context, course.getImage(), courseHolder.coverView, 0.0F, 0, 24);
            courseHolder.titleView.setText(course.getTitle());
            // Formats getPrice() into a string resource for the original price.
            courseHolder.priceText.setText(courseHolder.context.getString(2131689678, course.getPrice()));
            // 原价加删除线
            TextView priceText = courseHolder.priceText;
            // OR-ing keeps the other paint flags; the bit is only ever added, so repeated binds of
            // a recycled holder leave it set once.
            priceText.setPaintFlags(priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            courseHolder.discountText.setText(course.getPriceDiscount());
            // areEqual compares null-safely, so a null discount counts as not free. In the free
            // branch this method sets none of the VIP or visibility views below.
            if (Intrinsics.areEqual(course.getPriceDiscount(), "0")) {
                courseHolder.setFree(true);
            } else {
                courseHolder.setFree(false);
                String priceVip = course.getPriceVip();
                // A null or blank VIP price hides its block with INVISIBLE so the row keeps its
                // height. The text is also cleared, so a recycled row shows no old price.
                if (priceVip != null && !StringsKt.isBlank(priceVip)) {
                    courseHolder.vipPriceText.setText(course.getPriceVip());
                    courseHolder.vipPriceLayout.setVisibility(View.VISIBLE);
                } else {
                    courseHolder.vipPriceText.setText("");
                    courseHolder.vipPriceLayout.setVisibility(View.INVISIBLE);
                }
                // Equal prices mean no discount. Price 99 with discount 99 hides the struck
                // original; 99 with 59 shows both.
                if (Intrinsics.areEqual(course.getPrice(), course.getPriceDiscount())) {
                    courseHolder.priceText.setVisibility(View.INVISIBLE);
                    courseHolder.discountText.setVisibility(View.VISIBLE);
                } else {
                    courseHolder.priceText.setVisibility(View.VISIBLE);
                    courseHolder.discountText.setVisibility(View.VISIBLE);
                }
            }
            // The sales count is turned into a string and filled into a format string resource.
            courseHolder.infoView.setText(courseHolder.context.getResources().getString(2131689759, String.valueOf(course.getSellNum())));
            courseHolder.holderView.setOnClickListener(new StudyCourseClickListener(courseHolder, course));
        } else if (holder instanceof LoadMoreHolder) {
            ((LoadMoreHolder) holder).showState(footerFlag);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = AppUtils.getLayoutInflater(parent, "parent");

        switch (viewType) {
            case 1: {
                View viewItem = layoutInflater.inflate(R.layout.item_course_live, parent, false);
                return new CourseHolder(viewItem);
            }
            case 2: {
                View viewItem = layoutInflater.inflate(R.layout.item_load_more, parent, false);
                return new LoadMoreHolder(viewItem);
            }
            default: {
                throw new RuntimeException("no match type: " + viewType);
            }
        }
    }
}
