/*
 * Lists a course's tasks as a vertical chapter timeline, with no footer row. Each row is a
 * CourseChapterViewHolder whose connector lines, colours, status icon, status text and click
 * listener depend on the row's position and the task's type. Live lessons are styled by their
 * status code, recorded lessons by whether they are being read or already learned, and files by a
 * fixed label. Item clicks from the holders pass through clickForwarder to the outer
 * clickListener, and fileClickListener is handed to each holder unchanged.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.list.CourseChapterViewHolder;
import app.ui.list.ItemActionClickListener;
import app.ui.list.LiveClickListener;
import app.ui.list.TaskClickListener;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.TaskPojo;

public final class TaskAdapter extends RecyclerView.Adapter {

    /**
     * Public and replaceable. getItemCount reads its size directly, so every position maps to one
     * task.
     */
    public List<TaskPojo> tasks;

    /**
     * Created once in the constructor and given to every holder in place of clickListener.
     */
    public final CourseChapterViewHolder.ClickListener clickForwarder;

    public int selectedPosition;

    public final CourseChapterViewHolder.ClickListener clickListener;

    public final CourseChapterViewHolder.FileClickListener fileClickListener;

    /**
     * Both listeners are kept as given, and clickListener receives every forwarded item click.
     */
    public TaskAdapter(CourseChapterViewHolder.ClickListener clickListener, CourseChapterViewHolder.FileClickListener fileClickListener) {
        this.clickListener = clickListener;
        this.fileClickListener = fileClickListener;
        this.tasks = new ArrayList();
        this.selectedPosition = -1;
        // Forwards item clicks from the view holders to the outer listener.
        this.clickForwarder = new CourseChapterViewHolder.ClickListener() {
            @Override
            public void onItemClick(int type, String first, String second, String third) {
                // Delegates all four arguments unchanged.
                TaskAdapter.this.clickListener.onItemClick(type, first, second, third);
            }
        };
    }

    @Override
    public int getItemCount() {
        return this.tasks.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseChapterViewHolder courseChapterViewHolder = (CourseChapterViewHolder) holder;
        // The first and last rows hide the top and bottom connector lines, and a single task hides
        // both. INVISIBLE rather than GONE keeps the space those lines take in the row.
        boolean isFirst = position == 0;
        boolean isLast = position == getItemCount() - 1;
        // There is no footer row here, so every bound position indexes a task.
        TaskPojo taskPojo = this.tasks.get(position);
        if (isFirst) {
            courseChapterViewHolder.topView.setVisibility(View.INVISIBLE);
        } else {
            courseChapterViewHolder.topView.setVisibility(View.VISIBLE);
        }
        if (isLast) {
            courseChapterViewHolder.bottomView.setVisibility(View.INVISIBLE);
        } else {
            courseChapterViewHolder.bottomView.setVisibility(View.VISIBLE);
        }
        // Chapter and title are set for every type before the type-specific styling.
        courseChapterViewHolder.chapterText.setText(taskPojo.getChapter());
        courseChapterViewHolder.titleText.setText(taskPojo.getTitle());
        // The type may be null. equals is called on the literals, so a null type falls through to
        // the last branch.
        String type = taskPojo.getType();
        // "zhiboke": live lesson, "luboke": recorded lesson, "wenjian": attached file
        if ("zhiboke".equals(type)) {
            String liveId = taskPojo.getLiveId();
            String classId = taskPojo.getClassId();
            // Live lessons always get the light grey marker, and the status code picks the
            // colours, icon and label.
            courseChapterViewHolder.markIcon.setBackgroundResource(R.drawable.oval_grey_light);
            switch (taskPojo.getStatus()) {
                // Example: status 1 colours the chapter text and status label red with the live
                // icon, while 0, 2 and 3 use dim text with the prepare icon and their own label
                // string.
                case 0:
                    courseChapterViewHolder.chapterText.setTextColor(ContextCompat.getColor(courseChapterViewHolder.context, R.color.text_dim));
                    courseChapterViewHolder.statusIcon.setImageResource(R.drawable.ic_status_prepare);
                    courseChapterViewHolder.statusText.setText(courseChapterViewHolder.context.getString(R.string.course_status0));
                    courseChapterViewHolder.statusText.setTextColor(ContextCompat.getColor(courseChapterViewHolder.context, R.color.text_dim));
                    break;
                case 1:
                    courseChapterViewHolder.chapterText.setTextColor(ContextCompat.getColor(courseChapterViewHolder.context, R.color.color_red));
                    courseChapterViewHolder.statusIcon.setImageResource(R.drawable.ic_status_live);
                    courseChapterViewHolder.statusText.setText(courseChapterViewHolder.context.getString(R.string.course_status1));
                    courseChapterViewHolder.statusText.setTextColor(ContextCompat.getColor(courseChapterViewHolder.context, R.color.color_red));
                    break;
                case 2:
                    courseChapterViewHolder.chapterText.setTextColor(ContextCompat.getColor(courseChapterViewHolder.context, R.color.text_dim));
                    courseChapterViewHolder.statusIcon.setImageResource(R.drawable.ic_status_prepare);
                    courseChapterViewHolder.statusText.setText(courseChapterViewHolder.context.getString(R.string.course_status2));
                    courseChapterViewHolder.statusText.setTextColor(ContextCompat.getColor(courseChapterViewHolder.context, R.color.text_dim));
                    break;
                case 3:
                    courseChapterViewHolder.chapterText.setTextColor(ContextCompat.getColor(courseChapterViewHolder.context, R.color.text_dim));
                    courseChapterViewHolder.statusIcon.setImageResource(R.drawable.ic_status_prepare);
                    courseChapterViewHolder.statusText.setText(courseChapterViewHolder.context.getString(R.string.course_status3));
                    courseChapterViewHolder.statusText.setTextColor(ContextCompat.getColor(courseChapterViewHolder.context, R.color.text_dim));
                    break;
                // Unknown codes clear the status label.
                default:
                    courseChapterViewHolder.chapterText.setTextColor(ContextCompat.getColor(courseChapterViewHolder.context, R.color.text_dim));
                    courseChapterViewHolder.statusIcon.setImageResource(R.drawable.ic_status_prepare);
                    courseChapterViewHolder.statusText.setText("");
                    courseChapterViewHolder.statusText.setTextColor(ContextCompat.getColor(courseChapterViewHolder.context, R.color.text_dim));
                    courseChapterViewHolder.rootLayout.setOnClickListener(null);
                    break;
            }
            // Set after the switch for every status code, so each live row passes its live and
            // class ids to the listener.
            courseChapterViewHolder.rootLayout.setOnClickListener(new LiveClickListener(courseChapterViewHolder, liveId, classId));
        } else if ("luboke".equals(type)) {
            String url = taskPojo.getUrl();
            String classId2 = taskPojo.getClassId();
            String learnedTime = taskPojo.getLearnedTime();
            // Only a value of exactly 1 counts as learned, and any other value shows the to-look
            // state.
            boolean learned = taskPojo.getLearned() == 1;
            // Being read takes precedence over learned: a row being read shows the red marker and
            // the play icon whatever its learned flag.
            if (taskPojo.isReading()) {
                courseChapterViewHolder.markIcon.setBackgroundResource(R.drawable.oval_red);
                courseChapterViewHolder.chapterText.setTextColor(ContextCompat.getColor(courseChapterViewHolder.context, R.color.color_news_title_read));
                courseChapterViewHolder.statusIcon.setImageResource(R.drawable.ic_status_play);
                courseChapterViewHolder.statusText.setText(courseChapterViewHolder.context.getString(R.string.course_reading));
                courseChapterViewHolder.statusText.setTextColor(ContextCompat.getColor(courseChapterViewHolder.context, R.color.color_news_title_read));
            } else {
                courseChapterViewHolder.markIcon.setBackgroundResource(R.drawable.oval_grey_light);
                // Learned rows get the done icon and a white label, and unlearned rows get gray
                // text and the prepare icon.
                if (learned) {
                    courseChapterViewHolder.chapterText.setTextColor(ContextCompat.getColor(courseChapterViewHolder.context, R.color.text_dim));
                    courseChapterViewHolder.statusIcon.setImageResource(R.drawable.ic_status_done);
                    courseChapterViewHolder.statusText.setText(courseChapterViewHolder.context.getString(R.string.course_looked));
                    courseChapterViewHolder.statusText.setTextColor(ContextCompat.getColor(courseChapterViewHolder.context, R.color.text_white));
                } else {
                    courseChapterViewHolder.chapterText.setTextColor(ContextCompat.getColor(courseChapterViewHolder.context, R.color.text_gray));
                    courseChapterViewHolder.statusIcon.setImageResource(R.drawable.ic_status_prepare);
                    courseChapterViewHolder.statusText.setText(courseChapterViewHolder.context.getString(R.string.course_to_look));
                    courseChapterViewHolder.statusText.setTextColor(ContextCompat.getColor(courseChapterViewHolder.context, R.color.text_gray));
                }
            }
            // The recorded-lesson listener receives the class id, url and learned time captured at
            // bind time.
            courseChapterViewHolder.rootLayout.setOnClickListener(new ItemActionClickListener(courseChapterViewHolder, classId2, url, learnedTime));
        } else {
            // Every other type is first reset to neutral styling with no click listener, because
            // holders are recycled and would otherwise keep a previous row's colours and listener.
            courseChapterViewHolder.markIcon.setBackgroundResource(R.drawable.oval_grey_light);
            courseChapterViewHolder.chapterText.setTextColor(ContextCompat.getColor(courseChapterViewHolder.context, R.color.text_dim));
            courseChapterViewHolder.statusIcon.setImageResource(R.drawable.ic_status_prepare);
            courseChapterViewHolder.statusText.setText("");
            courseChapterViewHolder.statusText.setTextColor(ContextCompat.getColor(courseChapterViewHolder.context, R.color.text_dim));
            courseChapterViewHolder.rootLayout.setOnClickListener(null);
            // File tasks then override the icon and label and get a listener that carries the
            // whole task. Other unknown types stay without a listener.
            if ("wenjian".equals(taskPojo.getType())) {
                courseChapterViewHolder.statusIcon.setImageResource(R.drawable.ic_folder);
                courseChapterViewHolder.statusText.setText("文件资料");
                courseChapterViewHolder.rootLayout.setOnClickListener(new TaskClickListener(courseChapterViewHolder, taskPojo));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout and holder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_chapter, parent, false);
        // Each holder gets the forwarder rather than clickListener directly, plus the file
        // listener.
        return new CourseChapterViewHolder(view, this.clickForwarder, this.fileClickListener);
    }
}
