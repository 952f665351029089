/*
 * Maps one page of wage records from JSON through Gson: the page number and page size, plus a list
 * of Wage entries that each hold a final amount and its month as text.
 */
package vip.zhikujiaoyu.edu.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class WagePojo {

    /**
     * Boxed Integer rather than int, so a missing pagenum or pagesize stays null instead of
     * reading as zero.
     */
    @SerializedName("pagenum")
    private Integer pageNum;
    @SerializedName("pagesize")
    private Integer pageSize;
    @SerializedName("list")
    private List<Wage> list;

    public Integer getPageNum() {
        return pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public List<Wage> getList() {
        return list;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setList(List<Wage> list) {
        this.list = list;
    }

    public static final class Wage {

        /**
         * The amount and the month both stay strings, as sent.
         */
        @SerializedName("final_wages")
        private String wage;
        @SerializedName("wages_month")
        private String month;

        public String getWage() {
            return wage;
        }

        public String getMonth() {
            return month;
        }

        public void setWage(String wage) {
            this.wage = wage;
        }

        public void setMonth(String month) {
            this.month = month;
        }
    }
}
