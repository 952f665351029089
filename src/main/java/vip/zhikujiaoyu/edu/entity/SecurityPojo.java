/*
 * Holds one page of records parsed by Gson: a list of Security entries with the pagenum and
 * pagesize values. Each entry keeps four values as strings from social_amount, social_month,
 * final_social and refund_amount. Nothing is summed or parsed here, so callers must convert before
 * doing arithmetic.
 */
package vip.zhikujiaoyu.edu.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SecurityPojo {
    /**
     * Stays null, not empty, when the list key is absent.
     */
    @SerializedName("list")
    private List<Security> list;
    /**
     * Boxed Integer, so it is null when absent, not 0.
     */
    @SerializedName("pagenum")
    private Integer pageNum;
    @SerializedName("pagesize")
    private Integer pageSize;

    public static final class Security {
        /**
         * amount comes from social_amount.
         */
        @SerializedName("social_amount")
        private String amount;
        /**
         * month comes from social_month, kept as a string.
         */
        @SerializedName("social_month")
        private String month;
        /**
         * pay is filled from final_social.
         */
        @SerializedName("final_social")
        private String pay;
        /**
         * refund is filled from refund_amount.
         */
        @SerializedName("refund_amount")
        private String refund;

        public final String getAmount() {
            return this.amount;
        }

        public final String getMonth() {
            return this.month;
        }

        public final String getPay() {
            return this.pay;
        }

        public final String getRefund() {
            return this.refund;
        }

        public final void setAmount(String amount) {
            this.amount = amount;
        }

        public final void setMonth(String month) {
            this.month = month;
        }

        public final void setPay(String pay) {
            this.pay = pay;
        }

        public final void setRefund(String refund) {
            this.refund = refund;
        }
    }

    public final List<Security> getList() {
        return this.list;
    }

    public final Integer getPageNum() {
        return this.pageNum;
    }

    public final Integer getPageSize() {
        return this.pageSize;
    }

    public final void setList(List<Security> list) {
        this.list = list;
    }

    public final void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public final void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
