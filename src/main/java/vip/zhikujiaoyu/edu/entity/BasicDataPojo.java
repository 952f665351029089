/*
 * Holds lookup lists for exam types, grades, regions, subjects and finer subjects. grade and
 * subject have no annotation, so Gson binds them by their field names. The other fields map from
 * snake_case keys, and region fills the province field. Any list that is missing from the response
 * stays null.
 */
package vip.zhikujiaoyu.edu.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 基本信息
 */
public final class BasicDataPojo {
    //考试类型
    @SerializedName(value = "exam_type")
    private List<Item> examType;
    //年级
    private List<Item> grade;
    //地区
    @SerializedName(value = "region")
    private List<Province> province;
    //细分科目
    @SerializedName(value = "small_subject")
    private List<Item> smallSubject;
    //科目
    private List<Item> subject;

    public List<Item> getExamType() {
        return examType;
    }

    public List<Item> getGrade() {
        return grade;
    }

    public List<Province> getProvince() {
        return province;
    }

    public List<Item> getSmallSubject() {
        return smallSubject;
    }

    public List<Item> getSubject() {
        return subject;
    }

    public void setExamType(List<Item> examType) {
        this.examType = examType;
    }

    public void setGrade(List<Item> grade) {
        this.grade = grade;
    }

    public void setProvince(List<Province> province) {
        this.province = province;
    }

    public void setSmallSubject(List<Item> smallSubject) {
        this.smallSubject = smallSubject;
    }

    public void setSubject(List<Item> subject) {
        this.subject = subject;
    }
}
