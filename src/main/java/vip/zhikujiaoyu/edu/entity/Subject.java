/*
 * Holds a subject with an id, a code, a name and a list of Major entries, where the list is read
 * from the JSON key "sub". The constructor and every setter reject null through
 * Intrinsics.checkNotNullParameter and throw on a null argument. toString returns only the name,
 * so anything that renders a Subject as text shows just that.
 */
package vip.zhikujiaoyu.edu.entity;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Subject {
    private String code;
    private String id;
    @SerializedName("sub")
    private List<Major> majorList;
    private String name;

    /**
     * Each argument is checked before any field is assigned, so a null argument throws and no
     * partly built object is left behind. Gson can still create instances without calling this
     * constructor, and then these checks do not run.
     */
    public Subject(String id, String code, String name, List<Major> majorList) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(majorList, "majorList");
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
        // The "<set-?>" label is the parameter name reported in the exception when a null value is
        // passed in.
        Intrinsics.checkNotNullParameter(code, "<set-?>");
        this.code = code;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setMajorList(List<Major> majorList) {
        Intrinsics.checkNotNullParameter(majorList, "<set-?>");
        this.majorList = majorList;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
