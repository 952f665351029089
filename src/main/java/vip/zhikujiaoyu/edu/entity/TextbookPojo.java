/*
 * Holds one textbook listing as Gson parses it. Each field accepts a generic key or a "book_*"
 * alternate, so both key sets fill the same object. All values, prices and sale count included,
 * are kept as strings, and the setters store any value.
 */
package vip.zhikujiaoyu.edu.entity;

import com.google.gson.annotations.SerializedName;

public final class TextbookPojo {
    @SerializedName(alternate = {
            "book_introduce"}, value = "description")
    private String description;
    @SerializedName(alternate = {
            "book_id"}, value = "id")
    private String id;
    @SerializedName(alternate = {
            "book_list_image"}, value = "image")
    private String image;
    /**
     * There are two images. image comes from "image" or "book_list_image", and imageLarge comes
     * from "image_large" or "book_detail_image".
     */
    @SerializedName(alternate = {
            "book_detail_image"}, value = "image_large")
    private String imageLarge;
    @SerializedName(alternate = {
            "book_original_price"}, value = "price")
    private String price;
    @SerializedName(alternate = {
            "book_current_price"}, value = "price_discount")
    private String priceDiscount;
    /**
     * The sale count is a String here, unlike StudyPojo.Course where sellNum is an Integer, so
     * callers cannot treat the two the same way without converting.
     */
    @SerializedName(alternate = {
            "book_sale_count"}, value = "sell_num")
    private String sellNum;
    @SerializedName(alternate = {
            "book_name"}, value = "title")
    private String title;

    public final String getDescription() {
        return this.description;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getImageLarge() {
        return this.imageLarge;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getPriceDiscount() {
        return this.priceDiscount;
    }

    public final String getSellNum() {
        return this.sellNum;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setImageLarge(String imageLarge) {
        this.imageLarge = imageLarge;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setPriceDiscount(String priceDiscount) {
        this.priceDiscount = priceDiscount;
    }

    public final void setSellNum(String sellNum) {
        this.sellNum = sellNum;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
