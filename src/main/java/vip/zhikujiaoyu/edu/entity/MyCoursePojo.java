/*
 * Models one page of the user's courses. Each Course carries an id, an order id and progress, plus
 * an Info object from "course_info" that holds display data. Gson fills all of it, with alternate
 * keys on several fields. Info.getType is the only getter that replaces null, returning an empty
 * string.
 */
package vip.zhikujiaoyu.edu.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 描述: 我的课程数据
 */
public final class MyCoursePojo {

    @SerializedName("pagenum")
    private Integer pageNum;
    @SerializedName("pagesize")
    private Integer pageSize;
    @SerializedName("list")
    private List<Course> courseList;

    public static final class Course {

        /**
         * A String id, filled from "id" or "course_id"; a numeric JSON value arrives as its text.
         */
        @SerializedName(value = "id", alternate = "course_id")
        private String id;
        @SerializedName("course_info")
        private Info info;
        /**
         * Unlike LiveDetailPojo's Integer orderId, this one is a String.
         */
        @SerializedName("order_id")
        private String orderId;
        /**
         * Takes "progress" or "learning_process" as an int. It reads 0 when absent, and no range
         * is enforced here.
         */
        @SerializedName(value = "progress", alternate = "learning_process")
        private int progress;

        public final String getId() {
            return this.id;
        }

        public final Info getInfo() {
            return this.info;
        }

        public final String getOrderId() {
            return this.orderId;
        }

        public final int getProgress() {
            return this.progress;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final void setInfo(Info info) {
            this.info = info;
        }

        public final void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public final void setProgress(int progress) {
            this.progress = progress;
        }
    }

    public static final class Info {

        @SerializedName(value = "image", alternate = "img_url")
        private String image;
        /**
         * Int flag from "is_jump". The class exposes it as isJump() and setJump() without
         * interpreting the value.
         */
        @SerializedName("is_jump")
        private int isJump;
        @SerializedName(value = "title", alternate = "course_name")
        private String title;
        /**
         * Filled from "written_audition_type".
         */
        @SerializedName("written_audition_type")
        private String type;
        @SerializedName("valid_date")
        private String validDate;

        public final String getImage() {
            return this.image;
        }

        public final String getTitle() {
            return this.title;
        }

        /**
         * Returns "" for a missing type, so callers can compare or test emptiness without a null
         * check. The other getters here can still return null.
         */
        public final String getType() {
            return this.type == null ? "" : this.type;
        }

        public final String getValidDate() {
            return this.validDate;
        }

        /**
         * Returns the raw int, not a boolean, despite the is-prefix.
         */
        public final int isJump() {
            return this.isJump;
        }

        public final void setImage(String image) {
            this.image = image;
        }

        public final void setJump(int isJump) {
            this.isJump = isJump;
        }

        public final void setTitle(String title) {
            this.title = title;
        }

        public final void setType(String type) {
            this.type = type;
        }

        public final void setValidDate(String validDate) {
            this.validDate = validDate;
        }

    }

    public final List<Course> getCourseList() {
        return this.courseList;
    }

    public final Integer getPageNum() {
        return this.pageNum;
    }

    public final Integer getPageSize() {
        return this.pageSize;
    }

    public final void setCourseList(List<Course> courseList) {
        this.courseList = courseList;
    }

    public final void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public final void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

}
