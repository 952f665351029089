/*
 * Pairs an int type with a string data payload, which Gson reads from the keys "type" and "data"
 * and which can also cross a Parcel. writeToParcel writes type then data, and the private Parcel
 * constructor reads them back in that same order. CREATOR can be reached directly or through
 * Companion.getCREATOR().
 */
package vip.zhikujiaoyu.edu.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class CourseInfoPojo implements Parcelable {
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<CourseInfoPojo> CREATOR = new Parcelable.Creator<CourseInfoPojo>() {
        @Override
        public CourseInfoPojo createFromParcel(Parcel parcel) {
            return new CourseInfoPojo(parcel);
        }

        @Override
        public CourseInfoPojo[] newArray(int size) {
            return new CourseInfoPojo[size];
        }
    };
    @SerializedName("data")
    private String data;
    @SerializedName("type")
    private int type;

    public CourseInfoPojo(int type, String data) {
        this.type = type;
        this.data = data;
    }

    public final String getData() {
        return this.data;
    }

    public final int getType() {
        return this.type;
    }

    public final void setData(String data) {
        this.data = data;
    }

    public final void setType(int type) {
        this.type = type;
    }

    /**
     * A return of 0 means nothing special such as a file descriptor is carried.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.type);
        parcel.writeString(this.data);
    }

    /**
     * Accessor for the CREATOR.
     */
    public static final class Companion {
        private Companion() {
        }

        public final Parcelable.Creator<CourseInfoPojo> getCREATOR() {
            return CourseInfoPojo.CREATOR;
        }
    }

    /**
     * Private, so Parcel-based instances come only through CREATOR; swapping the two reads would
     * pull an int where a string was written.
     */
    private CourseInfoPojo(Parcel parcel) {
        this.type = parcel.readInt();
        this.data = parcel.readString();
    }
}
