/*
 * Holds one page of courses as Gson parses it, together with the page number and page size. Each
 * Course nests its own list of Lecturer entries. Most fields name a second key as an alternate, so
 * the same classes can read two JSON shapes, for example "course" or "list" for the course array.
 * All setters store whatever they receive, and any number left out of the JSON stays null.
 */
package vip.zhikujiaoyu.edu.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class StudyPojo {
    /**
     * Filled from either "course" or "list". This stays null, not empty, when neither key appears,
     * so callers must check before iterating.
     */
    @SerializedName(alternate = {
            "list"}, value = "course")
    private List<Course> courses;
    @SerializedName("pagenum")
    private Integer pageNum;
    @SerializedName("pagesize")
    private Integer pageSize;

    /**
     * Holds a single course entry. Every field accepts a primary key and one alternate, so an
     * object keyed "course_id", "course_name" and "img_url" fills the same fields as one keyed
     * "id", "title" and "image".
     */
    public static final class Course {
        @SerializedName(alternate = {
                "course_id"}, value = "id")
        private String id;
        @SerializedName(alternate = {
                "img_url"}, value = "image")
        private String image;
        @SerializedName(alternate = {
                "teachers"}, value = "lecturers")
        private List<Lecturer> lecturers;
        /**
         * Uses the boxed type so that a missing "limit_num" or "course_num" stays null instead of
         * becoming 0.
         */
        @SerializedName(alternate = {
                "course_num"}, value = "limit_num")
        private Integer limitNum;
        /**
         * Only "price" is accepted here, with no alternate. The three prices are kept as the
         * strings the JSON gives and are never parsed by this class, so any arithmetic or
         * formatting is left to the caller.
         */
        @SerializedName("price")
        private String price;
        @SerializedName(alternate = {
                "activity_price"}, value = "price_discount")
        private String priceDiscount;
        @SerializedName(alternate = {
                "vip_price"}, value = "price_vip")
        private String priceVip;
        @SerializedName(alternate = {
                "sale_count"}, value = "sell_num")
        private Integer sellNum;
        @SerializedName(alternate = {
                "course_name"}, value = "title")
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

        public final void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Holds one lecturer. The name field has no annotation, so Gson reads it from the key "name",
     * while the image comes from "image" or "img_url".
     */
    public static final class Lecturer {
        @SerializedName(alternate = {
                "img_url"}, value = "image")
        private String image;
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

    public final List<Course> getCourses() {
        return this.courses;
    }

    public final Integer getPageNum() {
        return this.pageNum;
    }

    public final Integer getPageSize() {
        return this.pageSize;
    }

    public final void setCourses(List<Course> courses) {
        this.courses = courses;
    }

    public final void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public final void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
