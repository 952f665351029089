/*
 * Models one page of application records: a list of LeaveApply entries plus page number and page
 * size, parsed by Gson from "list", "pagenum" and "pagesize". Each LeaveApply can also be passed
 * between Android components as a Parcelable. writeToParcel writes seven fields in a fixed order,
 * and the Parcel constructor, reached through the static CREATOR, reads them back in that same
 * order. The nested TeacherPojo and RegInfoPojo are written as Parcelables in their own right.
 * Boxed Integer fields let a missing value stay null both after parsing and after a parcel round
 * trip.
 */
package vip.zhikujiaoyu.edu.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public final class MyLeaveApplyPojo {

    @SerializedName("list")
    private List<LeaveApply> leaveApplyList;
    /**
     * Boxed, so a response without "pagenum" leaves null rather than 0, and callers can tell a
     * missing page number from page zero.
     */
    @SerializedName("pagenum")
    private Integer pageNum;
    @SerializedName("pagesize")
    private Integer pageSize;

    public static final class LeaveApply implements Parcelable {

        /**
         * Android looks up a public static field named CREATOR to rebuild parcelled objects, so
         * this field's name and type must stay as they are.
         */
        public static final CREATOR CREATOR = new CREATOR();

        @SerializedName("contract_status")
        private Integer contractStatus;
        /**
         * Read from "resign_apply_id".
         */
        @SerializedName("resign_apply_id")
        private Integer id;
        /**
         * 辞职申请理由
         */
        @SerializedName("reason")
        private String reason;
        /**
         * 申请人报名信息
         */
        @SerializedName("registration_information")
        private RegInfoPojo regInfo;
        /**
         * 辞职审批状态
         */
        @SerializedName("status")
        private Integer status;
        @SerializedName("sign_url")
        private String signUrl;
        @SerializedName("teacher")
        private TeacherPojo teacher;

        /**
         * 契约状态
         */
        public final Integer getContractStatus() {
            return contractStatus;
        }

        public final Integer getId() {
            return id;
        }

        /**
         * 辞职申请理由
         */
        public final String getReason() {
            return reason;
        }

        /**
         * 申请人报名信息
         */
        public final RegInfoPojo getRegInfo() {
            return regInfo;
        }

        public final String getSignUrl() {
            return signUrl;
        }

        /**
         * 辞职审批状态
         */
        public final Integer getStatus() {
            return status;
        }

        public final TeacherPojo getTeacher() {
            return teacher;
        }

        /**
         * 契约状态
         */
        public final void setContractStatus(Integer contractStatus) {
            this.contractStatus = contractStatus;
        }

        public final void setId(Integer id) {
            this.id = id;
        }

        /**
         * 辞职申请理由
         */
        public final void setReason(String reason) {
            this.reason = reason;
        }

        /**
         * 申请人报名信息
         */
        public final void setRegInfo(RegInfoPojo regInfo) {
            this.regInfo = regInfo;
        }

        public final void setSignUrl(String signUrl) {
            this.signUrl = signUrl;
        }

        /**
         * 辞职审批状态
         */
        public final void setStatus(Integer status) {
            this.status = status;
        }

        public final void setTeacher(TeacherPojo teacher) {
            this.teacher = teacher;
        }

        /**
         * Leaves every field null; the Parcel constructor calls it first and then fills the
         * fields.
         */
        public LeaveApply() {
        }

        /**
         * The write order here (id, teacher, regInfo, status, signUrl, contractStatus, reason)
         * must match the read order in the Parcel constructor exactly. Adding, removing or
         * reordering a field in only one of them shifts every later read onto the wrong data.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Objects.requireNonNull(parcel, "parcel");
            // writeValue is used for the Integer fields because it records a type tag and accepts
            // null, which writeInt would not.
            parcel.writeValue(this.id);
            parcel.writeParcelable(this.teacher, flags);
            parcel.writeParcelable(this.regInfo, flags);
            parcel.writeValue(this.status);
            parcel.writeString(this.signUrl);
            parcel.writeValue(this.contractStatus);
            parcel.writeString(this.reason);
        }

        /**
         * Returns 0 because none of the written fields carries a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        public static final class CREATOR implements Parcelable.Creator<LeaveApply> {
            /**
             * Private, so the single CREATOR instance above is the only one.
             */
            private CREATOR() {
            }

            @Override
            public LeaveApply createFromParcel(Parcel parcel) {
                Objects.requireNonNull(parcel, "parcel");
                return new LeaveApply(parcel);
            }

            @Override
            public LeaveApply[] newArray(int size) {
                return new LeaveApply[size];
            }
        }

        public LeaveApply(Parcel parcel) {
            this();
            Objects.requireNonNull(parcel, "parcel");
            // readValue gives back an Integer for a value written as an Integer and null for a
            // null one; the instanceof check maps anything else, null included, to a null field.
            Object parcelReadValue = parcel.readValue(int.class.getClassLoader());
            this.id = parcelReadValue instanceof Integer ? (Integer) parcelReadValue : null;
            // Each nested object is rebuilt with its own class's loader so that class's Parcelable
            // creator can be found.
            this.teacher = parcel.readParcelable(TeacherPojo.class.getClassLoader());
            this.regInfo = parcel.readParcelable(RegInfoPojo.class.getClassLoader());
            Object parcelReadValue2 = parcel.readValue(int.class.getClassLoader());
            this.status = parcelReadValue2 instanceof Integer ? (Integer) parcelReadValue2 : null;
            this.signUrl = parcel.readString();
            Object parcelReadValue3 = parcel.readValue(int.class.getClassLoader());
            this.contractStatus = parcelReadValue3 instanceof Integer ? (Integer) parcelReadValue3 : null;
            this.reason = parcel.readString();
        }

    }

    public final List<LeaveApply> getLeaveApplyList() {
        return leaveApplyList;
    }

    public final Integer getPageNum() {
        return pageNum;
    }

    public final Integer getPageSize() {
        return pageSize;
    }

    public final void setLeaveApplyList(List<LeaveApply> leaveApplyList) {
        this.leaveApplyList = leaveApplyList;
    }

    public final void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public final void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
