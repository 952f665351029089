/*
 * Holds one city's id and name plus its counties, which Gson reads from the JSON key "sub";
 * toString returns the name, so the city prints as its own label.
 */
package vip.zhikujiaoyu.edu.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class City {
    private int id;
    private String name;
    @SerializedName("sub")
    private ArrayList<County> countyList;

    /**
     * Leaves countyList null until a setter or Gson fills it.
     */
    public City(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public final ArrayList<County> getCountyList() {
        return countyList;
    }

    public final int getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final void setCountyList(ArrayList<County> countyList) {
        this.countyList = countyList;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
