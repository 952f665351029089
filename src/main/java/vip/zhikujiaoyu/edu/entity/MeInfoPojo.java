/*
 * Holds the current user's profile as parsed by Gson. Status-like values such as authentication,
 * gender, VIP and king flags are kept as ints from JSON rather than booleans, and each reads as 0
 * when its key is absent.
 */
package vip.zhikujiaoyu.edu.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 描述: 我的信息数据
 */
public final class MeInfoPojo {

    @SerializedName("avatar")
    private String avatar;
    @SerializedName("birthday")
    private String birthday;
    /**
     * Comes from "is_auth". This class does not interpret its values.
     */
    @SerializedName("is_auth")
    private int certifyStatus;
    /**
     * The "balance" key is kept as a string, so any arithmetic needs an explicit parse by the
     * caller.
     */
    @SerializedName("balance")
    private String coin;
    /**
     * The "signature" text is stored under the name des.
     */
    @SerializedName("signature")
    private String des;
    /**
     * Read from "sex" as an int code; nothing here maps codes to labels.
     */
    @SerializedName("sex")
    private int gender;
    @SerializedName("is_king")
    private int isKing;
    @SerializedName("is_vip")
    private int isVip;
    @SerializedName("user_nickname")
    private String nickname;

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getBirthday() {
        return this.birthday;
    }

    public final int getCertifyStatus() {
        return this.certifyStatus;
    }

    public final String getCoin() {
        return this.coin;
    }

    public final String getDes() {
        return this.des;
    }

    public final int getGender() {
        return this.gender;
    }

    public final String getNickname() {
        return this.nickname;
    }

    /**
     * Named like a boolean getter but returns the raw int. Callers compare it with a value,
     * because Java has no truthiness for int.
     */
    public final int isKing() {
        return this.isKing;
    }

    public final int isVip() {
        return this.isVip;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public final void setCertifyStatus(int certifyStatus) {
        this.certifyStatus = certifyStatus;
    }

    public final void setCoin(String coin) {
        this.coin = coin;
    }

    public final void setDes(String des) {
        this.des = des;
    }

    public final void setGender(int gender) {
        this.gender = gender;
    }

    public final void setKing(int isKing) {
        this.isKing = isKing;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Paired with isVip(); the setter drops the "is" prefix, so the names do not form a matching
     * JavaBean property.
     */
    public final void setVip(int isVip) {
        this.isVip = isVip;
    }
}
