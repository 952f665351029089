/*
 * Carries the detail of one live classroom as parsed by Gson. Most fields accept either of two
 * JSON keys, so one class can read two response shapes; for example, both "title" and "live_name"
 * land in title. There is no logic beyond getters and setters. Primitive int fields read as 0 when
 * their key is absent, while the Integer fields stay null.
 */
package vip.zhikujiaoyu.edu.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 描述: 直播教室详情数据
 */
public final class LiveDetailPojo {

    /**
     * Whichever key is present, "ad_list" or "vip_price", must hold an array of AdPojo objects; a
     * different JSON type makes Gson throw while parsing.
     */
    @SerializedName(value = "ad_list", alternate = "vip_price")
    private List<AdPojo> adList;
    /**
     * Stored as int, so a missing "open_membership" key yields 0, which cannot be told apart from
     * an explicit 0.
     */
    @SerializedName("open_membership")
    private int adStatus;
    @SerializedName(value = "course_html", alternate = "live_introduction")
    private String courseHtml;
    @SerializedName(value = "course_lecturer", alternate = "teacher")
    private CourseLecturerPojo courseLecturer;
    @SerializedName("end_time")
    private String endTime;
    /**
     * If both "id" and "live_id" appear in one object, Gson keeps whichever it reads last.
     */
    @SerializedName(value = "id", alternate = "live_id")
    private Integer id;
    /**
     * Integer, so this stays null when "order_id" is missing; callers that unbox it must check for
     * null first.
     */
    @SerializedName("order_id")
    private Integer orderId;
    /**
     * The price is kept as the raw JSON string; nothing here parses it into a number.
     */
    @SerializedName(value = "price", alternate = "live_price")
    private String price;
    @SerializedName("start_time")
    private String startTime;
    /**
     * Int status: a missing key reads as 0.
     */
    @SerializedName("status")
    private int status;
    @SerializedName(value = "title", alternate = "live_name")
    private String title;

    public final List<AdPojo> getAdList() {
        return this.adList;
    }

    public final int getAdStatus() {
        return this.adStatus;
    }

    public final String getCourseHtml() {
        return this.courseHtml;
    }

    public final CourseLecturerPojo getCourseLecturer() {
        return this.courseLecturer;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final Integer getId() {
        return this.id;
    }

    public final Integer getOrderId() {
        return this.orderId;
    }

    public final String getPrice() {
        return this.price;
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

    public final void setAdList(List<AdPojo> adList) {
        this.adList = adList;
    }

    public final void setAdStatus(int adStatus) {
        this.adStatus = adStatus;
    }

    public final void setCourseHtml(String courseHtml) {
        this.courseHtml = courseHtml;
    }

    public final void setCourseLecturer(CourseLecturerPojo courseLecturer) {
        this.courseLecturer = courseLecturer;
    }

    public final void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public final void setPrice(String price) {
        this.price = price;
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
}
