/*
 * Models one page of live classroom entries. Gson fills the page numbers and a list of Sub, where
 * each Sub pairs a Live with an order status and each Live holds a Lecturer. Data therefore flows
 * JSON → LiveHistoryPojo → Sub → Live → Lecturer. Several fields take either of two JSON keys, so
 * the same classes read two list formats.
 */
package vip.zhikujiaoyu.edu.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 描述: 直播教室列表数据
 */
public final class LiveHistoryPojo {

    /**
     * Integer, so pageNum and pageSize stay null when the response leaves them out.
     */
    @SerializedName("pagenum")
    private Integer pageNum;
    @SerializedName("pagesize")
    private Integer pageSize;
    /**
     * Filled from "lives" or "list"; it stays null, not empty, when neither key is present.
     */
    @SerializedName(value = "lives", alternate = "list")
    private List<Sub> subs;

    public final Integer getPageNum() {
        return this.pageNum;
    }

    public final Integer getPageSize() {
        return this.pageSize;
    }

    public final List<Sub> getSubs() {
        return this.subs;
    }

    public final void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public final void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public final void setSubs(List<Sub> subs) {
        this.subs = subs;
    }

    /**
     * One live session inside a Sub. Its id is a String, and Gson's String adapter also accepts a
     * JSON number, so a numeric "live_id" arrives as its text.
     */
    public static final class Live {

        @SerializedName(value = "id", alternate = "live_id")
        private String id;
        /**
         * Filled from "lecturer" or "teacher"; null when both are missing.
         */
        @SerializedName(value = "lecturer", alternate = "teacher")
        private Lecturer lecturer;
        @SerializedName(value = "picture", alternate = "live_image")
        private String picture;
        @SerializedName(value = "price", alternate = "live_price")
        private String price;
        /**
         * The start time is kept as the raw string from JSON, with no date parsing.
         */
        @SerializedName("start_time")
        private String startTime;
        @SerializedName(value = "title", alternate = "live_name")
        private String title;

        public final String getId() {
            return this.id;
        }

        public final Lecturer getLecturer() {
            return this.lecturer;
        }

        public final String getPicture() {
            return this.picture;
        }

        public final String getPrice() {
            return this.price;
        }

        public final String getStartTime() {
            return this.startTime;
        }

        public final String getTitle() {
            return this.title;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final void setLecturer(Lecturer lecturer) {
            this.lecturer = lecturer;
        }

        public final void setPicture(String picture) {
            this.picture = picture;
        }

        public final void setPrice(String price) {
            this.price = price;
        }

        public final void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public final void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Nested lecturer of a Live. Its image is read from "image" or "img_url", and its name is read
     * only from "name".
     */
    public static final class Lecturer {

        @SerializedName(value = "image", alternate = "img_url")
        private String image;
        @SerializedName("name")
        private String name;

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
            this.name = name;
        }
    }

    /**
     * Wraps one list entry: the live object sits under the key "live", next to its "order_status".
     */
    public static final class Sub {

        @SerializedName("live")
        private Live live;
        /**
         * Int, so a missing "order_status" reads as 0; this class gives no meaning to the values.
         */
        @SerializedName("order_status")
        private int payStatus;

        public final Live getLive() {
            return this.live;
        }

        public final int getPayStatus() {
            return this.payStatus;
        }

        public final void setLive(Live live) {
            this.live = live;
        }

        public final void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }
    }

}
