package vip.zhikujiaoyu.edu.entity;

import kotlin.jvm.internal.Intrinsics;

public final class FormItemPojo {
    private String name;
    private String des;
    private int type;

    /**
     * Only name goes to Intrinsics.checkNotNullParameter. des is stored as given and may be null, and setDes allows
     * the same.
     */
    public FormItemPojo(String name, String des, int type) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.des = des;
        this.type = type;
    }

    public final String getDes() {
        return this.des;
    }

    public final String getName() {
        return this.name;
    }


    public final int getType() {
        return this.type;
    }


    public final void setDes(String des) {
        this.des = des;
    }


    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }


    public final void setType(int type) {
        this.type = type;
    }
}
