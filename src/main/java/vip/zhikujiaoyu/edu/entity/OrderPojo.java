/*
 * Holds one page of an order list as Gson reads it from JSON: the orders plus the page number and
 * page size. Order gathers several payload shapes into one set of fields by accepting alternate
 * keys, such as book_name, live_name or vip_name for the title. The nested Live object carries its
 * own image URL, read from a live sub-object. Every member is a plain field with a getter and
 * setter, with no checks or derived values.
 */
package vip.zhikujiaoyu.edu.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class OrderPojo {
    /**
     * Gson reads and writes this under the key list. It stays null, not an empty list, when the
     * key is absent.
     */
    @SerializedName("list")
    private List<Order> orderList;
    /**
     * Boxed Integer, so a missing pagenum stays null instead of reading as 0.
     */
    @SerializedName("pagenum")
    private Integer pageNum;
    @SerializedName("pagesize")
    private Integer pageSize;

    public final List<Order> getOrderList() {
        return this.orderList;
    }

    public final Integer getPageNum() {
        return this.pageNum;
    }

    public final Integer getPageSize() {
        return this.pageSize;
    }

    public final void setOrderList(List<Order> orderList) {
        this.orderList = orderList;
    }

    public final void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public final void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * One order entry. Gson writes each field under its primary key and, when reading, accepts
     * that key or any listed alternate.
     */
    public static final class Order {
        /**
         * On reading, Gson accepts amount or order_amount. If both appear in one object, the later
         * one in the JSON wins. The value is kept as a String, so any arithmetic must parse it
         * first.
         */
        @SerializedName(alternate = {"order_amount"}, value = "amount")
        private String amount;
        @SerializedName("start_time")
        private String beginTime;
        /**
         * Takes course_name, book_name, live_name or vip_name, so callers get one title field
         * whatever key the payload used.
         */
        @SerializedName(alternate = {"book_name", "live_name", "vip_name"}, value = "course_name")
        private String courseName;
        @SerializedName("create_time")
        private String createTime;
        @SerializedName("end_time")
        private String endTime;
        /**
         * Takes img_url, book_list_image or vip_image. This is separate from live.imgUrl, and the
         * two can both be set.
         */
        @SerializedName(alternate = {"book_list_image", "vip_image"}, value = "img_url")
        private String imgUrl;
        /**
         * Null when the payload has no live key. Callers reading live.getImgUrl() must check for
         * that.
         */
        @SerializedName("live")
        private Live live;
        /**
         * Primitive int, so a missing order_id leaves 0, and 0 cannot be told apart from an absent
         * value.
         */
        @SerializedName("order_id")
        private int orderId;
        @SerializedName("order_sn")
        private String orderSn;
        /**
         * Primitive int; an absent pay_status reads as 0.
         */
        @SerializedName("pay_status")
        private int payStatus;
        @SerializedName("pay_method")
        private String payType;
        /**
         * Reads status or order_status. As a primitive int it defaults to 0 when neither key is
         * present.
         */
        @SerializedName(alternate = {"order_status"}, value = "status")
        private int status;

        public static final class Live {
            /**
             * Inside the live object, accepts img_url or live_image.
             */
            @SerializedName(alternate = {"live_image"}, value = "img_url")
            private String imgUrl;

            public final String getImgUrl() {
                return this.imgUrl;
            }

            public final void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }
        }

        public final String getAmount() {
            return this.amount;
        }

        public final String getBeginTime() {
            return this.beginTime;
        }

        public final String getCourseName() {
            return this.courseName;
        }

        public final String getCreateTime() {
            return this.createTime;
        }

        public final String getEndTime() {
            return this.endTime;
        }

        public final String getImgUrl() {
            return this.imgUrl;
        }

        public final Live getLive() {
            return this.live;
        }

        public final int getOrderId() {
            return this.orderId;
        }

        public final String getOrderSn() {
            return this.orderSn;
        }

        public final int getPayStatus() {
            return this.payStatus;
        }

        public final String getPayType() {
            return this.payType;
        }

        public final int getStatus() {
            return this.status;
        }

        public final void setAmount(String amount) {
            this.amount = amount;
        }

        public final void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public final void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public final void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public final void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public final void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public final void setLive(Live live) {
            this.live = live;
        }

        public final void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public final void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public final void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public final void setPayType(String payType) {
            this.payType = payType;
        }

        public final void setStatus(int status) {
            this.status = status;
        }
    }
}
