/*
 * Pairs a teacher record with registration information, both nested objects parsed by Gson.
 */
package vip.zhikujiaoyu.edu.entity;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("SpellCheckingInspection")
public final class LeaveApplyPojo {
    @SerializedName("teacher")
    private TeacherPojo teacher;
    /**
     * The JSON key registrationInformation differs from the field name regInfo, so the annotation
     * must stay in step with the payload.
     */
    @SerializedName("registrationInformation")
    private RegInfoPojo regInfo;


    public final RegInfoPojo getRegInfo() {
        return this.regInfo;
    }


    public final TeacherPojo getTeacher() {
        return this.teacher;
    }


    public final void setRegInfo(RegInfoPojo pojo) {
        this.regInfo = pojo;
    }


    public final void setTeacher(TeacherPojo teacherPojo) {
        this.teacher = teacherPojo;
    }
}
