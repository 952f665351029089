/*
 * Holds one membership tier as Gson builds it from JSON, with its description, name, image and a
 * type number. Each field is read from the key named in its annotation, and the setters store any
 * value, including null.
 */
package vip.zhikujiaoyu.edu.entity;

import com.google.gson.annotations.SerializedName;

public final class SpecialPojo {

    @SerializedName("vip_introduction")
    private String explain;
    @SerializedName("vip_name")
    private String feature;
    @SerializedName("vip_image")
    private String image;
    /**
     * Gson reads this value from either "type" or "vip_id", and if both are present, whichever
     * comes later in the JSON wins. When written back out, it always uses "type". Because it is an
     * Integer, a missing key leaves it null rather than 0.
     */
    @SerializedName(alternate = {
            "vip_id"}, value = "type")
    private Integer type;

    public final String getExplain() {
        return this.explain;
    }

    public final String getFeature() {
        return this.feature;
    }

    public final String getImage() {
        return this.image;
    }

    public final Integer getType() {
        return this.type;
    }

    public final void setExplain(String explain) {
        this.explain = explain;
    }

    public final void setFeature(String feature) {
        this.feature = feature;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setType(Integer type) {
        this.type = type;
    }
}
