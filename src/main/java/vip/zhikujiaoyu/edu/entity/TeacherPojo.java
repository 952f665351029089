/*
 * Holds teacher record fields that Gson maps from "teacher_*" and "contract_period_*" keys, and
 * lets the record travel through Android's Parcel. writeToParcel and the Parcel constructor must
 * handle the fields in the same order, because the Parcel holds values in sequence with no names.
 * CREATOR is the static entry point Android uses to rebuild instances, and it passes the Parcel
 * straight to that constructor.
 */
package vip.zhikujiaoyu.edu.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TeacherPojo implements Parcelable {
    /**
     * Android finds this field by its exact name, CREATOR, when it unparcels a TeacherPojo. The
     * null argument only selects the public constructor overload.
     */
    public static final CREATOR CREATOR = new CREATOR(null);
    @SerializedName("contract_period_end")
    private String contractPeriodEnd;
    @SerializedName("contract_period_start")
    private String contractPeriodStart;
    @SerializedName("teacher_hiredate")
    private String hireDate;

    @SerializedName("teacher_id")
    private Integer id;
    @SerializedName("teacher_idcard_no")
    private String idCardNo;
    @SerializedName("teacher_leavedate")
    private String leaveDate;
    @SerializedName("teacher_name")
    private String name;
    @SerializedName("teacher_sex")
    private String sex;

    public static final class CREATOR implements Parcelable.Creator<TeacherPojo> {
        private CREATOR() {
        }

        /**
         * The marker parameter only gives this constructor a separate signature from the private
         * no-argument one, and it is never used.
         */
        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public TeacherPojo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new TeacherPojo(parcel);
        }

        @Override
        public TeacherPojo[] newArray(int size) {
            return new TeacherPojo[size];
        }
    }

    public TeacherPojo() {
    }

    public final String getContractPeriodEnd() {
        return this.contractPeriodEnd;
    }

    public final String getContractPeriodStart() {
        return this.contractPeriodStart;
    }

    public final String getHireDate() {
        return this.hireDate;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getIdCardNo() {
        return this.idCardNo;
    }

    public final String getLeaveDate() {
        return this.leaveDate;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSex() {
        return this.sex;
    }

    public final void setContractPeriodEnd(String contractPeriodEnd) {
        this.contractPeriodEnd = contractPeriodEnd;
    }

    public final void setContractPeriodStart(String contractPeriodStart) {
        this.contractPeriodStart = contractPeriodStart;
    }

    public final void setHireDate(String hireDate) {
        this.hireDate = hireDate;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public final void setLeaveDate(String leaveDate) {
        this.leaveDate = leaveDate;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setSex(String sex) {
        this.sex = sex;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the written fields are an Integer and Strings, with no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // writeValue is used for the Integer id because it writes a type tag before the value, so
        // a null id survives the trip, which writeInt could not do. The seven strings that follow
        // must stay in the same order as the reads in the Parcel constructor.
        parcel.writeValue(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.sex);
        parcel.writeString(this.idCardNo);
        parcel.writeString(this.hireDate);
        parcel.writeString(this.contractPeriodStart);
        parcel.writeString(this.contractPeriodEnd);
        parcel.writeString(this.leaveDate);
    }

    public TeacherPojo(Parcel parcel) {
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // readValue takes a class loader, and Integer is a core class, so the loader of the int
        // type is enough here. The instanceof test turns a null or any non-Integer value into a
        // null id instead of throwing a ClassCastException.
        Object readValue = parcel.readValue(Integer.TYPE.getClassLoader());
        this.id = readValue instanceof Integer ? (Integer) readValue : null;
        this.name = parcel.readString();
        this.sex = parcel.readString();
        this.idCardNo = parcel.readString();
        this.hireDate = parcel.readString();
        this.contractPeriodStart = parcel.readString();
        this.contractPeriodEnd = parcel.readString();
        this.leaveDate = parcel.readString();
    }
}
