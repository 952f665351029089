/*
 * Holds one VIP course entry as Gson parses it. The id, picture, discounted price and title each
 * accept a generic key or a course-style alternate, while discount is read only from "discount".
 * All values are strings, and the setters store any value.
 */
package vip.zhikujiaoyu.edu.entity;

import com.google.gson.annotations.SerializedName;

public final class VipCoursePojo {
    @SerializedName("discount")
    private String discount;
    @SerializedName(alternate = {
            "course_id"}, value = "id")
    private String id;
    /**
     * Gson fills this from "picture" or "img_url". The same course data in StudyPojo.Course lands
     * in a field named image instead.
     */
    @SerializedName(alternate = {
            "img_url"}, value = "picture")
    private String picture;
    @SerializedName(alternate = {
            "activity_price"}, value = "price_discount")
    private String priceDiscount;
    @SerializedName(alternate = {
            "course_name"}, value = "title")
    private String title;

    public final String getDiscount() {
        return this.discount;
    }

    public final String getId() {
        return this.id;
    }

    public final String getPicture() {
        return this.picture;
    }

    public final String getPriceDiscount() {
        return this.priceDiscount;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setDiscount(String discount) {
        this.discount = discount;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setPicture(String picture) {
        this.picture = picture;
    }

    public final void setPriceDiscount(String priceDiscount) {
        this.priceDiscount = priceDiscount;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
