/*
 * Holds one lesson (course) record that Gson fills from JSON keys such as "course_id" and
 * "img_url", and that Android can pass between components as a Parcelable. writeToParcel and the
 * private Parcel constructor must agree field for field: the four strings go first, then sellNum
 * and limitNum, each as a presence byte followed by an int only when present. The lecturers list
 * is never written to the parcel, and the constructor never sets it, so an unparceled copy has
 * null lecturers.
 */
package vip.zhikujiaoyu.edu.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class LessonPojo implements Parcelable {

    /**
     * Single shared instance; its only method hands back CREATOR.
     */
    public static final Companion Companion = new Companion();

    @SerializedName("course_id")
    private String id;
    @SerializedName("img_url")
    private String image;
    @SerializedName("teachers")
    private List<Lecturer> lecturers;
    @SerializedName("course_num")
    private Integer limitNum;
    @SerializedName("sale_count")
    private Integer sellNum;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("course_name")
    private String title;

    /**
     * Only CREATOR calls this constructor. The read order must mirror writeToParcel exactly,
     * because a Parcel has no field names: reading title before image would silently swap the two,
     * and every later read would shift.
     */
    private LessonPojo(Parcel in) {
        id = in.readString();
        image = in.readString();
        title = in.readString();
        subtitle = in.readString();
        // A zero byte means sellNum was null when written; any other byte means an int follows.
        // For example, sellNum 12 arrives as byte 1 then int 12, while null arrives as the single
        // byte 0.
        if (in.readByte() == 0) {
            sellNum = null;
        } else {
            sellNum = in.readInt();
        }
        if (in.readByte() == 0) {
            limitNum = null;
        } else {
            limitNum = in.readInt();
        }
    }

    /**
     * Public, so the framework can find it when unparceling; other code may also reach it through
     * Companion.getCREATOR().
     */
    public static final Creator<LessonPojo> CREATOR = new Creator<LessonPojo>() {
        @Override
        public LessonPojo createFromParcel(Parcel in) {
            return new LessonPojo(in);
        }

        @Override
        public LessonPojo[] newArray(int size) {
            return new LessonPojo[size];
        }
    };

    public final String getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final List<Lecturer> getLecturers() {
        return this.lecturers;
    }

    public final Integer getLimitNum() {
        return this.limitNum;
    }

    public final Integer getSellNum() {
        return this.sellNum;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setLecturers(List<Lecturer> lecturers) {
        this.lecturers = lecturers;
    }

    public final void setLimitNum(Integer limitNum) {
        this.limitNum = limitNum;
    }

    public final void setSellNum(Integer sellNum) {
        this.sellNum = sellNum;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Integer fields get a flag byte because writeInt takes a primitive, and unboxing a null
     * Integer would throw NullPointerException.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(image);
        dest.writeString(title);
        dest.writeString(subtitle);
        if (sellNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(sellNum);
        }
        if (limitNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(limitNum);
        }
    }

    public static final class Lecturer {

        private String name;

        public final String getName() {
            return this.name;
        }

        public final void setName(String name) {
            this.name = name;
        }
    }

    /**
     * The private constructor leaves the static Companion field as the only instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public final Creator<LessonPojo> getCREATOR() {
            return LessonPojo.CREATOR;
        }
    }

}
