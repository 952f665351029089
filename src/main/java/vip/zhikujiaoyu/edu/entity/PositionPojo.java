/*
 * Maps one position entry in a listing. Most fields take a primary key plus one job_-prefixed
 * alternate, so Gson fills them from either naming scheme, and the primary name is what Gson
 * writes back out. All values stay as received, including salary as a String.
 */
package vip.zhikujiaoyu.edu.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class PositionPojo {
    @SerializedName(alternate = {"job_area_name"}, value = "address")
    private String address;
    /**
     * company has no alternate key, so only a company object fills it, and it is null otherwise.
     */
    @SerializedName("company")
    private Company company;
    /**
     * Kept as a String. Gson's string reading also accepts a JSON number here and stores its text.
     */
    @SerializedName(alternate = {"job_id"}, value = "id")
    private String id;
    /**
     * Salary is kept as a String from salary or job_salary, with no parsing.
     */
    @SerializedName(alternate = {"job_salary"}, value = "salary")
    private String salary;
    /**
     * Reads a JSON array of strings under tags or job_treatment. A non-array value makes Gson's
     * parse fail.
     */
    @SerializedName(alternate = {"job_treatment"}, value = "tags")
    private List<String> tags;
    @SerializedName(alternate = {"job_name"}, value = "title")
    private String title;
    @SerializedName(alternate = {"job_type"}, value = "type")
    private String type;

    public final String getAddress() {
        return this.address;
    }

    public final Company getCompany() {
        return this.company;
    }

    public final String getId() {
        return this.id;
    }

    public final String getSalary() {
        return this.salary;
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

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setCompany(Company company) {
        this.company = company;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setSalary(String salary) {
        this.salary = salary;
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
