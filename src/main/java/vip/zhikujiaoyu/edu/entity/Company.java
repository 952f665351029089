/*
 * Carries a company's id, name, image, address and introduction as Gson reads them from JSON. Each
 * field accepts either its plain key or a company_-prefixed alternate, so the same type reads
 * payloads that use either naming. All values, the id included, are kept as strings.
 */
package vip.zhikujiaoyu.edu.entity;

import com.google.gson.annotations.SerializedName;

public final class Company {
    /**
     * When both the plain and the alternate key appear in one JSON object, Gson keeps whichever of
     * them it reads last.
     */
    @SerializedName(alternate = {"company_thumbnail"}, value = "image")
    private String image;
    @SerializedName(alternate = {"company_name"}, value = "name")
    private String name;
    @SerializedName(alternate = {"company_address"}, value = "address")
    private String address;
    @SerializedName(alternate = {"company_introduction"}, value = "introduction")
    private String introduction;
    @SerializedName(alternate = {"company_id"}, value = "id")
    private String id;

    public final String getAddress() {
        return address;
    }

    public final String getId() {
        return id;
    }

    public final String getImage() {
        return image;
    }

    public final String getIntroduction() {
        return introduction;
    }

    public final String getName() {
        return name;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
