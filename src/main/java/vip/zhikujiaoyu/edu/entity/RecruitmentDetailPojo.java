/*
 * Maps the detail of one job posting as Gson reads it. Most fields take only a job_-prefixed key,
 * so a payload using short names such as title or salary leaves them null. Only tags also accepts
 * a plain key. The Company type is the same one PositionPojo uses.
 */
package vip.zhikujiaoyu.edu.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class RecruitmentDetailPojo {
    /**
     * Filled from job_city_name.
     */
    @SerializedName("job_city_name")
    private String city;
    @SerializedName("company")
    private Company company;
    /**
     * Filled from job_introduction.
     */
    @SerializedName("job_introduction")
    private String describe;
    /**
     * Filled from job_education, kept as a String.
     */
    @SerializedName("job_education")
    private String education;
    /**
     * Filled from job_id as a String, with no alternate key.
     */
    @SerializedName("job_id")
    private String id;
    @SerializedName("job_salary")
    private String salary;
    /**
     * Filled from job_section_subject.
     */
    @SerializedName("job_section_subject")
    private String subject;
    /**
     * Reads tags or job_treatment as a string array, and Gson writes it back as tags.
     */
    @SerializedName(alternate = {"job_treatment"}, value = "tags")
    private List<String> tags;
    @SerializedName("job_name")
    private String title;
    @SerializedName("job_type")
    private String type;

    public final String getCity() {
        return this.city;
    }

    public final Company getCompany() {
        return this.company;
    }

    public final String getDescribe() {
        return this.describe;
    }

    public final String getEducation() {
        return this.education;
    }

    public final String getId() {
        return this.id;
    }

    public final String getSalary() {
        return this.salary;
    }

    public final String getSubject() {
        return this.subject;
    }

    public final List<String> getTags() {
        return this.tags;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setCompany(Company company) {
        this.company = company;
    }

    public final void setDescribe(String describe) {
        this.describe = describe;
    }

    public final void setEducation(String education) {
        this.education = education;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setSalary(String salary) {
        this.salary = salary;
    }

    public final void setSubject(String subject) {
        this.subject = subject;
    }

    public final void setTags(List<String> tags) {
        this.tags = tags;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
