/*
 * Holds the parsed reply to a payment request. It carries an OrderInfo with the order id and
 * serial number, and payInfo as a raw string that this class stores without parsing.
 */
package vip.zhikujiaoyu.edu.entity;

import com.google.gson.annotations.SerializedName;

public final class PayResultPojo {
    @SerializedName("orderInfo")
    private OrderInfo orderInfo;
    @SerializedName("payInfo")
    private String payInfo;

    public static final class OrderInfo {
        /**
         * Primitive int: a missing order_id leaves 0.
         */
        @SerializedName("order_id")
        private int orderId;
        /**
         * order_sn is kept as a String, exactly as received.
         */
        @SerializedName("order_sn")
        private String orderSn;

        public final int getOrderId() {
            return this.orderId;
        }

        public final String getOrderSn() {
            return this.orderSn;
        }

        public final void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public final void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }
    }

    public final OrderInfo getOrderInfo() {
        return this.orderInfo;
    }

    public final String getPayInfo() {
        return this.payInfo;
    }

    public final void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    public final void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
    }
}
