/*
 * Carries a registration id and school name that Gson reads from JSON and that Android can pass
 * between components in a Parcel. writeToParcel writes id and then schoolName, and the Parcel
 * constructor reads them back in that order. Changing one side without the other misreads every
 * field.
 */
package vip.zhikujiaoyu.edu.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RegInfoPojo implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final CREATOR CREATOR = new CREATOR(null);
    @SerializedName("registration_information_id")
    private Integer id;
    @SerializedName("school_name")
    private String schoolName;

    public static final class CREATOR implements Creator<RegInfoPojo> {
        private CREATOR() {
        }

        /**
         * Ignores its marker argument and delegates to the private constructor. The CREATOR field
         * above calls it with null.
         */
        public CREATOR(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public RegInfoPojo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Rebuilds the object through the Parcel constructor, which must read fields in
            // writeToParcel's order.
            return new RegInfoPojo(parcel);
        }

        public RegInfoPojo[] newArray(int size) {
            return new RegInfoPojo[size];
        }
    }

    public RegInfoPojo() {
    }

    public RegInfoPojo(Parcel parcel) {
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // readValue returns whatever writeValue stored, including null. The next line turns null
        // or any non-Integer into a null id.
        Object value = parcel.readValue(int.class.getClassLoader());
        this.id = value instanceof Integer ? (Integer) value : null;
        this.schoolName = parcel.readString();
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getSchoolName() {
        return this.schoolName;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // writeValue stores a type tag with the value, so a null id comes back as null, not 0.
        parcel.writeValue(this.id);
        parcel.writeString(this.schoolName);
    }

    /**
     * Returns 0, meaning the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }
}
