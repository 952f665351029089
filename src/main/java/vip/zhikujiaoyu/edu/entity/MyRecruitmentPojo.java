/*
 * Holds a list of records, each pairing a Company with a PositionPojo, parsed by Gson from the
 * "list" key and from each record's "company" and "job" keys.
 */
package vip.zhikujiaoyu.edu.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class MyRecruitmentPojo {

    @SerializedName("list")
    private List<Record> list;


    public static final class Record {
        @SerializedName("company")
        private Company company;
        /**
         * The JSON key is "job", but the field and its accessors are called record; it holds a
         * PositionPojo.
         */
        @SerializedName("job")
        private PositionPojo record;

        public final Company getCompany() {
            return company;
        }

        public final PositionPojo getRecord() {
            return record;
        }

        public final void setCompany(Company company) {
            this.company = company;
        }

        public final void setRecord(PositionPojo position) {
            this.record = position;
        }
    }

    /**
     * Returns the stored list itself, or null if the response had no "list" key.
     */
    public final List<Record> getList() {
        return list;
    }

    public final void setList(List<Record> list) {
        this.list = list;
    }
}
