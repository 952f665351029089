/*
 * Sends a TaskPojo's title and url to the CourseChapterViewHolder's fileClickListener on click,
 * leaving that listener to decide what to do with the file.
 */
package app.ui.list;

import android.view.View;

import vip.zhikujiaoyu.edu.entity.TaskPojo;

public final class TaskClickListener implements View.OnClickListener {
    public final CourseChapterViewHolder holder;
    public final TaskPojo taskPojo;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Title and url are read when the click happens, from the pojo captured at construction.
        this.holder.fileClickListener.onFileClick(this.taskPojo.getTitle(), this.taskPojo.getUrl());
    }

    public TaskClickListener(CourseChapterViewHolder courseChapterViewHolder, TaskPojo taskPojo) {
        this.holder = courseChapterViewHolder;
        this.taskPojo = taskPojo;
    }
}
