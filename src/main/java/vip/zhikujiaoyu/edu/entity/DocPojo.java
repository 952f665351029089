/*
 * Describes a document by id, url and title, readable from JSON through Gson and passable between
 * Android components as a Parcelable. A Parcel is read back by position, so writeToParcel and the
 * private Parcel constructor must use the same field order: id, then url, then title. CREATOR
 * rebuilds instances through that constructor, and Companion only hands back the same CREATOR.
 */
package vip.zhikujiaoyu.edu.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DocPojo implements Parcelable {

    public static final Companion Companion;

    @SerializedName("id")
    private String id;
    @SerializedName("url")
    private String url;
    @SerializedName("title")
    private String title;


    /**
     * Leaves id null. writeString accepts null and readString returns it, so such an instance
     * still survives a parcel round trip.
     */
    public DocPojo(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public final String getId() {
        return this.id;
    }


    public final String getTitle() {
        return this.title;
    }


    public final String getUrl() {
        return this.url;
    }


    public final void setId(String id) {
        this.id = id;
    }


    public final void setTitle(String title) {
        this.title = title;
    }


    public final void setUrl(String url) {
        this.url = url;
    }


    @Override
    public void writeToParcel(Parcel parcel, int n) {
        // Throws at once if the Parcel is null, before any field is written.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.id);
        parcel.writeString(this.url);
        parcel.writeString(this.title);
    }


    /**
     * Returns 0 because no file descriptors are written.
     */
    public int describeContents() {
        return 0;
    }

    private DocPojo(Parcel parcel) {
        this.id = parcel.readString();
        this.url = parcel.readString();
        this.title = parcel.readString();
    }

    // Synthetic-style overload; the marker argument is ignored.
    public DocPojo(Parcel parcel, DefaultConstructorMarker marker) {
        this(parcel);
    }

    /**
     * Public so the framework can find it; other code can also reach it through Companion.getCREATOR().
     */
    @SuppressWarnings("IncorrectCreator")
    public static final Creator<DocPojo> CREATOR = new Creator<DocPojo>() {

        @Override
        public DocPojo createFromParcel(Parcel parcel) {
            // Rejects a null Parcel before any field is read.
            Intrinsics.checkNotNullParameter(parcel, "in");
            return new DocPojo(parcel);
        }


        @Override
        public DocPojo[] newArray(int size) {
            return new DocPojo[size];
        }
    };

    static {
        // Static initializers run in source order, so CREATOR is already assigned when this block
        // creates Companion.
        Companion = new Companion(null);
    }


    public static final class Companion {
        private Companion() {
        }

        // Synthetic-style overload; the marker argument is ignored.
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Creator<DocPojo> getCREATOR() {
            return DocPojo.CREATOR;
        }
    }
}
