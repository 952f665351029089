package vip.zhikujiaoyu.edu.entity;

import com.google.gson.annotations.SerializedName;

import h.q.c.j_2;

import java.util.List;

/**
 * The majors come from the key "sub". The other keys match the field names.
 */
public final class Subject {
    private String code;
    private String id;
    @SerializedName("sub")
    private List<Major> majorList;
    private String name;

    /**
     * Gson can build this class without calling the constructor, so deserialized fields may still
     * be null.
     */
    public Subject(String id, String code, String name, List<Major> majorList) {
        j_2.f(id, "id");
        j_2.f(code, "code");
        j_2.f(name, "name");
        j_2.f(majorList, "majorList");
        this.id = id;
        this.code = code;
        this.name = name;
        this.majorList = majorList;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getId() {
        return this.id;
    }

    public final List<Major> getMajorList() {
        return this.majorList;
    }

    public final String getName() {
        return this.name;
    }

    public final void setCode(String code) {
        j_2.f(code, "<set-?>");
        this.code = code;
    }

    public final void setId(String id) {
        j_2.f(id, "<set-?>");
        this.id = id;
    }

    public final void setMajorList(List<Major> majorList) {
        j_2.f(majorList, "<set-?>");
        this.majorList = majorList;
    }

    public final void setName(String name) {
        j_2.f(name, "<set-?>");
        this.name = name;
    }

    /**
     * Returns only the name, so anything that prints a Subject through toString shows its name. It
     * returns null if the name was never set.
     */
    @Override
    public String toString() {
        return this.name;
    }
}
