/*
 * Describes a VIP privilege entry as parsed by Gson. name and type also accept vip_name and
 * vip_id, so the same class reads two response shapes. The price stays the string that was sent,
 * and is_vip is an int that defaults to 0 when the key is missing.
 */
package vip.zhikujiaoyu.edu.entity;

import com.google.gson.annotations.SerializedName;

/**
 * vip特权
 */
public final class AdPojo {
    //特权介绍
    @SerializedName(value = "vip_introduction")
    private String des;
    //特权图片
    @SerializedName(value = "vip_image")
    private String image;
    //是否是vip
    @SerializedName(value = "is_vip")
    private int isVip;
    //特权名称
    @SerializedName(value = "name", alternate = {"vip_name"})
    private String name;
    //价格
    @SerializedName(value = "price")
    private String price;
    //类型
    @SerializedName(value = "type", alternate = {"vip_id"})
    private String type;

    public String getDes() {
        return des;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns the stored int rather than a boolean; an absent is_vip key reads as 0.
     */
    public int isVip() {
        return isVip;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVip(int vip) {
        isVip = vip;
    }
}
