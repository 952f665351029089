/*
 * Holds one course as Gson maps it from JSON: scalar details such as title, prices and counts,
 * plus nested lists of info entries, lecturers, chapters and ads. Most fields also carry an
 * alternate key, so one class accepts two payload shapes, for example either id or course_id. When
 * writing, Gson uses only the first name of each pair. The getters and setters do nothing beyond
 * reading and storing the fields.
 */
package vip.zhikujiaoyu.edu.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@SuppressWarnings("SpellCheckingInspection")
public final class CoursePojo {
    /**
     * When both id and course_id appear in one object, Gson sets the field twice and the key
     * processed last wins. The same holds for every value/alternate pair below.
     */
    @SerializedName(value = "id", alternate = "course_id")
    private Integer id;
    @SerializedName(value = "title", alternate = "course_name")
    private String title;
    @SerializedName(value = "duration", alternate = "valid_date")
    private String duration;
    @SerializedName(value = "class_hour", alternate = "course_time")
    private String classHour;
    @SerializedName(value = "course_html", alternate = "course_content")
    private String courseHtml;
    /**
     * Price and the discount below are kept as text, so any arithmetic needs the caller to parse
     * them first. An absent key leaves them null.
     */
    @SerializedName("price")
    private String price;
    @SerializedName(value = "price_discount", alternate = "activity_price")
    private String priceDiscount;
    /**
     * Integer fields stay null when the key is absent, which lets callers tell a missing count
     * from zero.
     */
    @SerializedName(value = "limit_num", alternate = "course_num")
    private Integer limitNum;
    @SerializedName(value = "sell_num", alternate = "sale_count")
    private Integer sellNum;
    /**
     * Unlike the Integer fields, status is a primitive int, so a missing or null status reads as
     * 0.
     */
    @SerializedName(value = "status", alternate = "course_status")
    private int status;
    @SerializedName("order_id")
    private Integer orderId;

    @SerializedName("course_info")
    private ArrayList<CourseInfoPojo> courseInfo;
    @SerializedName(value = "course_lecturer", alternate = "teachers")
    private ArrayList<CourseLecturerPojo> courseLecturer;
    @SerializedName(value = "course_list", alternate = "chapters")
    private ArrayList<CourseListPojo> courseList;
    /**
     * Bound to open_membership, whatever the field is called. Renaming the field leaves parsing
     * unchanged, while editing the annotation changes it.
     */
    @SerializedName("open_membership")
    private int adStatus;
    /**
     * Either ad_list or vip_price fills this list, so in both payload shapes the entries must fit
     * AdPojo.
     */
    @SerializedName(value = "ad_list", alternate = "vip_price")
    private ArrayList<AdPojo> adList;


    /**
     * Returns the stored list itself, so changes the caller makes show up in this object.
     */
    public final ArrayList<AdPojo> getAdList() {
        return this.adList;
    }


    public final int getAdStatus() {
        return this.adStatus;
    }


    public final String getClassHour() {
        return this.classHour;
    }


    public final String getCourseHtml() {
        return this.courseHtml;
    }


    public final ArrayList<CourseInfoPojo> getCourseInfo() {
        return this.courseInfo;
    }


    public final ArrayList<CourseLecturerPojo> getCourseLecturer() {
        return this.courseLecturer;
    }


    public final ArrayList<CourseListPojo> getCourseList() {
        return this.courseList;
    }


    public final String getDuration() {
        return this.duration;
    }


    public final Integer getId() {
        return this.id;
    }


    public final Integer getLimitNum() {
        return this.limitNum;
    }


    public final Integer getOrderId() {
        return this.orderId;
    }


    public final String getPrice() {
        return this.price;
    }


    public final String getPriceDiscount() {
        return this.priceDiscount;
    }


    public final Integer getSellNum() {
        return this.sellNum;
    }


    public final int getStatus() {
        return this.status;
    }


    public final String getTitle() {
        return this.title;
    }


    /**
     * Stores the given list reference as it is, null included.
     */
    public final void setAdList(ArrayList<AdPojo> adList) {
        this.adList = adList;
    }


    public final void setAdStatus(int adStatus) {
        this.adStatus = adStatus;
    }


    public final void setClassHour(String classHour) {
        this.classHour = classHour;
    }


    public final void setCourseHtml(String courseHtml) {
        this.courseHtml = courseHtml;
    }


    public final void setCourseInfo(ArrayList<CourseInfoPojo> courseInfo) {
        this.courseInfo = courseInfo;
    }


    public final void setCourseLecturer(ArrayList<CourseLecturerPojo> courseLecturer) {
        this.courseLecturer = courseLecturer;
    }


    public final void setCourseList(ArrayList<CourseListPojo> courseList) {
        this.courseList = courseList;
    }


    public final void setDuration(String duration) {
        this.duration = duration;
    }


    public final void setId(Integer id) {
        this.id = id;
    }


    public final void setLimitNum(Integer limitNum) {
        this.limitNum = limitNum;
    }


    public final void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }


    public final void setPrice(String price) {
        this.price = price;
    }


    public final void setPriceDiscount(String priceDiscount) {
        this.priceDiscount = priceDiscount;
    }


    public final void setSellNum(Integer sellNum) {
        this.sellNum = sellNum;
    }


    public final void setStatus(int status) {
        this.status = status;
    }


    public final void setTitle(String title) {
        this.title = title;
    }
}
