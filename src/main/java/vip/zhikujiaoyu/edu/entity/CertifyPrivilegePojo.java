/*
 * Holds the privileges tied to a certification or VIP level. The outer info comes from info or
 * vip_info and holds a privilege list read from privilege or vip_rights. Each Privilege accepts
 * two naming schemes for its description, name and picture. It is Parcelable, so it can be written
 * into a Parcel, and CertifyInfoPojo reuses the same type for its list.
 */
package vip.zhikujiaoyu.edu.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 系统认证特权
 */
public final class CertifyPrivilegePojo {
    //信息
    @SerializedName(value = "info", alternate = {"vip_info"})
    private Info info;

    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public static final class Info {
        //特权
        @SerializedName(value = "privilege", alternate = {"vip_rights"})
        private ArrayList<Privilege> privilege;

        public ArrayList<Privilege> getPrivilege() {
            return privilege;
        }

        public void setPrivilege(ArrayList<Privilege> privilege) {
            this.privilege = privilege;
        }

        /**
         * Has no no-arg constructor, so Gson creates it without running the Parcel constructor and
         * sets des, name and picture reflectively from whichever key spelling it meets.
         */
        public static final class Privilege implements Parcelable {
            //特权描述
            @SerializedName(value = "des", alternate = {"introduction"})
            private String des;
            //特权名称
            @SerializedName(value = "name", alternate = {"title"})
            private String name;
            //特权图片
            @SerializedName(value = "picture", alternate = {"img_url"})
            private String picture;

            public static final Parcelable.Creator<Privilege> CREATOR = new Parcelable.Creator<Privilege>() {
                @Override
                public Privilege createFromParcel(Parcel in) {
                    return new Privilege(in);
                }

                @Override
                public Privilege[] newArray(int size) {
                    return new Privilege[size];
                }
            };

            /**
             * Reads picture, name and des in that order, matching writeToParcel. Changing one
             * order without the other swaps the values after unparceling; for example, name would
             * receive the picture string.
             */
            public Privilege(Parcel in) {
                this.picture = in.readString();
                this.name = in.readString();
                this.des = in.readString();
            }

            public String getDes() {
                return des;
            }

            public String getName() {
                return name;
            }

            public String getPicture() {
                return picture;
            }

            public void setDes(String des) {
                this.des = des;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The write order here is the contract with the Parcel constructor; flags is not used.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(picture);
                dest.writeString(name);
                dest.writeString(des);
            }
        }
    }
}
