/*
 * Carries one person's activity sign-up record as a flat set of strings. Gson binds each field to
 * a signup_ key, except subject, which comes from section_subject_name. Every value is kept as the
 * raw string from the response with no parsing or checks, and any key missing from the JSON leaves
 * its field null.
 */
package vip.zhikujiaoyu.edu.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 活动报名信息
 */
public final class ActivityInfo {
    //报名学历
    @SerializedName(value = "signup_education")
    private String education;
    //报名身份证号码
    @SerializedName(value = "signup_idcard_no")
    private String idNumber;
    //报名姓名
    @SerializedName(value = "signup_name")
    private String name;
    //报名手机号码
    @SerializedName(value = "signup_mobile")
    private String phone;
    //报名学校
    @SerializedName(value = "signup_school")
    private String school;
    //报名科目
    @SerializedName(value = "section_subject_name")
    private String subject;
    //报名时间
    @SerializedName(value = "signup_time")
    private String time;

    public String getEducation() {
        return education;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getSchool() {
        return school;
    }

    public String getSubject() {
        return subject;
    }

    /**
     * Returns signup_time exactly as it was sent; no date parsing happens here, so any formatting
     * is left to the caller.
     */
    public String getTime() {
        return time;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
