/*
 * Wraps the JSON key list into a list of PositionPojo entries. Nothing else is read, and the list
 * stays null when the key is absent.
 */
package vip.zhikujiaoyu.edu.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class PositionListPojo {
    @SerializedName("list")
    private List<PositionPojo> list;

    public final List<PositionPojo> getList() {
        return this.list;
    }

    public final void setList(List<PositionPojo> list) {
        this.list = list;
    }
}
