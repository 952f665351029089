/*
 * Holds an id, a name and an optional code. Each is readable from JSON under either a plain key or
 * a key_ prefixed alternate, such as id or key_id.
 */
package vip.zhikujiaoyu.edu.entity;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("SpellCheckingInspection")
public final class Item {
    @SerializedName(value = "id", alternate = "key_id")
    private String id;
    @SerializedName(value = "name", alternate = "key_name")
    private String name;
    @SerializedName(value = "code", alternate = "key_code")
    private String code;


    /**
     * Leaves code null; only id and name are checked for null.
     */
    public Item(String id, String name) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    public final String getCode() {
        return this.code;
    }


    public final String getId() {
        return this.id;
    }


    public final String getName() {
        return this.name;
    }


    public final void setCode(String code) {
        this.code = code;
    }


    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }


    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    /**
     * Returns the name, so wherever an Item is turned into text only the name shows. A Gson-built
     * Item that lacks a name gives null here.
     */
    @Override
    public String toString() {
        return this.name;
    }
}
