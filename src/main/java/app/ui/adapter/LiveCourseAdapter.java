/*
 * Binds the schedule's live course list. Each row loads a cover image, sets the title and live
 * time, attaches a click listener, and then styles a status badge from the course status. Only one
 * view type exists, so every row is a CourseStatusViewHolder inflated from the schedule item
 * layout. dataList is the only state, and nothing here notifies the adapter when it changes.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.list.CourseStatusViewHolder;
import app.ui.list.LiveCourseClickListener;
import app.util.AppUtils;
import app.util2.ImageLoader;
import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.SchoolPojo;

/**
 * 课表中列表组件
 */
public final class LiveCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<SchoolPojo.LiveCourse> dataList = new ArrayList<>();

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // Always true here, because onCreateViewHolder builds only this holder type.
        if (holder instanceof CourseStatusViewHolder) {
            CourseStatusViewHolder courseHolder = (CourseStatusViewHolder) holder;
            SchoolPojo.LiveCourse course = dataList.get(position);
            ImageLoader.loadImageDefaults(ImageLoader.shared, courseHolder.context, course.getImage(), courseHolder.coverView, 0.0F, 0, 24);
            String title = course.getTitle();
            courseHolder.titleView.setText(title);
            courseHolder.timeView.setText(course.getLiveTime());
            // The click handler goes on itemView; the last status branch below clears it again.
            courseHolder.itemView.setOnClickListener(new LiveCourseClickListener(course, courseHolder));

            // 按直播状态设置文字和背景
            Integer status = course.getStatus();
            // The null check comes first because comparing the Integer with a literal unboxes it,
            // and a null status would throw. Statuses 1 and 2 share one background resource;
            // statuses 0 and 3 each use their own.
            if (status != null && status == 1) {
                courseHolder.statusText.setText(2131690170);
                courseHolder.statusText.setBackground(courseHolder.context.getDrawable(2131165482));
            } else if (status != null && status == 0) {
                courseHolder.statusText.setBackground(courseHolder.context.getDrawable(2131165483));
                courseHolder.statusText.setText(2131690172);
            } else if (status != null && status == 2) {
                courseHolder.statusText.setText(2131690169);
                courseHolder.statusText.setBackground(courseHolder.context.getDrawable(2131165482));
            } else if (status != null && status == 3) {
                courseHolder.statusText.setBackground(courseHolder.context.getDrawable(2131165484));
                courseHolder.statusText.setText(2131690171);
            } else {
                // Any other status, including null, shows a fallback text with no badge background
                // and leaves the row without a click listener.
                courseHolder.statusText.setText(2131689688);
                courseHolder.statusText.setBackground(null);
                courseHolder.itemView.setOnClickListener(null);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = AppUtils.getLayoutInflater(parent, "parent");

        switch (viewType) {
            case 1: {
                View view = layoutInflater.inflate(R.layout.item_course_schedule, parent, false);
                return new CourseStatusViewHolder(view);
            }
            default: {
                // Cannot be reached through getItemViewType, which returns 1 for every position.
                throw new RuntimeException("no matches type: " + viewType);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }
}
