/*
 * Feeds a RecyclerView with a course detail page built from two lists: a blank heading row, one
 * web row per course info entry, a lecturer heading row, then one row per lecturer.
 * getItemViewType picks the row kind from the position and the stored lecturerHeaderPos.
 * onCreateViewHolder maps each kind to a layout and holder. onBindViewHolder turns an adapter
 * position back into a list index with the helper methods below. The context field is filled in
 * onCreateViewHolder and read while binding, so binding relies on a holder having been created
 * first.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ui.list.LecturerViewHolder;
import app.ui.list.TitleViewHolder;
import app.ui.list.WebViewHolder;
import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.CourseInfoPojo;
import vip.zhikujiaoyu.edu.entity.CourseLecturerPojo;

/**
 * 课程详情列表：课程介绍与讲师
 * */
public final class CourseAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Taken from the parent in onCreateViewHolder; it stays null until the first holder is
     * created.
     */
    public Context context;
    public ArrayList<CourseInfoPojo> courseInfos = new ArrayList<>();
    public ArrayList<CourseLecturerPojo> lecturers = new ArrayList<>();
    // 课程介绍和讲师的分割线
    public int lecturerHeaderPos = getCourseSectionEnd();

    @Override
    public int getItemCount() {
        // The two extra rows are the top heading at 0 and the lecturer heading. With 3 infos and 2
        // lecturers there are 7 rows: heading 0, web rows 1 to 3, lecturer heading 4, lecturers 5
        // and 6.
        return courseInfos.size() + lecturers.size() + 2;
    }

    // ---------------------------------------------------------
    // 对应位置进行一对多的适配
    // ---------------------------------------------------------


    @Override
    public int getItemViewType(int position) {
        // lecturerHeaderPos is set once, when the fields initialize. courseInfos is still empty
        // then, so it starts at 1, and nothing in this class recomputes it when courseInfos is
        // filled. onBindViewHolder calls getCourseSectionEnd() instead.
        switch (position) {
            case 0: {
                return 1;
            }
            default: {
                // is web
                boolean isInfoSectionEnd = lecturerHeaderPos > position;
                boolean isInfoSectionBegin = position > 0;
                // True only for positions strictly between 0 and lecturerHeaderPos; with
                // lecturerHeaderPos 4 that is 1, 2 and 3.
                boolean isWebSection = isInfoSectionEnd && isInfoSectionBegin;

                if (isWebSection) {
                    return 2;
                } else if (position == lecturerHeaderPos) {
                    // is title
                    return 3;
                } else {
                    // is lecturer
                    return 4;
                }
            }
        }
    }

    // ---------------------------------------------------------
    // 创建的ViewHolder和类型对应ViewType一致
    // ---------------------------------------------------------


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Kept in the field so that onBindViewHolder can read the lecturer heading string.
        context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        switch (viewType) {
            case 1: {
                View viewTag1 = layoutInflater.inflate(R.layout.item_tag1, parent, false);
                return new TitleViewHolder(viewTag1);
            }
            case 2: {
                View viewItem1 = layoutInflater.inflate(R.layout.item_web1, parent, false);
                return new WebViewHolder(viewItem1);
            }
            case 3: {
                View viewTag3 = layoutInflater.inflate(R.layout.item_tag3, parent, false);
                return new TitleViewHolder(viewTag3);
            }
            case 4: {
                View viewItem3 = layoutInflater.inflate(R.layout.item_lecturer3, parent, false);
                return new LecturerViewHolder(viewItem3);
            }
            default: {
                // Reached only for a type that getItemViewType never returns, since it yields only
                // 1 to 4.
                throw new RuntimeException("no matches type: " + viewType);
            }
        }
    }

    // ---------------------------------------------------------
    // 对应类型数据进行初始化
    // ---------------------------------------------------------

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        if (holder instanceof TitleViewHolder) {
            // Types 1 and 3 both use TitleViewHolder, so the position decides the text; position 0
            // gets empty text.
            if (position == 0) {
                ((TitleViewHolder) holder).titleText.setText("");
            }
            if (position == getCourseSectionEnd()) {
                String str = context.getString(R.string.section_lecturer);
                ((TitleViewHolder) holder).titleText.setText(str);
            }
        } else if (holder instanceof WebViewHolder) {
            CourseInfoPojo courseInfoPojo = courseInfos.get(getInfoRealPos(position));
            ((WebViewHolder) holder).bind(courseInfoPojo);
        } else if (holder instanceof LecturerViewHolder) {
            CourseLecturerPojo courseLecturer = lecturers.get(getLecturerRealPos(position));
            ((LecturerViewHolder) holder).bind(courseLecturer);
        }
    }

    private int getInfoRealPos(int position) {
        // Shifts past the heading at 0, so position 1 maps to courseInfos index 0.
        return position - 1;
    }

    public final int getCourseSectionEnd() {
        // Position of the lecturer heading, one past the last info row: 4 for 3 infos, 1 when
        // courseInfos is empty.
        return courseInfos.size() + 1;
    }

    private int getLecturerRealPos(int position) {
        int width = courseInfos.size() + 1;
        // Subtracts the info rows plus the top heading (width), then the lecturer heading. With 3
        // infos, position 5 gives 5 - 4 - 1 = 0.
        return position - width - 1;
    }

}
