/*
 * Holds a learner's view of one course as parsed by Gson: cover, name, id, counselor, validity
 * period, two progress numbers, two group fields and a list of tasks. Several fields accept an
 * alternate key, such as cover or img_url, and task_list or chapters. The accessors only read and
 * store fields.
 */
package vip.zhikujiaoyu.edu.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("SpellCheckingInspection")
public final class LearnPojo {
    @SerializedName(value = "cover", alternate = "img_url")
    private String cover;
    @SerializedName("course_name")
    private String courseName;
    /**
     * The course id is kept as a string here, while CoursePojo stores its id as an Integer.
     */
    @SerializedName("course_id")
    private String courseId;
    @SerializedName(value = "counselor", alternate = "fudaoyuan_qq")
    private String counselor;
    /**
     * Read from valid_date, the same key CoursePojo accepts for its duration.
     */
    @SerializedName("valid_date")
    private String courseDuration;
    /**
     * Both progress values are primitive ints, so a missing plan_progress or schedule, or a
     * missing learning_process, reads as 0 instead of null.
     */
    @SerializedName(value = "plan_progress", alternate = "schedule")
    private int planProgress;
    @SerializedName("learning_process")
    private int myProgress;
    @SerializedName("class_qq")
    private String groupChat;
    @SerializedName("qq_key_android")
    private String groupKey;

    /**
     * When both task_list and chapters are present, the key Gson processes last decides the list.
     */
    @SerializedName(value = "task_list", alternate = "chapters")
    private List<TaskPojo> taskList;

    public final String getCounselor() {
        return this.counselor;
    }

    public final String getCourseDuration() {
        return this.courseDuration;
    }


    public final String getCourseId() {
        return this.courseId;
    }


    public final String getCourseName() {
        return this.courseName;
    }


    public final String getCover() {
        return this.cover;
    }


    public final String getGroupChat() {
        return this.groupChat;
    }


    public final String getGroupKey() {
        return this.groupKey;
    }


    public final int getMyProgress() {
        return this.myProgress;
    }


    public final int getPlanProgress() {
        return this.planProgress;
    }


    /**
     * Returns the stored list itself, not a copy.
     */
    public final List<TaskPojo> getTaskList() {
        return this.taskList;
    }


    public final void setCounselor(String counselor) {
        this.counselor = counselor;
    }


    public final void setCourseDuration(String courseDuration) {
        this.courseDuration = courseDuration;
    }


    public final void setCourseId(String courseId) {
        this.courseId = courseId;
    }


    public final void setCourseName(String courseName) {
        this.courseName = courseName;
    }


    public final void setCover(String cover) {
        this.cover = cover;
    }


    public final void setGroupChat(String groupChat) {
        this.groupChat = groupChat;
    }


    public final void setGroupKey(String groupKey) {
        this.groupKey = groupKey;
    }


    public final void setMyProgress(int myProgress) {
        this.myProgress = myProgress;
    }


    public final void setPlanProgress(int planProgress) {
        this.planProgress = planProgress;
    }


    public final void setTaskList(List<TaskPojo> taskList) {
        this.taskList = taskList;
    }
}
