/*
 * Binds school course cards from the courses list: tag, title, price labels, a sales line and
 * lecturer avatars. A discount price of "0" puts the card in free mode. Otherwise, the VIP price
 * row and the struck-through full price are shown or hidden by comparing price strings. Lecturer
 * views are rebuilt on each bind, and tapping the card hands the course to a CourseClickListener.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.ui.list.CourseCardHolder;
import app.ui.list.CourseClickListener;
import app.util2.CircleCrop;

import kotlin.text.StringsKt;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.SchoolPojo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class CourseAdapter extends RecyclerView.Adapter<CourseCardHolder> {

  public final List<SchoolPojo.Course> courses = new ArrayList<>();

  @Override
  public int getItemCount() {
    return courses.size();
  }

  @Override
  public void onBindViewHolder(CourseCardHolder holder, int position) {
    SchoolPojo.Course course = courses.get(position);
    holder.tvTag.setText(course.getTag());
    holder.tvTitle.setText(course.getTitle());
    holder.tvPrice.setText(course.getPrice());
    TextView tvPrice = holder.tvPrice;
    // The strike-through flag is OR-ed into the existing paint flags, keeping the other flags the
    // view already has.
    tvPrice.setPaintFlags(tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    holder.tvPriceDiscount.setText(course.getPriceDiscount());

    // Objects.equals also copes with a null discount price, which then counts as not free.
    if (Objects.equals(course.getPriceDiscount(), "0")) {
      holder.setFreeMode(true);
    } else {
      holder.setFreeMode(false);

      String priceVip = course.getPriceVip();
      // Null, empty or whitespace-only counts as blank. A blank VIP price hides its row with
      // INVISIBLE, so the row keeps its space.
      boolean isEmpty = priceVip == null || StringsKt.isBlank(priceVip);
      if (!isEmpty) {
        holder.tvPriceVip.setText(course.getPriceVip());
        holder.llPriceVip.setVisibility(View.VISIBLE);
      } else {
        holder.tvPriceVip.setText("");
        holder.llPriceVip.setVisibility(View.INVISIBLE);
      }

      // 根据 price 和 priceDiscount 是否相同判断显示正确的价格
      boolean isSame = Objects.equals(course.getPrice(), course.getPriceDiscount());
      // For example, price "99" with discount "99" shows only the discount price. Price "99" with
      // discount "59" shows both.
      if (isSame) {
        holder.tvPrice.setVisibility(View.INVISIBLE);
        holder.tvPriceDiscount.setVisibility(View.VISIBLE);
      } else {
        holder.tvPrice.setVisibility(View.VISIBLE);
        holder.tvPriceDiscount.setVisibility(View.VISIBLE);
      }
    }

    String sellNum = String.valueOf(course.getSellNum());
    // A null limit is treated as 0, which takes the no-limit branch below.
    int limitNum = 0;
    Integer num = course.getLimitNum();
    if (num != null) {
      limitNum = num;
    }

    String sales;
    if (limitNum <= 0) { // 限购为0不显示限购，显示已购
      sales = holder.context.getResources().getString(R.string.sold_unit, sellNum); // 已购000
    } else {
      sales = holder.context.getResources().getString(R.string.sold_unit, sellNum)
              + (holder.context.getResources().getString(R.string.limit_buy, String.valueOf(limitNum)));
    }
    SpannableStringBuilder spannable
            = new SpannableStringBuilder(sales);
    // The colour covers characters 2 up to 2 plus the count's length, so the sold count must begin
    // at index 2 of the formatted text. With sellNum "120", that is indices 2 to 4.
    spannable.setSpan(
            new ForegroundColorSpan(ContextCompat.getColor(holder.context, R.color.colorAccentSoft)),
            2, 2+sellNum.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE
    );
    holder.tvInfo.setText(spannable);

    // Recycled holders still hold lecturer views from their previous course, so these are cleared
    // first.
    holder.llLecturer.removeAllViews();

    List<SchoolPojo.Lecturer> lecturers = course.getLecturers();
    if (lecturers != null) {
      for (SchoolPojo.Lecturer lecturer : lecturers) {
        View itemView = holder.inflater.inflate(R.layout.item_lecturers, null);
        ImageView ivLecturer = itemView.findViewById(R.id.iv_lecturer);
        TextView tvName = itemView.findViewById(R.id.tv_name);

        Context context = holder.context;
        String logo = lecturer.getImage();
        ImageView view = ivLecturer;
        // Each avatar loads from the lecturer image with a default head placeholder. It is cropped
        // to a circle and the load times out after 30000 ms.
        RequestBuilder req =
                (RequestBuilder) Glide.with(context).load(logo)
                        .placeholder(R.drawable.ic_default_head);
        ((RequestBuilder) ((RequestBuilder) req
                .transform(new CircleCrop(context)))
                .timeout(30000))
                .into(view);
        tvName.setText(lecturer.getName());
        holder.llLecturer.addView(itemView, holder.layoutParams);
      }
    }

    holder.rootView.setOnClickListener(new CourseClickListener(holder, course));
  }

  @Override
  public CourseCardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_school_course, parent, false);
    return new CourseCardHolder(view);
  }
}
