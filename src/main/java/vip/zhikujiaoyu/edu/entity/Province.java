/*
 * Models a province with an id, a name and the city list from the JSON key sub. toString returns
 * the name, so the object shows as its name wherever it is turned into text.
 */
package vip.zhikujiaoyu.edu.entity;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class Province {
    /**
     * Declared as ArrayList, so Gson builds an ArrayList. It is null if sub is missing.
     */
    @SerializedName("sub")
    private ArrayList<City> cityList;
    private int id;
    private String name;

    /**
     * Throws if name is null. cityList stays null until set or filled by Gson.
     */
    public Province(int id, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    public final ArrayList<City> getCityList() {
        return this.cityList;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final void setCityList(ArrayList<City> cityList) {
        this.cityList = cityList;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setName(String name) {
        // Rejects null, but a name Gson writes by reflection skips this check.
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    /**
     * Returns name directly, so if Gson left name null this returns null.
     */
    public String toString() {
        return this.name;
    }
}
