/*
 * Holds the data of one live classroom across its live states: introduction, an attached document,
 * start and end times, a stream or playback URL, and the related lessons. Gson fills every field
 * through an explicit key. The lessons reuse LessonPojo's own key mapping, and because LessonPojo
 * is Parcelable, the ArrayList can be put straight into an Android Bundle. Nothing here parses
 * times, prices or URLs; they are kept as the strings received.
 */
package vip.zhikujiaoyu.edu.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 描述: 直播教室各种直播状态下的数据
 */
public final class LivePojo {

    /**
     * Filled only from "live_introduction", which LiveDetailPojo also accepts as an alternate for
     * its courseHtml.
     */
    @SerializedName("live_introduction")
    private String description;
    @SerializedName("book_name")
    private String docName;
    @SerializedName("book_url")
    private String docUrl;
    @SerializedName("end_time")
    private String endTime;
    @SerializedName("live_id")
    private String id;
    /**
     * "process_time" is kept as a raw string; no duration is computed here.
     */
    @SerializedName("process_time")
    private String learnedTime;
    /**
     * Declared as ArrayList rather than List so it matches the concrete list type that Android's
     * Parcelable list APIs expect. Each element takes "course_id", "course_name" and similar keys.
     */
    @SerializedName("course_info")
    private ArrayList<LessonPojo> lessons;
    /**
     * liveStatus ("live_status") and status ("status") come from separate keys and are
     * independent. Both read 0 when their key is missing.
     */
    @SerializedName("live_status")
    private int liveStatus;
    @SerializedName("live_image")
    private String picture;
    @SerializedName("live_price")
    private String price;
    /**
     * The playback address, kept apart from url so both can be present at once.
     */
    @SerializedName("playback_url")
    private String reviewUrl;
    /**
     * Date and time arrive under separate keys, "start_date" and "start_time"; combining them is
     * left to callers.
     */
    @SerializedName("start_date")
    private String startDate;
    @SerializedName("start_time")
    private String startTime;
    @SerializedName("status")
    private int status;
    @SerializedName(value = "title", alternate = "live_name")
    private String title;
    /**
     * Takes "show_url" or "rtmp_url"; if both appear, Gson keeps the one it reads last.
     */
    @SerializedName(value = "show_url", alternate = "rtmp_url")
    private String url;

    public final String getDescription() {
        return this.description;
    }

    public final String getDocName() {
        return this.docName;
    }

    public final String getDocUrl() {
        return this.docUrl;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLearnedTime() {
        return this.learnedTime;
    }

    public final ArrayList<LessonPojo> getLessons() {
        return this.lessons;
    }

    public final int getLiveStatus() {
        return this.liveStatus;
    }

    public final String getPicture() {
        return this.picture;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getReviewUrl() {
        return this.reviewUrl;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setDocName(String docName) {
        this.docName = docName;
    }

    public final void setDocUrl(String docUrl) {
        this.docUrl = docUrl;
    }

    public final void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setLearnedTime(String learnedTime) {
        this.learnedTime = learnedTime;
    }

    public final void setLessons(ArrayList<LessonPojo> lessons) {
        this.lessons = lessons;
    }

    public final void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public final void setPicture(String picture) {
        this.picture = picture;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setReviewUrl(String reviewUrl) {
        this.reviewUrl = reviewUrl;
    }

    public final void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public final void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
