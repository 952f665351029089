/*
 * Holds one feature entry: a type code with a picture, title and description. It is built either
 * by its constructor or by Gson from the keys picture or img_url, title, and des or introduction.
 */
package vip.zhikujiaoyu.edu.entity;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class FeaturePojo {
    /**
     * Has no annotation, so Gson reads and writes it under the key type. An absent key leaves it 0
     * on parsed instances.
     */
    private int type;
    @SerializedName(value = "picture", alternate = "img_url")
    private String picture;
    @SerializedName("title")
    private String title;
    @SerializedName(value = "des", alternate = "introduction")
    private String des;


    /**
     * There is no no-argument constructor, so instances parsed by Gson skip this constructor and
     * its Intrinsics.checkNotNullParameter calls, unless an instance creator is registered.
     */
    public FeaturePojo(int type, String picture, String title, String des) {
        Intrinsics.checkNotNullParameter(picture, "picture");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(des, "des");
        this.type = type;
        this.picture = picture;
        this.title = title;
        this.des = des;
    }

    public final String getDes() {
        return this.des;
    }


    public final String getPicture() {
        return this.picture;
    }


    public final String getTitle() {
        return this.title;
    }


    public final int getType() {
        return this.type;
    }


    public final void setDes(String des) {
        // The setters for the three text fields reject null, so a value set through them is never
        // null. setType has no such check.
        Intrinsics.checkNotNullParameter(des, "<set-?>");
        this.des = des;
    }


    public final void setPicture(String picture) {
        Intrinsics.checkNotNullParameter(picture, "<set-?>");
        this.picture = picture;
    }


    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }


    public final void setType(int type) {
        this.type = type;
    }
}
