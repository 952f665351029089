/*
 * Groups three lists read by Gson: courses from courseList, live courses from liveList and ADInfo
 * side entries from sideList. Course, Lecturer and LiveCourse mostly accept a short key plus an
 * alternate, so Gson can fill them from payloads with different naming. Counts use boxed Integer
 * so an absent value stays null, while LiveCourse.payStatus is a primitive that reads as 0 when
 * absent. Lecturer's constructor and name setter reject null, but Gson writes name by reflection
 * without those checks.
 */
package vip.zhikujiaoyu.edu.entity;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SchoolPojo {
    @SerializedName("courseList")
    private List<Course> courses;
    @SerializedName("liveList")
    private List<LiveCourse> liveCourse;
    /**
     * Declared as ArrayList, so Gson builds an ArrayList for sideList.
     */
    @SerializedName("sideList")
    private ArrayList<ADInfo> sides;

    /**
     * One course entry. Each field accepts its short key or a course_ or other alternate, and Gson
     * writes back the short key.
     */
    public static final class Course {
        @SerializedName(alternate = {"course_id"}, value = "id")
        private String id;
        @SerializedName(alternate = {"img_url"}, value = "image")
        private String image;
        /**
         * Reads lecturers or teachers as an array of Lecturer objects.
         */
        @SerializedName(alternate = {"teachers"}, value = "lecturers")
        private List<Lecturer> lecturers;
        /**
         * Reads limit_num or course_num. Boxed, so it is null when absent.
         */
        @SerializedName(alternate = {"course_num"}, value = "limit_num")
        private Integer limitNum;
        /**
         * Has no alternate key, unlike the other price fields.
         */
        @SerializedName("price")
        private String price;
        /**
         * Reads price_discount or activity_price, kept as a String.
         */
        @SerializedName(alternate = {"activity_price"}, value = "price_discount")
        private String priceDiscount;
        /**
         * Reads price_vip or vip_price, kept as a String.
         */
        @SerializedName(alternate = {"vip_price"}, value = "price_vip")
        private String priceVip;
        /**
         * Reads sell_num or sale_count. Boxed, so it is null when absent.
         */
        @SerializedName(alternate = {"sale_count"}, value = "sell_num")
        private Integer sellNum;
        /**
         * Reads tag or course_tag.
         */
        @SerializedName(alternate = {"course_tag"}, value = "tag")
        private String tag;
        /**
         * Reads title or course_name.
         */
        @SerializedName(alternate = {"course_name"}, value = "title")
        private String title;

        public final String getId() {
            return this.id;
        }

        public final String getImage() {
            return this.image;
        }

        public final List<Lecturer> getLecturers() {
            return this.lecturers;
        }

        public final Integer getLimitNum() {
            return this.limitNum;
        }

        public final String getPrice() {
            return this.price;
        }

        public final String getPriceDiscount() {
            return this.priceDiscount;
        }

        public final String getPriceVip() {
            return this.priceVip;
        }

        public final Integer getSellNum() {
            return this.sellNum;
        }

        public final String getTag() {
            return this.tag;
        }

        public final String getTitle() {
            return this.title;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final void setImage(String image) {
            this.image = image;
        }

        public final void setLecturers(List<Lecturer> lecturers) {
            this.lecturers = lecturers;
        }

        public final void setLimitNum(Integer limitNum) {
            this.limitNum = limitNum;
        }

        public final void setPrice(String price) {
            this.price = price;
        }

        public final void setPriceDiscount(String priceDiscount) {
            this.priceDiscount = priceDiscount;
        }

        public final void setPriceVip(String priceVip) {
            this.priceVip = priceVip;
        }

        public final void setSellNum(Integer sellNum) {
            this.sellNum = sellNum;
        }

        public final void setTag(String tag) {
            this.tag = tag;
        }

        public final void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * A lecturer with a name and an image read from image or img_url.
     */
    public static final class Lecturer {
        @SerializedName(alternate = {"img_url"}, value = "image")
        private String image;
        private String name;

        /**
         * Throws if name is null. image stays null until set.
         */
        public Lecturer(String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
        }

        public final String getImage() {
            return this.image;
        }

        public final String getName() {
            return this.name;
        }

        public final void setImage(String image) {
            this.image = image;
        }

        public final void setName(String name) {
            Intrinsics.checkNotNullParameter(name, "<set-?>");
            this.name = name;
        }
    }

    /**
     * One live-course entry. Its id, image, status and title take a short key or a live_
     * alternate.
     */
    public static final class LiveCourse {
        @SerializedName(alternate = {"live_id"}, value = "id")
        private String id;
        @SerializedName(alternate = {"live_image"}, value = "image")
        private String image;
        /**
         * liveTime has no alternate and is kept as a String, exactly as received.
         */
        @SerializedName("live_time")
        private String liveTime;
        /**
         * Primitive int with no alternate, so a missing pay_status leaves 0.
         */
        @SerializedName("pay_status")
        private int payStatus;
        /**
         * Boxed Integer from status or live_status, so it is null when absent, unlike payStatus.
         */
        @SerializedName(alternate = {"live_status"}, value = "status")
        private Integer status;
        @SerializedName(alternate = {"live_name"}, value = "title")
        private String title;

        public final String getId() {
            return this.id;
        }

        public final String getImage() {
            return this.image;
        }

        public final String getLiveTime() {
            return this.liveTime;
        }

        public final int getPayStatus() {
            return this.payStatus;
        }

        public final Integer getStatus() {
            return this.status;
        }

        public final String getTitle() {
            return this.title;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final void setImage(String image) {
            this.image = image;
        }

        public final void setLiveTime(String liveTime) {
            this.liveTime = liveTime;
        }

        public final void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public final void setStatus(Integer status) {
            this.status = status;
        }

        public final void setTitle(String title) {
            this.title = title;
        }
    }

    public final List<Course> getCourses() {
        return this.courses;
    }

    public final List<LiveCourse> getLiveCourse() {
        return this.liveCourse;
    }

    public final ArrayList<ADInfo> getSides() {
        return this.sides;
    }

    public final void setCourses(List<Course> courses) {
        this.courses = courses;
    }

    public final void setLiveCourse(List<LiveCourse> liveCourse) {
        this.liveCourse = liveCourse;
    }

    public final void setSides(ArrayList<ADInfo> sides) {
        this.sides = sides;
    }
}
