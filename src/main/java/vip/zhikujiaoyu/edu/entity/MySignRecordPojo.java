/*
 * Models one page of sign records, each a MySignRecord holding dates, a school name, a contract
 * status and a sign URL, parsed by Gson together with "pagenum" and "pagesize". MySignRecord is
 * Parcelable. writeToParcel writes six fields in a fixed order, and the Parcel constructor,
 * obtained through CREATOR, reads them back in that same order. Integer fields stay boxed so a
 * missing value survives both parsing and parcelling as null. The date fields remain plain
 * strings, with no parsing here.
 */
package vip.zhikujiaoyu.edu.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public final class MySignRecordPojo {

    @SerializedName("list")
    private List<MySignRecord> mySignRecordList;
    /**
     * Boxed Integer, so an absent "pagenum" is null rather than 0.
     */
    @SerializedName("pagenum")
    private Integer pageNum;
    @SerializedName("pagesize")
    private Integer pageSize;

    public static final class MySignRecord implements Parcelable {

        /**
         * Android finds the creator through a public static field with exactly this name; renaming
         * it breaks unparcelling.
         */
        public static final CREATOR CREATOR = new CREATOR();

        /**
         * The contract start is kept as the string the server sent; no date parsing is done.
         */
        @SerializedName("contract_period_start")
        private String contractPeriodStart;
        @SerializedName("contract_status")
        private Integer contractStatus;
        @SerializedName("teacher_hiredate")
        private String teacherHireDate;
        /**
         * Filled from "registration_information_id"; no other key sets this id.
         */
        @SerializedName("registration_information_id")
        private Integer id;
        @SerializedName("school_name")
        private String schoolName;
        @SerializedName("sign_url")
        private String signUrl;

        public final String getContractPeriodStart() {
            return contractPeriodStart;
        }

        public final Integer getContractStatus() {
            return contractStatus;
        }

        public final Integer getId() {
            return id;
        }

        public final String getSchoolName() {
            return schoolName;
        }

        public final String getSignUrl() {
            return signUrl;
        }

        public final String getTeacherHireDate() {
            return teacherHireDate;
        }

        public final void setContractPeriodStart(String contractPeriodStart) {
            this.contractPeriodStart = contractPeriodStart;
        }

        public final void setContractStatus(Integer contractStatus) {
            this.contractStatus = contractStatus;
        }

        public final void setId(Integer id) {
            this.id = id;
        }

        public final void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public final void setSignUrl(String signUrl) {
            this.signUrl = signUrl;
        }

        public final void setTeacherHireDate(String teacherHireDate) {
            this.teacherHireDate = teacherHireDate;
        }

        /**
         * Leaves all fields null; the Parcel constructor starts from this state before reading
         * values.
         */
        public MySignRecord() {
        }

        /**
         * Fields are written in this order: id, schoolName, contractPeriodStart, teacherHireDate,
         * contractStatus, signUrl. The Parcel constructor reads them in this exact order, so both
         * must change together, or later fields receive the wrong values.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Objects.requireNonNull(parcel, "parcel");
            // writeValue stores a type tag, which lets a null id be written and read back as null.
            parcel.writeValue(this.id);
            parcel.writeString(this.schoolName);
            parcel.writeString(this.contractPeriodStart);
            parcel.writeString(this.teacherHireDate);
            parcel.writeValue(this.contractStatus);
            parcel.writeString(this.signUrl);
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        public static final class CREATOR implements Parcelable.Creator<MySignRecord> {
            /**
             * The private constructor keeps the static CREATOR field as the only instance.
             */
            private CREATOR() {
            }

            @Override
            public MySignRecord createFromParcel(Parcel parcel) {
                Objects.requireNonNull(parcel, "parcel");
                return new MySignRecord(parcel);
            }

            @Override
            public MySignRecord[] newArray(int size) {
                return new MySignRecord[size];
            }
        }

        public MySignRecord(Parcel parcel) {
            this();
            Objects.requireNonNull(parcel, "parcel");
            // A null written by writeValue comes back as null, and instanceof fails for null, so
            // the id stays null; an Integer comes back unchanged.
            Object parcelReadValue = parcel.readValue(int.class.getClassLoader());
            this.id = parcelReadValue instanceof Integer ? (Integer) parcelReadValue : null;
            // The three strings are read in the order they were written: school name, contract
            // start, hire date.
            this.schoolName = parcel.readString();
            this.contractPeriodStart = parcel.readString();
            this.teacherHireDate = parcel.readString();
            Object parcelReadValue2 = parcel.readValue(int.class.getClassLoader());
            this.contractStatus = parcelReadValue2 instanceof Integer ? (Integer) parcelReadValue2 : null;
            this.signUrl = parcel.readString();
        }

    }

    public final List<MySignRecord> getMySignRecordList() {
        return mySignRecordList;
    }

    public final Integer getPageNum() {
        return pageNum;
    }

    public final Integer getPageSize() {
        return pageSize;
    }

    public final void setMySignRecordList(List<MySignRecord> mySignRecordList) {
        this.mySignRecordList = mySignRecordList;
    }

    public final void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public final void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
