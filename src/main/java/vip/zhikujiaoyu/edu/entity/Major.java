/*
 * Plain value for a major, with id, code and name. The constructor takes them in the order (id,
 * code, name), not in the order the fields are declared.
 */
package vip.zhikujiaoyu.edu.entity;

/**
 * 描述: 专业数据类
 */
public final class Major {

    private String code;
    private String id;
    private String name;

    public Major(String id, String code, String name) {
        this.id = id;
        this.code = code;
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
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    /**
     * Returns only the name, so a view that shows items through toString, such as an Android
     * ArrayAdapter, displays the name. It returns null when name is null.
     */
    @Override
    public String toString() {
        return this.name;
    }
}
