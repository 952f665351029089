/*
 * Holds the option lists that come with activity data: education levels, provinces and subjects,
 * each parsed by Gson from its own key. The province and subject lists are read from areaList and
 * sectionSubjectList, so those field names do not match the JSON keys. A list that is absent from
 * the response stays null rather than empty.
 */
package vip.zhikujiaoyu.edu.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 活动基本信息
 */
public final class ActivityBasicPojo {
    //学历列表
    @SerializedName(value = "educationList")
    private ArrayList<Item> educationList;
    //省份列表
    @SerializedName(value = "areaList")
    private ArrayList<Province> provinceList;
    //科目列表
    @SerializedName(value = "sectionSubjectList")
    private ArrayList<Subject> subjectList;

    public ArrayList<Item> getEducationList() {
        return educationList;
    }

    public ArrayList<Province> getProvinceList() {
        return provinceList;
    }

    public ArrayList<Subject> getSubjectList() {
        return subjectList;
    }

    public void setEducationList(ArrayList<Item> educationList) {
        this.educationList = educationList;
    }

    public void setProvinceList(ArrayList<Province> provinceList) {
        this.provinceList = provinceList;
    }

    public void setSubjectList(ArrayList<Subject> subjectList) {
        this.subjectList = subjectList;
    }
}
