/*
 * Holds one chapter or lesson entry as Gson parses it. Several fields accept an alternate key, for
 * example "chapter_id" for id and "oc_id" for classId. Gson sets the annotated fields, while
 * isReading has no annotation, so code that uses it usually sets it through setReading. Setters
 * store any value without checks.
 */
package vip.zhikujiaoyu.edu.entity;

import com.google.gson.annotations.SerializedName;

public final class TaskPojo {
    @SerializedName(alternate = {
            "chapter_name"}, value = "chapter")
    private String chapter;
    @SerializedName(alternate = {
            "oc_id"}, value = "class_id")
    private String classId;
    @SerializedName(alternate = {
            "chapter_id"}, value = "id")
    private String id;
    /**
     * learned and status are primitive ints, so a missing key leaves them at 0 rather than null. A
     * 0 here cannot be told apart from an explicit 0 in the JSON.
     */
    @SerializedName(alternate = {
            "is_learning"}, value = "learned")
    private int learned;
    @SerializedName("process_time")
    private String learnedTime;
    @SerializedName("live_id")
    private String liveId;
    /**
     * Has no SerializedName, so Gson maps it under the key "isReading". Its default is false until
     * something sets it.
     */
    private boolean isReading;
    @SerializedName("status")
    private int status;
    @SerializedName(alternate = {
            "chapter_title"}, value = "title")
    private String title;
    /**
     * The type and the URL have no alternate keys, so JSON that uses only the alternate key names
     * leaves both of these null.
     */
    @SerializedName("chapter_type")
    private String type;
    @SerializedName("course_url")
    private String url;

    public final String getChapter() {
        return this.chapter;
    }

    public final String getClassId() {
        return this.classId;
    }

    public final String getId() {
        return this.id;
    }

    public final int getLearned() {
        return this.learned;
    }

    public final String getLearnedTime() {
        return this.learnedTime;
    }

    public final String getLiveId() {
        return this.liveId;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUrl() {
        return this.url;
    }

    public final boolean isReading() {
        return this.isReading;
    }

    public final void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public final void setClassId(String classId) {
        this.classId = classId;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setLearned(int learned) {
        this.learned = learned;
    }

    public final void setLearnedTime(String learnedTime) {
        this.learnedTime = learnedTime;
    }

    public final void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public final void setReading(boolean isReading) {
        this.isReading = isReading;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
