/*
 * Holds a teacher's certification record: its id, the personal and contract details in Info, and
 * the privileges granted, which reuse the Privilege type from CertifyPrivilegePojo. Gson fills all
 * of it from the response. Only Info and its School entries implement Parcelable, so only they can
 * be written into a Parcel, such as an Intent extra or a Bundle; the outer id and the privilege
 * list do not travel with them. Info writes and reads its fields in one fixed order, and the
 * constructor and writeToParcel must keep that order in step.
 */
package vip.zhikujiaoyu.edu.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 认证信息
 */
public final class CertifyInfoPojo {
    //认证id
    @SerializedName(value = "zkteacher_id")
    private int certifyId;
    //认证信息
    @SerializedName(value = "teacher_info")
    private Info info;
    //特权
    private ArrayList<CertifyPrivilegePojo.Info.Privilege> privilege;

    /**
     * zkteacher_id is an int, so a missing key yields 0 rather than null.
     */
    public int getCertifyId() {
        return certifyId;
    }

    public Info getInfo() {
        return info;
    }

    /**
     * The field has no annotation, so Gson reads it from the privilege key. Each entry is a
     * Privilege parsed by that class's own key names and alternates.
     */
    public ArrayList<CertifyPrivilegePojo.Info.Privilege> getPrivilege() {
        return privilege;
    }

    public void setCertifyId(int certifyId) {
        this.certifyId = certifyId;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public void setPrivilege(ArrayList<CertifyPrivilegePojo.Info.Privilege> privilege) {
        this.privilege = privilege;
    }

    /**
     * Unlike School, Info has no no-arg constructor, so Gson creates it without running any
     * constructor and fills its fields reflectively. The Parcel constructor runs only when Android
     * unparcels an Info through CREATOR.
     */
    public static class Info implements Parcelable {
        //地址
        @SerializedName(value = "teacher_address")
        private String address;
        //银行卡号
        @SerializedName(value = "teacher_bankcard_no")
        private String bankCardNumber;
        //合同日期
        @SerializedName(value = "contract_period")
        private String contractDate;
        //离职日期
        @SerializedName(value = "teacher_leavedate")
        private String departureDate;
        //学历
        @SerializedName(value = "teacher_education")
        private String education;
        //入职日期
        @SerializedName(value = "teacher_hiredate")
        private String entryDate;
        //民族
        @SerializedName(value = "teacher_nation")
        private String ethnicity;
        //性别
        @SerializedName(value = "teacher_sex")
        private String gender;
        //身份证号码
        @SerializedName(value = "teacher_idcard_no")
        private String idCardNumber;
        //专业
        @SerializedName(value = "teacher_certificate_subject")
        private String major;
        //姓名
        @SerializedName(value = "teacher_name")
        private String name;
        //手机号码
        @SerializedName(value = "teacher_mobile")
        private String phone;
        //实习状态
        @SerializedName(value = "is_trainee")
        private int practiceStatus;
        //学校
        @SerializedName(value = "schools")
        private ArrayList<School> schools;
        //签约日期
        @SerializedName(value = "signed_date")
        private String signingDate;
        //签约状态
        @SerializedName(value = "is_signed")
        private int signingStatus;
        //科目
        @SerializedName(value = "teacher_certificate_section")
        private String subject;

        /**
         * Android looks up this static CREATOR by name to rebuild an Info. createFromParcel
         * delegates to the Parcel constructor, and newArray only allocates an empty array of the
         * given size.
         */
        public static final Creator<Info> CREATOR = new Creator<Info>() {
            @Override
            public Info createFromParcel(Parcel in) {
                return new Info(in);
            }

            @Override
            public Info[] newArray(int size) {
                return new Info[size];
            }
        };

        /**
         * Reads fields in exactly the order writeToParcel writes them: eight strings from name to
         * address, the school list, subject and major, signingStatus, four date strings, then
         * practiceStatus. Adding, removing or reordering a field on one side but not the other
         * shifts every later read and corrupts the result.
         */
        public Info(Parcel in) {
            name = in.readString();
            gender = in.readString();
            ethnicity = in.readString();
            phone = in.readString();
            idCardNumber = in.readString();
            bankCardNumber = in.readString();
            education = in.readString();
            address = in.readString();
            // Rebuilds each School through School.CREATOR; a list written as null by
            // writeTypedList comes back as null here, not as an empty list.
            schools = in.createTypedArrayList(School.CREATOR);
            subject = in.readString();
            major = in.readString();
            signingStatus = in.readInt();
            contractDate = in.readString();
            signingDate = in.readString();
            entryDate = in.readString();
            departureDate = in.readString();
            practiceStatus = in.readInt();
        }

        public String getAddress() {
            return address;
        }

        public String getBankCardNumber() {
            return bankCardNumber;
        }

        public String getContractDate() {
            return contractDate;
        }

        public String getDepartureDate() {
            return departureDate;
        }

        public String getEducation() {
            return education;
        }

        public String getEntryDate() {
            return entryDate;
        }

        public String getEthnicity() {
            return ethnicity;
        }

        public String getGender() {
            return gender;
        }

        public String getIdCardNumber() {
            return idCardNumber;
        }

        public String getMajor() {
            return major;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public int getPracticeStatus() {
            return practiceStatus;
        }

        public ArrayList<School> getSchools() {
            return schools;
        }

        public String getSigningDate() {
            return signingDate;
        }

        public int getSigningStatus() {
            return signingStatus;
        }

        public String getSubject() {
            return subject;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBankCardNumber(String bankCardNumber) {
            this.bankCardNumber = bankCardNumber;
        }

        public void setContractDate(String contractDate) {
            this.contractDate = contractDate;
        }

        public void setDepartureDate(String departureDate) {
            this.departureDate = departureDate;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public void setEntryDate(String entryDate) {
            this.entryDate = entryDate;
        }

        public void setEthnicity(String ethnicity) {
            this.ethnicity = ethnicity;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setIdCardNumber(String idCardNumber) {
            this.idCardNumber = idCardNumber;
        }

        public void setMajor(String major) {
            this.major = major;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPracticeStatus(int practiceStatus) {
            this.practiceStatus = practiceStatus;
        }

        public void setSchools(ArrayList<School> schools) {
            this.schools = schools;
        }

        public void setSigningDate(String signingDate) {
            this.signingDate = signingDate;
        }

        public void setSigningStatus(int signingStatus) {
            this.signingStatus = signingStatus;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes all seventeen fields in the order the Parcel constructor reads them, with the two
         * status values going as ints between the strings; flags is not used. For example,
         * swapping the subject and major writes here without changing the constructor would give
         * each value to the other field after unparceling.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(gender);
            dest.writeString(ethnicity);
            dest.writeString(phone);
            dest.writeString(idCardNumber);
            dest.writeString(bankCardNumber);
            dest.writeString(education);
            dest.writeString(address);
            // Each School writes itself through its own writeToParcel; a null list is recorded so
            // that it reads back as null.
            dest.writeTypedList(schools);
            dest.writeString(subject);
            dest.writeString(major);
            dest.writeInt(signingStatus);
            dest.writeString(contractDate);
            dest.writeString(signingDate);
            dest.writeString(entryDate);
            dest.writeString(departureDate);
            dest.writeInt(practiceStatus);
        }

        /**
         * Parcelable so it can travel inside the typed list of Info; its single name field is
         * written and read on its own.
         */
        public static final class School implements Parcelable {
            //学校名称
            @SerializedName(value = "school_name")
            private String name;

            public static final Parcelable.Creator<Info.School> CREATOR = new Parcelable.Creator<Info.School>() {
                @Override
                public Info.School createFromParcel(Parcel source) {
                    return new Info.School(source);
                }

                @Override
                public Info.School[] newArray(int size) {
                    return new Info.School[size];
                }
            };

            /**
             * Gives Gson a no-arg constructor to call when it parses entries keyed by school_name.
             */
            public School() {
            }

            /**
             * Must read the same single string that writeToParcel writes.
             */
            public School(Parcel in) {
                name = in.readString();
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.name);
            }
        }
    }
}
