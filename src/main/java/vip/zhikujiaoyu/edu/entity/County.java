/*
 * Holds a county's id and name for a City's county list; toString returns the name, so the county
 * displays as its own label.
 */
package vip.zhikujiaoyu.edu.entity;

public final class County {
    private int id;
    private String name;

    public County(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public final int getId() {
        return id;
    }

    public final String getName() {
        return name;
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
