/*
 * Holds one page of account log entries: the list from the list key, plus the page number and page
 * size that the response echoes back. Each Record keeps its amount, balance, id and time as the
 * raw strings that were sent. status is an int that reads 0 when missing. The paging fields are
 * Integer, so they stay null when absent.
 */
package vip.zhikujiaoyu.edu.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 充值记录
 */
public final class ChargeRecordPojo {
    //页码
    @SerializedName(value = "pagenum")
    private Integer pageNum;
    //页大小
    @SerializedName(value = "pagesize")
    private Integer pageSize;
    //列表
    @SerializedName(value = "list")
    private List<Record> records;

    public Integer getPageNum() {
        return pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public List<Record> getRecords() {
        return records;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setRecords(List<Record> records) {
        this.records = records;
    }

    /**
     * Gson maps the account_log_ keys onto shorter field names, and the accessor names do not
     * affect parsing.
     */
    public static final class Record {
        //操作
        @SerializedName(value = "account_log_remark")
        private String action;
        //金额
        @SerializedName(value = "account_log_amount")
        private String amount;
        //余额
        @SerializedName(value = "account_log_balance")
        private String balance;
        //记录id
        @SerializedName(value = "account_log_id")
        private String id;
        //状态
        @SerializedName(value = "status")
        private int status;
        //账户日志时间
        @SerializedName(value = "account_log_time")
        private String time;

        public String getAction() {
            return action;
        }

        /**
         * Turns a missing or null amount into an empty string so it can be shown or concatenated
         * directly; balance and the other getters still return null when their keys are absent.
         */
        public String getAmount() {
            return amount == null ? "" : amount;
        }

        public String getBalance() {
            return balance;
        }

        public String getId() {
            return id;
        }

        /**
         * Returns the int as parsed, with no mapping applied; an absent status key reads as 0.
         */
        public int getStatus() {
            return status;
        }

        public String getTime() {
            return time;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
