/*
 * Groups four lists: education, job-hunting, sex and section-subject entries. Three of them share
 * the Item type, and the subject list uses Subject. There are no annotations, so Gson uses the
 * field names as JSON keys, and each list is null when its key is absent.
 */
package vip.zhikujiaoyu.edu.entity;

import java.util.List;

public final class ResumeBasic {
    private List<Item> educationList;
    private List<Item> jobHuntingList;
    private List<Subject> sectionSubjectList;
    private List<Item> sexList;

    public final List<Item> getEducationList() {
        return this.educationList;
    }

    public final List<Item> getJobHuntingList() {
        return this.jobHuntingList;
    }

    public final List<Subject> getSectionSubjectList() {
        return this.sectionSubjectList;
    }

    public final List<Item> getSexList() {
        return this.sexList;
    }

    public final void setEducationList(List<Item> educationList) {
        this.educationList = educationList;
    }

    public final void setJobHuntingList(List<Item> jobHuntingList) {
        this.jobHuntingList = jobHuntingList;
    }

    public final void setSectionSubjectList(List<Subject> sectionSubjectList) {
        this.sectionSubjectList = sectionSubjectList;
    }

    public final void setSexList(List<Item> sexList) {
        this.sexList = sexList;
    }
}
