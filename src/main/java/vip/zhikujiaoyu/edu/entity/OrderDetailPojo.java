/*
 * Describes one order in detail. Alternate SerializedName keys let responses that name the item as
 * a course, a book or a live fill the same fields; for instance course_id, book_id or live_id all
 * land in courseId. Nested holders carry the delivery address, a close time split into hours,
 * minutes and seconds, a live cover image and a coin balance. Amounts, times and numbers from the
 * server stay as strings, while status flags stay as int codes. getExpressTime and getPayTime turn
 * a null into an empty string, and setExpressNum does the same on write; the other accessors pass
 * values through unchanged.
 */
package vip.zhikujiaoyu.edu.entity;

import com.google.gson.annotations.SerializedName;

public final class OrderDetailPojo {

    /**
     * addressInfo => address_info
     */
    @SerializedName(value = "addressInfo", alternate = "address_info")
    private Address address;
    /**
     * Read from "close_time" as an object with hours, minutes and seconds, not as a single
     * timestamp.
     */
    @SerializedName("close_time")
    private TimeClose closeTime;
    /**
     * book_id => course_id, live_id => course_id
     */
    @SerializedName(value = "course_id", alternate = {"book_id", "live_id"})
    private int courseId;
    /**
     * book_name => course_name, live_name => course_name
     */
    @SerializedName(value = "course_name", alternate = {"book_name", "live_name"})
    private String courseName;
    @SerializedName("create_time")
    private String createTime;
    /**
     * trade_num => express_num, express_number => express_num
     */
    @SerializedName(value = "express_num", alternate = {"trade_num", "express_number"})
    private String expressNum;
    /**
     * delivery_time => express_time, send_time => express_time
     */
    @SerializedName(value = "express_time", alternate = {"delivery_time", "send_time"})
    private String expressTime;
    /**
     * is_give_book => have_address
     */
    @SerializedName(value = "have_address", alternate = "is_give_book")
    private int haveAddress;
    /**
     * book_list_image => img_url
     */
    @SerializedName(value = "img_url", alternate = "book_list_image")
    private String imgUrl;
    @SerializedName("live")
    private Live live;
    /**
     * need_pay_price, order_amount and pay_amount are all kept as strings, so any sum or
     * comparison needs parsing by the caller.
     */
    @SerializedName("need_pay_price")
    private String needPay;
    @SerializedName("order_amount")
    private String orderAmount;
    /**
     * A primitive int order id, 0 when absent; orderSn below is a separate string field.
     */
    @SerializedName("order_id")
    private int orderId;
    @SerializedName("order_sn")
    private String orderSn;
    @SerializedName("pay_amount")
    private String payAmount;
    /**
     * 支付状态
     */
    @SerializedName("pay_status")
    private int payStatus;
    @SerializedName("pay_time")
    private String payTime;
    /**
     * order_status => status
     */
    @SerializedName(value = "status", alternate = "order_status")
    private int status;
    /**
     * userInfo => user_info
     */
    @SerializedName(value = "userInfo", alternate = "user_info")
    private UserInfo userInfo;

    /**
     * A delivery address entry: addressId is a boxed Integer and may be null, while isDefault is
     * an int flag that defaults to 0.
     */
    public static final class Address {
        @SerializedName("address_detail")
        private String addressDetail;
        @SerializedName("address_id")
        private Integer addressId;
        @SerializedName("consignee")
        private String consignee;
        @SerializedName("is_default")
        private int isDefault;
        @SerializedName("phone")
        private String phone;

        public final String getAddressDetail() {
            return addressDetail;
        }

        public final Integer getAddressId() {
            return addressId;
        }

        public final String getConsignee() {
            return consignee;
        }

        public final String getPhone() {
            return phone;
        }

        /**
         * Returns the raw int flag rather than a boolean.
         */
        public final int isDefault() {
            return isDefault;
        }

        public final void setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
        }

        public final void setAddressId(Integer addressId) {
            this.addressId = addressId;
        }

        public final void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public final void setDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public final void setPhone(String phone) {
            this.phone = phone;
        }
    }

    /**
     * Carries only a cover image, read from "img_url" or "live_image".
     */
    public static final class Live {
        @SerializedName(value = "img_url", alternate = "live_image")
        private String imgUrl;

        public final String getImgUrl() {
            return imgUrl;
        }

        public final void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }

    /**
     * Time split into three boxed parts; each is null when its key is missing, so callers must
     * check for null before unboxing.
     */
    public static final class TimeClose {
        @SerializedName("hours")
        private Integer hours;
        @SerializedName("minutes")
        private Integer minutes;
        @SerializedName("seconds")
        private Integer seconds;

        public final Integer getHours() {
            return hours;
        }

        public final Integer getMinutes() {
            return minutes;
        }

        public final Integer getSeconds() {
            return seconds;
        }

        public final void setHours(Integer hours) {
            this.hours = hours;
        }

        public final void setMinutes(Integer minutes) {
            this.minutes = minutes;
        }

        public final void setSeconds(Integer seconds) {
            this.seconds = seconds;
        }
    }

    /**
     * A type separate from MyInfoPojo.UserInfo; it carries only the coin balance, read from
     * "coin_balance" or "balance".
     */
    public static final class UserInfo {
        @SerializedName(value = "coin_balance", alternate = "balance")
        private String coinBalance;

        public final String getCoinBalance() {
            return coinBalance;
        }

        public final void setCoinBalance(String coinBalance) {
            this.coinBalance = coinBalance;
        }
    }

    public final Address getAddress() {
        return address;
    }

    public final TimeClose getCloseTime() {
        return closeTime;
    }

    public final int getCourseId() {
        return courseId;
    }

    public final String getCourseName() {
        return courseName;
    }

    public final String getCreateTime() {
        return createTime;
    }

    public final String getExpressNum() {
        return expressNum;
    }

    /**
     * Never returns null: a null stored time, whether from the JSON or from setExpressTime, comes
     * back as "", so callers can display it directly.
     */
    public final String getExpressTime() {
        String text = expressTime;
        return text == null ? "" : text;
    }

    public final int getHaveAddress() {
        return haveAddress;
    }

    public final String getImgUrl() {
        return imgUrl;
    }

    public final Live getLive() {
        return live;
    }

    public final String getNeedPay() {
        return needPay;
    }

    public final String getOrderAmount() {
        return orderAmount;
    }

    public final int getOrderId() {
        return orderId;
    }

    public final String getOrderSn() {
        return orderSn;
    }

    public final String getPayAmount() {
        return payAmount;
    }

    /**
     * 支付状态
     */
    public final int getPayStatus() {
        return payStatus;
    }

    /**
     * Follows the same null-to-empty rule as getExpressTime.
     */
    public final String getPayTime() {
        String text = payTime;
        return text == null ? "" : text;
    }

    /**
     * Returns the code read from "status" or "order_status"; it is 0 when both are missing.
     */
    public final int getStatus() {
        return status;
    }

    public final UserInfo getUserInfo() {
        return userInfo;
    }

    public final void setAddress(Address address) {
        this.address = address;
    }

    public final void setCloseTime(TimeClose timeClose) {
        this.closeTime = timeClose;
    }

    public final void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public final void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public final void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Stores "" instead of null when set through here. Gson sets the field directly without
     * calling this setter, so getExpressNum can still return null for parsed data.
     */
    public final void setExpressNum(String expressNum) {
        if (expressNum == null) {
            expressNum = "";
        }

        this.expressNum = expressNum;
    }

    /**
     * Stores null as given; getExpressTime hides it.
     */
    public final void setExpressTime(String expressTime) {
        this.expressTime = expressTime;
    }

    public final void setHaveAddress(int haveAddress) {
        this.haveAddress = haveAddress;
    }

    public final void setImgUrl(String url) {
        this.imgUrl = url;
    }

    public final void setLive(Live live) {
        this.live = live;
    }

    public final void setNeedPay(String needPay) {
        this.needPay = needPay;
    }

    public final void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public final void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public final void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public final void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    /**
     * 支付状态
     */
    public final void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    /**
     * Stores null as given; getPayTime hides it.
     */
    public final void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
