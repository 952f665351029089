/*
 * Groups the parts of a pre-order response: course info, a default address, coupons, a discount
 * and user info. courseInfo accepts courseInfo, bookInfo or liveInfo, and its inner fields take
 * matching book_ and live_ keys, so one class covers several payload kinds. Gson fills every field
 * by reflection. Only Coupon's constructor and name setter check for null, and values Gson writes
 * bypass both checks.
 */
package vip.zhikujiaoyu.edu.entity;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PreOrderPojo {
    /**
     * Has no annotation, so Gson uses the key coupons. The list stays null when the key is absent.
     */
    private List<Coupon> coupons;
    @SerializedName(alternate = {"bookInfo", "liveInfo"}, value = "courseInfo")
    private CourseInfo courseInfo;
    @SerializedName("defaultAddress")
    private DefaultAddress defaultAddress;
    /**
     * Read from preferential_list as a single Discount object, not as a list.
     */
    @SerializedName("preferential_list")
    private Discount discount;
    @SerializedName("userInfo")
    private UserInfo userInfo;

    /**
     * Address fields read from snake_case keys and kept as strings, except is_default.
     */
    public static final class DefaultAddress {
        @SerializedName("address_detail")
        private String addressDetail;
        @SerializedName("address_id")
        private String addressId;
        @SerializedName("consignee")
        private String consignee;
        /**
         * Kept as an int flag. An absent is_default reads as 0.
         */
        @SerializedName("is_default")
        private int isDefault;
        @SerializedName("phone")
        private String phone;

        public final String getAddressDetail() {
            return this.addressDetail;
        }

        public final String getAddressId() {
            return this.addressId;
        }

        public final String getConsignee() {
            return this.consignee;
        }

        public final String getPhone() {
            return this.phone;
        }

        /**
         * Returns the raw int, not a boolean, so callers compare it against a number.
         */
        public final int isDefault() {
            return this.isDefault;
        }

        public final void setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
        }

        public final void setAddressId(String addressId) {
            this.addressId = addressId;
        }

        public final void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        /**
         * Paired with isDefault() for bean-style access to the isDefault field.
         */
        public final void setDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public final void setPhone(String phone) {
            this.phone = phone;
        }
    }

    /**
     * A coupon with an id, a name and an optional description from des.
     */
    public static final class Coupon {
        @SerializedName("des")
        private String des;
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;

        /**
         * Throws if name is null, so a Coupon built in code always has a name. des stays null
         * until set.
         */
        public Coupon(int id, String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            this.id = id;
            this.name = name;
        }

        public final String getDes() {
            return this.des;
        }

        public final int getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final void setDes(String des) {
            this.des = des;
        }

        public final void setId(int id) {
            this.id = id;
        }

        public final void setName(String name) {
            // Rejects null, like the constructor. Gson's reflective fill does not pass through
            // here.
            Intrinsics.checkNotNullParameter(name, "<set-?>");
            this.name = name;
        }
    }

    /**
     * Describes the item on the pre-order. Each field accepts its course key or a book_ or live_
     * alternate.
     */
    public static final class CourseInfo {
        /**
         * Reads amount or need_pay_price, kept as a String.
         */
        @SerializedName(alternate = {"need_pay_price"}, value = "amount")
        private String amount;
        /**
         * Reads course_id, book_id or live_id. As a primitive int it is 0 when none is present.
         */
        @SerializedName(alternate = {"book_id", "live_id"}, value = "course_id")
        private int courseId;
        @SerializedName(alternate = {"book_name", "live_name"}, value = "course_name")
        private String courseName;
        /**
         * Reads is_book or is_give_book as an int flag. isBook() returns it unchanged.
         */
        @SerializedName(alternate = {"is_give_book"}, value = "is_book")
        private int isBook;
        /**
         * Takes whichever of price_discount, activity_price, book_current_price or live_price
         * appears. If several appear in one object, the last one in the JSON wins.
         */
        @SerializedName(alternate = {"activity_price", "book_current_price", "live_price"}, value = "price_discount")
        private String priceDiscount;

        public final String getAmount() {
            return this.amount;
        }

        public final int getCourseId() {
            return this.courseId;
        }

        public final String getCourseName() {
            return this.courseName;
        }

        public final String getPriceDiscount() {
            return this.priceDiscount;
        }

        public final int isBook() {
            return this.isBook;
        }

        public final void setAmount(String amount) {
            this.amount = amount;
        }

        public final void setBook(int isBook) {
            this.isBook = isBook;
        }

        public final void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public final void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public final void setPriceDiscount(String priceDiscount) {
            this.priceDiscount = priceDiscount;
        }
    }

    /**
     * The field named discount holds the preferential_amount string, and name comes from vip_name.
     */
    public static final class Discount {
        @SerializedName("preferential_amount")
        private String discount;
        @SerializedName("vip_name")
        private String name;

        public final String getDiscount() {
            return this.discount;
        }

        public final String getName() {
            return this.name;
        }

        public final void setDiscount(String discount) {
            this.discount = discount;
        }

        public final void setName(String name) {
            this.name = name;
        }
    }

    public static final class UserInfo {
        /**
         * Reads coin_balance or balance, kept as a String.
         */
        @SerializedName(alternate = {"balance"}, value = "coin_balance")
        private String coinBalance;

        public final String getCoinBalance() {
            return this.coinBalance;
        }

        public final void setCoinBalance(String coinBalance) {
            this.coinBalance = coinBalance;
        }
    }

    public final List<Coupon> getCoupons() {
        return this.coupons;
    }

    public final CourseInfo getCourseInfo() {
        return this.courseInfo;
    }

    public final DefaultAddress getDefaultAddress() {
        return this.defaultAddress;
    }

    public final Discount getDiscount() {
        return this.discount;
    }

    public final UserInfo getUserInfo() {
        return this.userInfo;
    }

    public final void setCoupons(List<Coupon> coupons) {
        this.coupons = coupons;
    }

    public final void setCourseInfo(CourseInfo courseInfo) {
        this.courseInfo = courseInfo;
    }

    public final void setDefaultAddress(DefaultAddress defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    public final void setDiscount(Discount discount) {
        this.discount = discount;
    }

    public final void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
