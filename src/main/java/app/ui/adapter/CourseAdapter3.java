/*
 * Adapter that shows a list of course entries followed by one footer row at the end. Binding each
 * course builds a title with a coloured prefix chosen from the trimmed info type. It also shows
 * the valid-date text and the progress, and attaches a click listener. The footer row shows
 * whatever footerStatus holds when it is bound. Callers fill courses and set footerStatus
 * directly, then must notify the adapter themselves for the rows to redraw.
 */
package app.ui.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.list.CourseClickListener2;
import app.ui.list.CourseProgressViewHolder;
import app.ui.list.LoadMoreHolder;
import app.util.AppUtils;
import app.util2.ImageLoader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.MyCoursePojo;

/**
 * 在学课程列表 Adapter
 */
public final class CourseAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Public and mutable, so callers change it directly; changes appear only after a notify call.
     */
    public List<MyCoursePojo.Course> courses = new ArrayList<>();

    /**
     * Changing this alone does not redraw the footer; the footer picks it up only when its row is
     * rebound.
     */
    public int footerStatus;

    @Override public int getItemCount() {
        // The extra slot is the footer, so an empty list still has one row.
        return courses.size() + 1;
    }

    // 1：课程条目，2：底部加载更多
    @Override
    public int getItemViewType(int position) {
        int type = 1;
        // Only the last position is the footer: with 3 courses the count is 4, so position 3 gives
        // type 2 and positions 0 to 2 give type 1.
        if (position + 1 == getItemCount()) type = 2;
        return type;
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CourseProgressViewHolder) {
            CourseProgressViewHolder courseHolder = (CourseProgressViewHolder) holder;
            // Footer positions get a LoadMoreHolder, so this index is always below courses.size()
            // when the view types line up.
            MyCoursePojo.Course course = courses.get(position);
            ImageLoader.loadImageDefaults(ImageLoader.shared, courseHolder.context,
                    course.getInfo() == null ? null : course.getInfo().getImage(), courseHolder.coverView,
                    0.0F,0,24);

            final String id = course.getId();
            final String orderId = course.getOrderId();
            String title = null;
            MyCoursePojo.Info info = course.getInfo();
            if (info != null) {
                title = info.getTitle();
            }
            if (title == null) {
                title = "";
            }
            String tag = null;
            MyCoursePojo.Info info2 = course.getInfo();
            if (info2 != null){
                tag = info2.getType();
            }
            if (tag == null) {
                tag = "";
            }
            // Trimming lets a type with surrounding spaces still match the two literals below.
            tag = StringsKt.trim(tag).toString();
            ForegroundColorSpan colorSpan;
            // "网络研修" and "备课资源" each keep their text and get their own colour.
            if (Intrinsics.areEqual(tag, "网络研修")) {
                colorSpan = new ForegroundColorSpan(
                        courseHolder.context.getResources().getColor(R.color.main_network_tag));
            } else if (Intrinsics.areEqual(tag, "备课资源")) {
                colorSpan = new ForegroundColorSpan(
                        courseHolder.context.getResources().getColor(R.color.main_book_tag));
            } else {
                colorSpan = new ForegroundColorSpan(
                        courseHolder.context.getResources().getColor(R.color.main_course_tag));
                // Any other type, including an empty one, gets the course colour but no prefix
                // text.
                tag = "";
            }

            // The tag and title fill the me_tag format resource, so the prefix layout comes from
            // that resource.
            title = courseHolder.context.getResources().getString(R.string.me_tag, tag, title);
            SpannableStringBuilder style = new SpannableStringBuilder(title);
            // The end index is exclusive and covers tag.length() + 2 characters: a four-character
            // tag colours characters 0 to 5, and an empty tag colours the first two.
            style.setSpan(colorSpan, 0, tag.length()+2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            courseHolder.titleView.setText(style);
            String duration = null;
            MyCoursePojo.Info info3 = course.getInfo();
            if (info3 != null) {
                duration = info3.getValidDate();
            }
            if (duration == null) {
                duration = "";
            }
            courseHolder.durationView.setText(duration);

            // Progress is turned into a string and passed into the me_progress format.
            courseHolder.progressView.setText(courseHolder.context.getResources().getString(R.string.me_progress,String.valueOf(course.getProgress())));

            // A new listener is made on each bind, so a recycled row never keeps the previous
            // course's id or orderId.
            courseHolder.layoutView.setOnClickListener(
                    new CourseClickListener2(course, courseHolder, id, orderId));
        } else  if (holder instanceof LoadMoreHolder) {
            LoadMoreHolder loadMoreHolder = (LoadMoreHolder) holder;
            // The footer's look depends only on footerStatus, not on its position.
            loadMoreHolder.showState(footerStatus);
        }
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
            int viewType) {
        LayoutInflater inflater = AppUtils.getLayoutInflater(parent, "parent");
        View viewItem;
        switch (viewType) {
            case 1:
                viewItem = inflater.inflate(R.layout.item_padding, parent, false);
                return new CourseProgressViewHolder(viewItem);
            case 2:
                viewItem = inflater.inflate(R.layout.item_footer_view, parent, false);
                return new LoadMoreHolder(viewItem);
            default:
                // getItemViewType only returns 1 or 2, so this branch is reached only through a
                // changed view type.
                throw new RuntimeException(Intrinsics.stringPlus("no match type: ", viewType));
        }
    }
}
